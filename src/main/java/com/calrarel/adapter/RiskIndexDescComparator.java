/*
 * Orders table rows by risk_index from high to low by handing Float.compare the second row first,
 * which reverses the ascending order.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

final class RiskIndexDescComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final RiskIndexDescComparator INSTANCE = new RiskIndexDescComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l2.risk_index, l1.risk_index);
    }
}
