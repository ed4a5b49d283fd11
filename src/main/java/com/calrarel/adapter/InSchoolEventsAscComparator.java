/*
 * Orders InformationBean records by in_school_suspension_events, smallest first, through one
 * shared, stateless INSTANCE used by the adapter's in-school-events heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolEventsAscComparator<T> implements Comparator {
    static public final InSchoolEventsAscComparator INSTANCE;

    /**
     * Ascending by in_school_suspension_events, compared numerically.
     */
    public final int compareByInSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Float.compare gives a total order: 1.0 sorts before 2.0, and NaN sorts after every
        // number.
        return Float.compare(l1.in_school_suspension_events, l2.in_school_suspension_events);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so an element of another type throws
        // ClassCastException during the sort.
        return this.compareByInSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolEventsAscComparator() {
    }

    static {
        INSTANCE = new InSchoolEventsAscComparator();
    }
}
