package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class EthnicityAscComparator<T> implements Comparator {
    static public final EthnicityAscComparator INSTANCE;

    /**
     * Ascending by ethnicity using String.compareTo, which orders by character code, so upper case
     * sorts first. A null ethnicity on either side throws.
     */
    public final int compareByEthnicity(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        String first = l1.ethnicity;
        String second = l2.ethnicity;
        Intrinsics.checkExpressionValueIsNotNull(second, "l2.ethnicity");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByEthnicity((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private EthnicityAscComparator() {
    }

    static {
        INSTANCE = new EthnicityAscComparator();
    }
}
