/*
 * Shows the bars of a GradePojo's grade_refferals_chart in a BarChart. The GradePojo arrives as a
 * sticky EventBus event on the main thread and is only stored. Registration runs from onStart() to
 * onStop(), so a GradePojo posted earlier can be delivered when the fragment registers, before
 * onResume() checks for it. onResume() then sets up the chart and its x-axis label formatter, and
 * fills the chart through createBarData(). Every view lookup goes through an id-keyed cache, which
 * onDestroyView() empties.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.calrarel.AppResources.ViewIds;
import com.calrarel.R;
import com.calrarel.pojo.GradePojo;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Draws the grade referral chart from the latest GradePojo received through onMessageEvent.
 * Nothing is drawn until both the data and the view exist; see onResume().
 */
public final class GradeReferralGraphFragment extends android.support.v4.app.Fragment {
  /**
   * The latest GradePojo event, or null until the first one arrives. onResume() and
   * createBarData() read it when drawing, and the axis formatter reads it each time it makes a
   * label.
   */
  private GradePojo gradePojo;
  /**
   * Maps a view id to the View found for it. It is created on first lookup and emptied in
   * onDestroyView(), because the cached views belong to one inflated hierarchy.
   */
  private HashMap _$_findViewCache;

  private FirebaseAnalytics analytics;
  private View rootView;


  /**
   * Builds one bar per entry of grade_refferals_chart. A bar's x is its position in the list, not
   * the bean's x, so three beans give bars at 0, 1 and 2. The axis formatter in onResume() maps those
   * positions back to each bean's x label. An empty list gives a data set with no bars.
   */
  private final BarData createBarData() {
    GradePojo firstPojo = this.gradePojo;
    if (firstPojo == null) {
      Intrinsics.throwNpe();
    }
    List<GradePojo.GradeRefferalsChartBean> firstCharts = firstPojo.grade_refferals_chart;

    List entries = (List)(new ArrayList());

    GradePojo pojo = this.gradePojo;
    if (pojo == null) {
      Intrinsics.throwNpe();
    }

    List<GradePojo.GradeRefferalsChartBean> chartList = pojo.grade_refferals_chart;
    if( chartList ==null ){
      Intrinsics.throwNpe();
    }

    int indx = 0;
    BarEntry entry;
    for(Iterator<GradePojo.GradeRefferalsChartBean> iterator = chartList.iterator(); iterator.hasNext(); indx++) {
      GradePojo.GradeRefferalsChartBean value = iterator.next();
      float ylaxis = value.y;
      // Using indx as x spaces the bars one unit apart. That matches the x-axis granularity of 1
      // and the index the formatter in onResume() reads back.
      entry = new BarEntry((float)indx,value.y);
      entries.add(entry);
    }

    BarDataSet dataSet = new BarDataSet(entries, "Grade");
    dataSet.setColor(Color.rgb(255, 165, 0));
    dataSet.setValueTextColor(Color.rgb(0, 0, 0));
    dataSet.setValueTextSize(10.0F);
    // The bars are measured against the right axis. onResume() gives that axis a minimum of 0, so
    // bars start from zero.
    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
    BarData barData = new BarData(dataSet);
    barData.setBarWidth(0.75F);
    // Value labels are turned off, so no number is printed above each bar.
    barData.setDrawValues(false);
    int durationX = 1000;
    int durationY = 1000;
    // The chart is animated here rather than in onResume(). So every call replays the 1000 ms
    // animation on both axes, once on each resume with data.
    BarChart chart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
    chart.animateXY(durationX, durationY);

    return barData;
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Crashlytics is set up each time the view is created.
    Fabric.with(getActivity(), new Crashlytics());
    this.analytics = FirebaseAnalytics.getInstance(getActivity());
    if (this.analytics == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.setCurrentScreen((Activity) getActivity(), "Grade Referral Graph", (String) null);
    if (this.analytics == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.setAnalyticsCollectionEnabled(true);
    if (inflater == null) {
      Intrinsics.throwNpe();
    }
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container.
    this.rootView = inflater.inflate(R.layout.fragment_day_week_graph, container, false);
    return this.rootView;
  }

  public void clearViewCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  public final GradePojo getGradePojo() {
    return this.gradePojo;
  }

  // Looks up a view in the fragment's root view, caching it by id.
  public View _$_findCachedViewById(int p0) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    // On a miss the view is searched for in getView(). With no view yet, or after it is destroyed,
    // the method returns null and caches nothing.
    View cached = (View)this._$_findViewCache.get(Integer.valueOf(p0));
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      cached = root.findViewById(p0);
      this._$_findViewCache.put(Integer.valueOf(p0), cached);
    }

    return cached;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering here delivers any sticky GradePojo already posted. With the unregister in
    // onStop(), events are only received while the fragment is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The next onCreateView() inflates new views, so cached entries would still point at the old,
    // destroyed hierarchy.
    this.clearViewCache();
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true
  )
  public final void onMessageEvent(GradePojo event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    // Each event replaces the previous one. The chart itself is not touched here.
    this.gradePojo = event;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Without data the chart is left as it was inflated, and nothing is drawn.
    if (this.gradePojo != null) {
      BarChart xAxis = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      xAxis.setBackgroundColor(-1);
      BarChart gridChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      gridChart.setDrawGridBackground(false);
      BarChart shadowChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      shadowChart.setDrawBarShadow(false);
      BarChart fitChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      fitChart.setFitBars(true);
      BarChart xAxisChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      XAxis chartXAxis = xAxisChart.getXAxis();
      chartXAxis.setDrawAxisLine(false);
      BarChart highlightChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      highlightChart.setHighlightFullBarEnabled(false);
      BarChart zoomChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      zoomChart.setPinchZoom(true);
      BarChart rightAxisChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      YAxis rightAxis = rightAxisChart.getAxisRight();
      rightAxis.setGranularityEnabled(false);
      rightAxis.setDrawAxisLine(false);
      BarChart xLabelChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      XAxis axisX = xLabelChart.getXAxis();
      Intrinsics.checkExpressionValueIsNotNull(axisX, "xAxis");
      axisX.setLabelRotationAngle(0.0F);
      axisX.setPosition(XAxis.XAxisPosition.BOTTOM);
      // Granularity 1 puts labels only at whole positions, the same x values createBarData() gives
      // the bars.
      axisX.setGranularity(1.0F);
      axisX.setGranularityEnabled(true);
      axisX.setDrawGridLines(false);
      // The label angle ends at -90, which draws x labels vertically, because this call comes
      // after the 0 set above.
      axisX.setLabelRotationAngle(-90.0F);
      GradePojo pojo = this.gradePojo;
      if (pojo == null) {
        Intrinsics.throwNpe();
      }

      List<GradePojo.GradeRefferalsChartBean> charts = pojo.grade_refferals_chart;
      if (charts == null) {
        Intrinsics.throwNpe();
      }
      // Asks for one label per bean, so each bar can carry its own x label.
      axisX.setLabelCount(charts.size());
      axisX.setValueFormatter((new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
          GradePojo labelPojo = GradeReferralGraphFragment.this.getGradePojo();
          if (labelPojo == null) {
            Intrinsics.throwNpe();
          }
          List<GradePojo.GradeRefferalsChartBean> labelCharts = labelPojo.grade_refferals_chart;
          if (labelCharts == null) {
            Intrinsics.throwNpe();
          }
          // The float position is cut to an int. For example, 2.0 becomes bar 2.
          int index = (int)value;
          GradePojo sizePojo = GradeReferralGraphFragment.this.getGradePojo();
          if (sizePojo == null) {
            Intrinsics.throwNpe();
          }
          List<GradePojo.GradeRefferalsChartBean> sizeCharts = sizePojo.grade_refferals_chart;
          if (sizeCharts == null) {
            Intrinsics.throwNpe();
          }
          // The modulo keeps the index inside the list. With three beans, position 2 shows the
          // third bean's x, and position 3 wraps to 3 % 3 = 0, the first bean.
          return labelCharts.get(index % sizeCharts.size()).x.toString();
        }
      }));
      BarChart rightYChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      YAxis rightYAxis = rightYChart.getAxisRight();
      Intrinsics.checkExpressionValueIsNotNull(rightYAxis, "rightYAxis");
      // The right axis is hidden, but its minimum of 0 still applies, since the data set depends
      // on this axis.
      rightYAxis.setEnabled(false);
      rightYAxis.setAxisMinimum(0.0F);
      BarChart leftYChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      YAxis leftAxis = leftYChart.getAxisLeft();
      Intrinsics.checkExpressionValueIsNotNull(leftAxis, "yl");
      leftAxis.setAxisMinimum(0.0F);
      leftAxis.setDrawGridLines(true);
      BarChart dataChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      // The data is set only after the axes are set up. The redraw and the five-bar visible range
      // that come next then work on this data.
      dataChart.setData(this.createBarData());
      BarChart descriptionChart = (BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart);
      Description description = descriptionChart.getDescription();
      Intrinsics.checkExpressionValueIsNotNull(description, "fdwgBarChart.description");
      description.setEnabled(false);
      ((BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart)).invalidate();
      ((BarChart)this._$_findCachedViewById(ViewIds.fdwgBarChart)).setVisibleXRangeMaximum(5.0F);
    }

  }
}
