package com.calrarel.adapter

import com.calrarel.pojo.DayWeekPojo

object FrequencyDescComparator : Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{

    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {

        // The arguments are swapped so the largest frequecy comes first. A null item throws.
        return p2!!.frequecy.compareTo(p1!!.frequecy)
    }
}
