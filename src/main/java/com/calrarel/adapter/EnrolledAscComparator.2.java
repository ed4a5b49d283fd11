package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

/**
 * Fewest enrolled first. Float.compare places NaN after every number and -0.0 before 0.0.
 */
final class EnrolledAscComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final EnrolledAscComparator INSTANCE = new EnrolledAscComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l1.enrolled_students, l2.enrolled_students);
    }
}
