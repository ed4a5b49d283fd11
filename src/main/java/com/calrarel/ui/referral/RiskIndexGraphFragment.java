/*
 * Draws the risk index chart list as a bar chart, one bar per entry, with that entry's x value as
 * the axis label. The data arrives through a sticky EventBus subscription registered in onStart,
 * so a pojo posted before this page exists is delivered when it registers. onResume then sets up
 * the chart, both axes and the label formatter, and calls createBarData to fill it. Views are
 * looked up through a per-id cache that is cleared when the view is destroyed.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.pojo.RiskIndexPojo;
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

/**
 * Draws the risk index chart as a bar chart. The data is set only through
 * onMessageEvent(RiskIndexPojo). Nothing is drawn if onResume() runs before that data arrives.
 */
public final class RiskIndexGraphFragment extends android.support.v4.app.Fragment {
    private HashMap cachedViews;
    /**
     * The last pojo received from EventBus; null until the first event, and a later event replaces
     * it.
     */
    private RiskIndexPojo riskIndexData;
    private FirebaseAnalytics analytics;
    private View rootView;

    /**
     * Builds one BarEntry per chart item, with x as its position and y as the item's y. Three
     * items give bars at x 0, 1 and 2, which the axis formatter maps back to item labels. It also
     * starts a one-second animation on both axes.
     */
    private final BarData createBarData() {
        List xVals = riskIndexData.risk_index_chart;
        ArrayList yVals = new ArrayList();
        int index = 0;
        Iterator dataSet = riskIndexData.risk_index_chart.iterator();

        while (dataSet.hasNext()) {
            RiskIndexPojo.RiskIndexChartBean barData = (RiskIndexPojo.RiskIndexChartBean) dataSet.next();
            yVals.add(new BarEntry((float) index, barData.y));
            ++index;
        }

        BarDataSet chartDataSet = new BarDataSet(yVals, "Risk Index");
        chartDataSet.setColor(Color.rgb(255, 165, 0));
        chartDataSet.setValueTextColor(Color.rgb(0, 0, 0));
        chartDataSet.setValueTextSize(10.0F);
        // The data set is tied to the right axis, which is hidden later but still has its minimum
        // set to 0.
        chartDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData chartData = new BarData(chartDataSet);
        // Each bar takes half of one x unit, leaving a gap of equal width between neighbours.
        chartData.setBarWidth(0.5F);
        chartData.setDrawValues(false);
        ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).animateXY(1000, 1000);
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        FirebaseAnalytics firebaseAnalytics = this.analytics;

        // Reports this screen to Firebase Analytics under the name "Risk Index Graph" and turns
        // collection on.
        firebaseAnalytics.setCurrentScreen((Activity) this.getActivity(), "Risk Index Graph", null);
        firebaseAnalytics = this.analytics;

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        this.rootView = inflater
                .inflate(R.layout.fragment_day_week_graph, container, false);
        return this.rootView;
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    public final RiskIndexPojo getRiskIndexData() {
        return this.riskIndexData;
    }

    /**
     * Works like the parent fragment's cache: results are memoised by id, and a null getView()
     * returns null without storing anything.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            // getView() returning null means nothing is cached and null is returned.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscriber is sticky, registering here delivers the pojo posted before this
        // page existed, so riskIndexData is set by the time onResume runs.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(RiskIndexPojo event) {
        // Only stores the data; the chart is rebuilt on the next onResume, not here.
        this.riskIndexData = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no data yet, onResume() leaves the chart untouched.
        if (this.riskIndexData != null) {
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setBackgroundColor(-1);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setDrawGridBackground(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setDrawBarShadow(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setFitBars(true);
            BarChart chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            chart.getXAxis().setDrawAxisLine(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            chart.setHighlightFullBarEnabled(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).setPinchZoom(true);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setGranularityEnabled(false);
            rightAxis.setDrawAxisLine(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1 keeps labels on whole x values, which match the entry indexes from
            // createBarData.
            xAxis.setGranularity(1.0F);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(false);
            xAxis.setLabelRotationAngle(-90.0F);
            List chartItems = this.riskIndexData.risk_index_chart;
            // One label is asked for per chart item, for example six labels for six items.
            xAxis.setLabelCount(chartItems.size());
            // Labels each bar with its x value, wrapping around the chart list
            xAxis.setValueFormatter((new IAxisValueFormatter() {
                @Override
                public final String getFormattedValue(float value, AxisBase axis) {
                    // The modulo keeps the index inside the list: with four items, a value of 5
                    // maps to item 1.
                    return riskIndexData.risk_index_chart.get((int) value % riskIndexData.risk_index_chart.size()).x.toString();
                }
            }));
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            rightAxis = chart.getAxisRight();
            // The right axis is hidden, yet its 0 minimum and five labels still apply to the data
            // set bound to it.
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0.0F);
            rightAxis.setLabelCount(5, true);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(0.0F);
            leftAxis.setDrawGridLines(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            // Data is set after the axes are configured, so the formatter and the axis minimums
            // apply to the first draw.
            chart.setData(this.createBarData());
            // After the description is hidden, the chart is redrawn and shows at most five x units
            // at once; longer lists scroll.
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            Description description = chart.getDescription();
            description.setEnabled(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).invalidate();
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setVisibleXRangeMaximum(5.0F);
        }

    }
}
