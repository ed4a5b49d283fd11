/*
 * Orders referral information rows by their proportion values, ascending, using
 * AlphanumericComparator. The raw compare casts both arguments to the row type and passes them to
 * the typed method.
 */
package com.calrarel.adapter;

import com.calrarel.customclass.AlphanumericComparator;
import com.calrarel.pojo.StudentReferralPojo;

import java.util.Comparator;

final class SortByProportionAscending<T> implements Comparator
{
  public static final SortByProportionAscending INSTANCE=new SortByProportionAscending();
  public final int compareProportions(StudentReferralPojo.StudentRefferalsTableBean.InformationBean l1,StudentReferralPojo.StudentRefferalsTableBean.InformationBean l2)
  {
    // A new comparator is built on every comparison, so one sort creates one per compare call.
    AlphanumericComparator comparator=new AlphanumericComparator();
    return comparator.compare(l1.proportion,l2.proportion);
  }

  @Override
  public int compare(Object o1,Object o2)
  {
    return compareProportions((StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o1,(StudentReferralPojo.StudentRefferalsTableBean.InformationBean)o2);
  }
}
