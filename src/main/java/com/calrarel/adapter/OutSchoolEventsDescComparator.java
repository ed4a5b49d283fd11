/*
 * Orders InformationBean records by out_school_suspension_events, largest first, through one
 * shared, stateless INSTANCE used by the adapter's out-of-school-events heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolEventsDescComparator<T> implements Comparator {
    static public final OutSchoolEventsDescComparator INSTANCE;

    /**
     * Descending: the operands of the comparison of out_school_suspension_events are swapped.
     */
    public final int compareByOutSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // With the Float.compare operands reversed, 3.0 sorts before 0.0, and NaN sorts ahead of
        // every number.
        return Float.compare(l2.out_school_suspension_events, l1.out_school_suspension_events);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so an element that is not an InformationBean
        // throws ClassCastException.
        return this.compareByOutSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolEventsDescComparator() {
    }

    static {
        INSTANCE = new OutSchoolEventsDescComparator();
    }
}
