/*
 * Orders referral table entries by calendar month, latest first, for the adapter's descending
 * month sort. Months are parsed with the US-locale pattern MMM into Dates that differ only by
 * month, and the operands are swapped relative to the ascending order.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

final class MonthDescComparator<T> implements Comparator {
    /**
     * Holds no state, so this one shared instance serves every sort.
     */
    public static final MonthDescComparator INSTANCE = new MonthDescComparator();

    public final int compareMonths(AverageRefferalsTableBean.InformationBean l1, AverageRefferalsTableBean.InformationBean l2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.US);

            Intrinsics.checkExpressionValueIsNotNull((Object) l2, "l2");
            Date month2 = simpleDateFormat.parse(l2.getMonth());
            Intrinsics.checkExpressionValueIsNotNull((Object) l1, "l1");

            // l2's month comes first, so "Mar" against "Jan" gives a negative result and March
            // sorts ahead of January.
            return month2.compareTo(simpleDateFormat.parse(l1.getMonth()));
        } catch (ParseException e) {
            // The erased cast lets the checked ParseException escape unwrapped; the throw marks
            // this path as ending.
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
