/*
 * Orders referral entries by frequency, largest first; the shared frequencyDescending instance is
 * what the adapter's frequency heading uses on its first tap. compare casts both arguments, so any
 * other element type throws ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class FrequencyDescendingComparator<T> implements Comparator {
   public static final FrequencyDescendingComparator frequencyDescending = new FrequencyDescendingComparator();

   public final int compareFrequency(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      // Swapping the arguments reverses the order: 12.0 against 3.0 gives a positive result, so
      // 12.0 sorts first.
      return Float.compare(second.frequecy, first.frequecy);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareFrequency((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
