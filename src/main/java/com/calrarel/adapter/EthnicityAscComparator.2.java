package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

/**
 * Orders rows by the natural ordering of ethinicity, ascending. A null value throws during the
 * sort.
 */
final class EthnicityAscComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final EthnicityAscComparator INSTANCE = new EthnicityAscComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return l1.ethinicity.compareTo(l2.ethinicity);
    }
}
