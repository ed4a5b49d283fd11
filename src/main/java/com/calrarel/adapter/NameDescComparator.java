/*
 * Orders suspension information rows by name, descending. One shared instance, built in the static
 * block, is passed to the adapter's in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class NameDescComparator implements Comparator {
   public static final NameDescComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      String name = l2.name;
      String otherName = l1.name;
      Intrinsics.checkExpressionValueIsNotNull(otherName, "l1.name");
      // The operands are reversed, so "apple" comes before "Zebra" here. A null l1.name fails the
      // check above, and a null l2.name throws on this call.
      return name.compareTo(otherName);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private NameDescComparator() {
   }

   static {
      NameDescComparator instance = new NameDescComparator();
      INSTANCE = instance;
   }
}
