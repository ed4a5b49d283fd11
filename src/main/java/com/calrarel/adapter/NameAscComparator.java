/*
 * Orders suspension information rows by name, ascending. One shared instance, built in the static
 * block, is passed to the adapter's in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class NameAscComparator implements Comparator {
   public static final NameAscComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      String name = l1.name;
      String otherName = l2.name;
      Intrinsics.checkExpressionValueIsNotNull(otherName, "l2.name");
      // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zebra" sorts before
      // "apple". A null l2.name fails the check above, and a null l1.name throws on this call.
      return name.compareTo(otherName);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private NameAscComparator() {
   }

   static {
      NameAscComparator instance = new NameAscComparator();
      INSTANCE = instance;
   }
}
