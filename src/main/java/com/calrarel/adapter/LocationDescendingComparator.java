/*
 * Orders referral entries by location name, highest first, for the adapter's first tap on the
 * location heading; compare casts both arguments, and a null location throws NullPointerException.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.LocationReferralPojo;

import java.util.Comparator;

final class LocationDescendingComparator<T> implements Comparator {
   public static final LocationDescendingComparator locationDescending = new LocationDescendingComparator();

   public final int compareLocation(LocationReferralPojo.LocationRefferalsTableBean.InformationBean first, LocationReferralPojo.LocationRefferalsTableBean.InformationBean second) {
      String secondLocation = second.location;
      String firstLocation = first.location;
      // Calling compareTo on the second name reverses the ascending order, so "athens" now sorts
      // before "Zurich".
      return secondLocation.compareTo(firstLocation);
   }

   @Override
   public  int compare(Object first, Object second) {
      return this.compareLocation((LocationReferralPojo.LocationRefferalsTableBean.InformationBean)first, (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)second);
   }

}
