package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolEventsDescComparator<T> implements Comparator {
    static public final InSchoolEventsDescComparator INSTANCE;

    /**
     * Descending: the operands of the text comparison of in_school_suspension_events are swapped.
     * Order follows the characters of the decimal text, reversed.
     */
    public final int compareByInSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        return String.valueOf(l2.in_school_suspension_events)
                .compareTo(String.valueOf(l1.in_school_suspension_events));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByInSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolEventsDescComparator() {
    }

    static {
        INSTANCE = new InSchoolEventsDescComparator();
    }
}
