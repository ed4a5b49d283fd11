/*
 * Orders suspension information rows by student contribution, largest first. One stateless shared
 * instance, built in the static block, is what the table adapter hands to its in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class ContributionDescComparator implements Comparator {
   public static final ContributionDescComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // Swapping the arguments reverses Float.compare, so 7.25 comes before 3.5 and NaN sorts
      // first.
      return Float.compare(l2.student_contribution, l1.student_contribution);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private ContributionDescComparator() {
   }

   static {
      ContributionDescComparator instance = new ContributionDescComparator();
      INSTANCE = instance;
   }
}
