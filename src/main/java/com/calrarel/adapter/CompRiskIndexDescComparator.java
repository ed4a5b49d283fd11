/*
 * Orders table rows by comp_risk_index from high to low by giving Float.compare its operands in
 * swapped order instead of negating its result.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class CompRiskIndexDescComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final CompRiskIndexDescComparator INSTANCE = new CompRiskIndexDescComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l2.comp_risk_index, l1.comp_risk_index);
    }
}
