/*
 * Orders InformationBean records by gender in descending String.compareTo order, through one
 * shared, stateless INSTANCE that the adapter passes to sortWith.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class GenderDescComparator<T> implements Comparator {
    static public final GenderDescComparator INSTANCE;

    public final int compareByGender(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // The descending order comes from swapping the operands: l2's gender is the receiver of
        // compareTo, so "M" sorts before "F".
        String first = l2.gender;
        String second = l1.gender;
        // Only l1.gender is checked and throws when null; a null l2.gender fails when compareTo is
        // called on it.
        Intrinsics.checkExpressionValueIsNotNull(second, "l1.gender");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByGender((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private GenderDescComparator() {
    }

    static {
        INSTANCE = new GenderDescComparator();
    }
}
