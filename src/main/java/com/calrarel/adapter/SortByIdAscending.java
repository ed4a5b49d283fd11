/*
 * Orders referral information rows by student_id, smallest first; the adapter passes this shared
 * stateless INSTANCE to sortWith when the id column turns ascending.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByIdAscending<T> implements Comparator
{
  public static final SortByIdAscending INSTANCE=new SortByIdAscending();
  public final int compareIds(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // student_id goes through Float.compare, so it is compared as a float value.
    return Float.compare(l1.student_id, l2.student_id);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareIds((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
