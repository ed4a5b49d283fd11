package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolDaysAscComparator<T> implements Comparator {
    static public final OutSchoolDaysAscComparator INSTANCE;

    /**
     * Ascending by the String.valueOf text of out_school_suspension_days, compared character by
     * character with String.compareTo rather than numerically.
     */
    public final int compareByOutSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        return String.valueOf(l1.out_school_suspension_days)
                .compareTo(String.valueOf(l2.out_school_suspension_days));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByOutSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolDaysAscComparator() {
    }

    static {
        INSTANCE = new OutSchoolDaysAscComparator();
    }
}
