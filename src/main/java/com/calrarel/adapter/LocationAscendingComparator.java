/*
 * Orders referral entries by location name, lowest first, for the adapter's location heading.
 * compare casts both arguments to the entry type, and a null location throws NullPointerException
 * from compareTo.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class LocationAscendingComparator<T> implements Comparator {
   public static final LocationAscendingComparator locationAscending = new LocationAscendingComparator();

   public final int compareLocation(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      String firstLocation = first.location;
      String secondLocation = second.location;
      // String.compareTo compares char values, so it is case-sensitive: "Zurich" sorts before
      // "athens" because upper-case letters have lower values.
      return firstLocation.compareTo(secondLocation);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareLocation((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
