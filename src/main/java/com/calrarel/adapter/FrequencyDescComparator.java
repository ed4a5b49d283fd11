package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class FrequencyDescComparator implements Comparator<InformationBean> {

    public static final FrequencyDescComparator FREQUENCY_DESC;

    FrequencyDescComparator() {
    }

    public final int compareFrequency(InformationBean l1, InformationBean l2) {
        // The arguments are swapped, so NaN sorts first and -0.0 sorts after 0.0.
        return Float.compare(l2.frequecy, l1.frequecy);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareFrequency(first, second);
    }

    static {
        FrequencyDescComparator comparator = new FrequencyDescComparator();
        FREQUENCY_DESC = comparator;
    }
}
