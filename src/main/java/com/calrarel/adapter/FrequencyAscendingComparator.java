/*
 * Orders referral entries by frequency, smallest first; the shared frequencyAscending instance is
 * what the adapter's frequency heading passes to sortWith on its second and later taps. compare
 * casts both arguments, so any other element type throws ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class FrequencyAscendingComparator<T> implements Comparator {
   public static final FrequencyAscendingComparator frequencyAscending = new FrequencyAscendingComparator();

   public final int compareFrequency(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      // Float.compare orders by numeric value, e.g. 3.0 against 12.0 gives a negative result, so
      // 3.0 sorts first.
      return Float.compare(first.frequecy, second.frequecy);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareFrequency((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
