package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

/**
 * Reverse of the ascending ethnicity order. A null ethinicity throws during the sort.
 */
final class EthnicityDescComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final EthnicityDescComparator INSTANCE = new EthnicityDescComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return l2.ethinicity.compareTo(l1.ethinicity);
    }
}
