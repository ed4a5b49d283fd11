package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class EthnicityAscComparator<T> implements Comparator {
   public static final EthnicityAscComparator ascending;

   /**
    * Uses String.compareTo, which compares UTF-16 code units and is case-sensitive, so "Z" sorts
    * before "a". A null ethinicity throws NullPointerException.
    */
   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      String firstEthnicity = l1.ethinicity;
      String secondEthnicity = l2.ethinicity;
      return firstEthnicity.compareTo(secondEthnicity);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EthnicityAscComparator instance = new EthnicityAscComparator();
      ascending = instance;
   }
}
