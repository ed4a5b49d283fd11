package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class EthnicityDescComparator<T> implements Comparator {
    static public final EthnicityDescComparator INSTANCE;

    /**
     * Descending by ethnicity, with l2.ethnicity compared to l1.ethnicity. A null value on either
     * side throws, from the check or from compareTo.
     */
    public final int compareByEthnicity(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        String first = l2.ethnicity;
        String second = l1.ethnicity;
        Intrinsics.checkExpressionValueIsNotNull(second, "l1.ethnicity");
        return first.compareTo(second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByEthnicity((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private EthnicityDescComparator() {
    }

    static {
        INSTANCE = new EthnicityDescComparator();
    }
}
