/*
 * Feeds a RecyclerView with a table built from a SuspensionIndividualPojo: position 0 is a heading
 * row, positions 1 to n show one element each of the information list, and the final position
 * shows the first element of totals. Each of the nine heading cells gets a click listener that
 * flips a per-column direction flag, sorts the shared information list in place with one of the
 * comparator singletons, updates the sort icons on the heading cells, and calls
 * notifyDataSetChanged. The item count, view types and bindings all read that same list at call
 * time. showAltLabels chooses which of the first two cells is visible in every row type.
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
import com.calrarel.pojo.SuspensionIndividualPojo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuspensionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is stored after the non-null check, but inflation in onCreateViewHolder uses each
     * parent's own context rather than this one.
     */
    private Context context;
    /**
     * This is the caller's own object, not a copy. The heading listeners reorder its information
     * list in place, so the new order is visible through getPojo and to anyone else holding the
     * same pojo.
     */
    private SuspensionIndividualPojo suspension;
    /**
     * True hides cell 1 and shows cell 2 in the heading, student and bottom rows; false does the
     * reverse. It is assigned only in the constructor, so every row of one adapter uses the same
     * choice.
     */
    private boolean showAltLabels;
    /**
     * These are the view-type codes: student is 1 and bottom is 2. getItemViewType returns them
     * and onCreateViewHolder matches on them, so the three values must stay distinct.
     */
    private final int bottomViewType;
    private final int studentViewType;
    /**
     * This field is never assigned, so the heading type keeps the int default of 0 for the
     * adapter's whole life.
     */
    private int headingViewType;

    /**
     * Each flag chooses the direction of the next click on its column. When it is true, the click
     * sorts ascending and clears the flag; when it is false, the click sorts descending and sets
     * the flag. All flags start false, so the first click on a column sorts descending. For
     * example, clicking the id column three times gives descending, then ascending, then
     * descending. Switching to another column does not reset the other flags.
     */
    private boolean idSortAscending;
    private boolean genderSortAscending;
    private boolean ethnicitySortAscending;
    private boolean iepSortAscending;

    /**
     * The four numeric columns follow the same toggle rule. Heading cells 6, 7, 8 and 9 own these
     * flags in the declared order.
     */
    private boolean inSchoolEventsSortAscending;
    private boolean inSchoolDaysSortAscending;
    private boolean outSchoolEventsSortAscending;
    private boolean outSchoolDaysSortAscending;

    /**
     * The adapter holds the pojo rather than a copy of its list, so sorting and counting always
     * act on the pojo's current information list.
     */
    public SuspensionAdapter(Context context, SuspensionIndividualPojo suspensionIndividualPojo, boolean showAltLabels) {
        super();
        // A null argument throws at once, so a missing pojo fails during construction instead of
        // later inside getItemCount or a click handler.
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        Intrinsics.checkParameterIsNotNull(suspensionIndividualPojo, "suspensionIndividualPojo");
        this.context = context;
        this.suspension = suspensionIndividualPojo;
        this.showAltLabels = showAltLabels;
        bottomViewType = 2;
        studentViewType = 1;
    }

    /**
     * These static get and set pairs are how the anonymous heading listeners read and flip the
     * private flags. Each one takes the adapter explicitly, and the listeners pass
     * SuspensionAdapter.this.
     */
    static public final void setIdSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.idSortAscending = value;
    }

    static public final boolean getIdSortAscending(SuspensionAdapter adapter) {
        return adapter.idSortAscending;
    }

    static public final void setGenderSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.genderSortAscending = value;
    }

    static public final boolean getGenderSortAscending(SuspensionAdapter adapter) {
        return adapter.genderSortAscending;
    }

    static public final void setEthnicitySortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.ethnicitySortAscending = value;
    }

    static public final boolean getEthnicitySortAscending(SuspensionAdapter adapter) {
        return adapter.ethnicitySortAscending;
    }

    static public final void setIepSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.iepSortAscending = value;
    }

    static public final boolean getIepSortAscending(SuspensionAdapter adapter) {
        return adapter.iepSortAscending;
    }

    static public final void setInSchoolEventsSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.inSchoolEventsSortAscending = value;
    }

    static public final boolean getInSchoolEventsSortAscending(SuspensionAdapter adapter) {
        return adapter.inSchoolEventsSortAscending;
    }

    static public final void setInSchoolDaysSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.inSchoolDaysSortAscending = value;
    }

    static public final boolean getInSchoolDaysSortAscending(SuspensionAdapter adapter) {
        return adapter.inSchoolDaysSortAscending;
    }

    static public final void setOutSchoolEventsSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.outSchoolEventsSortAscending = value;
    }

    static public final boolean getOutSchoolEventsSortAscending(SuspensionAdapter adapter) {
        return adapter.outSchoolEventsSortAscending;
    }

    static public final void setOutSchoolDaysSortAscending(SuspensionAdapter adapter, boolean value) {
        adapter.outSchoolDaysSortAscending = value;
    }

    static public final boolean getOutSchoolDaysSortAscending(SuspensionAdapter adapter) {
        return adapter.outSchoolDaysSortAscending;
    }

    /**
     * Holds the nine cells of one student row. In the order filled by onBindViewHolder, they are
     * the id, the name, gender, ethnicity, IEP, in-school events, in-school days, out-of-school
     * events and out-of-school days.
     */
    public final class StudentViewHolder extends RecyclerView.ViewHolder {
        private TextView studentText1;
        private TextView studentText2;
        private TextView studentText3;
        private TextView studentText4;
        private TextView studentText5;
        private TextView studentText6;
        private TextView studentText7;
        private TextView studentText8;
        private TextView studentText9;

        /**
         * Each lookup is done once, when the holder is created, so later binds reuse the stored
         * views. A missing id stores null, and the checkExpressionValueIsNotNull calls in
         * onBindViewHolder would then throw.
         */
        public StudentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.studentText1 = (TextView) itemView.findViewById(Resources2.ViewIds.issText1);
            this.studentText2 = (TextView) itemView.findViewById(Resources2.ViewIds.issText2);
            this.studentText3 = (TextView) itemView.findViewById(Resources2.ViewIds.issText3);
            this.studentText4 = (TextView) itemView.findViewById(Resources2.ViewIds.issText4);
            this.studentText5 = (TextView) itemView.findViewById(Resources2.ViewIds.issText5);
            this.studentText6 = (TextView) itemView.findViewById(Resources2.ViewIds.issText6);
            this.studentText7 = (TextView) itemView.findViewById(Resources2.ViewIds.issText7);
            this.studentText8 = (TextView) itemView.findViewById(Resources2.ViewIds.issText8);
            this.studentText9 = (TextView) itemView.findViewById(Resources2.ViewIds.issText9);
        }

        public final TextView getStudentText1() {
            return this.studentText1;
        }

        public final TextView getStudentText2() {
            return this.studentText2;
        }

        public final TextView getStudentText3() {
            return this.studentText3;
        }

        public final TextView getStudentText4() {
            return this.studentText4;
        }

        public final TextView getStudentText5() {
            return this.studentText5;
        }

        public final TextView getStudentText6() {
            return this.studentText6;
        }

        public final TextView getStudentText7() {
            return this.studentText7;
        }

        public final TextView getStudentText8() {
            return this.studentText8;
        }

        public final TextView getStudentText9() {
            return this.studentText9;
        }
    }

    /**
     * Holds the nine cells of the totals row. Cells 1 and 2 are the label pair switched by
     * showAltLabels, cells 3 to 5 are blanked, and cells 6 to 9 receive the totals.
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {
        private RobotoBold bottomText1;
        private RobotoBold bottomText2;
        private RobotoBold bottomText3;
        private RobotoBold bottomText4;
        private RobotoBold bottomText5;
        private RobotoBold bottomText6;
        private RobotoBold bottomText7;
        private RobotoBold bottomText8;
        private RobotoBold bottomText9;

        /**
         * Each cast throws ClassCastException if the view found for that id is not a RobotoBold.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.bottomText1 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText1);
            this.bottomText2 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText2);
            this.bottomText3 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText3);
            this.bottomText4 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText4);
            this.bottomText5 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText5);
            this.bottomText6 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText6);
            this.bottomText7 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText7);
            this.bottomText8 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText8);
            this.bottomText9 = (RobotoBold) itemView.findViewById(Resources2.ViewIds.isstbText9);
        }

        public final RobotoBold getBottomText1() {
            return this.bottomText1;
        }

        public final RobotoBold getBottomText2() {
            return this.bottomText2;
        }

        public final RobotoBold getBottomText3() {
            return this.bottomText3;
        }

        public final RobotoBold getBottomText4() {
            return this.bottomText4;
        }

        public final RobotoBold getBottomText5() {
            return this.bottomText5;
        }

        public final RobotoBold getBottomText6() {
            return this.bottomText6;
        }

        public final RobotoBold getBottomText7() {
            return this.bottomText7;
        }

        public final RobotoBold getBottomText8() {
            return this.bottomText8;
        }

        public final RobotoBold getBottomText9() {
            return this.bottomText9;
        }
    }

    /**
     * Holds the nine heading cells. onBindViewHolder attaches a sort listener to every one of
     * them, and cells 1 and 2 both sort by student id.
     */
    public final class HeadingViewHolder extends RecyclerView.ViewHolder {
        private RobotoRegular headingText1;
        private RobotoRegular headingText2;
        private RobotoRegular headingText3;
        private RobotoRegular headingText4;
        private RobotoRegular headingText5;
        private RobotoRegular headingText6;
        private RobotoRegular headingText7;
        private RobotoRegular headingText8;
        private RobotoRegular headingText9;

        /**
         * Each cast requires the layout to declare these ids as RobotoRegular views, or
         * construction throws ClassCastException.
         */
        public HeadingViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.headingText1 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText1);
            this.headingText2 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText2);
            this.headingText3 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText3);
            this.headingText4 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText4);
            this.headingText5 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText5);
            this.headingText6 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText6);
            this.headingText7 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText7);
            this.headingText8 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText8);
            this.headingText9 = (RobotoRegular) itemView.findViewById(Resources2.ViewIds.issthText9);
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

        public final RobotoRegular getHeadingText6() {
            return this.headingText6;
        }

        public final RobotoRegular getHeadingText7() {
            return this.headingText7;
        }

        public final RobotoRegular getHeadingText8() {
            return this.headingText8;
        }

        public final RobotoRegular getHeadingText9() {
            return this.headingText9;
        }
    }

    /**
     * Only the first adapter position is the heading, whatever the size of the list.
     */
    private final boolean isHeadingPosition(int position) {
        return position == 0;
    }

    /**
     * With n records the positions run from 0 to n+1, so only n+1 is greater than n. For example,
     * with 3 records, position 4 is the bottom row and positions 1 to 3 are students.
     */
    private final boolean isBottomPosition(int position) {
        List<SuspensionIndividualPojo.InformationBean> information = this.suspension.information;
        if (information == null) {
            // A null list throws NullPointerException here, before size is called.
            Intrinsics.throwNpe();
        }
        return position > information.size();
    }

    @Override
    public int getItemCount() {
        // One heading row plus one totals row are added to the record count. An empty list gives
        // 2, with the heading at 0 and the bottom row at 1, because 1 > 0.
        return 2 + this.suspension.information.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The heading test runs first, so position 0 is always the heading type. The bottom test
        // would be false for 0 anyway, since 0 is never greater than the size.
        if (this.isHeadingPosition(position)) {
            return headingViewType;
        }

        return this.isBottomPosition(position) ? bottomViewType : studentViewType;
    }

    /**
     * Inflates the layout that matches the type code chosen by getItemViewType and wraps it in the
     * matching holder. The holder's constructor looks up its nine cells at this point.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headingViewType) {
            if (parent == null) {
                // A null parent throws here rather than inside LayoutInflater.from.
                Intrinsics.throwNpe();
            }

            // The parent is passed so that the row gets the correct layout params, while
            // attachToRoot is false because RecyclerView adds the returned view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension_student_table_heading, parent, false);
            // This asserts that inflate returned a view; the quoted text is only the message used
            // if the check fails.
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…e_heading, parent, false)");
            return new HeadingViewHolder(view);
        } else if (viewType == bottomViewType) {
            if (parent == null) {
                Intrinsics.throwNpe();
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension_student_table_bottom, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…le_bottom, parent, false)");
            return new BottomViewHolder(view);
        } else {
            if (viewType != studentViewType) {
                // Only the three known codes produce a holder. getItemViewType never yields
                // another code, so this null return is not reached through this adapter.
                return null;
            }

            if (parent == null) {
                Intrinsics.throwNpe();
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension_student, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026n_student, parent, false)");
            return new StudentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the concrete holder class rather than on the view type. Each branch fully
        // sets the visibility of cells 1 and 2, so a reused holder does not keep the choice from
        // an earlier bind.
        if (holder instanceof HeadingViewHolder) {
            final HeadingViewHolder headingHolder = (HeadingViewHolder) holder;

            // GONE removes the cell from the layout instead of only hiding it. Applying the same
            // switch to the heading, student and bottom rows keeps their columns aligned.
            if (this.showAltLabels) {
                RobotoRegular headingText = headingHolder.getHeadingText1();
                Intrinsics.checkExpressionValueIsNotNull(headingText, "itemReferralHeaderHolder.issthText1");
                headingText.setVisibility(View.GONE);
                headingText = headingHolder.getHeadingText2();
                Intrinsics.checkExpressionValueIsNotNull(headingText, "itemReferralHeaderHolder.issthText2");
                headingText.setVisibility(View.VISIBLE);
            } else {
                RobotoRegular headingText = headingHolder.getHeadingText1();
                Intrinsics.checkExpressionValueIsNotNull(headingText, "itemReferralHeaderHolder.issthText1");
                headingText.setVisibility(View.VISIBLE);
                headingText = headingHolder.getHeadingText2();
                Intrinsics.checkExpressionValueIsNotNull(headingText, "itemReferralHeaderHolder.issthText2");
                headingText.setVisibility(View.GONE);
            }

            // STUDENT ID
            headingHolder.getHeadingText1().setOnClickListener(new View.OnClickListener() {
                // The listeners are re-attached on every bind of the heading. setOnClickListener
                // replaces the previous listener, so the repeated binds after notifyDataSetChanged
                // do not stack handlers. headingHolder is final because it is captured here to
                // update the icons.
                @Override
                public final void onClick(View view) {
                    // The flag is read before it is flipped, so the branch taken reflects the
                    // direction stored by the previous click on this column.
                    if (SuspensionAdapter.getIdSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setIdSortAscending(SuspensionAdapter.this, false);
                        List information = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionIndividualPojo.information");
                        // sortWith reorders the pojo's own list in place using a stable sort.
                        // Records with equal keys keep their previous relative order, so sorting
                        // by gender after sorting by id leaves each gender group in id order.
                        CollectionsKt.sortWith(information, StudentIdAscComparator.INSTANCE);
                        // The icon matches the direction just applied: up for ascending, down for
                        // descending.
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText1());
                    } else {
                        SuspensionAdapter.setIdSortAscending(SuspensionAdapter.this, true);
                        List information = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(information, StudentIdDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText1());
                    }

                    // Clearing every other heading cell leaves only the clicked column showing a
                    // sort icon.
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    // Every item is marked changed, so RecyclerView rebinds the visible rows, and
                    // each student row then reads its record at the new index.
                    notifyDataSetChanged();
                }
            });
            // Cell 2 is the alternative to cell 1 under showAltLabels. It shares idSortAscending
            // and the same comparators, so whichever of the two is visible behaves as the single
            // id column, and cell 1 is cleared here as one of the others.
            headingHolder.getHeadingText2().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (SuspensionAdapter.getIdSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setIdSortAscending(SuspensionAdapter.this, false);
                        List information = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(information, StudentIdAscComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText2());
                    } else {
                        SuspensionAdapter.setIdSortAscending(SuspensionAdapter.this, true);
                        List information = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(information, StudentIdDescComparator.INSTANCE);

                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText2());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // GENDER
            headingHolder.getHeadingText3().setOnClickListener(new View.OnClickListener() {
                // The gender column toggles genderSortAscending. It sorts with the String-based
                // gender comparators, which throw if any record has a null gender.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getGenderSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setGenderSortAscending(SuspensionAdapter.this, false);
                        List gend = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(gend, "suspensionIndividualPojo.information");
                        // Cells 1 and 2 are cleared inside both branches, and cells 4 to 9 are
                        // cleared after the branches, so only cell 3 keeps an icon.
                        CollectionsKt.sortWith(gend, GenderAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText3());
                    } else {
                        SuspensionAdapter.setGenderSortAscending(SuspensionAdapter.this, true);
                        List gend = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(gend, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(gend, GenderDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText3());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // ETHNICITY
            headingHolder.getHeadingText4().setOnClickListener(new View.OnClickListener() {
                // The ethnicity column toggles ethnicitySortAscending and passes the
                // EthnicityAscComparator and EthnicityDescComparator singletons to sortWith in the
                // same pattern as the other columns.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getEthnicitySortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setEthnicitySortAscending(SuspensionAdapter.this, false);
                        List eth = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eth, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eth, EthnicityAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText4());
                    } else {
                        SuspensionAdapter.setEthnicitySortAscending(SuspensionAdapter.this, true);
                        List eth = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eth, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eth, EthnicityDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText4());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // IEP
            headingHolder.getHeadingText5().setOnClickListener(new View.OnClickListener() {
                // The IEP column toggles iepSortAscending and sorts with the String-based IEP
                // comparators, so a null IEP value throws during the sort.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getIepSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setIepSortAscending(SuspensionAdapter.this, false);
                        List iep = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(iep, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(iep, IepAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText5());
                    } else {
                        SuspensionAdapter.setIepSortAscending(SuspensionAdapter.this, true);
                        List iep = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(iep, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(iep, IepDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText5());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // INSCHOOL EVENTS
            headingHolder.getHeadingText6().setOnClickListener(new View.OnClickListener() {
                // The in-school events column uses Float comparisons. After a descending click, a
                // record with 3 events sorts ahead of one with 1.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getInSchoolEventsSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setInSchoolEventsSortAscending(SuspensionAdapter.this, false);
                        List eventsInAsc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eventsInAsc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eventsInAsc, InSchoolEventsAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText6());
                    } else {
                        SuspensionAdapter.setInSchoolEventsSortAscending(SuspensionAdapter.this, true);
                        List eventsInDesc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eventsInDesc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eventsInDesc, InSchoolEventsDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText6());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    // This runs after both the sort and the icon updates, so the rebind already
                    // sees the final list order.
                    notifyDataSetChanged();
                }
            });

            // INSCHOOL DAYS
            headingHolder.getHeadingText7().setOnClickListener(new View.OnClickListener() {
                // The in-school days column follows the same toggle rule. Days are compared as
                // floats, so 2.5 sorts between 2 and 3.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getInSchoolDaysSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setInSchoolDaysSortAscending(SuspensionAdapter.this, false);
                        List daysInAsc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(daysInAsc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(daysInAsc, InSchoolDaysAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText7());
                    } else {
                        SuspensionAdapter.setInSchoolDaysSortAscending(SuspensionAdapter.this, true);
                        List daysInDesc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(daysInDesc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(daysInDesc, InSchoolDaysDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText7());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // OUT EVENTS
            headingHolder.getHeadingText8().setOnClickListener(new View.OnClickListener() {
                // The out-of-school events column is handled like the in-school one, but with its
                // own flag and its own comparators.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getOutSchoolEventsSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setOutSchoolEventsSortAscending(SuspensionAdapter.this, false);
                        List eventsOutAsc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eventsOutAsc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eventsOutAsc, OutSchoolEventsAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText8());
                    } else {
                        SuspensionAdapter.setOutSchoolEventsSortAscending(SuspensionAdapter.this, true);
                        List eventsOutDesc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(eventsOutDesc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(eventsOutDesc, OutSchoolEventsDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText8());
                    }

                    Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText9());

                    notifyDataSetChanged();
                }
            });

            // OUT DAYS
            headingHolder.getHeadingText9().setOnClickListener(new View.OnClickListener() {
                // Cell 9 is the last column, so all eight other cells are cleared inside the
                // branches and no clearing is needed after them.
                @Override
                public final void onClick(View it) {
                    if (SuspensionAdapter.getOutSchoolDaysSortAscending(SuspensionAdapter.this)) {
                        SuspensionAdapter.setOutSchoolDaysSortAscending(SuspensionAdapter.this, false);
                        List daysOutAsc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(daysOutAsc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(daysOutAsc, OutSchoolDaysAscComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                        Services.INSTANCE.getPrimaryService().showSortUpIcon((TextView) headingHolder.getHeadingText9());
                    } else {
                        SuspensionAdapter.setOutSchoolDaysSortAscending(SuspensionAdapter.this, true);
                        List daysOutDesc = suspension.information;
                        Intrinsics.checkExpressionValueIsNotNull(daysOutDesc, "suspensionIndividualPojo.information");
                        CollectionsKt.sortWith(daysOutDesc, OutSchoolDaysDescComparator.INSTANCE);
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText1());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText2());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText3());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText4());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText5());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText6());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText7());
                        Services.INSTANCE.getPrimaryService().clearDrawables((TextView) headingHolder.getHeadingText8());
                        Services.INSTANCE.getPrimaryService().showSortDownIcon((TextView) headingHolder.getHeadingText9());
                    }

                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof StudentViewHolder) {
            // Student rows keep no state of their own. Each bind reads the record at the list's
            // current index, which is how a sort becomes visible after notifyDataSetChanged.
            StudentViewHolder studentHolder = (StudentViewHolder) holder;
            // The heading occupies position 0, so adapter position p maps to list index p-1. For
            // example, position 1 shows element 0 and position 3 shows element 2.
            SuspensionIndividualPojo.InformationBean student = this.suspension.information.get(position - 1);
            // If the element is null, none of the cells are written, so the holder keeps the text
            // from the last record it was bound to.
            if (student != null) {
                if (this.showAltLabels) {
                    TextView labelText = studentHolder.getStudentText1();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.issText1");
                    labelText.setVisibility(View.GONE);
                    labelText = studentHolder.getStudentText2();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.issText2");
                    labelText.setVisibility(View.VISIBLE);
                } else {
                    TextView labelText = studentHolder.getStudentText1();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.issText1");
                    labelText.setVisibility(View.VISIBLE);
                    labelText = studentHolder.getStudentText2();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.issText2");
                    labelText.setVisibility(View.GONE);
                }

                TextView studentText = studentHolder.getStudentText1();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText1");
                // String.valueOf renders the numeric id, for example 1042 as "1042".
                studentText.setText((CharSequence) String.valueOf(student.student_id));
                studentText = studentHolder.getStudentText2();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText2");
                // Calling toString here means student_name must be non-null, or the bind throws.
                studentText.setText((CharSequence) student.student_name.toString());
                studentText = studentHolder.getStudentText3();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText3");
                // Gender, ethnicity and IEP are shown as stored, with no formatting.
                studentText.setText((CharSequence) student.gender);
                studentText = studentHolder.getStudentText4();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText4");
                studentText.setText((CharSequence) student.ethnicity);
                studentText = studentHolder.getStudentText5();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText5");
                studentText.setText((CharSequence) student.IEP);
                studentText = studentHolder.getStudentText6();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText6");
                // The int cast drops any fraction, truncating toward zero, so 2.7 events are shown
                // as "2".
                studentText.setText((CharSequence) String.valueOf((int) student.in_school_suspension_events));
                studentText = studentHolder.getStudentText7();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText7");
                // The float is turned into its Java string, such as 1.5f becoming "1.5", and that
                // string is passed to formatTwoDecimals for display.
                studentText.setText((CharSequence) Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(student.in_school_suspension_days)));
                studentText = studentHolder.getStudentText8();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText8");
                // Out-of-school events are truncated the same way, so 4.9 is shown as "4".
                studentText.setText((CharSequence) String.valueOf((int) student.out_school_suspension_events));
                studentText = studentHolder.getStudentText9();
                Intrinsics.checkExpressionValueIsNotNull(studentText, "itemReferralHolder.issText9");
                studentText.setText((CharSequence) Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(student.out_school_suspension_days)));
            }
        } else if (holder instanceof BottomViewHolder) {
            // The totals row takes its values from the pojo's totals list, never from the
            // information list, so sorting does not change what it shows.
            final BottomViewHolder bottomHolder = (BottomViewHolder) holder;
            // Only the first entry of totals is read. An empty totals list throws
            // IndexOutOfBoundsException when the last row is bound.
            SuspensionIndividualPojo.TotalsBean totalsBean = suspension.totals.get(0);
            // A null entry leaves the totals row exactly as it was last bound.
            if (totalsBean != null) {
                if (showAltLabels) {
                    RobotoBold labelText = bottomHolder.getBottomText1();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.isstbText1");
                    labelText.setVisibility(View.GONE);
                    labelText = bottomHolder.getBottomText2();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.isstbText2");
                    labelText.setVisibility(View.VISIBLE);
                } else {
                    RobotoBold labelText = bottomHolder.getBottomText1();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.isstbText1");
                    labelText.setVisibility(View.VISIBLE);
                    labelText = bottomHolder.getBottomText2();
                    Intrinsics.checkExpressionValueIsNotNull(labelText, "itemReferralHolder.isstbText2");
                    labelText.setVisibility(View.GONE);
                }

                RobotoBold totalText = bottomHolder.getBottomText3();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText3");
                // Cells 3 to 5 are set to empty text on each bind because the gender, ethnicity
                // and IEP columns have no total.
                totalText.setText((CharSequence) "");
                totalText = bottomHolder.getBottomText4();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText4");
                totalText.setText((CharSequence) "");
                totalText = bottomHolder.getBottomText5();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText5");
                totalText.setText((CharSequence) "");
                totalText = bottomHolder.getBottomText6();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText6");
                // Event totals are rendered directly with String.valueOf, without the int cast
                // applied to the per-student event cells.
                totalText.setText((CharSequence) String.valueOf(totalsBean.total_inschool_events));
                totalText = bottomHolder.getBottomText7();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText7");
                // Day totals take the same String.valueOf and formatTwoDecimals path as the
                // per-student day cells, so both rows are formatted alike.
                totalText.setText((CharSequence) Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(totalsBean.total_inschool_days)));
                totalText = bottomHolder.getBottomText8();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText8");
                totalText.setText((CharSequence) String.valueOf(totalsBean.total_outschool_events));
                totalText = bottomHolder.getBottomText9();
                Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.isstbText9");
                totalText.setText((CharSequence) Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(totalsBean.total_outschool_days)));
            }
        }
    }

    /**
     * Returns the same pojo that was passed to the constructor, so its information list reflects
     * the most recent sort made from the heading.
     */
    public final SuspensionIndividualPojo getPojo() {
        return suspension;
    }

}
