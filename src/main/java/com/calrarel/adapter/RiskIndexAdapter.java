/*
 * Turns one RiskIndexPojo into a five-column RecyclerView table. getItemCount, getItemViewType and
 * row binding all index the pojo's risk_index_table, so the list's current size decides where rows
 * stop and the footer falls. Binding the heading installs one listener per label. Each listener
 * reorders that list in place with a comparator singleton, records the direction in that column's
 * flag, moves the sort icon to that label and rebinds everything. Footer cells come from the first
 * entry of the pojo's total list.
 */
package com.calrarel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.font.RobotoBold;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.RiskIndexPojo;

import java.util.List;

/**
 * Lays out one heading row, then one row per entry of risk_index_table, then a totals footer.
 * Tapping a heading label passes the table to CollectionsKt.sortWith with that column's comparator and flips that
 * column's direction.
 */
public final class RiskIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Each flag records the direction of its column's last sort: false at start and after an
    * ascending sort, true after a descending one. A tap sorts ascending when the flag is true and
    * descending otherwise, so the first tap on any column sorts descending. Taps on other columns
    * leave the flag unchanged, so each column keeps its own alternation.
    */
   private boolean sortedByEthnicity;
   private boolean sortedByReferrals;
   private boolean sortedByEnrolled;
   private boolean sortedByPercentage;
   private boolean sortedByRisk;
   /**
    * The heading listeners pass this object's risk_index_table to CollectionsKt.sortWith, and row positions are
    * read from the same list. That list must be non-null whenever items are counted or bound.
    */
   private RiskIndexPojo riskIndexPojo;
   // never assigned, so the heading row uses view type 0
   private int headingViewType;
   /**
    * Set in the constructor to 2 for the footer and 1 for rows, so they differ from the heading's
    * type. onCreateViewHolder depends on that difference to choose a layout.
    */
   private final int footerViewType;
   private final int rowViewType;
   private Context context;

   /**
    * The heading listeners read and write the flags through these public accessors, so code
    * outside the adapter can preset a flag to choose the direction of that column's next tap.
    */
   public final boolean isSortedByEthnicity() {
      return this.sortedByEthnicity;
   }

   public final void setSortedByEthnicity(boolean sortedByEthnicity) {
      this.sortedByEthnicity = sortedByEthnicity;
   }

   public final boolean isSortedByEnrolled() {
      return this.sortedByEnrolled;
   }

   public final void setSortedByEnrolled(boolean sortedByEnrolled) {
      this.sortedByEnrolled = sortedByEnrolled;
   }

   public final boolean isSortedByReferrals() {
      return this.sortedByReferrals;
   }

   public final void setSortedByReferrals(boolean sortedByReferrals) {
      this.sortedByReferrals = sortedByReferrals;
   }

   public final boolean isSortedByPercentage() {
      return this.sortedByPercentage;
   }

   public final void setSortedByPercentage(boolean sortedByPercentage) {
      this.sortedByPercentage = sortedByPercentage;
   }

   public final boolean isSortedByRisk() {
      return this.sortedByRisk;
   }

   public final void setSortedByRisk(boolean sortedByRisk) {
      this.sortedByRisk = sortedByRisk;
   }

   /**
    * Returns the same object the adapter indexes, so the listeners sort the caller's list itself
    * and not a copy.
    */
   public final RiskIndexPojo getRiskIndexPojo() {
      return this.riskIndexPojo;
   }

   /**
    * Keeps both references as given, with no null checks. Changes made elsewhere to the pojo's
    * lists show up at the next count or bind.
    */
   public RiskIndexAdapter(Context mContext, RiskIndexPojo riskIndexPojo) {
      super();
      this.context = mContext;
      this.riskIndexPojo = riskIndexPojo;
      this.footerViewType = 2;
      this.rowViewType = 1;
   }

   /**
    * Holds the five heading labels in column order: ethnicity, enrolled, referrals, percentage and
    * risk. This matches the comparator each label's listener uses and the order of the row cells.
    */
   public final class HeadingHolder extends RecyclerView.ViewHolder {
      private RobotoRegular text1;
      private RobotoRegular text2;
      private RobotoRegular text3;
      private RobotoRegular text4;
      private RobotoRegular text5;

      public final RobotoRegular getText1() {
         return this.text1;
      }

      public final RobotoRegular getText2() {
         return this.text2;
      }

      public final RobotoRegular getText3() {
         return this.text3;
      }

      public final RobotoRegular getText4() {
         return this.text4;
      }

      public final RobotoRegular getText5() {
         return this.text5;
      }

      public HeadingHolder(View itemView) {
         super(itemView);
         this.text1 = itemView.findViewById(ViewIds.iirhText1);
         this.text2 = itemView.findViewById(ViewIds.iirhText2);
         this.text3 = itemView.findViewById(ViewIds.iirhText3);
         this.text4 = itemView.findViewById(ViewIds.iirhText4);
         this.text5 = itemView.findViewById(ViewIds.iirhText5);
      }
   }

   /**
    * Holds five bold footer cells. Binding writes only the second to fifth, and the first has no
    * getter, so it keeps whatever the layout gives it.
    */
   public final class FooterHolder extends RecyclerView.ViewHolder {
      private RobotoBold text1;
      private RobotoBold text2;
      private RobotoBold text3;
      private RobotoBold text4;
      private RobotoBold text5;

      public final RobotoBold getText2() {
         return this.text2;
      }

      public final RobotoBold getText3() {
         return this.text3;
      }

      public final RobotoBold getText4() {
         return this.text4;
      }

      public final RobotoBold getText5() {
         return this.text5;
      }

      public FooterHolder(View itemView) {
         super(itemView);
         this.text1 = itemView.findViewById(ViewIds.iirbText1);
         this.text2 = itemView.findViewById(ViewIds.iirbText2);
         this.text3 = itemView.findViewById(ViewIds.iirbText3);
         this.text4 = itemView.findViewById(ViewIds.iirbText4);
         this.text5 = itemView.findViewById(ViewIds.iirbText5);
      }
   }

   /**
    * Holds the five cells of one data row, filled in the same column order as the heading labels.
    */
   public final class RowHolder extends RecyclerView.ViewHolder {
      private TextView text1;
      private TextView text2;
      private TextView text3;
      private TextView text4;
      private TextView text5;

      public final TextView getText1() {
         return this.text1;
      }

      public final TextView getText2() {
         return this.text2;
      }

      public final TextView getText3() {
         return this.text3;
      }

      public final TextView getText4() {
         return this.text4;
      }

      public final TextView getText5() {
         return this.text5;
      }

      public RowHolder(View itemView) {
         super(itemView);
         this.text1 = itemView.findViewById(ViewIds.iirText1);
         this.text2 = itemView.findViewById(ViewIds.iirText2);
         this.text3 = itemView.findViewById(ViewIds.iirText3);
         this.text4 = itemView.findViewById(ViewIds.iirText4);
         this.text5 = itemView.findViewById(ViewIds.iirText5);
      }
   }

   @Override
   public int getItemCount() {
      // The size is read on every call, so an in-place sort leaves the count unchanged. Three
      // entries give 5 items: heading at 0, rows at 1 to 3, footer at 4. An empty table still
      // gives 2 items.
      List riskIndexTable = this.riskIndexPojo.risk_index_table;

      // table rows plus the heading and the footer
      return riskIndexTable.size() + 2;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      if (viewType == this.headingViewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_risk_heading, parent, false);
         viewHolder = (RecyclerView.ViewHolder)(new RiskIndexAdapter.HeadingHolder(view));
      } else if (viewType == this.rowViewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_risk, parent, false);
         viewHolder = (RecyclerView.ViewHolder)(new RiskIndexAdapter.RowHolder(view));
      } else {
         // getItemViewType only produces the heading, row and footer types, so this null return is
         // reached only for a type requested from elsewhere.
         if (viewType != this.footerViewType) {
            return null;
         }

         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_risk_bottom, parent, false);
         viewHolder = (RecyclerView.ViewHolder)(new RiskIndexAdapter.FooterHolder(view));
      }

      return viewHolder;
   }

   @Override
   public int getItemViewType(int position) {
      int viewType;
      if (this.isHeadingPosition(position)) {
         viewType = this.headingViewType;
      } else if (this.isFooterPosition(position)) {
         viewType = this.footerViewType;
      } else {
         viewType = this.rowViewType;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof RiskIndexAdapter.HeadingHolder) {
         // Final so the anonymous listeners can capture it and change this holder's label icons.
         // Every heading bind replaces all five listeners.
         final RiskIndexAdapter.HeadingHolder itemHeader = (RiskIndexAdapter.HeadingHolder)holder;
         // Ethnicity column. From the starting state the flag is false, so the first tap takes the
         // else branch, sorts descending, sets the flag true and shows the down icon. A second tap
         // then sorts ascending, shows the up icon and sets the flag false.
         itemHeader.getText1().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               if (RiskIndexAdapter.this.isSortedByEthnicity()) {
                  RiskIndexAdapter.this.setSortedByEthnicity(false);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  // Every entry is a RiskIndexTableBean, so the comparator's compare falls through
                  // to compareBeans. Each entry's ethinicity must be non-null because compareTo is
                  // called on it during the sort.
                  CollectionsKt.sortWith(table, EthnicityAscComparator.ascending);
                  // Each icon call fetches the helper again through
                  // Services.INSTANCE.getPrimaryService.
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.showSortUpIcon((TextView)label);
               } else {
                  RiskIndexAdapter.this.setSortedByEthnicity(true);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  CollectionsKt.sortWith(table, EthnicityDescComparator.descending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.showSortDownIcon((TextView)label);
               }

               // After either branch the other four labels lose their icons, so only the tapped
               // column shows a direction. The flags of those columns stay as they were.
               AppUtils utils = Services.INSTANCE.getPrimaryService();
               RobotoRegular label = itemHeader.getText2();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText3();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText4();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText5();
               utils.clearDrawables((TextView)label);
               // Rebinds every item so the rows match the table after CollectionsKt.sortWith. This also rebinds the
               // heading, which sets these listeners again.
               RiskIndexAdapter.this.notifyDataSetChanged();
            }
         }));

         // Enrolled column, same alternation. The ethnicity label is cleared inside each branch
         // and the three labels to the right are cleared afterwards, which again leaves only this
         // column's icon.
         itemHeader.getText2().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               if (RiskIndexAdapter.this.isSortedByEnrolled()) {
                  RiskIndexAdapter.this.setSortedByEnrolled(false);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  // Orders by the float enrolled_students, so a row with 80 enrolled comes before
                  // one with 120.
                  CollectionsKt.sortWith(table, EnrolledAscComparator.ascending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.showSortUpIcon((TextView)label);
               } else {
                  RiskIndexAdapter.this.setSortedByEnrolled(true);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  CollectionsKt.sortWith(table, EnrolledDescComparator.descending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.showSortDownIcon((TextView)label);
               }

               AppUtils utils = Services.INSTANCE.getPrimaryService();
               RobotoRegular label = itemHeader.getText3();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText4();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText5();
               utils.clearDrawables((TextView)label);
               // Same full rebind as the ethnicity column, so every row shows the entry now at its
               // index.
               RiskIndexAdapter.this.notifyDataSetChanged();
            }
         }));

         // Referrals column. The two labels to its left are cleared inside each branch and the two
         // to its right afterwards.
         itemHeader.getText3().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               if (RiskIndexAdapter.this.isSortedByReferrals()) {
                  RiskIndexAdapter.this.setSortedByReferrals(false);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  // Orders by the float students_with_referrals, fewest first.
                  CollectionsKt.sortWith(table, ReferralsAscComparator.ascending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.showSortUpIcon((TextView)label);
               } else {
                  RiskIndexAdapter.this.setSortedByReferrals(true);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  CollectionsKt.sortWith(table, ReferralsDescComparator.descending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.showSortDownIcon((TextView)label);
               }

               AppUtils utils = Services.INSTANCE.getPrimaryService();
               RobotoRegular label = itemHeader.getText4();
               utils.clearDrawables((TextView)label);
               utils = Services.INSTANCE.getPrimaryService();
               label = itemHeader.getText5();
               utils.clearDrawables((TextView)label);
               RiskIndexAdapter.this.notifyDataSetChanged();
            }
         }));

         // Percentage column. The three labels to its left are cleared inside each branch, and
         // only the risk label is cleared afterwards.
         itemHeader.getText4().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               if (RiskIndexAdapter.this.isSortedByPercentage()) {
                  RiskIndexAdapter.this.setSortedByPercentage(false);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  // Orders by the float percentage_students_within_etchinicity_with_referrals,
                  // lowest first.
                  CollectionsKt.sortWith(table, PercentageAscComparator.ascending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText4();
                  utils.showSortUpIcon((TextView)label);
               } else {
                  RiskIndexAdapter.this.setSortedByPercentage(true);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  CollectionsKt.sortWith(table, PercentageDescComparator.descending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText4();
                  utils.showSortDownIcon((TextView)label);
               }

               AppUtils utils = Services.INSTANCE.getPrimaryService();
               RobotoRegular label = itemHeader.getText5();
               utils.clearDrawables((TextView)label);
               RiskIndexAdapter.this.notifyDataSetChanged();
            }
         }));

         // Risk column, the last one. All four other labels are cleared inside each branch, so
         // nothing is left to clear before the rebind.
         itemHeader.getText5().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
               if (RiskIndexAdapter.this.isSortedByRisk()) {
                  RiskIndexAdapter.this.setSortedByRisk(false);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  CollectionsKt.sortWith(table, RiskAscComparator.ascending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText4();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText5();
                  utils.showSortUpIcon((TextView)label);
               } else {
                  RiskIndexAdapter.this.setSortedByRisk(true);
                  List table = RiskIndexAdapter.this.getRiskIndexPojo().risk_index_table;
                  // Descending risk puts the highest risk_index first, so 2.1 comes before 0.8.
                  CollectionsKt.sortWith(table, RiskDescComparator.descending);
                  AppUtils utils = Services.INSTANCE.getPrimaryService();
                  RobotoRegular label = itemHeader.getText1();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText2();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText3();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText4();
                  utils.clearDrawables((TextView)label);
                  utils = Services.INSTANCE.getPrimaryService();
                  label = itemHeader.getText5();
                  utils.showSortDownIcon((TextView)label);
               }

               RiskIndexAdapter.this.notifyDataSetChanged();
            }
         }));
      } else {
         RiskIndexPojo.RiskIndexTableBean ethicityBean;
         TextView cell;
         if (holder instanceof RiskIndexAdapter.RowHolder) {
            RiskIndexAdapter.RowHolder itemReferralHolder = (RiskIndexAdapter.RowHolder)holder;
            // The list is read at bind time, so after a sort and rebind each row shows the entry
            // now at its index; position 1 shows the list's first entry.
            List table = this.riskIndexPojo.risk_index_table;

            // position 0 is the heading row
            ethicityBean = (RiskIndexPojo.RiskIndexTableBean)table.get(position - 1);
            // A null entry leaves the cells with whatever text this reused holder last displayed.
            if (ethicityBean != null) {
               cell = itemReferralHolder.getText1();
               cell.setText((CharSequence)ethicityBean.ethinicity);
               cell = itemReferralHolder.getText2();
               // Enrolled and referral counts are floats cast to int, which truncates toward zero,
               // so 12.9 shows as "12".
               cell.setText((CharSequence)String.valueOf((int)ethicityBean.enrolled_students));
               cell = itemReferralHolder.getText3();
               cell.setText((CharSequence)String.valueOf((int)ethicityBean.students_with_referrals));
               cell = itemReferralHolder.getText4();
               // Percentage and risk pass the float's String.valueOf form, for example "0.5" for
               // 0.5f, to formatTwoDecimals.
               cell.setText((CharSequence)Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(ethicityBean.percentage_students_within_etchinicity_with_referrals)));
               cell = itemReferralHolder.getText5();
               cell.setText((CharSequence)Services.INSTANCE.getPrimaryService().formatTwoDecimals(String.valueOf(ethicityBean.risk_index)));
            }
         } else if (holder instanceof RiskIndexAdapter.FooterHolder) {
            RiskIndexAdapter.FooterHolder itemFooterHolder = (RiskIndexAdapter.FooterHolder)holder;
            // Only the first entry of total is read, so that list must hold at least one element
            // whenever the footer is bound; later entries are ignored.
            RiskIndexPojo.TotalBean totalBean = (RiskIndexPojo.TotalBean)this.riskIndexPojo.total.get(0);
            if (totalBean != null) {
               RobotoBold footerCell = itemFooterHolder.getText2();
               // Totals are truncated to int in the same way as the row counts.
               footerCell.setText((CharSequence)String.valueOf((int)totalBean.enrolled_students_total));
               footerCell = itemFooterHolder.getText3();
               footerCell.setText((CharSequence)String.valueOf((int)totalBean.students_within_etchinicity_with_referrals_total));
               footerCell = itemFooterHolder.getText4();
               // The percentage and risk footer cells are blanked on every bind instead of showing
               // totals.
               footerCell.setText((CharSequence)"");
               footerCell = itemFooterHolder.getText5();
               footerCell.setText((CharSequence)"");
            }
         }
      }

   }

   private final boolean isHeadingPosition(int position) {
      return position == 0;
   }

   /**
    * With n entries, rows occupy 1 to n, so any position above n, which getItemCount makes exactly
    * n + 1, is the footer.
    */
   private final boolean isFooterPosition(int position) {
      List riskIndexTable = this.riskIndexPojo.risk_index_table;

      return position > riskIndexTable.size();
   }
}
