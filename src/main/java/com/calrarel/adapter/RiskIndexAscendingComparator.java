/*
 * Orders ethnicity table rows by riskindex from lowest to highest, through one shared stateless
 * instance.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.EthnicityPojo;

import java.util.Comparator;

final class RiskIndexAscendingComparator implements Comparator<EthnicityPojo.StudentEthnicityTableBean> {
    public static final RiskIndexAscendingComparator ascending = new RiskIndexAscendingComparator();

    private RiskIndexAscendingComparator() {
    }

    public final int compareRiskIndex(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        // Float.compare(0.8, 1.25) is negative, so a risk index of 0.8 sorts first; NaN sorts
        // after every number.
        return Float.compare(l1.riskindex, l2.riskindex);
    }

    @Override
    public int compare(EthnicityPojo.StudentEthnicityTableBean l1, EthnicityPojo.StudentEthnicityTableBean l2) {
        return this.compareRiskIndex(l1, l2);
    }
}
