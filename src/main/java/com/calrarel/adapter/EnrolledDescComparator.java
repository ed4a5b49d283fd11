package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;

import java.util.Comparator;

final class EnrolledDescComparator<T> implements Comparator {
   public static final EnrolledDescComparator descending;

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Passing l2 first gives descending order. NaN values come first, and 0.0 comes before -0.0.
      return Float.compare(l2.enrolled_students, l1.enrolled_students);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EnrolledDescComparator instance = new EnrolledDescComparator();
      descending = instance;
   }
}
