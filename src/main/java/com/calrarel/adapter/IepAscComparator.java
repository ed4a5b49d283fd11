/*
 * Orders InformationBean records by their IEP string in ascending String.compareTo order, through
 * one shared, stateless INSTANCE that the adapter's IEP heading uses.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class IepAscComparator<T> implements Comparator {
    static public final IepAscComparator INSTANCE;

    public final int compareByIep(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        String first = l1.IEP;
        String second = l2.IEP;
        // This throws if l2.IEP is null, and a null l1.IEP fails inside compareTo. The comparison
        // is case-sensitive, so "Y" sorts before "y".
        Intrinsics.checkExpressionValueIsNotNull(second, "l2.IEP");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts both arguments, so anything other than an InformationBean
        // throws ClassCastException.
        return this.compareByIep((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private IepAscComparator() {
    }

    static {
        INSTANCE = new IepAscComparator();
    }
}
