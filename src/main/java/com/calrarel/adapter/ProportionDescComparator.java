/*
 * Orders referral information rows by their proportion text in the reverse of
 * AlphanumericComparator order, for behavior, grade and day-of-week beans. compare(Object, Object)
 * chooses by the first argument's runtime type and casts the second to match, so one list must
 * hold a single bean kind. The class has no instance fields, so its three static instances act
 * alike.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean.InformationBean;
import com.calrarel.pojo.DayWeekPojo;
import com.calrarel.pojo.GradePojo;

import java.util.Comparator;

final class ProportionDescComparator<T> implements Comparator {

    public static final ProportionDescComparator PROPORTION_DESC;
    public static final ProportionDescComparator instance = new ProportionDescComparator();
    public static final ProportionDescComparator INSTANCE = new ProportionDescComparator();

    ProportionDescComparator() {
    }

    public final int compareProportion(InformationBean l1, InformationBean l2) {
        AlphanumericComparator comparator = new AlphanumericComparator();
        // The arguments go to AlphanumericComparator swapped, which reverses whatever order it
        // gives the ascending comparator; each call builds its own instance.
        return comparator.compare(l2.proportion, l1.proportion);
    }

    public final int compareBeans(GradePojo.GradeRefferalsTableBean.InformationBean o1, GradePojo.GradeRefferalsTableBean.InformationBean o2) {
        final AlphanumericComparator gradeAscComparator = new AlphanumericComparator();
        return gradeAscComparator.compare(o2.proportion, o1.proportion);
    }

    public final int compareDayWeek(DayWeekPojo.DayWeekReferralsTableBean.InformationBean p1, DayWeekPojo.DayWeekReferralsTableBean.InformationBean p2) {
        return new AlphanumericComparator().compare(p2.proportion, p1.proportion);
    }

    public int compare(InformationBean first, InformationBean second) {
        return this.compareProportion(first, second);
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (o1 instanceof GradePojo.GradeRefferalsTableBean.InformationBean) {
            return compareBeans((GradePojo.GradeRefferalsTableBean.InformationBean)o1, (GradePojo.GradeRefferalsTableBean.InformationBean)o2);
        }
        if (o1 instanceof DayWeekPojo.DayWeekReferralsTableBean.InformationBean) {
            return compareDayWeek((DayWeekPojo.DayWeekReferralsTableBean.InformationBean)o1, (DayWeekPojo.DayWeekReferralsTableBean.InformationBean)o2);
        }
        // Any other type is treated as a behavior bean; a mismatched type throws
        // ClassCastException.
        return this.compare((InformationBean)o1, (InformationBean)o2);
    }

    static {
        ProportionDescComparator comparator = new ProportionDescComparator();
        // Assigned after instance and INSTANCE, in textual order; the referral adapter uses this
        // one.
        PROPORTION_DESC = comparator;
    }
}
