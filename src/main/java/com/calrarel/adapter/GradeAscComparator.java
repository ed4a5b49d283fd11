/*
 * Orders grade-table entries by their grade field, ascending, by handing each pair of grades to a
 * new AlphanumericComparator; GradeAdapter passes the shared instance to sortWith.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.GradePojo.GradeRefferalsTableBean.InformationBean;

import java.util.Comparator;

final class GradeAscComparator<T> implements Comparator
{
    public static final GradeAscComparator instance = new GradeAscComparator();

    public final int compareBeans(InformationBean o1, InformationBean o2)
    {
        final AlphanumericComparator gradeAscComparator = new AlphanumericComparator();
        return gradeAscComparator.compare(o1.grade, o2.grade);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareBeans((InformationBean)o1, (InformationBean)o2);
    }

}
