/*
 * Orders table rows by risk_index from low to high with Float.compare, so NaN sorts after every
 * number and -0.0 before 0.0.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class RiskIndexAscComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final RiskIndexAscComparator INSTANCE = new RiskIndexAscComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l1.risk_index, l2.risk_index);
    }
}
