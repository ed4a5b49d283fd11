/*
 * Orders table rows by comp_risk_index from low to high with Float.compare, which ranks NaN above
 * every number and -0.0 below 0.0.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class CompRiskIndexAscComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final CompRiskIndexAscComparator INSTANCE = new CompRiskIndexAscComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l1.comp_risk_index, l2.comp_risk_index);
    }
}
