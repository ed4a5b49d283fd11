package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class EthnicityDescComparator<T> implements Comparator {
   public static final EthnicityDescComparator descending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Sorts descending by swapping the operands instead of negating the result. Ordering is
      // still case-sensitive, and a null ethinicity still throws NullPointerException.
      String secondEthnicity = l2.ethinicity;
      String firstEthnicity = l1.ethinicity;
      return secondEthnicity.compareTo(firstEthnicity);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EthnicityDescComparator instance = new EthnicityDescComparator();
      descending = instance;
   }
}
