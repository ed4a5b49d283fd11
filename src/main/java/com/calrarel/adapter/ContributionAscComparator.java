/*
 * Orders suspension information rows by student contribution, smallest first. One stateless shared
 * instance, built in the static block, is what the table adapter hands to its in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class ContributionAscComparator implements Comparator {
   public static final ContributionAscComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // Float.compare puts 3.5 before 7.25, -0.0 before 0.0 and NaN after every number.
      return Float.compare(l1.student_contribution, l2.student_contribution);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private ContributionAscComparator() {
   }

   static {
      ContributionAscComparator instance = new ContributionAscComparator();
      INSTANCE = instance;
   }
}
