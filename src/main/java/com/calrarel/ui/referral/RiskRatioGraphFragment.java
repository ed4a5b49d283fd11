/*
 * Shows a bar chart of risk-ratio rows received over EventBus. onStart registers for sticky
 * RiskRatioPojo events and onStop unregisters; onMessageEvent stores the pojo. When a pojo is
 * stored, onResume configures the chart, sets the x labels through a formatter that reads the pojo
 * via getRiskRatioPojo, and loads the bars built by buildChartData. Views are looked up through
 * findViewCached, whose cache onDestroyView clears. onCreateView also starts crash reporting and
 * records the screen for analytics each time it inflates the layout.
 */
package com.calrarel.ui.referral;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.pojo.RiskRatioPojo;
import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Draws the risk-ratio bar chart from the last RiskRatioPojo received by onMessageEvent. Nothing
 * is drawn unless a pojo has arrived before onResume() runs.
 */
public final class RiskRatioGraphFragment extends android.support.v4.app.Fragment {
   /**
    * Set in onCreateView; the uses that follow throw NullPointerException if it is null.
    */
   private FirebaseAnalytics analytics;
   /**
    * Kept after inflation, while view lookups go through getView() instead.
    */
   private View rootView;
   /**
    * Maps a view id to its view. It is created on the first lookup, and clearViewCache empties it
    * rather than dropping it.
    */
   private HashMap viewCache;
   /**
    * Replaced on every event and null until the first one, which keeps onResume from building the
    * chart.
    */
   private RiskRatioPojo riskRatioPojo;

   /**
    * Builds a new data object from risk_ratio_chart on every call, so it must only be called once
    * riskRatioPojo is set; onResume() checks this before calling it.
    */
   private final BarData buildChartData() {
      RiskRatioPojo riskRatioPojo2 = this.riskRatioPojo;
      if(riskRatioPojo2 == null) {
         // Throws NullPointerException if no pojo is stored, and the chart list is also required
         // to be non-null below.
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      List riskRatioChart = riskRatioPojo2.risk_ratio_chart;
      ArrayList values = new ArrayList();
      RiskRatioPojo riskRatioPojo1 = this.riskRatioPojo;
      if(riskRatioPojo1 == null) {
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      List charts = riskRatioPojo1.risk_ratio_chart;
      if(charts == null) {
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      // Bars go at consecutive x indices in list order, not at the rows' own x values. For
      // example, three rows give bars at 0, 1 and 2 carrying their y values, and the axis
      // formatter maps each index back to its row's x.
      int x = 0;

      RiskRatioPojo.RiskRatioChartBean row;
      // Each pass reads a row in the body, then the update clause adds the row's y as a bar at the
      // current index before incrementing it. An empty list gives a data set with no bars.
      for(Iterator iterator = charts.iterator(); iterator.hasNext(); values.add(new BarEntry(x++, row.y))) {
         row = (RiskRatioPojo.RiskRatioChartBean)iterator.next();
      }

      BarDataSet dataSet = new BarDataSet(values, "Risk Ratio");
      dataSet.setColor(Color.rgb(255, 165, 0));
      dataSet.setValueTextColor(Color.rgb(0, 0, 0));
      dataSet.setValueTextSize(10.0F);
      // Bars are tied to the right axis, which onResume later disables.
      dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
      BarData barData = new BarData(dataSet);
      // Bars sit one unit apart, so a width of 0.75 leaves a gap of 0.25. Values are not written
      // on the bars.
      barData.setBarWidth(0.75F);
      barData.setDrawValues(false);
      ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).animateXY(1000, 1000);
      return barData;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Runs on every view creation, not once per fragment.
      Fabric.with(this.getActivity(), new Crashlytics());
      this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
      FirebaseAnalytics currentAnalytics = this.analytics;
      if(currentAnalytics == null) {
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      // Records this screen as "Risk Ratio Graph" for analytics each time the view is created.
      currentAnalytics.setCurrentScreen(this.getActivity(), "Risk Ratio Graph", (String)null);
      FirebaseAnalytics currentAnalytics1 = this.analytics;
      if(currentAnalytics1 == null) {
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      currentAnalytics1.setAnalyticsCollectionEnabled(true);
      // Throws NullPointerException if no inflater is passed.
      if(inflater == null) {
         kotlin.jvm.internal.Intrinsics.throwNpe();
      }

      this.rootView = inflater.inflate(R.layout.fragment_day_week_graph, container, false);
      return this.rootView;
   }

   /**
    * Used by onDestroyView, and does nothing before the first lookup.
    */
   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Drops cached views when onDestroyView() runs, so a view inflated later by onCreateView() is looked up again instead
    * of returning views from the old root.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Read by the axis formatter each time it labels a value.
    */
   public final RiskRatioPojo getRiskRatioPojo() {
      return this.riskRatioPojo;
   }

   /**
    * Lookups are cached per id. When getView() is null, nothing is cached and null is returned. A null
    * from findViewById is stored but counts as a miss, so it is looked up again on the next call.
    */
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         View fragmentView = this.getView();
         if(fragmentView == null) {
            return null;
         }

         view = fragmentView.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Registering delivers the last sticky RiskRatioPojo at once, so an event posted before this
      // fragment started is stored before onResume runs.
      org.greenrobot.eventbus.EventBus.getDefault().register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      // Events posted while the fragment is stopped are not received, but a sticky one still
      // arrives at the next onStart.
      org.greenrobot.eventbus.EventBus.getDefault().unregister((Object)this);
   }

   /**
    * Only stores the event and does not redraw, so a pojo received after onResume() is shown only the
    * next time onResume() runs.
    */
   @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
   public final void onMessageEvent(RiskRatioPojo event) {
      // Throws if EventBus passes a null event.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(event, "event");
      this.riskRatioPojo = event;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Without data, the whole chart setup is skipped and the bar chart stays unconfigured.
      if(this.riskRatioPojo != null) {
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setBackgroundColor(Color.parseColor("#FFFFFF"));
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setDrawGridBackground(false);
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setDrawBarShadow(false);
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setFitBars(true);
         // Each checkExpressionValueIsNotNull below throws if the cached lookup returned null, as
         // happens when getView() is null.
         BarChart barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         XAxis xAxis = barChart.getXAxis();
         xAxis.setDrawAxisLine(false);
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         barChart.setHighlightFullBarEnabled(false);
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setPinchZoom(true);
         CombinedData chartData = new CombinedData();
         chartData.setData(this.buildChartData());
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         YAxis axis = barChart.getAxisRight();
         axis.setGranularityEnabled(false);
         axis.setDrawAxisLine(false);
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         xAxis = barChart.getXAxis();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
         // The angle set here is replaced by -90 below, so the labels are drawn vertically.
         xAxis.setLabelRotationAngle(0.0F);
         xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
         // Granularity 1 keeps labels at whole indices, one per bar, which the formatter needs in
         // order to map an index to a row.
         xAxis.setGranularity(1.0F);
         xAxis.setGranularityEnabled(true);
         xAxis.setDrawGridLines(false);
         xAxis.setLabelRotationAngle(-90.0F);
         RiskRatioPojo riskRatioPojo = this.riskRatioPojo;
         if(riskRatioPojo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
         }

         List charts = riskRatioPojo.risk_ratio_chart;
         if(charts == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
         }

         // Asks for one label per row; for example, 7 rows ask for 7 labels.
         xAxis.setLabelCount(charts.size());
         // Labels each x index with the x value of the matching chart entry.
         xAxis.setValueFormatter((new IAxisValueFormatter() {
            @Override
            public final String getFormattedValue(float value, AxisBase axisBase) {
               // Reads the pojo when a label is drawn, not when the formatter is attached. A later
               // event therefore changes the labels but not the bars already set.
               RiskRatioPojo pojo = RiskRatioGraphFragment.this.getRiskRatioPojo();
               if(pojo == null) {
                  kotlin.jvm.internal.Intrinsics.throwNpe();
               }

               List chartList = pojo.risk_ratio_chart;
               if(chartList == null) {
                  kotlin.jvm.internal.Intrinsics.throwNpe();
               }

               // The axis value is truncated to a row index and wrapped by the list size. For
               // example, with 3 rows a value of 4.0 is labelled with row 1's x.
               int index = (int)value;
               RiskRatioPojo pojo1 = RiskRatioGraphFragment.this.getRiskRatioPojo();
               if(pojo1 == null) {
                  kotlin.jvm.internal.Intrinsics.throwNpe();
               }

               List chartList1 = pojo1.risk_ratio_chart;
               if(chartList1 == null) {
                  kotlin.jvm.internal.Intrinsics.throwNpe();
               }

               // The x value comes from the first list read, wrapped by the size of the second,
               // and both come from the same stored pojo. A row's x must be non-null, or toString
               // throws.
               String label = ((RiskRatioPojo.RiskRatioChartBean)chartList.get(index % chartList1.size())).x.toString();
               return label;
            }
         }));
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         axis = barChart.getAxisRight();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(axis, "rightYAxis");
         // The right axis is hidden and pinned at 0, while the left axis, which also starts at 0,
         // draws the grid lines.
         axis.setEnabled(false);
         axis.setAxisMinimum(0.0F);
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         axis = barChart.getAxisLeft();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(axis, "yl");
         // Starting at 0 keeps bar heights proportional to the values, even when every ratio is
         // large.
         axis.setAxisMinimum(0.0F);
         axis.setDrawGridLines(true);
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         // setData receives a second, newly built data object, separate from the one handed to
         // chartData above.
         barChart.setData(this.buildChartData());
         barChart = (BarChart)this.findViewCached(ViewIds.fdwgBarChart);
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(barChart, "fdwgBarChart");
         Description description = barChart.getDescription();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(description, "fdwgBarChart.description");
         // Hides the chart's description label.
         description.setEnabled(false);
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).invalidate();
         ((BarChart)this.findViewCached(ViewIds.fdwgBarChart)).setVisibleXRangeMaximum(5.0F);
      }

   }
}
