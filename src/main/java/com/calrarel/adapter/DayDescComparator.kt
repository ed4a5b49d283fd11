package com.calrarel.adapter

import com.calrarel.customclass.DayComparator
import com.calrarel.pojo.DayWeekPojo

object DayDescComparator : Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{

    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {
        // Swapping the arguments reverses DayComparator's order. Days are lower-cased first, and a
        // null item throws.
        return DayComparator().compare(p2!!.day.toLowerCase(), p1!!.day.toLowerCase())
    }
}
