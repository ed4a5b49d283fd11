/*
 * Orders rows by day, ascending, for two row types. Suspension information beans are compared by
 * their numeric day. Day-of-week referral beans have their day names lowercased and ranked by
 * DayComparator. One shared instance is built in the static block.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.DayComparator;
import com.calrarel.pojo.DayWeekPojo;
import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class DayAscComparator implements Comparator {
   public static final DayAscComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // Numeric day: 1.5 sorts before 4.0, and NaN sorts after every number.
      return Float.compare(l1.day, l2.day);
   }

   public final int compareDayWeek(DayWeekPojo.DayWeekReferralsTableBean.InformationBean p1, DayWeekPojo.DayWeekReferralsTableBean.InformationBean p2) {
      // Lowercasing both names first makes the comparison ignore case, whatever DayComparator does
      // with case.
      return new DayComparator().compare(p1.day.toLowerCase(), p2.day.toLowerCase());
   }

   @Override
   public int compare(Object first, Object second) {
      // Only the first argument's type is checked, so both arguments must be the same bean type or
      // the cast of the second one throws ClassCastException.
      if (first instanceof DayWeekPojo.DayWeekReferralsTableBean.InformationBean) {
         return this.compareDayWeek((DayWeekPojo.DayWeekReferralsTableBean.InformationBean)first, (DayWeekPojo.DayWeekReferralsTableBean.InformationBean)second);
      }
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private DayAscComparator() {
   }

   static {
      DayAscComparator instance = new DayAscComparator();
      INSTANCE = instance;
   }
}
