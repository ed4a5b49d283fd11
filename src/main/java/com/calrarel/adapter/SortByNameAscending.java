/*
 * Orders referral information rows by student_names in ascending String order; the raw compare
 * casts its arguments to the row type and delegates.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByNameAscending<T> implements Comparator
{
  public static final SortByNameAscending INSTANCE=new SortByNameAscending();
  public final int compareNames(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // String.compareTo is case-sensitive and goes by char code, so "Zoe" sorts before "adam".
    return l1.student_names.compareTo(l2.student_names);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareNames((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
