/*
 * Orders InformationBean records by in_school_suspension_events, largest first, through one
 * shared, stateless INSTANCE used by the adapter's in-school-events heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolEventsDescComparator<T> implements Comparator {
    static public final InSchoolEventsDescComparator INSTANCE;

    /**
     * Descending: the operands of the comparison of in_school_suspension_events are swapped.
     */
    public final int compareByInSchoolEvents(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // With the operands reversed, 4.0 sorts before 1.0, and NaN sorts ahead of every number.
        return Float.compare(l2.in_school_suspension_events, l1.in_school_suspension_events);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so an element that is not an InformationBean
        // throws ClassCastException.
        return this.compareByInSchoolEvents((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolEventsDescComparator() {
    }

    static {
        INSTANCE = new InSchoolEventsDescComparator();
    }
}
