/*
 * Orders InformationBean records by their IEP string in descending String.compareTo order, through
 * one shared, stateless INSTANCE that the adapter's IEP heading uses.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class IepDescComparator<T> implements Comparator {
    static public final IepDescComparator INSTANCE;

    public final int compareByIep(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Taking l2's value as the receiver of compareTo reverses the order: "Y" then sorts before
        // "N".
        String first = l2.IEP;
        String second = l1.IEP;
        // A null l1.IEP throws here; a null l2.IEP fails when compareTo is called on it.
        Intrinsics.checkExpressionValueIsNotNull(second, "l1.IEP");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByIep((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private IepDescComparator() {
    }

    static {
        INSTANCE = new IepDescComparator();
    }
}
