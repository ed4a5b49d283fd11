/*
 * Orders referral entries by proportion text, lowest first, for the adapter's second and later
 * taps on the proportion heading. compare casts both arguments, so any other element type throws
 * ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class ProportionAscendingComparator<T> implements Comparator {
   public static final ProportionAscendingComparator proportionAscending = new ProportionAscendingComparator();

   public final int compareProportion(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      // The ordering itself comes from AlphanumericComparator, and a new instance is created on
      // every comparison.
      return (new AlphanumericComparator()).compare(first.proportion, second.proportion);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareProportion((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
