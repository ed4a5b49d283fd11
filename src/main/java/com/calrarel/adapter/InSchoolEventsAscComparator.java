package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolEventsAscComparator<T> implements Comparator {
    static public final InSchoolEventsAscComparator INSTANCE;

    /**
     * Ascending by the String.valueOf text of in_school_suspension_events. String.compareTo then
     * orders that text character by character rather than by numeric value.
     */
    public final int compareByInSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        return String.valueOf(l1.in_school_suspension_events)
                .compareTo(String.valueOf(l2.in_school_suspension_events));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByInSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolEventsAscComparator() {
    }

    static {
        INSTANCE = new InSchoolEventsAscComparator();
    }
}
