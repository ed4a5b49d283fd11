package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

/**
 * Reverse of ProportionAscComparator; a new comparator is made on every comparison.
 */
final class ProportionDescComparator<T> implements Comparator
{

    public static final ProportionDescComparator instance = new ProportionDescComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        final AlphanumericComparator gradeAscComparator = new AlphanumericComparator();
        // Swapped arguments put the largest proportion first.
        return gradeAscComparator.compare(o2.proportion, o1.proportion);

    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }

}
