/*
 * Orders InformationBean records by out_school_suspension_events, smallest first, through one
 * shared, stateless INSTANCE used by the adapter's out-of-school-events heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolEventsAscComparator<T> implements Comparator {
    static public final OutSchoolEventsAscComparator INSTANCE;

    /**
     * Ascending by out_school_suspension_events, compared numerically.
     */
    public final int compareByOutSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Float.compare gives a total order: 0.0 sorts before 3.0, and a NaN count sorts after
        // every number.
        return Float.compare(l1.out_school_suspension_events, l2.out_school_suspension_events);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so an element of another type throws
        // ClassCastException during the sort.
        return this.compareByOutSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolEventsAscComparator() {
    }

    static {
        INSTANCE = new OutSchoolEventsAscComparator();
    }
}
