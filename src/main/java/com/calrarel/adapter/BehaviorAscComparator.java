/*
 * Orders behavior information rows by behavior text, ascending, through one shared instance that
 * the referral adapter uses when the problem column toggles to ascending.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class BehaviorAscComparator implements Comparator<InformationBean> {

    public static final BehaviorAscComparator BEHAVIOR_ASC;

    BehaviorAscComparator() {
    }

    public final int compareBehavior(InformationBean l1, InformationBean l2) {
        String behavior = l1.behavior;
        String behavior2 = l2.behavior;
        // Case-sensitive by char code, so "Zeta" comes before "apple"; a null behavior throws.
        return behavior.compareTo(behavior2);
    }

    @Override
    public int compare(InformationBean first, InformationBean second) {
        return this.compareBehavior(first, second);
    }

    static {
        BehaviorAscComparator comparator = new BehaviorAscComparator();
        BEHAVIOR_ASC = comparator;
    }
}
