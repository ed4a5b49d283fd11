package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

/**
 * Descending by day via swapped Float.compare operands, so a NaN day comes first.
 */
final class DayDescComparator implements Comparator {
   public static final DayDescComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      return Float.compare(l2.day, l1.day);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private DayDescComparator() {
   }

   static {
      DayDescComparator instance = new DayDescComparator();
      INSTANCE = instance;
   }
}
