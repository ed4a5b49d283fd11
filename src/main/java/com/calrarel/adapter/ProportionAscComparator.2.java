package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Orders rows by proportion through AlphanumericComparator, smallest first.
 */
final class ProportionAscComparator<T> implements Comparator
{
    public static final ProportionAscComparator instance = new ProportionAscComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        final AlphanumericComparator gradeAscComparator = new AlphanumericComparator();
        // A new comparator is made on every comparison.
        return gradeAscComparator.compare(o1.proportion, o2.proportion);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }
}
