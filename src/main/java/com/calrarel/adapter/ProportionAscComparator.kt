package com.calrarel.adapter

import com.calrarel.customclass.AlphanumericComparator
import com.calrarel.pojo.DayWeekPojo

object ProportionAscComparator : Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{
    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {
        // The proportion text is ordered by AlphanumericComparator rather than by frequecy. A null
        // item throws.
        return AlphanumericComparator().compare(p1!!.proportion, p2!!.proportion)
    }
}
