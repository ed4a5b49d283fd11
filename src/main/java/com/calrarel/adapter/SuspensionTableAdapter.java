/*
 * Shows one suspension report as a RecyclerView table: a clickable heading row, one row per
 * information entry, and a totals row. getItemCount, getItemViewType and isBottom map each adapter
 * position onto these three row kinds. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it from the report. Each of the four heading labels sorts the shared
 * information list in place with one of the comparator singletons, flips its own boolean, moves
 * the sort arrow onto itself, and calls notifyDataSetChanged so every row is rebound in the new
 * order.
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
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.SuspensionNoIndividualPojo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are addressed by adapter position. Position 0 is the heading, positions 1 to n are entries
 * 0 to n - 1, and position n + 1 is the totals row.
 */
public final class SuspensionTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context context;
   /**
    * This report is shared with the heading's click handlers. They reorder its information list in
    * place, so the object the caller passed in sees the new order too.
    */
   private SuspensionNoIndividualPojo suspension;
   /**
    * These are the view-type codes. The constructor sets TYPE_ITEM to 1 and TYPE_BOTTOM to 2.
    * TYPE_HEADING is not assigned in this class, so it keeps the int default 0, which still keeps
    * the three codes distinct.
    */
   private final int TYPE_ITEM;
   private int TYPE_HEADING;
   private final int TYPE_BOTTOM;
   /**
    * Each flag is a per-column toggle. If it is true, the next click on that label sorts ascending
    * and clears it; if it is false, the click sorts descending and sets it. All flags start false,
    * so the first click on any column sorts descending. A handler flips only its own flag, so
    * switching columns does not reset the others.
    */
   private boolean typeSorted;
   private boolean daysSorted;
   private boolean eventsSorted;
   private boolean contributionSorted;

   // One heading row, one row per information entry, and one totals row.
   @Override
   public int getItemCount() {
      // With n entries this is n + 2, so an empty list still shows the heading and totals rows. A
      // null information list throws here.
      return this.suspension.information.size() + 2;
   }

   @Override
   public int getItemViewType(int position) {
      // For n = 3 the count is 5. Position 0 gets the heading code, positions 1 to 3 the item
      // code, and position 4 the bottom code.
      int viewType;
      if(this.isHeading(position)) {
         viewType = this.TYPE_HEADING;
      } else if(this.isBottom(position)) {
         viewType = this.TYPE_BOTTOM;
      } else {
         viewType = this.TYPE_ITEM;
      }

      return viewType;
   }

   private boolean isBottom(int position) {
      // The null check runs before size() is read, so a missing list ends in a
      // NullPointerException here.
      List<SuspensionNoIndividualPojo.InformationBean> information = this.suspension.information;
      if(information == null) {
         Intrinsics.throwNpe();
      }

      // Any position greater than the last entry index is the totals row. With 3 entries that is
      // position 4; with none it is position 1, right after the heading.
      if(position > information.size()) {
         return true;
      } else {
         return false;
      }
   }

   private boolean isHeading(int position) {
      // Only position 0 is the heading, so every entry index is its position minus one.
      if(position == 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The holder stays null only for a code outside the three, which getItemViewType never
      // returns.
      Object itemReferralHeaderHolder = null;
      // Every branch inflates with attachToRoot false, because RecyclerView attaches the returned
      // row view itself.
      if(viewType == this.TYPE_HEADING) {
         // A null parent throws before its context is read; the same check repeats in each branch.
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension_table_heading, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(layout, "LayoutInflater.from(pare\u2026e_heading, parent, false)");
         itemReferralHeaderHolder = new SuspensionTableAdapter.HeaderHolder(layout);
      } else if(viewType == this.TYPE_BOTTOM) {
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         View col = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension_table_bottom, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(col, "LayoutInflater.from(pare\u2026le_bottom, parent, false)");
         itemReferralHeaderHolder = new SuspensionTableAdapter.TotalHolder(col);
      } else if(viewType == this.TYPE_ITEM) {
         if(parent == null) {
            Intrinsics.throwNpe();
         }

         View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suspension, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(row, "LayoutInflater.from(pare\u2026uspension, parent, false)");
         itemReferralHeaderHolder = new SuspensionTableAdapter.ItemHolder(row);
      }

      return (RecyclerView.ViewHolder)itemReferralHeaderHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The holder's class, chosen in onCreateViewHolder from the view type, decides which kind
       // of row is filled.
       if(holder instanceof SuspensionTableAdapter.HeaderHolder) {
           SuspensionTableAdapter.HeaderHolder headerHolder = (SuspensionTableAdapter.HeaderHolder)holder;
           // The labels come from fixed strings on every bind. The four listeners below replace
           // the previous ones each time the heading is rebound, which happens after every sort
           // through notifyDataSetChanged.
           headerHolder.getTypeText().setText((CharSequence)"Type");
           headerHolder.getDaysText().setText((CharSequence)"Days");
           headerHolder.getEventsText().setText((CharSequence)"Events");
           headerHolder.getStudentText().setText((CharSequence)"Student Contributing");
           headerHolder.getTypeText().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                   // The type flag picks the direction: true gives ascending name order with the
                   // up arrow, false gives descending order with the down arrow.
                   if(SuspensionTableAdapter.this.isTypeSorted()) {
                       SuspensionTableAdapter.this.setTypeSorted(false);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       // sortWith reorders the adapter's list in place, and the sort is stable, so
                       // rows with equal names keep their current relative order.
                       CollectionsKt.sortWith(information, NameAscComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular headerText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthText");
                       appUtils.showSortUpIcon((TextView)headerText);
                   } else {
                       SuspensionTableAdapter.this.setTypeSorted(true);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       CollectionsKt.sortWith(information, NameDescComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular headerText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthText");
                       appUtils.showSortDownIcon((TextView)headerText);
                   }

                   // The other three labels lose their arrows, so only Type shows a sort
                   // direction.
                   AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                   RobotoRegular headerText = headerHolder.getDaysText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextDays");
                   appUtils.clearDrawables((TextView)headerText);
                   appUtils = Services.INSTANCE.getPrimaryService();
                   headerText = headerHolder.getEventsText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextEvents");
                   appUtils.clearDrawables((TextView)headerText);
                   appUtils = Services.INSTANCE.getPrimaryService();
                   headerText = headerHolder.getStudentText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextStudent");
                   appUtils.clearDrawables((TextView)headerText);
                   // This rebinds every row, heading included, from the reordered list. Without
                   // it, the visible rows would keep their old order.
                   SuspensionTableAdapter.this.notifyDataSetChanged();
               }
           }));
           headerHolder.getDaysText().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                   // This uses the same toggle scheme as Type, driven by the days flag.
                   if(SuspensionTableAdapter.this.isDaysSorted()) {
                       SuspensionTableAdapter.this.setDaysSorted(false);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       // The list holds suspension information beans, so DayAscComparator takes
                       // its numeric branch: days 4.0, 1.5, 2.0 become 1.5, 2.0, 4.0.
                       CollectionsKt.sortWith(information, DayAscComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular typeText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                       // Type's arrow is cleared inside each branch, and Events and Student after
                       // it, which leaves only Days marked.
                       appUtils.clearDrawables((TextView)typeText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular daysText = headerHolder.getDaysText();
                       Intrinsics.checkExpressionValueIsNotNull(daysText, "itemReferralHeaderHolder.isthTextDays");
                       appUtils.showSortUpIcon((TextView)daysText);
                   } else {
                       SuspensionTableAdapter.this.setDaysSorted(true);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       CollectionsKt.sortWith(information, DayDescComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular typeText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                       appUtils.clearDrawables((TextView)typeText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular daysText = headerHolder.getDaysText();
                       Intrinsics.checkExpressionValueIsNotNull(daysText, "itemReferralHeaderHolder.isthTextDays");
                       appUtils.showSortDownIcon((TextView)daysText);
                   }

                   // These two clears run for both branches, after the direction has been set.
                   AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                   RobotoRegular headerText = headerHolder.getEventsText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextEvents");
                   appUtils.clearDrawables((TextView)headerText);
                   appUtils = Services.INSTANCE.getPrimaryService();
                   headerText = headerHolder.getStudentText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextStudent");
                   appUtils.clearDrawables((TextView)headerText);
                   SuspensionTableAdapter.this.notifyDataSetChanged();
               }
           }));
           headerHolder.getEventsText().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                   // This uses the same toggle scheme, driven by the events flag.
                   if(SuspensionTableAdapter.this.isEventsSorted()) {
                       SuspensionTableAdapter.this.setEventsSorted(false);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       // Events are compared as doubles, so 10, 3, 7 become 3, 7, 10.
                       CollectionsKt.sortWith(information, EventsAscComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular typeText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                       appUtils.clearDrawables((TextView)typeText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular columnText = headerHolder.getDaysText();
                       Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextDays");
                       appUtils.clearDrawables((TextView)columnText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       columnText = headerHolder.getEventsText();
                       Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextEvents");
                       appUtils.showSortUpIcon((TextView)columnText);
                   } else {
                       SuspensionTableAdapter.this.setEventsSorted(true);
                       List information = SuspensionTableAdapter.this.getSuspension().information;
                       Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                       CollectionsKt.sortWith(information, EventsDescComparator.INSTANCE);
                       AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular typeText = headerHolder.getTypeText();
                       Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                       appUtils.clearDrawables((TextView)typeText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       RobotoRegular columnText = headerHolder.getDaysText();
                       Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextDays");
                       appUtils.clearDrawables((TextView)columnText);
                       appUtils = Services.INSTANCE.getPrimaryService();
                       columnText = headerHolder.getEventsText();
                       Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextEvents");
                       appUtils.showSortDownIcon((TextView)columnText);
                   }

                   // Type and Days were cleared in the branch, so clearing Student here leaves
                   // only Events marked.
                   AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                   RobotoRegular headerText = headerHolder.getStudentText();
                   Intrinsics.checkExpressionValueIsNotNull(headerText, "itemReferralHeaderHolder.isthTextStudent");
                   appUtils.clearDrawables((TextView)headerText);
                   SuspensionTableAdapter.this.notifyDataSetChanged();
               }
           }));
           headerHolder.getStudentText().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // This handler clears the other three arrows inside each branch, so nothing
                    // else runs between the branch and the rebind.
                    if(SuspensionTableAdapter.this.isContributionSorted()) {
                        SuspensionTableAdapter.this.setContributionSorted(false);
                        List information = SuspensionTableAdapter.this.getSuspension().information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                        // Contribution is compared as a float: 7.25, 3.5, 5.0 become 3.5, 5.0,
                        // 7.25.
                        CollectionsKt.sortWith(information, ContributionAscComparator.INSTANCE);
                        AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                        RobotoRegular typeText = headerHolder.getTypeText();
                        Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                        appUtils.clearDrawables((TextView)typeText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        RobotoRegular columnText = headerHolder.getDaysText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextDays");
                        appUtils.clearDrawables((TextView)columnText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        columnText = headerHolder.getEventsText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextEvents");
                        appUtils.clearDrawables((TextView)columnText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        columnText = headerHolder.getStudentText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextStudent");
                        appUtils.showSortUpIcon((TextView)columnText);
                    } else {
                        SuspensionTableAdapter.this.setContributionSorted(true);
                        List information = SuspensionTableAdapter.this.getSuspension().information;
                        Intrinsics.checkExpressionValueIsNotNull(information, "suspensionNoIndividualPojo.information");
                        CollectionsKt.sortWith(information, ContributionDescComparator.INSTANCE);
                        AppUtils appUtils = Services.INSTANCE.getPrimaryService();
                        RobotoRegular typeText = headerHolder.getTypeText();
                        Intrinsics.checkExpressionValueIsNotNull(typeText, "itemReferralHeaderHolder.isthText");
                        appUtils.clearDrawables((TextView)typeText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        RobotoRegular columnText = headerHolder.getDaysText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextDays");
                        appUtils.clearDrawables((TextView)columnText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        columnText = headerHolder.getEventsText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextEvents");
                        appUtils.clearDrawables((TextView)columnText);
                        appUtils = Services.INSTANCE.getPrimaryService();
                        columnText = headerHolder.getStudentText();
                        Intrinsics.checkExpressionValueIsNotNull(columnText, "itemReferralHeaderHolder.isthTextStudent");
                        appUtils.showSortDownIcon((TextView)columnText);
                    }

                    // This rebind is needed here just as in the other handlers, to redraw the
                    // entry rows in the new order.
                    SuspensionTableAdapter.this.notifyDataSetChanged();
                }
            }));
        } else if(holder instanceof SuspensionTableAdapter.ItemHolder) {
           SuspensionTableAdapter.ItemHolder itemHolder = (SuspensionTableAdapter.ItemHolder)holder;
           // Subtracting one skips the heading row: adapter position 1 shows entry 0, and position
           // n shows entry n - 1.
           SuspensionNoIndividualPojo.InformationBean bean = (SuspensionNoIndividualPojo.InformationBean)this.suspension.information.get(position - 1);
           // A null entry is skipped, so its row keeps whatever texts that holder last displayed.
           if(bean != null) {
               TextView rowText = itemHolder.getTypeText();
               Intrinsics.checkExpressionValueIsNotNull(rowText, "itemReferralHolder.isText");
               rowText.setText((CharSequence)bean.name);
               rowText = itemHolder.getDaysText();
               Intrinsics.checkExpressionValueIsNotNull(rowText, "itemReferralHolder.isTextDays");
               // The float day is turned into a String before formatting, so 2.5f reaches
               // formatTwoDecimals as "2.5".
               rowText.setText((CharSequence)Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(bean.day)));
               rowText = itemHolder.getEventsText();
               Intrinsics.checkExpressionValueIsNotNull(rowText, "itemReferralHolder.isTextEvents");
               // Casting the double event to int drops the fraction toward zero, so 3.9 shows as
               // "3".
               rowText.setText((CharSequence)String.valueOf((int)bean.event));
               rowText = itemHolder.getStudentText();
               Intrinsics.checkExpressionValueIsNotNull(rowText, "itemReferralHolder.isTextStudent");
               // Student contribution goes through the same String-then-formatTwoDecimals path as
               // days.
               rowText.setText((CharSequence)Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(bean.student_contribution)));
           }
       } else if(holder instanceof SuspensionTableAdapter.TotalHolder) {
           SuspensionTableAdapter.TotalHolder totalHolder = (SuspensionTableAdapter.TotalHolder)holder;
           // Only the first totals entry is shown. An empty totals list makes get(0) throw
           // IndexOutOfBoundsException.
           SuspensionNoIndividualPojo.TotalsBean totals = (SuspensionNoIndividualPojo.TotalsBean)this.suspension.totals.get(0);
           // A null totals entry leaves the row's previous texts unchanged.
           if(totals != null) {
               RobotoBold totalText = totalHolder.getTotalDaysText();
               Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.istbTextDays");
               // Only total days passes through formatTwoDecimals.
               totalText.setText((CharSequence)Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(totals.total_days)));
               totalText = totalHolder.getTotalEventsText();
               Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.istbTextEvents");
               // Total events and total student contribution are shown as String.valueOf gives
               // them, without the two-decimal formatting.
               totalText.setText((CharSequence)String.valueOf(totals.total_events));
               totalText = totalHolder.getTotalStudentText();
               Intrinsics.checkExpressionValueIsNotNull(totalText, "itemReferralHolder.istbTextStudent");
               totalText.setText((CharSequence)String.valueOf(totals.total_student_contribution));
           }
       }
   }


   /**
    * This getter and setter are read and written by the Type label's click handler. The three
    * pairs below serve Days, Events and Student in the same way.
    */
   public final boolean isTypeSorted() {
      return this.typeSorted;
   }

   public final void setTypeSorted(boolean sorted) {
      this.typeSorted = sorted;
   }

   public final boolean isDaysSorted() {
      return this.daysSorted;
   }

   public final void setDaysSorted(boolean sorted) {
      this.daysSorted = sorted;
   }

   public final boolean isEventsSorted() {
      return this.eventsSorted;
   }

   public final void setEventsSorted(boolean sorted) {
      this.eventsSorted = sorted;
   }

   public final boolean isContributionSorted() {
      return this.contributionSorted;
   }

   public final void setContributionSorted(boolean sorted) {
      this.contributionSorted = sorted;
   }

   /**
    * Both arguments must be non-null, or the Kotlin checks throw. The report is stored by
    * reference, so later sorts reorder the caller's list.
    */
   public SuspensionTableAdapter(Context mContext, SuspensionNoIndividualPojo suspensionNoIndividualPojo) {
      super();
      Intrinsics.checkParameterIsNotNull(mContext, "mContext");
      Intrinsics.checkParameterIsNotNull(suspensionNoIndividualPojo, "suspensionNoIndividualPojo");
      this.context = mContext;
      this.suspension = suspensionNoIndividualPojo;
      // TYPE_BOTTOM gets 2 and TYPE_ITEM gets 1. Together with the heading's 0, getItemViewType
      // returns one of three distinct codes.
      byte viewType = 2;
      this.TYPE_BOTTOM = viewType;
      viewType = 1;
      this.TYPE_ITEM = viewType;
   }

   /**
    * The click handlers reach the list through this getter, so each sort acts on the report this
    * adapter holds.
    */
   public final SuspensionNoIndividualPojo getSuspension() {
      return this.suspension;
   }

   /**
    * This holder keeps the totals row's bold text views. They are looked up once per inflated row,
    * so binds do not repeat findViewById.
    */
   public final class TotalHolder extends RecyclerView.ViewHolder {
      private RobotoBold labelText;
      private RobotoBold totalDaysText;
      private RobotoBold totalEventsText;
      private RobotoBold totalStudentText;

      public TotalHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
         // Each lookup is cast to RobotoBold, so the bottom layout's views with these ids must be
         // of that type or construction throws ClassCastException.
         this.labelText = (RobotoBold)itemView.findViewById(Resources2.id.istbText);
         this.totalDaysText = (RobotoBold)((RobotoBold)itemView.findViewById(Resources2.id.istbTextDays));
         this.totalEventsText = (RobotoBold)((RobotoBold)itemView.findViewById(Resources2.id.istbTextEvents));
         this.totalStudentText = (RobotoBold)((RobotoBold)itemView.findViewById(Resources2.id.istbTextStudent));
      }

      public final RobotoBold getTotalDaysText() {
         return this.totalDaysText;
      }

      public final RobotoBold getTotalEventsText() {
         return this.totalEventsText;
      }

      public final RobotoBold getTotalStudentText() {
         return this.totalStudentText;
      }
   }

   /**
    * This holder keeps the heading row's four label views. onBindViewHolder sets their texts and
    * click listeners, and the listeners set their arrows.
    */
   public final class HeaderHolder extends RecyclerView.ViewHolder {
      private final RobotoRegular typeText;
      private final RobotoRegular daysText;
      private final RobotoRegular eventsText;
      private final RobotoRegular studentText;

      public final RobotoRegular getEventsText() {
         return this.eventsText;
      }

      public final RobotoRegular getStudentText() {
         return this.studentText;
      }

      public HeaderHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
         // Each lookup is cast to RobotoRegular, so the heading layout must use that view type for
         // these ids or construction throws ClassCastException.
         this.typeText = (RobotoRegular) ((RobotoRegular)itemView.findViewById(Resources2.id.isthText));
         this.daysText = (RobotoRegular) ((RobotoRegular)itemView.findViewById(Resources2.id.isthTextDays));
         this.eventsText = (RobotoRegular) ((RobotoRegular)itemView.findViewById(Resources2.id.isthTextEvents));
         this.studentText = (RobotoRegular) ((RobotoRegular)itemView.findViewById(Resources2.id.isthTextStudent));
      }

      public final RobotoRegular getTypeText() {
         return this.typeText;
      }

      public final RobotoRegular getDaysText() {
         return this.daysText;
      }
   }

   /**
    * This holder keeps one entry row's four text views. onBindViewHolder fills them from the entry
    * at position minus one.
    */
   public final class ItemHolder extends RecyclerView.ViewHolder {
      private final TextView typeText;
      private final TextView daysText;
      private final TextView eventsText;
      private final TextView studentText;

      public final TextView getEventsText() {
         return this.eventsText;
      }

      public final TextView getStudentText() {
         return this.studentText;
      }

      public ItemHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
         // These ids are looked up in the item layout once per inflated row. A recycled holder
         // reuses them for whichever entry it is bound to next.
         this.typeText = (TextView)itemView.findViewById(Resources2.id.isText);
         this.daysText = (TextView)itemView.findViewById(Resources2.id.isTextDays);
         this.eventsText = (TextView)itemView.findViewById(Resources2.id.isTextEvents);
         this.studentText = (TextView)itemView.findViewById(Resources2.id.isTextStudent);
      }

      public final TextView getTypeText() {
         return this.typeText;
      }

      public final TextView getDaysText() {
         return this.daysText;
      }
   }
}
