/*
 * Orders risk-index and risk-ratio table rows by enrolled_students, largest first, by passing the
 * arguments to Float.compare in swapped order. compare chooses the bean type from the first
 * argument only and casts the second to match, so a list mixing the two types throws
 * ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;
import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class EnrolledDescComparator<T> implements Comparator {
   /**
    * descending and INSTANCE are two separate stateless objects with identical ordering;
    * RiskIndexAdapter sorts with descending.
    */
   public static final EnrolledDescComparator descending;
   public static final EnrolledDescComparator INSTANCE = new EnrolledDescComparator();

   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      // Swapping l1 and l2 reverses the order: 120 against 80 gives a negative value, so 120 comes
      // first, and NaN values move to the front.
      return Float.compare(l2.enrolled_students, l1.enrolled_students);
   }

   public final int compareRatioBeans(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
      return Float.compare(l2.enrolled_students, l1.enrolled_students);
   }

   @Override
   public int compare(Object first, Object second) {
      if (first instanceof RiskRatioPojo.RiskRatioTableBean) {
         return this.compareRatioBeans((RiskRatioPojo.RiskRatioTableBean)first, (RiskRatioPojo.RiskRatioTableBean)second);
      }
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EnrolledDescComparator instance = new EnrolledDescComparator();
      descending = instance;
   }
}
