package com.calrarel.adapter

import com.calrarel.customclass.DayComparator
import com.calrarel.pojo.DayWeekPojo

object DayAscComparator : Comparator<DayWeekPojo.DayWeekReferralsTableBean.InformationBean>{
    override fun compare(p1: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?,
                         p2: DayWeekPojo.DayWeekReferralsTableBean.InformationBean?): Int {
        // Both days are lower-cased so letter case does not affect DayComparator's order. A null
        // item throws.
        return DayComparator().compare(p1!!.day.toLowerCase(), p2!!.day.toLowerCase())
    }

}
