/*
 * Orders risk-index rows by percentage_students_within_etchinicity_with_referrals, lowest first.
 * compare casts both arguments to RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class PercentageAscComparator<T> implements Comparator {
   public static final PercentageAscComparator ascending;

   /**
    * Float.compare puts NaN after every number and -0.0 before 0.0; 12.5 against 40.0 gives a
    * negative value.
    */
   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      return Float.compare(l1.percentage_students_within_etchinicity_with_referrals, l2.percentage_students_within_etchinicity_with_referrals);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      PercentageAscComparator instance = new PercentageAscComparator();
      ascending = instance;
   }
}
