/*
 * Orders ethnicity table rows by their ethinicity text in ascending String order, through one
 * shared stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EthnicityAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EthnicityAscendingComparator ascending = new EthnicityAscendingComparator();

    private EthnicityAscendingComparator() {
    }

    public final int compareEthnicity(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        String ethnicity = l1.ethinicity;
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zulu" sorts
        // before "asian". Both ethinicity values must be non-null, or this throws
        // NullPointerException.
        return ethnicity.compareTo(l2.ethinicity);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEthnicity(l1, l2);
    }
}
