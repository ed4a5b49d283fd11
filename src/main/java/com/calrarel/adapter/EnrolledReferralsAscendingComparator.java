/*
 * Orders ethnicity table rows by enrolled_students_with_referrals from smallest to largest,
 * through one shared stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EnrolledReferralsAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EnrolledReferralsAscendingComparator ascending = new EnrolledReferralsAscendingComparator();

    private EnrolledReferralsAscendingComparator() {
    }

    public final int compareEnrolledWithReferrals(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // Float.compare(3.0, 8.0) is negative, so the row with 3 referred students sorts before
        // the row with 8; NaN sorts after every number.
        return Float.compare(l1.enrolled_students_with_referrals, l2.enrolled_students_with_referrals);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEnrolledWithReferrals(l1, l2);
    }
}
