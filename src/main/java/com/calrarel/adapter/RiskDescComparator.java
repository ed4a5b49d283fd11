/*
 * Orders risk-index rows by risk_index, highest first; compare casts both arguments to
 * RiskIndexTableBean, so it can only sort lists of that type.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class RiskDescComparator<T> implements Comparator {
   public static final RiskDescComparator descending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Swapped arguments: 2.1 sorts before 0.8, and NaN sorts first.
      return Float.compare(l2.risk_index, l1.risk_index);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      RiskDescComparator instance = new RiskDescComparator();
      descending = instance;
   }
}
