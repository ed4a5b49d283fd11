package com.calrarel.adapter

import com.calrarel.pojo.DayWeekPojo

object FrequencyAscComparator : Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{

    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {

        // Orders by the natural order of frequecy, smallest first. A null item throws.
        return p1!!.frequecy.compareTo(p2!!.frequecy)
    }
}
