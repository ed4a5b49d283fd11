/*
 * Orders referral information rows by frequency, smallest first, for three bean kinds: behavior,
 * grade and day-of-week. compare(Object, Object) picks the method by the runtime type of the first
 * argument and casts the second to the same type, so one list must hold a single kind. The class
 * has no instance fields, so FREQUENCY_ASC, instance and INSTANCE behave identically.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;
import com.calrarel.pojo.DayWeekPojo;
import com.calrarel.pojo.GradePojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final class FrequencyAscComparator<T> implements Comparator {

    public static final FrequencyAscComparator FREQUENCY_ASC;
    public static final FrequencyAscComparator instance = new FrequencyAscComparator();
    public static final FrequencyAscComparator INSTANCE = new FrequencyAscComparator();

    FrequencyAscComparator() {
    }

    public final int compareFrequency(InformationBean l1, InformationBean l2) {
        // Float.compare orders numerically: 2.5 before 10.0, and NaN after every number.
        return Float.compare(l1.frequecy, l2.frequecy);
    }

    public final int compareBeans(GradePojo.GradeRefferalsTableBean.InformationBean o1, GradePojo.GradeRefferalsTableBean.InformationBean o2) {
        return Float.compare(o1.frequecy, o2.frequecy);
    }

    public final int compareDayWeek(DayWeekPojo.DayWeekReferralsTableBean.InformationBean p1, DayWeekPojo.DayWeekReferralsTableBean.InformationBean p2) {
        // Intrinsics.compare gives -1, 0 or 1 for whole-number values, so 3 against 7 gives -1.
        return Intrinsics.compare(p1.frequecy, p2.frequecy);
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
        FrequencyAscComparator comparator = new FrequencyAscComparator();
        FREQUENCY_ASC = comparator;
    }
}
