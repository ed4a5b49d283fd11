package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Ascending order by the proportion text through AlphanumericComparator. A new comparator instance
 * is made for each comparison.
 */
final class ProportionAscComparator implements Comparator<InformationBean> {

    public static final ProportionAscComparator PROPORTION_ASC;

    ProportionAscComparator() {
    }

    public final int compareProportion(InformationBean l1, InformationBean l2) {
        AlphanumericComparator comparator = new AlphanumericComparator();
        return comparator.compare(l1.proportion, l2.proportion);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareProportion(first, second);
    }

    static {
        ProportionAscComparator comparator = new ProportionAscComparator();
        PROPORTION_ASC = comparator;
    }
}
