/*
 * Orders ethnicity table rows ascending by their percentage_enrolled_students text, using
 * AlphanumericComparator, through one shared instance.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class PercentageAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final PercentageAscendingComparator ascending = new PercentageAscendingComparator();

    private PercentageAscendingComparator() {
    }

    public final int comparePercentage(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // A new AlphanumericComparator is created for every comparison, so sorting n rows builds
        // one per compare call.
        return (new AlphanumericComparator()).compare(l1.percentage_enrolled_students, l2.percentage_enrolled_students);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.comparePercentage(l1, l2);
    }
}
