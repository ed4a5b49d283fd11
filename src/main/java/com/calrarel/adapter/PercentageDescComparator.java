/*
 * Orders risk-index rows by percentage_students_within_etchinicity_with_referrals, highest first.
 * compare casts both arguments to RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class PercentageDescComparator<T> implements Comparator {
   public static final PercentageDescComparator descending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Swapped arguments reverse Float.compare: 40.0 sorts before 12.5, and NaN values move to
      // the front.
      return Float.compare(l2.percentage_students_within_etchinicity_with_referrals, l1.percentage_students_within_etchinicity_with_referrals);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      PercentageDescComparator instance = new PercentageDescComparator();
      descending = instance;
   }
}
