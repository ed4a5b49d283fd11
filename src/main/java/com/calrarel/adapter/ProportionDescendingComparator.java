/*
 * Orders referral entries by proportion text, highest first, for the adapter's first tap on the
 * proportion heading. compare casts both arguments, so any other element type throws
 * ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class ProportionDescendingComparator<T> implements Comparator {
   public static final ProportionDescendingComparator proportionDescending = new ProportionDescendingComparator();

   public final int compareProportion(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      // Passing the second proportion first reverses AlphanumericComparator's order; a new
      // comparator instance is created on every comparison.
      return (new AlphanumericComparator()).compare(second.proportion, first.proportion);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareProportion((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
