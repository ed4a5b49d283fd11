/*
 * Orders ethnicity table rows by riskindex from highest to lowest, through one shared stateless
 * instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class RiskIndexDescendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final RiskIndexDescendingComparator descending = new RiskIndexDescendingComparator();

    private RiskIndexDescendingComparator() {
    }

    public final int compareRiskIndex(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // The arguments are swapped, so with l1 = 0.8 and l2 = 1.25 the result is positive and
        // 1.25 sorts first; NaN sorts before every number.
        return Float.compare(l2.riskindex, l1.riskindex);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareRiskIndex(l1, l2);
    }
}
