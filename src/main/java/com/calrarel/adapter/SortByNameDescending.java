/*
 * Orders referral information rows by student_names, descending, by calling compareTo on the
 * second row's name with the first's; the raw compare casts and delegates.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByNameDescending<T> implements Comparator
{
  public static final SortByNameDescending INSTANCE=new SortByNameDescending();
  public final int compareNames(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // Because compareTo is case-sensitive, lowercase names come before uppercase ones in this
    // order.
    return l2.student_names.compareTo(l1.student_names);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareNames((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
