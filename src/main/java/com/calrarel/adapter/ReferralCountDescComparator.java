/*
 * Orders referral table entries by referral count, largest first, as a shared stateless comparator
 * for the adapter's in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ReferralCountDescComparator<T> implements Comparator {
    public static final ReferralCountDescComparator INSTANCE = new ReferralCountDescComparator();

    public final int compareReferralCounts(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        Intrinsics.checkExpressionValueIsNotNull((Object) l2, "l2");
        float referral2 = l2.getReferral_count();
        Intrinsics.checkExpressionValueIsNotNull((Object) l1, "l1");
        // The operands are swapped: with l1 at 3.0 and l2 at 5.0 the result is positive, so 5.0
        // sorts first. Float.compare keeps NaN and -0.0 in a consistent order.
        return Float.compare(referral2, l1.getReferral_count());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareReferralCounts((AverageRefferalsTableBean.InformationBean) o1, (AverageRefferalsTableBean.InformationBean) o2);
    }
}
