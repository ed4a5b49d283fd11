/*
 * Orders InformationBean records by gender in ascending String.compareTo order, through one
 * shared, stateless INSTANCE that the adapter passes to sortWith.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class GenderAscComparator<T> implements Comparator {
    static public final GenderAscComparator INSTANCE;

    public final int compareByGender(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        String first = l1.gender;
        String second = l2.gender;
        // This throws if l2.gender is null, and a null l1.gender fails inside compareTo, so every
        // record must carry a gender. The order is case-sensitive, by character code: "F" sorts
        // before "M", which sorts before "f".
        Intrinsics.checkExpressionValueIsNotNull(second, "l2.gender");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The Comparator is raw, so an argument that is not an InformationBean fails here with
        // ClassCastException.
        return this.compareByGender((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private GenderAscComparator() {
    }

    static {
        INSTANCE = new GenderAscComparator();
    }
}
