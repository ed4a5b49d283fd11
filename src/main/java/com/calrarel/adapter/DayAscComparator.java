package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

/**
 * Ascending by day. Float.compare orders NaN after every number and -0.0 before 0.0.
 */
final class DayAscComparator implements Comparator {
   public static final DayAscComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      return Float.compare(l1.day, l2.day);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private DayAscComparator() {
   }

   static {
      DayAscComparator instance = new DayAscComparator();
      INSTANCE = instance;
   }
}
