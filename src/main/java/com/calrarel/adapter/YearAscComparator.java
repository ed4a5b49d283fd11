/*
 * Orders referral table entries by year, earliest first, as a shared stateless comparator that the
 * adapter passes to its in-place sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class YearAscComparator<T> implements Comparator {
    public static final YearAscComparator INSTANCE = new YearAscComparator();

    public final int compareYears(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        Intrinsics.checkExpressionValueIsNotNull((Object) l1, "l1");
        // The result is negative, zero or positive: years 2019 and 2020 give a negative result, so
        // 2019 comes first.
        return Intrinsics.compare(l1.getYear(), l2.getYear());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareYears((AverageRefferalsTableBean.InformationBean) o1, (AverageRefferalsTableBean.InformationBean) o2);
    }


}
