/*
 * Orders ethnicity table rows by enrolled_students from largest to smallest, through one shared
 * stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EnrolledDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EnrolledDescendingComparator descending = new EnrolledDescendingComparator();

    private EnrolledDescendingComparator() {
    }

    public final int compareEnrolled(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // The arguments are swapped, so with l1 = 5.0 and l2 = 12.0, Float.compare(12.0, 5.0) is
        // positive and 12.0 sorts first; NaN values move to the front.
        return Float.compare(l2.enrolled_students, l1.enrolled_students);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEnrolled(l1, l2);
    }
}
