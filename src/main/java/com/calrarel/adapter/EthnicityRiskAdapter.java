/*
 * Backs a RecyclerView table of per-ethnicity enrollment figures. Position 0 is a clickable
 * heading, the next positions each show one StudentEthnicityTableBean, and the last position shows
 * the first TotalsBean. Clicking a heading cell sorts the row list in place with one of this
 * package's comparator singletons and flips a direction flag. The click then puts an up or down
 * icon on that cell through the primary service, clears the icons on every other heading cell, and
 * calls notifyDataSetChanged so all rows rebind in the new order. The adapter works directly on
 * the EthnicityPojo given to its constructor, so sorting reorders the caller's list.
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
import com.calrarel.helpers.Services;
import com.calrarel.pojo.EthnicityPojo;

import kotlin.collections.CollectionsKt;

// Ethnicity risk table: a heading row, one row per ethnicity and a totals footer row.
public final class EthnicityRiskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Source of every row and of the footer totals. Counting, view-type choice and binding all read
    * its list size, so the list must not change size without a notify call.
    */
   private EthnicityPojo ethnicityPojo=null;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for the
     * heading, 1 for a data row and 2 for the footer.
     */
    private int headingViewType=0;
    private final int itemViewType=1;
    private final int footerViewType=2;
    /**
     * Direction flags, all false at start. true means the last click on that column sorted
     * descending, so the next click sorts ascending. The listeners on heading cells 4, 5 and 6 all
     * read and write percentageSorted.
     */
    private boolean ethnicitySorted, enrolledSorted,enrolledReferralsSorted, percentageSorted;
    private Context context;

    public EthnicityRiskAdapter(Context mContext, EthnicityPojo ethnicityPojo) {
        context = mContext;
        this.ethnicityPojo = ethnicityPojo;
    }

    /**
     * Inflates the layout for the view type without attaching it to the parent. getItemViewType
     * produces only the three codes, so each branch pairs one code with its layout and holder
     * class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.headingViewType) {
                return new HeadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ethnicity_risk_heading, parent, false));
        } else if (viewType == this.itemViewType) {
             return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ethnicity_risk, parent, false));
        } else if (viewType == this.footerViewType) {
              return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ethnicity_risk_bottom, parent, false));
        }
        else return null;
    }

    /**
     * Dispatches on holder class rather than position. The heading gets six click listeners, a
     * data row shows list entry position - 1, and the footer shows the first totals entry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadingViewHolder) {
                final HeadingViewHolder itemHeader = (HeadingViewHolder) holder;
                // Listeners are set again on every bind of the heading, replacing the earlier
                // ones. Each listener captures itemHeader so it can move the sort icons on that
                // holder's views.
                itemHeader.getHeaderText1().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggle trace: the first click finds the flag false, sets it true, sorts
                        // descending and shows the down icon. The second click finds it true,
                        // sorts ascending and shows the up icon.
                        if (isEthnicitySorted()) {
                            setEthnicitySorted(false);
                            // sortWith reorders the mutable list in place, so every later
                            // getItemCount and bind sees the new order.
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EthnicityAscendingComparator.ascending);
                            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText1());
                        } else {
                            setEthnicitySorted(true);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EthnicityDescendingComparator.descending);
                            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText1());
                        }
                        //Removing Sort Indicators from non Clicked
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText6());
                        // Rebinds all positions, including the heading. Without this call the list
                        // would be sorted but the screen would keep showing rows in the old order.
                        notifyDataSetChanged();
                    }
                });
                itemHeader.getHeaderText2().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Follows the same toggle as the ethnicity cell, keyed on enrolledSorted,
                        // with the enrolled counts compared through Float.compare.
                        if (isEnrolledSorted()) {
                            setEnrolledSorted(false);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EnrolledAscendingComparator.ascending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText2());

                        } else {
                            setEnrolledSorted(true);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EnrolledDescendingComparator.descending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText2());
                        }
                        //Removing Sort Indicators from non Clicked
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText6());
                        notifyDataSetChanged();
                    }
                });
                // Cell 3 toggles on enrolledReferralsSorted, sorts by
                // enrolled_students_with_referrals, and clears the icons on cells 1, 2, 4, 5 and
                // 6.
                itemHeader.getHeaderText3().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isEnrolledReferralsSorted()) {
                            setEnrolledReferralsSorted(false);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EnrolledReferralsAscendingComparator.ascending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText3());
                        } else {
                            setEnrolledReferralsSorted(true);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, EnrolledReferralsDescendingComparator.descending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText3());
                        }
                        //Removing Sort Indicators from non Clicked
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText6());
                        notifyDataSetChanged();
                    }
                });

                // Cell 4 sorts on the percentage_enrolled_students strings, which the comparators
                // hand to AlphanumericComparator rather than parsing as numbers.
                itemHeader.getHeaderText4().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This column uses the shared percentageSorted flag. When the flag is
                        // false, the click sorts with PercentageDescendingComparator.
                        if (isPercentageSorted()) {
                            setPercentageSorted(false);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, PercentageAscendingComparator.ascending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                            Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText4());

                        } else {
                            setPercentageSorted(true);
                            CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, PercentageDescendingComparator.descending);
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                            Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                            Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText4());
                        }
                        //Removing Sort Indicators from non Clicked
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText6());
                        notifyDataSetChanged();
                    }
                });

            // Cell 5 reuses percentageSorted, so its direction depends on the last click on cell
            // 4, 5 or 6. If cell 4 was just sorted descending, the flag is true and a click here
            // sorts ascending.
            itemHeader.getHeaderText5().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPercentageSorted()) {
                        setPercentageSorted(false);
                        CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, PercentageReferralsAscendingComparator.ascending);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText5());

                    } else {
                        setPercentageSorted(true);
                        CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, PercentageReferralsDescendingComparator.descending);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText5());
                    }
                    //Removing Sort Indicators from non Clicked
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText6());
                    notifyDataSetChanged();
                }
            });
            // Cell 6 sorts on riskindex and also toggles percentageSorted. It clears cells 1 to 5
            // inside each branch because no column comes after it.
            itemHeader.getHeaderText6().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPercentageSorted()) {
                        setPercentageSorted(false);
                        CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, RiskIndexAscendingComparator.ascending);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeaderText6());

                    } else {
                        setPercentageSorted(true);
                        CollectionsKt.sortWith(ethnicityPojo.student_ethnicity_table, RiskIndexDescendingComparator.descending);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeaderText5());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeaderText6());
                    }
                    notifyDataSetChanged();
                }
            });

        }
        else  if(holder instanceof ItemViewHolder) {
               ItemViewHolder itemReferralHolder = (ItemViewHolder) holder;
                // Position 0 is the heading, so the data row at position p shows list index p - 1.
                // With three entries, positions 1, 2 and 3 show indices 0, 1 and 2.
                EthnicityPojo.StudentEthnicityTableBean itemObj = ethnicityPojo.student_ethnicity_table.get(position - 1);
                // A null entry skips binding and leaves the row's views as they were.
                if (itemObj != null) {
                    itemReferralHolder.getItemText1().setText(itemObj.ethinicity);
                    // The (int) cast drops any fractional part before display, so a count of 12.9
                    // would show as 12.
                    itemReferralHolder.getItemText2().setText(String.valueOf((int) itemObj.enrolled_students));
                    itemReferralHolder.getItemText3().setText(String.valueOf((int) itemObj.enrolled_students_with_referrals));
                    // The two percentage columns show the stored text as is, without reformatting.
                    itemReferralHolder.getItemText4().setText(itemObj.percentage_enrolled_students);
                    itemReferralHolder.getItemText5().setText(itemObj.percentage_enrolled_students_with_referrals);
                    // riskindex is converted to its String form and passed to the primary
                    // service's formatTwoDecimals for display.
                    itemReferralHolder.getItemText6().setText(Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(itemObj.riskindex)));
                }
            } else if(holder instanceof FooterViewHolder) {
                FooterViewHolder itemFooter = (FooterViewHolder) holder;
                // Only the first TotalsBean is shown, so totals must hold at least one element or
                // get(0) throws IndexOutOfBoundsException. The first footer cell is not set here
                // and keeps its layout text.
                EthnicityPojo.TotalsBean itemObj = ethnicityPojo.totals.get(0);
                if(itemObj!=null) {
                    // Uses the same truncating cast and risk-index formatting as the data rows.
                    itemFooter.getFooterText2().setText(String.valueOf((int) itemObj.total_enrolled_students));
                    itemFooter.getFooterText3().setText(String.valueOf((int) itemObj.total_enrolled_students_with_referral));
                    itemFooter.getFooterText4().setText(itemObj.total_percentage_enrolled_students);
                    itemFooter.getFooterText5().setText(itemObj.total_percentage_enrolled_students_with_referral);
                    itemFooter.getFooterText6().setText(Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(itemObj.total_riskindex)));
                }
            }
    }

    @Override
    public int getItemCount() {
        // Adds one heading and one footer around the data rows. Three entries give 5 positions,
        // and an empty list still gives 2: the heading and the footer.
        return ethnicityPojo.student_ethnicity_table.size() + 2;
    }
    @Override
    public int getItemViewType(int position) {
        // The heading is checked first, so position 0 stays the heading even when the list is
        // empty and the footer test would also match.
        if (isHeaderPosition(position)) {
            return headingViewType;
        } else if (isFooterPosition(position)) {
                return footerViewType;
        } else {
            return itemViewType;
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Any position past the last data index counts as the footer. With three entries that is
     * position 4, since positions 1 to 3 are data.
     */
    private boolean isFooterPosition(int position) {
        return position > ethnicityPojo.student_ethnicity_table.size();
    }

    /**
     * Accessors for the direction flags, which the heading listeners use to read and flip the sort
     * direction of each column.
     */
    public final void setEthnicitySorted(boolean ethnicitySorted) {
        this.ethnicitySorted = ethnicitySorted;
    }

    public final boolean isEthnicitySorted() {
        return this.ethnicitySorted;
    }

    public final void setEnrolledSorted(boolean enrolledSorted) {
        this.enrolledSorted = enrolledSorted;
    }

    public final boolean isEnrolledSorted() {
        return this.enrolledSorted;
    }

    public final void setEnrolledReferralsSorted(boolean enrolledReferralsSorted) {
        this.enrolledReferralsSorted = enrolledReferralsSorted;
    }

    public final boolean isEnrolledReferralsSorted() {
        return this.enrolledReferralsSorted;
    }

    public final void setPercentageSorted(boolean percentageSorted) {
        this.percentageSorted = percentageSorted;
    }

    public final boolean isPercentageSorted() {
        return this.percentageSorted;
    }

    /**
     * Returns the instance given to the constructor, with its rows in their current sort order.
     */
    public final EthnicityPojo getEthnicityPojo() {
        return this.ethnicityPojo;
    }

    /**
     * Holds the six heading cells. The casts require the views with ids ierhText1 to ierhText6 to
     * be RobotoRegular, or construction throws ClassCastException.
     */
    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        private RobotoRegular headerText1;
        private RobotoRegular headerText2;
        private RobotoRegular headerText3;
        private RobotoRegular headerText4;
        private RobotoRegular headerText5;

        private RobotoRegular headerText6;
        public HeadingViewHolder(View itemView) {
            super(itemView);
            this.headerText1 = (RobotoRegular) itemView.findViewById(R.id.ierhText1);
            this.headerText2 = (RobotoRegular)itemView.findViewById( R.id.ierhText2);
            this.headerText3 = (RobotoRegular)itemView.findViewById( R.id.ierhText3);
            this.headerText4 = (RobotoRegular)itemView.findViewById( R.id.ierhText4);
            this.headerText5=(RobotoRegular) itemView.findViewById( R.id.ierhText5);
            this.headerText6=(RobotoRegular) itemView.findViewById( R.id.ierhText6);
        }
        public final RobotoRegular getHeaderText1() {
            return this.headerText1;
        }
        public final RobotoRegular getHeaderText2() {
            return this.headerText2;
        }
        public final RobotoRegular getHeaderText3() {
            return this.headerText3;
        }
        public final RobotoRegular getHeaderText4() {
            return this.headerText4;
        }
        public final RobotoRegular getHeaderText5() {
            return this.headerText5;
        }
        public final RobotoRegular getHeaderText6() {
            return this.headerText6;
        }

    }
    /**
     * Holds the six cells of a data row, which onBindViewHolder fills in order: ethnicity,
     * enrolled, enrolled with referrals, the two percentages, and the risk index.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemText1;
        private TextView itemText2;
        private TextView itemText3;
        private TextView itemText4;
        private TextView itemText5;
        private TextView itemText6;


        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemText1 = (TextView) itemView.findViewById(R.id.ierText1);
            this.itemText2 =(TextView) itemView.findViewById( R.id.ierText2);
            this.itemText3 =(TextView) itemView.findViewById( R.id.ierText3);
            this.itemText4 =(TextView) itemView.findViewById( R.id.ierText4);
            this.itemText5 =(TextView) itemView.findViewById( R.id.ierText5);
            this.itemText6 =(TextView) itemView.findViewById( R.id.ierText6);
        }
        public final TextView getItemText1() {
            return this.itemText1;
        }
        public final TextView getItemText2() {
            return this.itemText2;
        }
        public final TextView getItemText3() {
            return this.itemText3;
        }
        public final TextView getItemText4() {
            return this.itemText4;
        }
        public final TextView getItemText5() {
            return this.itemText5;
        }
        public final TextView getItemText6() {
            return this.itemText6;
        }


    }
    /**
     * Holds the six footer cells as RobotoBold views. Only cells 2 to 6 have getters, matching the
     * five totals that onBindViewHolder writes.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        private RobotoBold footerText1;
        private RobotoBold footerText2;
        private RobotoBold footerText3;
        private RobotoBold footerText4;
        private RobotoBold footerText5;

        private RobotoBold footerText6;
        public FooterViewHolder(View itemView) {
            super(itemView);
            this.footerText1= (RobotoBold) itemView.findViewById( R.id.ierbText1);
            this.footerText2= (RobotoBold) itemView.findViewById( R.id.ierbText2);
            this.footerText3= (RobotoBold) itemView.findViewById( R.id.ierbText3);
            this.footerText4= (RobotoBold) itemView.findViewById( R.id.ierbText4);
            this.footerText5= (RobotoBold) itemView.findViewById( R.id.ierbText5);
            this.footerText6= (RobotoBold)itemView.findViewById(R.id.ierbText6);
        }
        public final RobotoBold getFooterText2() {
            return this.footerText2;
        }
        public final RobotoBold getFooterText3() {
            return this.footerText3;
        }
        public final RobotoBold getFooterText4() {
            return this.footerText4;
        }
        public final RobotoBold getFooterText5() {
            return this.footerText5;
        }
        public final RobotoBold getFooterText6() {
            return this.footerText6;
        }

    }
}
