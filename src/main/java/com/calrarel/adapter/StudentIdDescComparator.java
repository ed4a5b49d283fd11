/*
 * Orders InformationBean records by student_id from highest to lowest, through one shared,
 * stateless INSTANCE used by the adapter's student-id headings.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class StudentIdDescComparator<T> implements Comparator {
    static public final StudentIdDescComparator INSTANCE;

    public final int compareByStudentId(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Passing l2 first reverses the order: ids 12 and 7 yield -1, so 12 is placed first. No
        // subtraction is involved, so nothing can overflow.
        return Intrinsics.compare(l2.student_id, l1.student_id);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so non-InformationBean elements throw
        // ClassCastException.
        return this.compareByStudentId((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private StudentIdDescComparator() {
    }

    static {
        INSTANCE = new StudentIdDescComparator();
    }
}
