/*
 * Orders rows alphabetically by ethnicity for three bean types: risk-index and risk-ratio beans
 * read their ethinicity field, suspension information beans read ethnicity. compare selects the
 * method from the first argument's type, trying risk-ratio, then suspension, and otherwise casting
 * to a risk-index bean, so any other type throws ClassCastException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskIndexPojo;
import com.calrarel.pojo.RiskRatioPojo;
import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class EthnicityAscComparator<T> implements Comparator {
   /**
    * Filled in the static block with its own instance, separate from INSTANCE; RiskIndexAdapter
    * sorts with this one.
    */
   public static final EthnicityAscComparator ascending;
   /**
    * One instance for both RiskRatioAdapter (RiskRatioTableBean rows) and SuspensionAdapter
    * (SuspensionIndividualPojo rows); compare picks the ordering by the row type.
    */
   static public final EthnicityAscComparator INSTANCE;

   /**
    * String.compareTo compares UTF-16 code units and is case-sensitive, so "Zulu" sorts before
    * "asian" because 'Z' is below 'a'; a null ethinicity on l1 throws NullPointerException.
    */
   public final int compareBeans(RiskIndexPojo.RiskIndexTableBean l1, RiskIndexPojo.RiskIndexTableBean l2) {
      String firstEthnicity = l1.ethinicity;
      String secondEthnicity = l2.ethinicity;
      return firstEthnicity.compareTo(secondEthnicity);
   }

   public final int compareRatioBeans(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
      return l1.ethinicity.compareTo(l2.ethinicity);
   }

   /**
    * The Kotlin intrinsic throws, naming l2.ethnicity, when l2's value is null; a null on l1 fails
    * in compareTo instead.
    */
   public final int compareByEthnicity(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
      String first = l1.ethnicity;
      String second = l2.ethnicity;
      Intrinsics.checkExpressionValueIsNotNull(second, "l2.ethnicity");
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
   private EthnicityAscComparator() {
   }

   static {
      EthnicityAscComparator instance = new EthnicityAscComparator();
      ascending = instance;
      INSTANCE = new EthnicityAscComparator();
   }
}
