/*
 * Orders referral information rows by frequency, largest first, for three bean kinds: behavior,
 * grade and day-of-week. compare(Object, Object) picks the method by the runtime type of the first
 * argument and casts the second to the same type, so one list must hold a single kind. The class
 * has no instance fields, so FREQUENCY_DESC, instance and INSTANCE behave identically.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;
import com.calrarel.pojo.DayWeekPojo;
import com.calrarel.pojo.GradePojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class FrequencyDescComparator<T> implements Comparator {

    public static final FrequencyDescComparator FREQUENCY_DESC;
    public static final FrequencyDescComparator instance = new FrequencyDescComparator();
    public static final FrequencyDescComparator INSTANCE = new FrequencyDescComparator();

    FrequencyDescComparator() {
    }

    public final int compareFrequency(InformationBean l1, InformationBean l2) {
        // Passing l2 first reverses the order: 10.0 before 2.5, and NaN ahead of every number.
        return Float.compare(l2.frequecy, l1.frequecy);
    }

    public final int compareBeans(GradePojo.GradeRefferalsTableBean.InformationBean o1, GradePojo.GradeRefferalsTableBean.InformationBean o2) {
        return Float.compare(o2.frequecy, o1.frequecy);
    }

    public final int compareDayWeek(DayWeekPojo.DayWeekReferralsTableBean.InformationBean p1, DayWeekPojo.DayWeekReferralsTableBean.InformationBean p2) {
        // With p1 at 7 and p2 at 3 this computes compare(3, 7) = -1, so 7 sorts first.
        return Intrinsics.compare(p2.frequecy, p1.frequecy);
    }

    public int compare(InformationBean first, InformationBean second) {
        return this.compareFrequency(first, second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (o1 instanceof GradePojo.GradeRefferalsTableBean.InformationBean) {
            return compareBeans((GradePojo.GradeRefferalsTableBean.InformationBean)o1, (GradePojo.GradeRefferalsTableBean.InformationBean)o2);
        }
        if (o1 instanceof DayWeekPojo.DayWeekReferralsTableBean.InformationBean) {
            return compareDayWeek((DayWeekPojo.DayWeekReferralsTableBean.InformationBean)o1, (DayWeekPojo.DayWeekReferralsTableBean.InformationBean)o2);
        }
        // Anything not grade or day-of-week is cast to the behavior bean; another type throws
        // ClassCastException.
        return this.compare((InformationBean)o1, (InformationBean)o2);
    }

    static {
        FrequencyDescComparator comparator = new FrequencyDescComparator();
        FREQUENCY_DESC = comparator;
    }
}
