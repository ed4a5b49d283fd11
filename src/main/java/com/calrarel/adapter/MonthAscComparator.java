/*
 * Orders referral table entries by calendar month, earliest first, for the adapter's ascending
 * month sort. Each month string is parsed with the US-locale pattern MMM, so both resulting Dates
 * share year and day and differ only by month: "Jan" against "Mar" is negative, placing January
 * first.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final class MonthAscComparator<T> implements Comparator {
    /**
     * Holds no state, so this one shared instance serves every sort.
     */
    public static final MonthAscComparator INSTANCE = new MonthAscComparator();

    public final int compareMonths(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        try {
            // A new formatter per call means no SimpleDateFormat, whose parsing state is mutable,
            // is shared between calls.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.US);

            Intrinsics.checkExpressionValueIsNotNull((Object) l1, "l1");
            Date month1 = simpleDateFormat.parse(l1.getMonth());
            Intrinsics.checkExpressionValueIsNotNull((Object) l2, "l2");

            return month1.compareTo(simpleDateFormat.parse(l2.getMonth()));
        } catch (ParseException e) {
            // The cast inside sneakyThrow is erased, so the checked ParseException leaves
            // unwrapped; the throw tells the compiler this path ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compareMonths((AverageRefferalsTableBean.InformationBean) o1, (AverageRefferalsTableBean.InformationBean) o2);
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
