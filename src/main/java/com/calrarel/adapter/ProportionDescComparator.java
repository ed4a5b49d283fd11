package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class ProportionDescComparator implements Comparator<InformationBean> {

    public static final ProportionDescComparator PROPORTION_DESC;

    ProportionDescComparator() {
    }

    public final int compareProportion(InformationBean l1, InformationBean l2) {
        AlphanumericComparator comparator = new AlphanumericComparator();
        // The arguments are swapped for descending order. A new comparator instance is made for
        // each comparison.
        return comparator.compare(l2.proportion, l1.proportion);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareProportion(first, second);
    }

    static {
        ProportionDescComparator comparator = new ProportionDescComparator();
        PROPORTION_DESC = comparator;
    }
}
