/*
 * Shows a behavior referral table as a scrolling list: a heading row with three sortable columns,
 * one row per information entry, and a totals row. Positions map by a fixed offset, with the
 * heading at 0, entry i at i+1 and the footer at size+1, and getItemViewType, getItemCount and the
 * bind code all rely on it. Each heading column has a boolean flag that picks the direction of its
 * next sort. A click sorts the bean's information list in place with one of the six comparators in
 * this package and rebinds every row, so the displayed order lives in the data itself.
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
import com.calrarel.pojo.BehaviorReferralPojo.BehaviorRefferalsTableBean;
import com.calrarel.helpers.Services;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BehaviorReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind codes are heading 0, entry 1 and footer 2. getItemViewType returns them and
     * onCreateViewHolder matches on them, so the two must stay in step.
     */
    private final int headingViewType;
    private final int itemViewType;
    private final int bottomViewType;

    /**
     * Held by reference, not copied: heading clicks reorder its information list in place, and any
     * other code holding that list sees the new order.
     */
    private BehaviorRefferalsTableBean behaviorPojo;
    /**
     * Next-direction flag for the problem column, false at start. False means the next click sorts
     * descending and sets it true; true means ascending and sets it false. The frequency and
     * proportion flags work the same way, and clicks on other columns never reset them.
     */
    private boolean problemSorted;
    private boolean frequencySorted;
    private boolean proportionSorted;
    private Context context;

    public BehaviorReferralAdapter(Context mContext, BehaviorRefferalsTableBean behaviorPojo) {
        this.headingViewType = 0;
        this.bottomViewType = 2;
        this.itemViewType = 1;


        this.context = mContext;
        this.behaviorPojo = behaviorPojo;
    }

    private boolean isHeadingPosition(int position) {
        return (position == 0);
    }

    // The row after the last information entry shows the totals.
    private boolean isBottomPosition(int position) {
        List<BehaviorRefferalsTableBean.InformationBean> information = this.behaviorPojo.information;
        // With 3 entries the positions run 0 to 4, and only 4 exceeds 3, so exactly one footer row
        // follows; an empty list still yields heading 0 and footer 1.
        return position > information.size();
    }

    public int getItemViewType(int position) {
        if (isHeadingPosition(position)) {
            return this.headingViewType;
        }
        else {
            return isBottomPosition(position) ? this.bottomViewType : this.itemViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == this.headingViewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_referral_heading, parent, false);
            holder = new HeadingHolder(view);
        }
        else if (viewType == this.itemViewType) {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_referral, parent, false);
            holder = new ReferralItemHolder(view2);
        }
        else if (viewType == this.bottomViewType) {
            View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_referral_bottom, parent, false);
            holder = new FooterHolder(view3);
        }
        else {
            // getItemViewType yields only the three codes above, so this branch is not reached
            // through this adapter.
            return null;
        }

        return holder;
    }

    public int getItemCount() {
        List<BehaviorRefferalsTableBean.InformationBean> information = this.behaviorPojo.information;
        // Two rows beyond the entries, for heading and footer: 5 entries give 7 rows, and none
        // give 2.
        return information.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are set again on every bind, replacing those left on a recycled heading view.
        // Each click updates its flag and passes the list with one comparator to CollectionsKt.sortWith. It
        // then marks the clicked column's indicator, clears the other two, and refreshes every
        // row.
        if (holder instanceof HeadingHolder) {
            final HeadingHolder itemHeader = (HeadingHolder) holder;
            // The flag is read before it flips. Starting from false, the first click sorts
            // descending with the down icon, the second ascending with the up icon, and so on.
            itemHeader.getProblemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (BehaviorReferralAdapter.this.isProblemSorted()) {
                        BehaviorReferralAdapter.this.setProblemSorted(false);
                        // sortWith reorders the list itself and is stable, so entries with equal
                        // behavior text keep the order left by the previous sort, such as a
                        // frequency sort.
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, BehaviorAscComparator.BEHAVIOR_ASC);
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) itemHeader.getProblemView());
                    } else {
                        BehaviorReferralAdapter.this.setProblemSorted(true);
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, BehaviorDescComparator.BEHAVIOR_DESC);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) itemHeader.getProblemView());
                    }
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getFrequencyView());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProportionView());
                    // A full refresh is needed because a sort can move any entry row; it also
                    // rebinds this heading, which sets all three listeners again.
                    BehaviorReferralAdapter.this.notifyDataSetChanged();
                }
            });
            // Same toggle on the frequency flag. The problem indicator is cleared inside each
            // branch and the proportion indicator after it.
            itemHeader.getFrequencyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (BehaviorReferralAdapter.this.isFrequencySorted()) {
                        BehaviorReferralAdapter.this.setFrequencySorted(false);
                        // Frequencies compare as numbers through Float.compare, so 9 comes before
                        // 10, unlike a text sort that would put "10" first.
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, FrequencyAscComparator.FREQUENCY_ASC);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProblemView());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) itemHeader.getFrequencyView());
                    } else {
                        BehaviorReferralAdapter.this.setFrequencySorted(true);
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, FrequencyDescComparator.FREQUENCY_DESC);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProblemView());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) itemHeader.getFrequencyView());
                    }
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProportionView());
                    BehaviorReferralAdapter.this.notifyDataSetChanged();
                }
            });
            // Same toggle on the proportion flag. Both other indicators are cleared inside the
            // branch before this column's icon is shown, so no trailing clear is needed.
            itemHeader.getProportionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (BehaviorReferralAdapter.this.isProportionSorted()) {
                        BehaviorReferralAdapter.this.setProportionSorted(false);
                        // Proportions are strings, so their order comes from
                        // AlphanumericComparator, not from plain String order.
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, ProportionAscComparator.PROPORTION_ASC);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProblemView());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getFrequencyView());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) itemHeader.getProportionView());
                    } else {
                        BehaviorReferralAdapter.this.setProportionSorted(true);
                        CollectionsKt.sortWith(BehaviorReferralAdapter.this.getBehaviorPojo().information, ProportionDescComparator.PROPORTION_DESC);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getProblemView());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) itemHeader.getFrequencyView());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) itemHeader.getProportionView());
                    }
                    BehaviorReferralAdapter.this.notifyDataSetChanged();
                }
            });
            // The heading row shows no bean data, so its bind ends once the listeners are in
            // place.
            return;
        }
        if (holder instanceof ReferralItemHolder) {
            ReferralItemHolder itemReferralHolder = (ReferralItemHolder) holder;
            List<BehaviorRefferalsTableBean.InformationBean> information = this.behaviorPojo.information;
            // Position 0 is the heading row.
            BehaviorRefferalsTableBean.InformationBean bean = information.get(position - 1);
            // A null entry sets no text, so the row keeps whatever a recycled view showed before.
            if (bean != null) {
                itemReferralHolder.getBehaviorView().setText((CharSequence) bean.behavior);
                // The value goes through an int cast before becoming text; any fractional part
                // would be dropped toward zero, so 3.9 would show as "3".
                itemReferralHolder.getFrequencyView().setText((CharSequence) String.valueOf((int) bean.frequecy));
                itemReferralHolder.getProportionView().setText((CharSequence) bean.proportion);
            }
        } else if (holder instanceof FooterHolder) {
            FooterHolder itemBehaviorFooterHolder = (FooterHolder) holder;
            BehaviorRefferalsTableBean.TotalBean total = this.behaviorPojo.total;
            // A missing total ends the bind with a NullPointerException rather than a blank
            // footer.
            if (total == null) {
                throw new NullPointerException();
            }
            itemBehaviorFooterHolder.getFrequencyTotalView().setText((CharSequence) String.valueOf((int) total.total_frequency));
            // The total proportion is shown through toString, while entry proportions are set as
            // they are.
            itemBehaviorFooterHolder.getProportionTotalView().setText((CharSequence) total.total_proportion.toString());
        }
    }

    /**
     * Looks up the three text cells of an entry row once per inflated view by their
     * Resources2.ViewIds ids, so each bind only sets text.
     */
    public final class ReferralItemHolder extends RecyclerView.ViewHolder {
        private final TextView behaviorView;
        private final TextView frequencyView;
        private final TextView proportionView;

        public ReferralItemHolder(View itemView) {
            super(itemView);
            this.behaviorView = (TextView) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrItemText1);
            this.frequencyView = (TextView) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrItemText2);
            this.proportionView = (TextView) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrItemText3);
        }


        public final TextView getProportionView() {
            return this.proportionView;
        }


        public final TextView getBehaviorView() {
            return this.behaviorView;
        }


        public final TextView getFrequencyView() {
            return this.frequencyView;
        }
    }


    public final BehaviorRefferalsTableBean getBehaviorPojo() {
        return this.behaviorPojo;
    }


    /**
     * The heading cells are looked up as RobotoRegular and cast again to TextView when their
     * indicators change; the heading layout must provide that view class at all three ids or the
     * casts fail.
     */
    public final class HeadingHolder extends RecyclerView.ViewHolder {
        private final RobotoRegular problemView;
        private final RobotoRegular frequencyView;
        private final RobotoRegular proportionView;

        public HeadingHolder(View itemView) {
            super(itemView);
            this.problemView = (RobotoRegular) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrhProblem);
            this.frequencyView = (RobotoRegular) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrhFrequency);
            this.proportionView = (RobotoRegular) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrhPorpotion);
        }


        public final RobotoRegular getProportionView() {
            return this.proportionView;
        }


        public final RobotoRegular getProblemView() {
            return this.problemView;
        }


        public final RobotoRegular getFrequencyView() {
            return this.frequencyView;
        }
    }


    public final boolean isProblemSorted() {
        return this.problemSorted;
    }


    public final boolean isFrequencySorted() {
        return this.frequencySorted;
    }


    public final boolean isProportionSorted() {
        return this.proportionSorted;
    }


    /**
     * Changing a flag only decides the next click's direction; it neither sorts nor refreshes the
     * list.
     */
    public final void setProblemSorted(boolean problemSorted) {
        this.problemSorted = problemSorted;
    }


    public final void setFrequencySorted(boolean frequencySorted) {
        this.frequencySorted = frequencySorted;
    }


    public final void setProportionSorted(boolean proportionSorted) {
        this.proportionSorted = proportionSorted;
    }


    /**
     * Holds only the frequency and proportion total cells, looked up as RobotoBold; the totals row
     * has no behavior cell.
     */
    public final class FooterHolder extends RecyclerView.ViewHolder {
        private final RobotoBold frequencyTotalView;
        private final RobotoBold proportionTotalView;

        public FooterHolder(View itemView) {
            super(itemView);
            this.frequencyTotalView = (RobotoBold) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrbBehaviorFrequency);
            this.proportionTotalView = (RobotoBold) itemView.findViewById(com.calrarel.Resources2.ViewIds.ibrbBehaviorProportion);
        }


        public final RobotoBold getFrequencyTotalView() {
            return this.frequencyTotalView;
        }


        public final RobotoBold getProportionTotalView() {
            return this.proportionTotalView;
        }
    }
}
