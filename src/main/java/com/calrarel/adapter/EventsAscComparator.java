/*
 * Orders suspension information rows by event count, ascending. One stateless shared instance,
 * built in the static block, is passed to the adapter's sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class EventsAscComparator implements Comparator {
   public static final EventsAscComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // Double.compare sorts 3.0, 10.0, 7.0 into 3.0, 7.0, 10.0, with NaN last.
      return Double.compare(l1.event, l2.event);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private EventsAscComparator() {
   }

   static {
      EventsAscComparator instance = new EventsAscComparator();
      INSTANCE = instance;
   }
}
