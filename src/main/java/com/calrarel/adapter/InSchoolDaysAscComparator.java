package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolDaysAscComparator<T> implements Comparator {
    static public final InSchoolDaysAscComparator INSTANCE;

    /**
     * Ascending by the String.valueOf text of in_school_suspension_days, compared character by
     * character with String.compareTo rather than numerically.
     */
    public final int compareByInSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        return String.valueOf(l1.in_school_suspension_days).compareTo(String.valueOf(l2.in_school_suspension_days));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByInSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolDaysAscComparator() {
    }

    static {
        INSTANCE = new InSchoolDaysAscComparator();
    }
}
