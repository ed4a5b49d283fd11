/*
 * Orders ethnicity table rows by enrolled_students from smallest to largest, through one shared
 * stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EnrolledAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EnrolledAscendingComparator ascending = new EnrolledAscendingComparator();

    private EnrolledAscendingComparator() {
    }

    public final int compareEnrolled(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // Float.compare(5.0, 12.0) is negative, so 5.0 sorts first; NaN counts as greater than
        // every number and -0.0 as less than 0.0.
        return Float.compare(l1.enrolled_students, l2.enrolled_students);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEnrolled(l1, l2);
    }
}
