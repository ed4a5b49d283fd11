/*
 * Orders ethnicity table rows descending by their percentage_enrolled_students_with_referrals
 * text, using AlphanumericComparator, through one shared instance.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class PercentageReferralsDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final PercentageReferralsDescendingComparator descending = new PercentageReferralsDescendingComparator();

    private PercentageReferralsDescendingComparator() {
    }

    public final int comparePercentageWithReferrals(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // Passing l2 before l1 reverses the ascending text order, and a new AlphanumericComparator
        // is created on each call.
        return (new AlphanumericComparator()).compare(l2.percentage_enrolled_students_with_referrals, l1.percentage_enrolled_students_with_referrals);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.comparePercentageWithReferrals(l1, l2);
    }
}
