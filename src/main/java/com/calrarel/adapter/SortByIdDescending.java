/*
 * Orders referral information rows by student_id, largest first, by giving Float.compare the
 * arguments in reverse; the raw compare casts both Objects before delegating.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByIdDescending<T> implements Comparator
{
  public static final SortByIdDescending INSTANCE=new SortByIdDescending();
  public final int compareIds(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // For ids 3 and 9, compare(9,3) is positive, so 9 sorts ahead of 3.
    return Float.compare(l2.student_id,l1.student_id);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareIds((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
