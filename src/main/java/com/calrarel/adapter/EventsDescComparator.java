/*
 * Orders suspension information rows by event count, descending. One stateless shared instance,
 * built in the static block, is passed to the adapter's sort.
 */
package com.calrarel.adapter;

import com.calrarel.pojo.SuspensionNoIndividualPojo.InformationBean;

import java.util.Comparator;

final class EventsDescComparator implements Comparator {
   public static final EventsDescComparator INSTANCE;

   public final int compareItems(InformationBean l1, InformationBean l2) {
      // The arguments are swapped, so 10.0 comes before 7.0 and NaN sorts first.
      return Double.compare(l2.event, l1.event);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareItems((InformationBean)first, (InformationBean)second);
   }

   private EventsDescComparator() {
   }

   static {
      EventsDescComparator instance = new EventsDescComparator();
      INSTANCE = instance;
   }
}
