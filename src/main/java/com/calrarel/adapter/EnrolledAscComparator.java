/*
 * Orders risk-index and risk-ratio table rows by enrolled_students, smallest first, for in-place
 * sorts of row lists. compare picks the bean type from the first argument only and casts the
 * second to the same type, so a list mixing the two bean types throws ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;
import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class EnrolledAscComparator<T> implements Comparator {
   /**
    * ascending and INSTANCE are two separate stateless objects that order the same way;
    * RiskIndexAdapter sorts with ascending.
    */
   public static final EnrolledAscComparator ascending;
   public static final EnrolledAscComparator INSTANCE = new EnrolledAscComparator();

   /**
    * Float.compare returns a negative value when l1 is smaller, so 80 against 120 puts 80 first;
    * NaN counts as larger than every number.
    */
   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      return Float.compare(l1.enrolled_students, l2.enrolled_students);
   }

   public final int compareRatioBeans(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
      return Float.compare(l1.enrolled_students, l2.enrolled_students);
   }

   @Override
   public int compare(Object first, Object second) {
      if (first instanceof RiskRatioPojo.RiskRatioTableBean) {
         return this.compareRatioBeans((RiskRatioPojo.RiskRatioTableBean)first, (RiskRatioPojo.RiskRatioTableBean)second);
      }
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   static {
      EnrolledAscComparator instance = new EnrolledAscComparator();
      ascending = instance;
   }
}
