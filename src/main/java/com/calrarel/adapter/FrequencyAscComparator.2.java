package com.calrarel.adapter;

import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Orders rows by frequency, smallest first.
 */
final class FrequencyAscComparator <T> implements Comparator
{
    public static final FrequencyAscComparator instance = new FrequencyAscComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        // Float.compare puts NaN after every number and -0.0 before 0.0.
        return Float.compare(o1.frequecy, o2.frequecy);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }
}
