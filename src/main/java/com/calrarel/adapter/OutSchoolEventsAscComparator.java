package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolEventsAscComparator<T> implements Comparator {
    static public final OutSchoolEventsAscComparator INSTANCE;

    /**
     * Ascending by the String.valueOf text of out_school_suspension_events. String.compareTo
     * orders that text character by character rather than by numeric value.
     */
    public final int compareByOutSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        return String.valueOf(l1.out_school_suspension_events)
                .compareTo(String.valueOf(l2.out_school_suspension_events));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByOutSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolEventsAscComparator() {
    }

    static {
        INSTANCE = new OutSchoolEventsAscComparator();
    }
}
