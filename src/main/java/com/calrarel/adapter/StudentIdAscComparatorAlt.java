/*
 * Orders InformationBean records by student_id from lowest to highest, through one shared,
 * stateless INSTANCE; it gives exactly the same ordering as StudentIdAscComparator.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class StudentIdAscComparatorAlt<T> implements Comparator {
    static public final StudentIdAscComparatorAlt INSTANCE;

    public final int compareByStudentId(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // Intrinsics.compare yields -1, 0 or 1 without subtraction, so no overflow is possible:
        // ids 12 and 7 give 1.
        return Intrinsics.compare(l1.student_id, l2.student_id);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so elements of another type throw
        // ClassCastException.
        return this.compareByStudentId((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private StudentIdAscComparatorAlt() {
    }

    static {
        INSTANCE = new StudentIdAscComparatorAlt();
    }
}
