package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class EnrolledAscComparator<T> implements Comparator {
   public static final EnrolledAscComparator ascending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Float.compare gives a total order: -0.0 sorts before 0.0 and NaN after every number. This
      // keeps the sort consistent.
      return Float.compare(l1.enrolled_students, l2.enrolled_students);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EnrolledAscComparator instance = new EnrolledAscComparator();
      ascending = instance;
   }
}
