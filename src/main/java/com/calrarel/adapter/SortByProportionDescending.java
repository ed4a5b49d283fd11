/*
 * Orders referral information rows by their proportion values, descending, by handing them to
 * AlphanumericComparator in reverse order; the raw compare casts its Objects and delegates.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByProportionDescending<T> implements Comparator
{
  public static final SortByProportionDescending INSTANCE=new SortByProportionDescending();
  public final int compareProportions(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    AlphanumericComparator comparator=new AlphanumericComparator();
    // Swapping l2 and l1 reverses whatever order AlphanumericComparator gives and changes none of
    // its other rules.
    return comparator.compare(l2.proportion,l1.proportion);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareProportions((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
