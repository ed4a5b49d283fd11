/*
 * Orders risk-index rows by students_with_referrals, most first; compare casts both arguments to
 * RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class ReferralsDescComparator<T> implements Comparator {
   public static final ReferralsDescComparator descending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Swapped arguments: 7 against 3 gives a negative value, so 7 comes first; NaN sorts first.
      return Float.compare(l2.students_with_referrals, l1.students_with_referrals);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      ReferralsDescComparator instance = new ReferralsDescComparator();
      descending = instance;
   }
}
