/*
 * Gives the reverse grade order by passing the two grades to AlphanumericComparator in swapped
 * order, so the result mirrors GradeAscComparator exactly.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class GradeDescComparator<T> implements Comparator
{
    public static final GradeDescComparator instance = new GradeDescComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        final AlphanumericComparator gradeAscComparator = new AlphanumericComparator();
        return gradeAscComparator.compare(o2.grade, o1.grade);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }
}
