/*
 * Orders InformationBean records by in_school_suspension_days from smallest to largest, through
 * one shared, stateless INSTANCE used by the adapter's in-school-days heading.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import java.util.Comparator;

final class InSchoolDaysAscComparator<T> implements Comparator {
    /**
     * This is created once in the static initializer; the constructor is private, so the instance
     * is shared by every sort.
     */
    static public final InSchoolDaysAscComparator INSTANCE;

    /**
     * Ascending by in_school_suspension_days, compared numerically.
     */
    public final int compareByInSchoolDays(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Float.compare gives a total order: NaN sorts after every number and -0.0 sorts before
        // 0.0, so 0.5 comes before 2.0, which comes before NaN.
        return Float.compare(l1.in_school_suspension_days, l2.in_school_suspension_days);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareByInSchoolDays((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private InSchoolDaysAscComparator() {
    }

    static {
        INSTANCE = new InSchoolDaysAscComparator();
    }
}
