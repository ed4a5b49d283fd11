/*
 * Orders ethnicity table rows ascending by their percentage_enrolled_students_with_referrals text,
 * using AlphanumericComparator, through one shared instance.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class PercentageReferralsAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final PercentageReferralsAscendingComparator ascending = new PercentageReferralsAscendingComparator();

    private PercentageReferralsAscendingComparator() {
    }

    public final int comparePercentageWithReferrals(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // The two strings are compared as text rather than parsed as numbers, and a new
        // AlphanumericComparator is created on each call.
        return (new AlphanumericComparator()).compare(l1.percentage_enrolled_students_with_referrals, l2.percentage_enrolled_students_with_referrals);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.comparePercentageWithReferrals(l1, l2);
    }
}
