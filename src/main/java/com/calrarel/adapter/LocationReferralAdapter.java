/*
 * Shows a location referral table in a RecyclerView: one heading row, one row per entry of the
 * information list, and one total row at the end. getItemViewType maps each position to one of
 * three view types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Tapping a heading sorts the shared list in place with one of the six comparators, flips that
 * column's own flag, moves the sort icon to that heading and rebinds every row. The information
 * list and the total must be non-null whenever rows are counted or bound.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.LocationReferralPojo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    

    /**
     * View type of the total row, set to 2 in the constructor.
     */
    private final int bottomType;

    /**
     * View type of each referral row, set to 1 in the constructor.
     */
    private final int referralType;

    /**
     * Never assigned, so it keeps the default 0, which keeps the three view types distinct.
     */
    private int headingType;

    /**
     * True after the frequency heading last sorted descending, so the next tap sorts ascending; it
     * starts false, so the first tap sorts descending.
     */
    private boolean frequencySorted;

    /**
     * Same toggle as frequencySorted, for the location heading.
     */
    private boolean locationSorted;

    private Context context;

    /**
     * Same toggle as frequencySorted, for the proportion heading.
     */
    private boolean proportionSorted;

    /**
     * The caller's object, kept by reference: sorting reorders its information list in place, so
     * other holders of that list see the new order.
     */
    private LocationReferralPojo.LocationRefferalsTableBean locationReferral;

    /**
     * The footer sits at position size + 1, the only position above size; with 3 entries position
     * 4 is the footer and positions 1 to 3 are not. A null list throws NullPointerException.
     */
    private final boolean isBottomPosition(int position) {
      List information = this.locationReferral.information;
      if(information == null) {
         Intrinsics.throwNpe();
      }

      return position > information.size();
   }

   /**
    * Row 0 is always the heading, even when the list is empty.
    */
   private final boolean isHeadingPosition(int position) {
      return position == 0;
   }

    /**
     * With 3 entries this gives 5 rows: heading at 0, entries at 1 to 3 and the total at 4; an
     * empty list still gives 2 rows, heading and total. A null list throws NullPointerException.
     */
    @Override
    public int getItemCount() {
        List information = this.locationReferral.information;
        if(information == null) {
            Intrinsics.throwNpe();
        }

        // one heading row and one total row around the referral rows
        return 2 + information.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  viewHolder, int position) {
        // Listeners are set again on every bind of the heading, each replacing the one from the
        // previous bind; they read the adapter's fields at tap time, not at bind time.
        if(viewHolder instanceof  LocationReferralAdapter.HeaderHolder) {
            final LocationReferralAdapter.HeaderHolder header = (LocationReferralAdapter.HeaderHolder)viewHolder;
            // each heading toggles the sort order of its column and marks the headings accordingly
            header.getHeadingText1().setOnClickListener(new View.OnClickListener() {
                // Each tap flips only this column's flag, so the three columns keep independent
                // toggles.
                public final void onClick(View v) {
                    List information;
                    AppUtils appUtils;
                    // A true flag means the last location sort was descending, so this tap sorts
                    // ascending, clears the flag and shows the up icon.
                    if(LocationReferralAdapter.this.isLocationSorted()) {
                        LocationReferralAdapter.this.setLocationSorted(false);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, LocationAscendingComparator.locationAscending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.showSortUpIcon((TextView)headingView);
                    } else {
                        LocationReferralAdapter.this.setLocationSorted(true);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, LocationDescendingComparator.locationDescending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.showSortDownIcon((TextView)headingView);
                    }

                    // Only the tapped heading keeps an icon; the other two lose theirs. Their
                    // flags are not reset, so each resumes its own toggle on its next tap.
                    appUtils = Services.Companion.getPrimaryService();
                    TextView headingView = header.getHeadingText2();
                    appUtils.clearDrawables((TextView)headingView);
                    appUtils = Services.Companion.getPrimaryService();
                    headingView = header.getHeadingText3();
                    appUtils.clearDrawables((TextView)headingView);
                    // Sorting moved entries between positions, so every bound row must be redrawn;
                    // without this the rows keep their old text.
                    LocationReferralAdapter.this.notifyDataSetChanged();
                }
            });
            header.getHeadingText2().setOnClickListener((new View.OnClickListener() {
                public final void onClick(View v) {
                    List information;
                    AppUtils appUtils;
                    // A true flag means the last frequency sort was descending, so this tap sorts
                    // ascending; heading 1 loses its icon inside each branch and heading 3 after
                    // the branch.
                    if(LocationReferralAdapter.this.isFrequencySorted()) {
                        LocationReferralAdapter.this.setFrequencySorted(false);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, FrequencyAscendingComparator.frequencyAscending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText2();
                        appUtils.showSortUpIcon((TextView)headingView);
                    } else {
                        // First tap, or a tap after an ascending sort: largest frequency first and
                        // the down icon on heading 2.
                        LocationReferralAdapter.this.setFrequencySorted(true);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, FrequencyDescendingComparator.frequencyDescending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText2();
                        appUtils.showSortDownIcon((TextView)headingView);
                    }

                    appUtils = Services.Companion.getPrimaryService();
                    TextView headingView = header.getHeadingText3();
                    appUtils.clearDrawables((TextView)headingView);
                    // Rebinds all rows so they show the new frequency order.
                    LocationReferralAdapter.this.notifyDataSetChanged();
                }
            }));
            header.getHeadingText3().setOnClickListener((new View.OnClickListener() {
                public final void onClick(View v) {
                    List information;
                    AppUtils appUtils;
                    // A true flag means the last proportion sort was descending, so this tap sorts
                    // ascending; both branches clear headings 1 and 2 themselves, so nothing is
                    // cleared after the branch.
                    if(LocationReferralAdapter.this.isProportionSorted()) {
                        LocationReferralAdapter.this.setProportionSorted(false);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, ProportionAscendingComparator.proportionAscending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText2();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText3();
                        appUtils.showSortUpIcon((TextView)headingView);
                    } else {
                        // First tap, or a tap after an ascending sort: sorts with the descending
                        // proportion comparator and shows the down icon on heading 3.
                        LocationReferralAdapter.this.setProportionSorted(true);
                        information = LocationReferralAdapter.this.getLocationReferral().information;
                        CollectionsKt.sortWith(information, ProportionDescendingComparator.proportionDescending);
                        appUtils = Services.Companion.getPrimaryService();
                        TextView headingView = header.getHeadingText1();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText2();
                        appUtils.clearDrawables((TextView)headingView);
                        appUtils = Services.Companion.getPrimaryService();
                        headingView = header.getHeadingText3();
                        appUtils.showSortDownIcon((TextView)headingView);
                    }

                    // Rebinds all rows so they show the new proportion order.
                    LocationReferralAdapter.this.notifyDataSetChanged();
                }
            }));
        } else if(viewHolder instanceof LocationReferralAdapter.ReferralHolder) {
            // Reads the entry fresh on each bind, so rows reflect the list's current, possibly
            // re-sorted, order.
            LocationReferralAdapter.ReferralHolder referralHolder = (LocationReferralAdapter.ReferralHolder)viewHolder;
            List information = this.locationReferral.information;
            if(information == null) {
                Intrinsics.throwNpe();
            }

            // position 0 is the heading row
            Object item = information.get(position - 1);
            LocationReferralPojo.LocationRefferalsTableBean.InformationBean bean = (LocationReferralPojo.LocationRefferalsTableBean.InformationBean)item;
            // A null entry leaves the row's views untouched, so a recycled row keeps the text of
            // whatever it showed before.
            if(bean != null) {
                TextView textView = referralHolder.getLocationText();
                textView.setText(bean.location);
                textView = referralHolder.getFrequencyText();
                // Frequency is a float, shown cut to an int: 12.7 shows as 12.
                textView.setText(String.valueOf((int) bean.frequecy));
                textView = referralHolder.getProportionText();
                textView.setText(bean.proportion);
            }
        } else if(viewHolder instanceof LocationReferralAdapter.FooterHolder) {
            FooterHolder footer = (FooterHolder)viewHolder;
            // The total row shows only frequency and proportion sums; its label view is not
            // written here.
            LocationReferralPojo.LocationRefferalsTableBean.TotalBean total = this.locationReferral.total;
            // A null total throws NullPointerException here, so the total must be set before the
            // footer is bound.
            if(total == null) {
                Intrinsics.throwNpe();
            }

            if(total != null) {
                RobotoBold totalView = footer.getTotalFrequencyText();
                // Same cut to int as the referral rows: a total of 40.9 shows as 40.
                totalView.setText(String.valueOf((int) total.total_frequency));
                totalView = footer.getTotalProportionText();
                totalView.setText((total.total_proportion).toString());
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
      // The heading check comes first, so position 0 is type 0 even for an empty list; there,
      // position 1 is above size 0 and is type 2. Every other position is type 1.
      return this.isHeadingPosition(position)?this.headingType:(this.isBottomPosition(position)?this.bottomType:this.referralType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup  parent, int viewType) {
      Object holder;
      View view;
      if(viewType == this.headingType) {
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_referral_heading, parent, false);
         holder = new LocationReferralAdapter.HeaderHolder(view);
      } else if(viewType == this.referralType) {
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_referral, parent, false);
         holder = new LocationReferralAdapter.ReferralHolder(view);
      } else if(viewType == this.bottomType) {
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_referral_bottom, parent, false);
         holder = new LocationReferralAdapter.FooterHolder(view);
      } else {
         holder = null;
      }

      return (RecyclerView.ViewHolder)holder;
    }

    /**
     * Keeps both arguments by reference; headingType is left at its default, so only the other two
     * types are set here.
     */
    public LocationReferralAdapter(Context context, LocationReferralPojo.LocationRefferalsTableBean locationReferralPojo) {
      super();
     
      this.context = context;
      this.locationReferral = locationReferralPojo;
      this.bottomType = 2;
      this.referralType = 1;
   }

   public final void setLocationSorted(boolean locationSorted) {
      this.locationSorted = locationSorted;
   }

   public final void setFrequencySorted(boolean frequencySorted) {
      this.frequencySorted = frequencySorted;
   }

   public final boolean isLocationSorted() {
      return this.locationSorted;
   }

   public final void setProportionSorted(boolean proportionSorted) {
      this.proportionSorted = proportionSorted;
   }

   public final boolean isFrequencySorted() {
      return this.frequencySorted;
   }

   public final boolean isProportionSorted() {
      return this.proportionSorted;
   }

   /**
    * The heading listeners reach the list they sort through this getter.
    */
   public final LocationReferralPojo.LocationRefferalsTableBean getLocationReferral() {
      return this.locationReferral;
   }

    /**
     * Looks up the three heading views once per holder, in column order location, frequency,
     * proportion, matching the listeners that sort by those fields.
     */
    public final class HeaderHolder extends RecyclerView.ViewHolder {
        private RobotoRegular headingText1;

        private RobotoRegular headingText2;

        private RobotoRegular headingText3;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.headingText1 = (RobotoRegular)itemView.findViewById(R.id.ilorhText1);
            this.headingText2 = (RobotoRegular)itemView.findViewById(R.id.ilorhText2);
            this.headingText3 = (RobotoRegular)itemView.findViewById(R.id.ilorhText3);
        }

        public final RobotoRegular getHeadingText1() {
            return this.headingText1;
        }

        public final RobotoRegular getHeadingText2() {
            return this.headingText2;
        }

        public final RobotoRegular getHeadingText3() {
            return this.headingText3;
        }
    }

    /**
     * Looks up the label and both total views once per holder; only the two totals are exposed,
     * and the label keeps its layout text.
     */
    public final class FooterHolder extends RecyclerView.ViewHolder {
        private RobotoBold labelText;

        private RobotoBold totalFrequencyText;

        private RobotoBold totalProportionText;

        public FooterHolder(View itemView) {
            super(itemView);
            this.labelText = (RobotoBold)itemView.findViewById(R.id.ilorbText1);
            this.totalFrequencyText = (RobotoBold)itemView.findViewById(R.id.ilorbText2);
            this.totalProportionText = (RobotoBold)itemView.findViewById(R.id.ilorbText3);
        }

        public final RobotoBold getTotalFrequencyText() {
            return this.totalFrequencyText;
        }

        public final RobotoBold getTotalProportionText() {
            return this.totalProportionText;
        }
    }

    /**
     * Looks up the location, frequency and proportion views once per holder, in the same column
     * order as the heading, so each value lines up under its heading.
     */
    public final class ReferralHolder extends RecyclerView.ViewHolder {

        private TextView frequencyText;

        private TextView locationText;

        private TextView proportionText;

        public ReferralHolder(View itemView) {
            super(itemView);
            this.locationText = (TextView)itemView.findViewById(R.id.ilorText1);
            this.frequencyText = (TextView)itemView.findViewById(R.id.ilorText2);
            this.proportionText = (TextView)itemView.findViewById(R.id.ilorText3);
        }

        public final TextView getLocationText() {
            return this.locationText;
        }

        public final TextView getFrequencyText() {
            return this.frequencyText;
        }

        public final TextView getProportionText() {
            return this.proportionText;
        }
    }
}
