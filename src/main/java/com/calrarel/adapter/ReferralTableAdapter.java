/*
 * Shows the average-referral table in a RecyclerView as one heading row, one row per information
 * entry, and a closing total row. Adapter positions map onto the bean's information list with an
 * offset of one. Position 0 is the heading, positions 1 to n show entries 0 to n-1, and position
 * n+1 is the total. Clicking a heading cell sorts that list in place with one of six comparators,
 * moves the sort icon to that cell and rebinds the rows. The list's order is therefore state
 * shared between the click handlers and the row binding.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean;
import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean.InformationBean;
import com.calrarel.pojo.AverageReferral.AverageRefferalsTableBean.TotalBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private AverageRefferalsTableBean referralPojo;
    /**
     * Rows use view type 1 and the total uses 2. viewTypeHeading is never assigned, so it stays 0,
     * which keeps the three types distinct.
     */
    private final int viewTypeTotal;
    private final int viewTypeRow;
    private int viewTypeHeading;
    private RecyclerView recyclerView;
    /**
     * Each flag is true when its column was last sorted descending. All start false, so a column's
     * first click sorts it descending. The flags are independent: sorting one column leaves the
     * others' flags alone, so returning to a column continues its own toggle.
     */
    private boolean yearSorted;
    private boolean monthSorted;
    private boolean referralSorted;

    public ReferralTableAdapter(Context mContext, AverageRefferalsTableBean mReferralPojo, RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(mReferralPojo, "mReferralPojo");
        this.context = mContext;
        this.referralPojo = mReferralPojo;
        this.recyclerView = recyclerView;
        this.viewTypeTotal = 2;
        this.viewTypeRow = 1;
    }

    private boolean isTotalPosition(int position) {
        if (this.referralPojo.getInformation() == null) {
            Intrinsics.throwNpe();
        }
        // Any position past the last entry counts as the total. With 3 entries, position 4
        // qualifies. A null list throws a NullPointerException through throwNpe.
        return position > this.referralPojo.getInformation().size();
    }

    private boolean isHeadingPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        if (this.referralPojo.getInformation() == null) {
            Intrinsics.throwNpe();
        }
        // With 3 entries this gives 5 positions: the heading, three rows and the total.
        return this.referralPojo.getInformation().size() + 2; // 2 = total + heading
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadingHolder) {
            final HeadingHolder itemHeader = (HeadingHolder) holder;

            // Listeners are set on every bind of the heading, and each call replaces the view's
            // earlier listener. They close over itemHeader, so the icon changes reach the cells of
            // the holder being bound.
            itemHeader.getYearHeader().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // True means the year column was last sorted descending, so this click sorts
                    // ascending and shows the up icon. Otherwise it sorts descending and shows the
                    // down icon.
                    if (isYearSorted()) {
                        setYearSorted(false);
                        // sortWith reorders the same list that row binding reads, so the rows see
                        // the new order once notifyDataSetChanged below rebinds them.
                        CollectionsKt.sortWith(referralPojo.getInformation(), YearAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getYearHeader());
                    } else {
                        setYearSorted(true);
                        CollectionsKt.sortWith(referralPojo.getInformation(), YearDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getYearHeader());
                    }
                    // Clearing the other two cells leaves only the clicked column with an icon.
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getMonthHeader());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getReferralHeader());
                    // Rebinds every item, including the heading, which re-attaches these
                    // listeners.
                    notifyDataSetChanged();
                }
            });

            itemHeader.getMonthHeader().setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (isMonthSorted()) {
                        setMonthSorted(false);
                        // The month comparator parses each month name, so any entry whose month
                        // does not match the MMM pattern makes this sort throw.
                        CollectionsKt.sortWith(referralPojo.getInformation(), MonthAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getYearHeader());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getMonthHeader());
                    } else {
                        setMonthSorted(true);
                        CollectionsKt.sortWith(referralPojo.getInformation(), MonthDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getYearHeader());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getMonthHeader());
                    }
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getReferralHeader());
                    notifyDataSetChanged();
                }
            }));

            itemHeader.getReferralHeader().setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Same toggle as the year column: a true flag means the next click sorts
                    // ascending.
                    if (isReferralSorted()) {
                        setReferralSorted(false);
                        CollectionsKt.sortWith(referralPojo.getInformation(), ReferralCountAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getYearHeader());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getMonthHeader());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getReferralHeader());
                    } else {
                        setReferralSorted(true);
                        CollectionsKt.sortWith(referralPojo.getInformation(), ReferralCountDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getYearHeader());
                        Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getMonthHeader());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getReferralHeader());
                    }
                    // The month cell's icon was cleared in both branches, so only the referral
                    // column keeps one.
                    notifyDataSetChanged();
                }
            }));
            return;
        }
        else if (holder instanceof ReferralRowHolder) {
            ReferralRowHolder itemReferralHolder = (ReferralRowHolder) holder;
            // Position 1 maps to entry 0, because position 0 is the heading.
            InformationBean informationPojo = referralPojo.getInformation().get(position - 1);
            // A null entry leaves the row's views unchanged, so a recycled view keeps whatever it
            // last showed.
            if (informationPojo != null) {
                itemReferralHolder.getYearText().setText(String.valueOf(informationPojo.getYear()));
                itemReferralHolder.getMonthText().setText(informationPojo.getMonth());
                // The cast truncates toward zero, so a count of 4.7 shows as "4".
                itemReferralHolder.getReferralText().setText(String.valueOf((int) informationPojo.getReferral_count()));
                return;
            }
            return;
        }

        if (holder instanceof TotalHolder) {
            TotalHolder itemReferralHolder = (TotalHolder) holder;
            TotalBean total = referralPojo.getTotal();
            if (total != null) {
                // Only the third bold cell is filled, and the cast truncates the total, so 12.9
                // shows as "12". A null total leaves the cell unchanged.
                itemReferralHolder.getBoldText3().setText(String.valueOf((int) total.getTotal_referral_count()));
                return;
            }
            return;
        }
    }

    public final void setYearSorted(boolean sorted) {
        yearSorted = sorted;
    }

    @Override
    public int getItemViewType(int position) {
        // The heading check comes first, so position 0 is always the heading. With an empty list,
        // position 1 is then the total, since 1 > 0.
        if (isHeadingPosition(position)) {
            return viewTypeHeading;
        }

        if (isTotalPosition(position)) {
            return viewTypeTotal;
        } else {
            return viewTypeRow;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type picks the layout and holder. A null parent throws a NullPointerException
        // through throwNpe, and any other type yields null.
        if (viewType == viewTypeHeading) {
            if (parent == null) {
                Intrinsics.throwNpe();
            }

            return new HeadingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral_table_heading, parent, false));
        }
        else if (viewType == viewTypeRow) {
            if (parent == null) {
                Intrinsics.throwNpe();
            }

            return new ReferralRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral_table, parent, false));
        }
        else if (viewType == viewTypeTotal) {
            if (parent == null) {
                Intrinsics.throwNpe();
            }
            return new TotalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_average_referral_bottom, parent, false));
        }
        else {
            return null;
        }
    }

    public final void setMonthSorted(boolean sorted) {
        monthSorted = sorted;
    }

    public final boolean isYearSorted() {
        return yearSorted;
    }

    public final void setReferralSorted(boolean sorted) {
        referralSorted = sorted;
    }

    public final boolean isMonthSorted() {
        return monthSorted;
    }

    public final boolean isReferralSorted() {
        return referralSorted;
    }

    public final AverageRefferalsTableBean getReferralPojo() {
        return referralPojo;
    }

    /**
     * Holds the three heading cells whose click listeners drive sorting. The views behind these
     * ids must be RobotoRegular, or the casts throw ClassCastException.
     */
    public final class HeadingHolder extends RecyclerView.ViewHolder {
        private RobotoRegular yearHeader;
        private RobotoRegular monthHeader;
        private RobotoRegular referralHeader;

        public HeadingHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.yearHeader = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.irthText1);
            this.monthHeader = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.irthText2);
            this.referralHeader = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.irthText3);
        }

        public final RobotoRegular getReferralHeader() {
            return referralHeader;
        }

        public final RobotoRegular getYearHeader() {
            return yearHeader;
        }

        public final RobotoRegular getMonthHeader() {
            return monthHeader;
        }
    }

    /**
     * Caches the year, month and count cells of one entry row, so binding avoids repeated
     * findViewById calls.
     */
    public final class ReferralRowHolder extends RecyclerView.ViewHolder {
        private TextView yearText;
        private TextView monthText;
        private TextView referralText;

        public ReferralRowHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.yearText = (TextView) itemView.findViewById(Resources2.ViewIds.irtText1);
            this.monthText = (TextView) itemView.findViewById(Resources2.ViewIds.irtText2);
            this.referralText = (TextView) itemView.findViewById(Resources2.ViewIds.irtText3);
        }

        public final TextView getReferralText() {
            return this.referralText;
        }

        public final TextView getYearText() {
            return this.yearText;
        }

        public final TextView getMonthText() {
            return this.monthText;
        }
    }

    /**
     * Caches the total row's three bold cells. Only the third has a getter, and it receives the
     * total count.
     */
    public final class TotalHolder extends RecyclerView.ViewHolder {
        private RobotoBold boldText1;
        private RobotoBold boldText2;
        private RobotoBold boldText3;

        public TotalHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.boldText1 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.irtbText1);
            this.boldText2 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.irtbText2);
            this.boldText3 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.irtbText3);
        }

        public final RobotoBold getBoldText3() {
            return boldText3;
        }
    }

}
