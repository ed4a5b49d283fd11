/*
 * Orders referral information rows by frequency, largest first, by swapping the arguments to
 * Float.compare; the raw compare casts its Objects and delegates.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByFrequencyDescending<T> implements Comparator
{
  public static final SortByFrequencyDescending INSTANCE=new SortByFrequencyDescending();
  public final int compareFrequencies(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // With the swap, rows with frequencies 5 and 2 give a negative result, so 5 comes first.
    return Float.compare(l2.frequecy,l1.frequecy);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareFrequencies((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
