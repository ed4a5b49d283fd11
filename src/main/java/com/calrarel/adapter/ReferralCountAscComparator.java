/*
 * Orders referral table entries by referral count, smallest first, as a shared stateless
 * comparator for the adapter's in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ReferralCountAscComparator<T> implements Comparator {
    public static final ReferralCountAscComparator INSTANCE = new ReferralCountAscComparator();

    public final int compareReferralCounts(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        Intrinsics.checkExpressionValueIsNotNull((Object) l1, "l1");
        float referral1 = l1.getReferral_count();
        Intrinsics.checkExpressionValueIsNotNull((Object) l2, "l2");
        // Float.compare gives a total order: 3.0 against 5.0 is negative, so 3.0 sorts first. NaN
        // ranks above every number, and -0.0 ranks below 0.0.
        return Float.compare(referral1, l2.getReferral_count());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareReferralCounts((AverageRefferalsTableBean.InformationBean) o1, (AverageRefferalsTableBean.InformationBean) o2);
    }
}
