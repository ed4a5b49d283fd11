/*
 * Orders behavior information rows by behavior text, descending, through one shared instance that
 * the referral adapter uses when the problem column toggles to descending.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class BehaviorDescComparator implements Comparator<InformationBean> {

    public static final BehaviorDescComparator BEHAVIOR_DESC;

    BehaviorDescComparator() {
    }

    public final int compareBehavior(InformationBean l1, InformationBean l2) {
        // Reading l2 first reverses the ascending order, so "b" sorts before "a"; a null behavior
        // still throws.
        String behavior = l2.behavior;
        String behavior2 = l1.behavior;
        return behavior.compareTo(behavior2);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareBehavior(first, second);
    }

    static {
        BehaviorDescComparator comparator = new BehaviorDescComparator();
        BEHAVIOR_DESC = comparator;
    }
}
