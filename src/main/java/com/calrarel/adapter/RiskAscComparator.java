/*
 * Orders risk-index rows by risk_index, lowest first; compare casts both arguments to
 * RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class RiskAscComparator<T> implements Comparator {
   public static final RiskAscComparator ascending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Float.compare of 0.8 against 2.1 is negative, so 0.8 comes first; NaN sorts last.
      return Float.compare(l1.risk_index, l2.risk_index);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      RiskAscComparator instance = new RiskAscComparator();
      ascending = instance;
   }
}
