package com.calrarel.adapter;

import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Reverse of FrequencyAscComparator.
 */
final class FrequencyDescComparator<T> implements Comparator
{
    public static final FrequencyDescComparator instance = new FrequencyDescComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        // Arguments swapped, so the largest frequency comes first and NaN leads.
        return Float.compare(o2.frequecy, o1.frequecy);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }

}
