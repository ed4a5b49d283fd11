package com.calrarel.adapter;

import com.calrarel.pojo.RiskRatioPojo;

import java.util.Comparator;

/**
 * Most enrolled first, by swapping the arguments. As a result, NaN values come first.
 */
final class EnrolledDescComparator<T> implements Comparator<RiskRatioPojo.RiskRatioTableBean> {
    public static final EnrolledDescComparator INSTANCE = new EnrolledDescComparator();

    @Override
    public int compare(RiskRatioPojo.RiskRatioTableBean l1, RiskRatioPojo.RiskRatioTableBean l2) {
        return Float.compare(l2.enrolled_students, l1.enrolled_students);
    }
}
