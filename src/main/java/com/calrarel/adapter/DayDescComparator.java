/*
 * Orders rows by day, descending, for two row types. Suspension information beans are compared by
 * their numeric day. Day-of-week referral beans have their day names lowercased and ranked by
 * DayComparator in reverse. One shared instance is built in the static block.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.DayComparator;
import com.calrarel.pojo.DayWeekPojo;
import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class DayDescComparator implements Comparator {
   public static final DayDescComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // Swapped arguments put the larger day first: 4.0 before 1.5, and NaN first.
      return Float.compare(l2.day, l1.day);
   }

   public final int compareDayWeek(DayWeekPojo.DayWeekReferralsTableBean.InformationBean p1, DayWeekPojo.DayWeekReferralsTableBean.InformationBean p2) {
      // p2 and p1 are passed in swapped order, which reverses DayComparator's ranking.
      return new DayComparator().compare(p2.day.toLowerCase(), p1.day.toLowerCase());
   }

   @Override
   public int compare(Object first, Object second) {
      // Only the first argument's type is checked, so both arguments must be the same bean type or
      // the second cast throws.
      if (first instanceof DayWeekPojo.DayWeekReferralsTableBean.InformationBean) {
         return this.compareDayWeek((DayWeekPojo.DayWeekReferralsTableBean.InformationBean)first, (DayWeekPojo.DayWeekReferralsTableBean.InformationBean)second);
      }
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private DayDescComparator() {
   }

   static {
      DayDescComparator instance = new DayDescComparator();
      INSTANCE = instance;
   }
}
