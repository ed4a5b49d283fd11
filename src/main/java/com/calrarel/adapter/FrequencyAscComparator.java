package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Ascending order by frequecy. Float.compare puts NaN after every number and -0.0 before 0.0.
 */
final class FrequencyAscComparator implements Comparator<InformationBean> {

    public static final FrequencyAscComparator FREQUENCY_ASC;

    FrequencyAscComparator() {
    }

    public final int compareFrequency(InformationBean l1, InformationBean l2) {
        return Float.compare(l1.frequecy, l2.frequecy);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareFrequency(first, second);
    }

    static {
        FrequencyAscComparator comparator = new FrequencyAscComparator();
        FREQUENCY_ASC = comparator;
    }
}
