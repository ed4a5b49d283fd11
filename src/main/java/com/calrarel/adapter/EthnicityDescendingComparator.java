/*
 * Orders ethnicity table rows by their ethinicity text in descending String order, through one
 * shared stateless instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class EthnicityDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final EthnicityDescendingComparator descending = new EthnicityDescendingComparator();

    private EthnicityDescendingComparator() {
    }

    public final int compareEthnicity(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        String ethnicity = l2.ethinicity;
        // Calling compareTo on l2's value reverses the order, so "asian" sorts before "Zulu". A
        // null ethinicity on either row throws NullPointerException.
        return ethnicity.compareTo(l1.ethinicity);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareEthnicity(l1, l2);
    }
}
