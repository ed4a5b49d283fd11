/*
 * Orders InformationBean records by student_id from lowest to highest, through one shared,
 * stateless INSTANCE used by the adapter's student-id headings.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class StudentIdAscComparator<T> implements Comparator {
    static public final StudentIdAscComparator INSTANCE;

    public final int compareByStudentId(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Intrinsics.compare returns -1, 0 or 1 from direct comparisons rather than subtracting,
        // so ids at opposite ends of the numeric range cannot overflow: 7 against 12 gives -1.
        return Intrinsics.compare(l1.student_id, l2.student_id);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so non-InformationBean elements throw
        // ClassCastException.
        return this.compareByStudentId((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private StudentIdAscComparator() {
    }

    static {
        INSTANCE = new StudentIdAscComparator();
    }
}
