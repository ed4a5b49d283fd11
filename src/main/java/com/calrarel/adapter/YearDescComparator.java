/*
 * Orders referral table entries by year, latest first, as a shared stateless comparator that the
 * adapter passes to its in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class YearDescComparator<T> implements Comparator {
    public static final YearDescComparator INSTANCE = new YearDescComparator();

    public final int compareYears(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        Intrinsics.checkExpressionValueIsNotNull((Object) l2, "l2");
        // The operands are swapped: with l1 at 2019 and l2 at 2020 the result is positive, so 2020
        // comes first.
        return Intrinsics.compare(l2.getYear(), l1.getYear());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareYears((AverageRefferalsTableBean.InformationBean) o1, (AverageRefferalsTableBean.InformationBean) o2);
    }

}
