/*
 * Shows a grade table in a RecyclerView as a heading row, one row per information entry, and a
 * closing totals row, all read from a single GradeRefferalsTableBean passed in at construction.
 * getItemCount, getItemViewType and onCreateViewHolder agree on that layout: position 0 is the
 * heading, positions 1 to size are entries, and the last position is the totals. Tapping a heading
 * cell sorts the bean's information list in place with one of six comparators, moves the arrow
 * icon onto that cell, and calls notifyDataSetChanged so every row is rebound from the reordered
 * list. Each column keeps its own boolean, which picks the comparator and is flipped on every tap.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.GradePojo;

public final class GradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Per-column toggles read and flipped by the heading click listeners; all three start false,
     * so the first tap on any column takes the descending branch.
     */
    private boolean frequencySortAscending;
    private boolean gradeSortAscending;
    private boolean proportionSortAscending;
    /**
     * Bottom is 2 and item is 1, both set in the constructor; viewTypeHeading is never assigned,
     * so it keeps Java's default 0 and the three types stay distinct.
     */
    private final int viewTypeBottom;
    private final int viewTypeItem;
    private int viewTypeHeading;

    /**
     * The table being shown; the sort listeners reorder its information list in place, so any
     * other holder of this bean sees the new order too.
     */
    private GradePojo.GradeRefferalsTableBean gradePojo;

    private Context context;

    // The totals row follows the heading row and every information row
    private final boolean isBottomPosition(int position)
    {
        // With 3 entries, positions 1 to 3 are items, so only position 4 (greater than 3) is the
        // totals row.
        return position > this.gradePojo.information.size();
    }

    private final boolean isHeadingPosition(int position)
    {
        return position == 0;
    }

    @Override
    public int getItemCount()
    {
        // One extra slot each for the heading and the totals: 3 entries give 5 positions, 0
        // through 4.
        return this.gradePojo.information.size() + 2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        // The heading listeners are reattached every time this row is bound, including after each
        // notifyDataSetChanged, and each one captures the current holder.
        if (holder instanceof GradeHeadingHolder)
        {
            final GradeHeadingHolder headingHolder = (GradeHeadingHolder)holder;
            headingHolder.getHeadingText1().setOnClickListener((View.OnClickListener)(new View.OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    // A true flag sorts ascending with an up icon and clears the flag; a false
                    // flag sorts descending with a down icon and sets it, so consecutive taps
                    // alternate.
                    if(isGradeSortAscending())
                    {
                        GradeAdapter.this.setGradeSortAscending(false);
                        // sortWith reorders gradePojo.information itself, which is why item rows
                        // bound afterwards read the new order by index.
                        CollectionsKt.sortWith(gradePojo.information, GradeAscComparator.instance);

                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView)headingHolder.getHeadingText1());
                    }
                    else
                    {
                        GradeAdapter.this.setGradeSortAscending(true);

                        CollectionsKt.sortWith(gradePojo.information, GradeDescComparator.instance);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView)headingHolder.getHeadingText1());
                    }

                    // Only the tapped column keeps an arrow; the other two headings lose theirs.
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText3());

                    // Rebinds every row so the entries redraw in the new order; the sort flags of
                    // the other columns are left as they were.
                    GradeAdapter.this.notifyDataSetChanged();
                }
            }));
            headingHolder.getHeadingText2().setOnClickListener((View.OnClickListener)(new View.OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    // Same alternating scheme as the grade column, using the frequency
                    // comparators.
                    if (isFrequencySortAscending())
                    {
                        GradeAdapter.this.setFrequencySortAscending(false);
                        CollectionsKt.sortWith(gradePojo.information, FrequencyAscComparator.instance);
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView)headingHolder.getHeadingText2());

                    }
                    else
                    {
                        GradeAdapter.this.setFrequencySortAscending(true);
                        CollectionsKt.sortWith(gradePojo.information, FrequencyDescComparator.instance);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView)headingHolder.getHeadingText2());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText1());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText3());
                    GradeAdapter.this.notifyDataSetChanged();
                }
            }));
            headingHolder.getHeadingText3().setOnClickListener((View.OnClickListener)(new View.OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    // Same alternating scheme; here the other arrows are cleared before the sort
                    // rather than after it.
                    if (isProportionSortAscending())
                    {
                        GradeAdapter.this.setProportionSortAscending(false);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView)headingHolder.getHeadingText3());
                        CollectionsKt.sortWith(gradePojo.information, ProportionAscComparator.instance);

                    }
                    else
                    {
                        GradeAdapter.this.setProportionSortAscending(true);
                        CollectionsKt.sortWith(gradePojo.information, ProportionDescComparator.instance);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView)headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView)headingHolder.getHeadingText3());
                    }

                    GradeAdapter.this.notifyDataSetChanged();
                }
            }));
        }
        else if (holder instanceof GradeItemHolder)
        {
            GradeItemHolder itemReferralHolder = (GradeItemHolder)holder;
            // Position 0 is the heading row
            GradePojo.GradeRefferalsTableBean.InformationBean information = gradePojo.information.get(
                    position - 1);

            // A null entry leaves this recycled row showing whatever text it held from its
            // previous binding.
            if(information != null)
            {
                TextView igText1 = itemReferralHolder.getItemText1();
                igText1.setText(information.grade);

                TextView igText2 = itemReferralHolder.getItemText2();
                // Cast to int before conversion, so the column shows a whole number.
                igText2.setText(String.valueOf((int)information.frequecy));

                TextView igText3 = itemReferralHolder.getItemText3();
                igText3.setText(information.proportion);
            }
        }
        else if (holder instanceof GradeBottomHolder)
        {
            GradeBottomHolder itemGradeHolder = (GradeBottomHolder)holder;

            // The totals row reads the bean's own total rather than summing the entries, so
            // sorting never changes it.
            GradePojo.GradeRefferalsTableBean.TotalBean total = this.gradePojo.total;

            // A missing total throws through Intrinsics.throwNpe, so the bean must carry a total
            // whenever the table is displayed.
            if(total == null)
            {
                Intrinsics.throwNpe();
            }

            if(total != null)
            {
                RobotoBold igbText2 = itemGradeHolder.getBottomText2();
                igbText2.setText(String.valueOf((int)total.total_frequency));

                RobotoBold igbText3 = itemGradeHolder.getBottomText3();
                // total_proportion is formatted with toString, so it must be non-null here.
                igbText3.setText(total.total_proportion.toString());
            }

        }
    }

    public final void setGradeSortAscending(boolean gradeSortAscending)
    {
        this.gradeSortAscending = gradeSortAscending;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The heading is checked first, so position 0 is always the heading; with an empty list
        // the count is 2 and position 1 (greater than 0) becomes the totals row.
        return isHeadingPosition(position) ? this.viewTypeHeading : (isBottomPosition(position) ? this.viewTypeBottom : this.viewTypeItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
    {
        RecyclerView.ViewHolder holder;
        // Each branch inflates with attachToRoot false because the RecyclerView attaches the row
        // itself; a null parent throws before inflation.
        if (viewType == this.viewTypeHeading)
        {
            if(parent == null)
            {
                Intrinsics.throwNpe();
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_heading, parent, false);
            holder = (RecyclerView.ViewHolder)(new GradeHeadingHolder(view));
        }
        else
        {
            if (viewType == this.viewTypeItem)
            {
                if(parent == null)
                {
                    Intrinsics.throwNpe();
                }

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade, parent, false);
                return (RecyclerView.ViewHolder) (new GradeItemHolder(view));
            }

            if (viewType == this.viewTypeBottom)
            {
                if(parent == null)
                {
                    Intrinsics.throwNpe();
                }

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_bottom, parent, false);
                return (RecyclerView.ViewHolder)(new GradeBottomHolder(view));
            }

            // Any other view type yields null; getItemViewType produces only the three types
            // handled above.
            return null;
        }

        return holder;
    }

    public final void setFrequencySortAscending(boolean frequencySortAscending)
    {
        this.frequencySortAscending = frequencySortAscending;
    }

    public final boolean isGradeSortAscending()
    {
        return this.gradeSortAscending;
    }

    public final void setProportionSortAscending(boolean proportionSortAscending)
    {
        this.proportionSortAscending = proportionSortAscending;
    }

    public final boolean isFrequencySortAscending()
    {
        return this.frequencySortAscending;
    }

    public final boolean isProportionSortAscending()
    {
        return this.proportionSortAscending;
    }

    public final GradePojo.GradeRefferalsTableBean getGradePojo()
    {
        return this.gradePojo;
    }

    public GradeAdapter(Context mContext, GradePojo.GradeRefferalsTableBean gradePojo)
    {
        super();
        // Intrinsics.checkParameterIsNotNull throws when either argument is null.
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(gradePojo, "gradePojo");

        this.context = mContext;
        this.gradePojo = gradePojo;


        this.viewTypeBottom = 2;
        this.viewTypeItem = 1;
    }

    /**
     * Views of the totals row; only the second and third cells have getters, and onBindViewHolder
     * fills just those two.
     */
    public final class GradeBottomHolder extends RecyclerView.ViewHolder
    {
        private RobotoBold bottomText1;
        private RobotoBold bottomText2;
        private RobotoBold bottomText3;

        public final RobotoBold getBottomText2()
        {
            return this.bottomText2;
        }

        public final RobotoBold getBottomText3()
        {
            return this.bottomText3;
        }

        public GradeBottomHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            // The lookups are cast to RobotoBold, so the totals layout must use that view class
            // for these ids or construction throws ClassCastException.
            bottomText1 = ((RobotoBold)itemView.findViewById(Resources2.ViewIds.igbText1));
            bottomText2 = ((RobotoBold)itemView.findViewById(Resources2.ViewIds.igbText2));
            bottomText3 = ((RobotoBold)itemView.findViewById(Resources2.ViewIds.igbText3));
        }
    }

    /**
     * The three tappable heading cells; onBindViewHolder attaches the sort listeners to them and
     * shows or clears their arrows.
     */
    public final class GradeHeadingHolder extends RecyclerView.ViewHolder
    {
        private RobotoRegular headingText1;
        private RobotoRegular headingText2;
        private RobotoRegular headingText3;

        public final RobotoRegular getHeadingText3()
        {
            return this.headingText3;
        }

        public final RobotoRegular getHeadingText1()
        {
            return this.headingText1;
        }

        public final RobotoRegular getHeadingText2()
        {
            return this.headingText2;
        }

        public GradeHeadingHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            headingText1 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ighText1));
            headingText2 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ighText2));
            headingText3 = ((RobotoRegular)itemView.findViewById(Resources2.ViewIds.ighText3));
        }
    }

    /**
     * Cells of one entry row, which onBindViewHolder fills with grade, frequency and proportion,
     * in that order.
     */
    public final class GradeItemHolder extends RecyclerView.ViewHolder
    {
        private TextView itemText1;
        private TextView itemText2;
        private TextView itemText3;

        public final TextView getItemText3()
        {
            return this.itemText3;
        }

        public final TextView getItemText1()
        {
            return this.itemText1;
        }

        public final TextView getItemText2()
        {
            return this.itemText2;
        }

        public GradeItemHolder(View itemView)
        {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            itemText1 = (TextView)itemView.findViewById(Resources2.ViewIds.igText1);
            itemText2 = (TextView)itemView.findViewById(Resources2.ViewIds.igText2);
            itemText3 = (TextView)itemView.findViewById(Resources2.ViewIds.igText3);
        }
    }

}
