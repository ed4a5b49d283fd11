/*
 * Orders risk-index rows by students_with_referrals, fewest first; compare casts both arguments to
 * RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class ReferralsAscComparator<T> implements Comparator {
   public static final ReferralsAscComparator ascending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Float.compare of 3 against 7 is negative, so 3 comes first; NaN sorts last.
      return Float.compare(l1.students_with_referrals, l2.students_with_referrals);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      ReferralsAscComparator instance = new ReferralsAscComparator();
      ascending = instance;
   }
}
