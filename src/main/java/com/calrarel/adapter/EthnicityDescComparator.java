/*
 * Orders rows by ethnicity in reverse alphabetical order for risk-index, risk-ratio and suspension
 * information beans by calling compareTo on the second row's value. compare selects the method
 * from the first argument's type, trying risk-ratio, then suspension, and otherwise casting to a
 * risk-index bean, so any other type throws ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;
import com.calrarel.pojo.RiskRatioPojo;
import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class EthnicityDescComparator<T> implements Comparator {
   /**
    * Filled in the static block with its own instance, separate from INSTANCE; RiskIndexAdapter
    * sorts with this one.
    */
   public static final EthnicityDescComparator descending;
   /**
    * One instance for both RiskRatioAdapter (RiskRatioTableBean rows) and SuspensionAdapter
    * (SuspensionIndividualPojo rows); compare picks the ordering by the row type.
    */
   static public final EthnicityDescComparator INSTANCE;

   /**
    * Calling compareTo on l2's value reverses the order, so "asian" sorts before "Zulu" because
    * 'a' is above 'Z' in UTF-16; a null ethinicity on l2 throws NullPointerException.
    */
   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      String secondEthnicity = l2.ethinicity;
      String firstEthnicity = l1.ethinicity;
      return secondEthnicity.compareTo(firstEthnicity);
   }

   public final int compareRatioBeans(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
      return l2.ethinicity.compareTo(l1.ethinicity);
   }

   public final int compareByEthnicity(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
      // Values are swapped before comparing, so the intrinsic checks l1's ethnicity and throws
      // with that name if it is null, while a null on l2 fails in compareTo.
      String first = l2.ethnicity;
      String second = l1.ethnicity;
      Intrinsics.checkExpressionValueIsNotNull(second, "l1.ethnicity");
      return first.compareTo(second);
   }

   @Override
   public int compare(Object first, Object second) {
      if (first instanceof RiskRatioPojo.RiskRatioTableBean) {
         return this.compareRatioBeans((RiskRatioPojo.RiskRatioTableBean)first, (RiskRatioPojo.RiskRatioTableBean)second);
      }
      if (first instanceof SuspensionIndividualPojo.InformationBean) {
         return this.compareByEthnicity((SuspensionIndividualPojo.InformationBean) first, (SuspensionIndividualPojo.InformationBean) second);
      }
      return this.compareBeans((RiskIndexPojo.RiskIndexTableBean)first, (RiskIndexPojo.RiskIndexTableBean)second);
   }

   /**
    * Private, so the two static fields hold the only instances of this class.
    */
   private EthnicityDescComparator() {
   }

   static {
      EthnicityDescComparator instance = new EthnicityDescComparator();
      descending = instance;
      INSTANCE = new EthnicityDescComparator();
   }
}
