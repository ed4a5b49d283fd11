/*
 * Orders table rows by risk_ratio from high to low by calling Float.compare with the two rows in
 * reversed order.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class RiskRatioDescComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final RiskRatioDescComparator INSTANCE = new RiskRatioDescComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l2.risk_ratio, l1.risk_ratio);
    }
}
