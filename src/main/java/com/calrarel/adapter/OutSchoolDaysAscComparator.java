/*
 * Orders InformationBean records by out_school_suspension_days, smallest first, through one
 * shared, stateless INSTANCE used by the adapter's out-of-school-days heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolDaysAscComparator<T> implements Comparator {
    static public final OutSchoolDaysAscComparator INSTANCE;

    /**
     * Ascending by out_school_suspension_days, compared numerically.
     */
    public final int compareByOutSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Float.compare gives a total order: 0.5 sorts before 2.25, -0.0 sorts before 0.0, and NaN
        // sorts last.
        return Float.compare(l1.out_school_suspension_days, l2.out_school_suspension_days);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so a list element of another type throws
        // ClassCastException.
        return this.compareByOutSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolDaysAscComparator() {
    }

    static {
        INSTANCE = new OutSchoolDaysAscComparator();
    }
}
