package com.calrarel.adapter

import com.calrarel.customclass.AlphanumericComparator
import com.calrarel.pojo.DayWeekPojo

object ProportionDescComparator: Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{
    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {
        // Swapped arguments give the reverse of ProportionAscComparator's order. A null item
        // throws.
        return AlphanumericComparator().compare(p2!!.proportion, p1!!.proportion)
    }
}
