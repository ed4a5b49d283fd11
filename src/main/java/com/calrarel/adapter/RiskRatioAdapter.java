/*
 * Displays a risk-ratio table in a RecyclerView as one heading row, one row per entry of
 * ratioPojo.risk_ratio_table, and one totals row at the end. getItemViewType maps adapter
 * positions to these three kinds, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Clicking a heading cell sorts the shared table list in place with the
 * comparator pair for that column, moves the sort icon to that cell, and asks the adapter to
 * rebind every row. Five boolean fields hold the direction state of the five columns between
 * clicks.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.RiskRatioPojo;

import java.util.Collections;

public final class RiskRatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private RiskRatioPojo ratioPojo;
    /**
     * View type codes fixed in the constructor as 0 heading, 1 item and 2 bottom; getItemViewType
     * and onCreateViewHolder must agree on these values.
     */
    private final int headingViewType;
    private final int itemViewType;
    private final int bottomViewType;


    /**
     * Per-column sort flags, all false at start. A click while false sets the flag and sorts
     * descending; a click while true clears it and sorts ascending, so each column's first click
     * is descending. Sorting one column does not reset the others, so coming back to a column
     * continues its own alternation.
     */
    private boolean ethnicityAsc;

    private boolean enrolledAsc;

    private boolean riskIndexAsc;

    private boolean compRiskIndexAsc;

    private boolean riskRatioAsc;


    public RiskRatioAdapter(Context context, RiskRatioPojo ratioPojo) {
        this.context = context;
        this.ratioPojo = ratioPojo;
        this.headingViewType = 0;
        this.itemViewType = 1;
        this.bottomViewType = 2;
    }

    /**
     * The table list must be non-null; with 3 entries the count is 5 (positions 0 to 4), and an
     * empty list still yields the heading and bottom rows.
     */
    @Override
    public int getItemCount() {
        // heading row + table rows + bottom row
        return 2 + ratioPojo.risk_ratio_table.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // atthe top heading
        if (holder instanceof HeadingHolder) {
            // Listeners are set again on every bind of the heading; setOnClickListener replaces
            // the previous listener, so they do not pile up. The final holder is captured so each
            // listener changes icons on this heading's own cells.
            final HeadingHolder itemHeader = (HeadingHolder) holder;

            itemHeader.getHeadingText1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collections.sort reorders ratioPojo.risk_ratio_table in place, so anyone
                    // holding the list through getRatioPojo sees the new order.
                    if (getEthnicityAsc()) {
                        setEthnicityAsc(false);
                        Collections.sort(ratioPojo.risk_ratio_table, EthnicityAscComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeadingText1());

                    } else {
                        setEthnicityAsc(true);
                        Collections.sort(ratioPojo.risk_ratio_table, EthnicityDescComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeadingText1());

                    }

                    // Clearing the other four heading cells leaves the sort icon only on the
                    // column just clicked.
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText5());

                    // Every item row may have moved, so the whole data set is reported changed;
                    // without this, visible rows would keep their pre-sort text until rebound.
                    notifyDataSetChanged();
                }
            });


            itemHeader.getHeadingText2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same toggle as the first column, driven by enrolledAsc and the enrolled
                    // comparators.
                    if (getEnrolledAsc()) {
                        setEnrolledAsc(false);
                        Collections.sort(ratioPojo.risk_ratio_table, EnrolledAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeadingText2());

                    } else {
                        setEnrolledAsc(true);
                        Collections.sort(ratioPojo.risk_ratio_table, EnrolledDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeadingText2());

                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText1());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText5());

                    notifyDataSetChanged();
                }
            });

            itemHeader.getHeadingText3().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle, driven by riskIndexAsc and the risk_index comparators.
                    if (getRiskIndexAsc()) {
                        setRiskIndexAsc(false);
                        Collections.sort(ratioPojo.risk_ratio_table, RiskIndexAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeadingText3());
                    } else {
                        setRiskIndexAsc(true);
                        Collections.sort(ratioPojo.risk_ratio_table, RiskIndexDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeadingText3());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText1());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText5());

                    notifyDataSetChanged();
                }
            });

            itemHeader.getHeadingText4().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle, driven by compRiskIndexAsc and the comp_risk_index comparators.
                    if (getCompRiskIndexAsc()) {
                        setCompRiskIndexAsc(false);
                        Collections.sort(ratioPojo.risk_ratio_table, CompRiskIndexAscComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeadingText4());
                    } else {
                        setCompRiskIndexAsc(true);
                        Collections.sort(ratioPojo.risk_ratio_table, CompRiskIndexDescComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeadingText4());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText1());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText5());

                    notifyDataSetChanged();
                }
            });

            itemHeader.getHeadingText5().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle, driven by riskRatioAsc and the risk_ratio comparators.
                    if (getRiskRatioAsc()) {
                        setRiskRatioAsc(false);
                        Collections.sort(ratioPojo.risk_ratio_table, RiskRatioAscComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortUpIcon(itemHeader.getHeadingText5());
                    } else {
                        setRiskRatioAsc(true);
                        Collections.sort(ratioPojo.risk_ratio_table, RiskRatioDescComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().showSortDownIcon(itemHeader.getHeadingText5());
                    }
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText1());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables(itemHeader.getHeadingText4());
                    notifyDataSetChanged();
                }
            });

        }
        // items holders
        else if (holder instanceof ItemHolder) {
            ItemHolder itemReferralHolder = (ItemHolder) holder;
            // Item rows start at adapter position 1, so position 1 reads table index 0 and the
            // last item position equals the list size.
            final RiskRatioPojo.RiskRatioTableBean bean = ratioPojo.risk_ratio_table.get(position - 1);
            // A null entry leaves this row's views as they were.
            if (bean != null) {
                itemReferralHolder.getItemText1().setText(bean.ethinicity);
                // The int cast shows the enrolled count without a fractional part.
                itemReferralHolder.getItemText2().setText(String.valueOf((int)bean.enrolled_students));
                // Each of the three numeric columns is turned into a string first and then passed
                // to formatTwoDecimals for display.
                itemReferralHolder.getItemText3().setText(Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(bean.risk_index)));
                itemReferralHolder.getItemText4().setText(Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(bean.comp_risk_index)));
                itemReferralHolder.getItemText5().setText(Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(bean.risk_ratio)));

            }
        }
        // at the end of the list
        else if (holder instanceof BottomHolder) {
            BottomHolder itemReferralHolder = (BottomHolder) holder;
            // Only the first totals entry is read; an empty totals list makes get(0) throw
            // IndexOutOfBoundsException.
            RiskRatioPojo.TotalsBean bean = ratioPojo.totals.get(0);
            if (bean != null) {
                // Only the second bottom cell receives text, the enrolled-students total.
                itemReferralHolder.getBoldText2().setText(String.valueOf(bean.enrolled_students_total));
            }
        }

    }

    public final boolean getEthnicityAsc() {
        return this.ethnicityAsc;
    }

    public final void setEthnicityAsc(boolean flag) {
        this.ethnicityAsc = flag;
    }

    public final boolean getEnrolledAsc() {
        return this.enrolledAsc;
    }

    public final void setEnrolledAsc(boolean flag) {
        this.enrolledAsc = flag;
    }

    private boolean isHeadingPosition(int position) {
        return position == 0;
    }

    /**
     * Any position past the last item index is the bottom row; with 3 entries, position 4 is the
     * bottom and positions 1 to 3 are items.
     */
    private boolean isBottomPosition(int position) {
        return position > ratioPojo.risk_ratio_table.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeadingPosition(position)) return headingViewType;
        else if (isBottomPosition(position)) return bottomViewType;
        else return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Each layout is inflated without attaching it to parent, because RecyclerView attaches
        // the view itself. The null return is reached only for a type other than the three that
        // getItemViewType produces.
        if (viewType == headingViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio_risk_heading, parent, false);
            return new HeadingHolder(view);
        } else if (viewType == bottomViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio_risk_bottom, parent, false);
            return new BottomHolder(view);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio_risk, parent, false);
            return new ItemHolder(view);
        }
        return null;
    }

    public final boolean getRiskIndexAsc() {
        return this.riskIndexAsc;
    }

    public final void setRiskIndexAsc(boolean flag) {
        this.riskIndexAsc = flag;
    }

    public final boolean getCompRiskIndexAsc() {
        return this.compRiskIndexAsc;
    }

    public final void setCompRiskIndexAsc(boolean flag) {
        this.compRiskIndexAsc = flag;
    }

    public final boolean getRiskRatioAsc() {
        return this.riskRatioAsc;
    }

    public final void setRiskRatioAsc(boolean flag) {
        this.riskRatioAsc = flag;
    }

    /**
     * Returns the same object that the heading listeners sort in place.
     */
    public final RiskRatioPojo getRatioPojo() {
        return this.ratioPojo;
    }

    // region All Holders
    public final class HeadingHolder extends RecyclerView.ViewHolder {

        private RobotoRegular headingText1;
        private RobotoRegular headingText2;
        private RobotoRegular headingText3;
        private RobotoRegular headingText4;
        private RobotoRegular headingText5;

        /**
         * The heading layout's five cells must be RobotoRegular views, or these casts throw
         * ClassCastException when the holder is created.
         */
        public HeadingHolder(View itemView) {
            super(itemView);
            headingText1 = (RobotoRegular) itemView.findViewById(ViewIds.irrhText1);
            headingText2 = (RobotoRegular) itemView.findViewById(ViewIds.irrhText2);
            headingText3 = (RobotoRegular) itemView.findViewById(ViewIds.irrhText3);
            headingText4 = (RobotoRegular) itemView.findViewById(ViewIds.irrhText4);
            headingText5 = (RobotoRegular) itemView.findViewById(ViewIds.irrhText5);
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

        public final RobotoRegular getHeadingText4() {
            return this.headingText4;
        }

        public final RobotoRegular getHeadingText5() {
            return this.headingText5;
        }

    }

    public final class ItemHolder extends RecyclerView.ViewHolder {

        private TextView itemText1;
        private TextView itemText2;
        private TextView itemText3;
        private TextView itemText4;
        private TextView itemText5;

        /**
         * The five cells of one table row are looked up once here, so binding a recycled row needs
         * no further findViewById calls.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            itemText1 = (TextView) itemView.findViewById(ViewIds.irrText1);
            itemText2 = (TextView) itemView.findViewById(ViewIds.irrText2);
            itemText3 = (TextView) itemView.findViewById(ViewIds.irrText3);
            itemText4 = (TextView) itemView.findViewById(ViewIds.irrText4);
            itemText5 = (TextView) itemView.findViewById(ViewIds.irrText5);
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

    }

    public final class BottomHolder extends RecyclerView.ViewHolder {

        private RobotoBold boldText1;
        private RobotoBold boldText2;
        private RobotoBold boldText3;
        private RobotoBold boldText4;
        private RobotoBold boldText5;

        /**
         * The bottom layout's cells must be RobotoBold views for these casts to succeed.
         */
        public BottomHolder(View itemView) {
            super(itemView);
            boldText1 = (RobotoBold) itemView.findViewById(ViewIds.irrbText1);
            boldText2 = (RobotoBold) itemView.findViewById(ViewIds.irrbText2);
            boldText3 = (RobotoBold) itemView.findViewById(ViewIds.irrbText3);
            boldText4 = (RobotoBold) itemView.findViewById(ViewIds.irrbText4);
            boldText5 = (RobotoBold) itemView.findViewById(ViewIds.irrbText5);
        }

        public final RobotoBold getBoldText2() {
            return this.boldText2;
        }

    }
    // endregion


}
