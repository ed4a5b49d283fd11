/*
 * Orders InformationBean records by student_id from highest to lowest, through one shared,
 * stateless INSTANCE; it gives exactly the same ordering as StudentIdDescComparator.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class StudentIdDescComparatorAlt<T> implements Comparator {
    static public final StudentIdDescComparatorAlt INSTANCE;

    public final int compareByStudentId(SuspensionIndividualPojo.InformationBean l1, SuspensionIndividualPojo.InformationBean l2) {
        // The arguments are swapped into Intrinsics.compare, so 12 sorts before 7, and the -1/0/1
        // result avoids overflow.
        return Intrinsics.compare(l2.student_id, l1.student_id);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator casts its arguments, so elements of another type throw
        // ClassCastException.
        return this.compareByStudentId((SuspensionIndividualPojo.InformationBean) o1, (SuspensionIndividualPojo.InformationBean) o2);
    }

    private StudentIdDescComparatorAlt() {
    }

    static {
        INSTANCE = new StudentIdDescComparatorAlt();
    }
}
