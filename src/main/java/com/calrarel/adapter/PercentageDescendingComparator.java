/*
 * Orders ethnicity table rows descending by their percentage_enrolled_students text, using
 * AlphanumericComparator, through one shared instance.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class PercentageDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final PercentageDescendingComparator descending = new PercentageDescendingComparator();

    private PercentageDescendingComparator() {
    }

    public final int comparePercentage(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // Passing l2 before l1 reverses whatever order AlphanumericComparator gives, and a fresh
        // comparator is created for each comparison.
        return (new AlphanumericComparator()).compare(l2.percentage_enrolled_students, l1.percentage_enrolled_students);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.comparePercentage(l1, l2);
    }
}
