/*
 * Orders ethnicity table rows by enrolled_students_with_referrals from largest to smallest,
 * through one shared stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EnrolledReferralsDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EnrolledReferralsDescendingComparator descending = new EnrolledReferralsDescendingComparator();

    private EnrolledReferralsDescendingComparator() {
    }

    public final int compareEnrolledWithReferrals(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // The arguments are swapped, so with l1 = 3.0 and l2 = 8.0, Float.compare(8.0, 3.0) is
        // positive and 8 sorts first; NaN sorts before every number.
        return Float.compare(l2.enrolled_students_with_referrals, l1.enrolled_students_with_referrals);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEnrolledWithReferrals(l1, l2);
    }
}
