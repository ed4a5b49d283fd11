/*
 * Orders InformationBean records by out_school_suspension_days, largest first, through one shared,
 * stateless INSTANCE used by the adapter's out-of-school-days heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class OutSchoolDaysDescComparator<T> implements Comparator {
    static public final OutSchoolDaysDescComparator INSTANCE;

    /**
     * Descending: the operands of the comparison of out_school_suspension_days are swapped.
     */
    public final int compareByOutSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Reversing the Float.compare operands puts 2.25 before 0.5, and any NaN sorts ahead of
        // all numbers.
        return Float.compare(l2.out_school_suspension_days, l1.out_school_suspension_days);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so an element that is not an InformationBean
        // throws ClassCastException.
        return this.compareByOutSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private OutSchoolDaysDescComparator() {
    }

    static {
        INSTANCE = new OutSchoolDaysDescComparator();
    }
}
