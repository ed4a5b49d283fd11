/*
 * Orders referral information rows by frequency, smallest first. The raw compare casts both
 * arguments and hands them to the typed method, and the shared INSTANCE holds no state.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByFrequencyAscending<T> implements Comparator
{
  public static final SortByFrequencyAscending INSTANCE=new SortByFrequencyAscending();
  public final int compareFrequencies(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // Float.compare puts NaN after every number and -0.0 before 0.0.
    return Float.compare(l1.frequecy,l2.frequecy);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareFrequencies((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
