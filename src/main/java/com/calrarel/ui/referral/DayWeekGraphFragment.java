/*
 * Shows a bar chart of referrals per day of the week, fed by a DayWeekPojo that arrives as a
 * sticky EventBus event. Registering in onStart delivers the latest sticky event into dayWeekData
 * before onResume runs. onResume then styles the chart's axes, sets a label formatter and loads
 * the bars from buildBarData. findCachedView keeps a lookup of views by id, and onDestroyView
 * empties it when the view hierarchy goes away.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.pojo.DayWeekPojo;
import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DayWeekGraphFragment extends Fragment {
   /**
    * Maps a view id to the view found under the current root; it is created lazily and emptied in
    * onDestroyView.
    */
   private HashMap viewCache;
   /**
    * Latest event from the bus; null until one is delivered, and onResume skips all chart setup
    * while it is null.
    */
   private DayWeekPojo dayWeekData;
   private View rootView;
   private FirebaseAnalytics analytics;

   /**
    * Turns each chart bean into a bar whose x is the bean's list position and whose height is its
    * y value, then wraps them in one orange data set.
    */
   private final BarData buildBarData() {
      DayWeekPojo data = this.dayWeekData;
      List chartBeans = data.day_week_referrals_chart;
      ArrayList entries = new ArrayList();
      DayWeekPojo source = this.dayWeekData;
      List beans = source.day_week_referrals_chart;
      Iterator iterator = beans.iterator();

      // One bar per day, placed at its position in the list
      for(int index = 0; iterator.hasNext(); index++) {
         DayWeekPojo.DayWeekReferralsChartBean bean = (DayWeekPojo.DayWeekReferralsChartBean)iterator.next();
         float y = bean.y;
         // For example, the third bean becomes x = 2.0, which the x-axis formatter in onResume
         // maps back to that bean's label.
         entries.add(new BarEntry((float)index, y));
      }

      BarDataSet dataSet = new BarDataSet(entries, "Day of week");
      int color = Color.rgb(255, 165, 0);
      dataSet.setColor(color);
      color = Color.rgb(0, 0, 0);
      dataSet.setValueTextColor(color);
      dataSet.setValueTextSize(10.0F);
      // Bars are scaled against the right axis, which onResume hides but pins at a minimum of 0 so
      // bars start from zero.
      dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
      BarData barData = new BarData(dataSet);
      // With bars one unit apart, a width of 0.75 leaves a gap of 0.25 between neighbours.
      barData.setBarWidth(0.75F);
      barData.setDrawValues(false);
      ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).animateXY(1000, 1000);
      // The one-second animation is started while the data is built, so it replays on every
      // onResume.
      return barData;
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }
   }

   // Looks a view up under the fragment's root once and keeps it by id
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View result = cached;
      if(cached == null) {
         View root = this.getView();
         // Before onCreateView has returned, or after the view is destroyed, there is no root, so
         // null is returned and nothing is cached.
         if(root == null) {
            result = null;
         } else {
            result = root.findViewById(id);
            // A null result is stored too, but the get above returns null for it, so the next call
            // searches again.
            this.viewCache.put(Integer.valueOf(id), result);
         }
      }

      return result;
   }

   public final DayWeekPojo getDayWeekData() {
      return this.dayWeekData;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN,
      sticky = true
   )
   public final void onMessageEvent(DayWeekPojo event) {
      // Sticky delivery on the main thread means register in onStart hands over the most recent
      // posted DayWeekPojo at once; a later post only replaces the field, and the chart is rebuilt
      // at the next onResume.
      this.dayWeekData = event;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Sets up crash reporting and names this screen for analytics before inflating the layout.
      Fabric.with(this.getActivity(), new Crashlytics());
      this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
      FirebaseAnalytics firebase = this.analytics;
      firebase.setCurrentScreen((Activity)this.getActivity(), "Day Referral Graph", (String)null);
      firebase = this.analytics;
      firebase.setAnalyticsCollectionEnabled(true);
      rootView = inflater.inflate(R.layout.fragment_day_week_graph, container, false);
      return this.rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache stops a recreated view hierarchy from being handed views of the
      // destroyed one.
      this.clearViewCache();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Without data the chart is left as inflated, with no configuration and no bars.
      if(this.dayWeekData != null) {
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setBackgroundColor(-1);
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setDrawGridBackground(false);
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setDrawBarShadow(false);
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setFitBars(true);
         BarChart chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         chart.getXAxis().setDrawAxisLine(false);
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         chart.setHighlightFullBarEnabled(false);
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setPinchZoom(true);
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         // This right-axis reference is adjusted here and then fetched again further down to hide
         // it.
         YAxis yAxis = chart.getAxisRight();
         BarChart descriptionChart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         Description description = descriptionChart.getDescription();
         description.setEnabled(false);
         yAxis.setGranularityEnabled(false);
         yAxis.setDrawAxisLine(false);
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         XAxis xAxis = chart.getXAxis();
         xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
         // A granularity of 1 keeps x labels on whole numbers, so each label lands on one bar
         // index.
         xAxis.setGranularity(1.0F);
         xAxis.setGranularityEnabled(true);
         xAxis.setDrawGridLines(false);
         xAxis.setLabelRotationAngle(-90.0F);
         DayWeekPojo data = this.dayWeekData;
         List chartBeans = data.day_week_referrals_chart;
         // One label is requested per bean, so every day can get its own label.
         xAxis.setLabelCount(chartBeans.size());
         xAxis.setValueFormatter(new IAxisValueFormatter() {
            // Labels each bar with its day, wrapping around the list
            @Override
            public final String getFormattedValue(float value, AxisBase axis) {
               DayWeekPojo current = DayWeekGraphFragment.this.getDayWeekData();
               List beans = current.day_week_referrals_chart;
               // The float is truncated, and the modulo wraps it; for instance, 8 with seven beans
               // gives index 1, the second day.
               int index = (int)value;
               DayWeekPojo latest = DayWeekGraphFragment.this.getDayWeekData();
               List latestBeans = latest.day_week_referrals_chart;
               String label = ((DayWeekPojo.DayWeekReferralsChartBean)beans.get(index % latestBeans.size())).x.toString();
               return label;
            }
         });
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         yAxis = chart.getAxisRight();
         yAxis.setEnabled(false);
         // Minimum 0 on both axes keeps the baseline at zero even when every value is large.
         yAxis.setAxisMinimum(0.0F);
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         yAxis = chart.getAxisLeft();
         yAxis.setAxisMinimum(0.0F);
         yAxis.setDrawGridLines(true);
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         // Data is set before the chart is invalidated and before the visible range is capped at
         // five bars, so the cap applies to the loaded bars and the rest are reached by scrolling.
         chart.setData(this.buildBarData());
         chart = (BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart);
         description = chart.getDescription();
         description.setEnabled(false);
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).invalidate();
         ((BarChart)this.findCachedView(Resources2.ViewIds.fdwgBarChart)).setVisibleXRangeMaximum(5.0F);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Register here and unregister in onStop, so events are received only while the fragment is
      // started.
      EventBus.getDefault().register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }
}
