/*
 * Orders table rows by risk_ratio from low to high with Float.compare, placing NaN after every
 * number and -0.0 before 0.0.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class RiskRatioAscComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final RiskRatioAscComparator INSTANCE = new RiskRatioAscComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l1.risk_ratio, l2.risk_ratio);
    }
}
