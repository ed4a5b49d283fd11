/*
 * Orders InformationBean records by in_school_suspension_days from largest to smallest, through
 * one shared, stateless INSTANCE used by the adapter's in-school-days heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolDaysDescComparator<T> implements Comparator {
    static public final InSchoolDaysDescComparator INSTANCE;

    /**
     * Because the operands are reversed under Float.compare, NaN values come first, followed by
     * 3.0 and then 1.5, and 0.0 sorts ahead of -0.0.
     */
    public final int compareByInSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Descending: the operands of the comparison of in_school_suspension_days are
        // swapped, so the numeric order is reversed.
        return Float.compare(l2.in_school_suspension_days, l1.in_school_suspension_days);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so any element that is not an InformationBean
        // throws ClassCastException.
        return this.compareByInSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolDaysDescComparator() {
    }

    static {
        INSTANCE = new InSchoolDaysDescComparator();
    }
}
