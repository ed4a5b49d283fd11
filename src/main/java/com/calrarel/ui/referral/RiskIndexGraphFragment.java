package com.calrarel.ui.referral;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.pojo.RiskIndexPojo;
import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.analytics.FirebaseAnalytics;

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
    private RiskIndexPojo riskIndexData;
    private FirebaseAnalytics analytics;
    private View rootView;

    /**
     * Bars are placed at x = 0, 1, 2, … in list order, each with that item's y. For example, three
     * chart items give bars at 0, 1 and 2. riskIndexData and its chart list must be non-null here.
     */
    private final com.github.mikephil.charting.d.a_2 createBarData() {
        List xVals = riskIndexData.risk_index_chart;
        ArrayList yVals = new ArrayList();
        int index = 0;
        Iterator dataSet = riskIndexData.risk_index_chart.iterator();

        while (dataSet.hasNext()) {
            RiskIndexPojo.RiskIndexChartBean barData = (RiskIndexPojo.RiskIndexChartBean) dataSet.next();
            yVals.add(new com.github.mikephil.charting.d.c((float) index, barData.y));
            ++index;
        }

        com.github.mikephil.charting.d.b_2 chartDataSet = new com.github.mikephil.charting.d.b_2((List) yVals, "Risk Index");
        chartDataSet.b(Color.rgb(255, 165, 0));
        chartDataSet.c(Color.rgb(0, 0, 0));
        chartDataSet.a(10.0F);
        chartDataSet.a(com.github.mikephil.charting.c.i.a_2.RIGHT);
        com.github.mikephil.charting.d.a_2 chartData = new com.github.mikephil.charting.d.a_2((com.github.mikephil.charting.g.b.a_2) chartDataSet);
        chartData.a(0.5F);
        chartData.a(false);
        ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).a(1000, 1000);
        return chartData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Analytics collection is switched on and the screen name is set each time the view is
        // created.
        io.a.a.a.c.a((Context) this.getActivity(), (io.a.a.a.i) new com.crashlytics.android.a_2());
        this.analytics = FirebaseAnalytics.getInstance((Context) this.getActivity());
        FirebaseAnalytics firebaseAnalytics = this.analytics;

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
        // Only the latest event is kept, and it overwrites any earlier one.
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
            chart.getXAxis().a(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            chart.setHighlightFullBarEnabled(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).setPinchZoom(true);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            com.github.mikephil.charting.c.i rightAxis = chart.getAxisRight();
            rightAxis.b(false);
            rightAxis.a(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            com.github.mikephil.charting.c.h xAxis = chart.getXAxis();
            xAxis.a(com.github.mikephil.charting.c.h.a_2.BOTTOM);
            xAxis.a(1.0F);
            xAxis.b(true);
            xAxis.d(false);
            xAxis.e(-90.0F);
            List chartItems = this.riskIndexData.risk_index_chart;
            // The label count equals the number of bars, so each bar can get its own label.
            xAxis.a(chartItems.size());
            // Labels each bar with its x value, wrapping around the chart list
            xAxis.a((com.github.mikephil.charting.e.c) (new com.github.mikephil.charting.e.c() {
                @Override
                public final String a(float value, com.github.mikephil.charting.c.a_2 axis) {
                    // The float position is truncated to an int before the modulo. For example,
                    // with 3 items, value 2.7 gives index 2 and value 4 gives index 1.
                    return riskIndexData.risk_index_chart.get((int) value % riskIndexData.risk_index_chart.size()).x.toString();
                }
            }));
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            rightAxis = chart.getAxisRight();
            rightAxis.c(false);
            rightAxis.b(0.0F);
            rightAxis.a(5, true);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            com.github.mikephil.charting.c.i leftAxis = chart.getAxisLeft();
            leftAxis.b(0.0F);
            leftAxis.d(false);
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            // Data is set before the visible range below, so that range is applied against these
            // bars.
            chart.setData(this.createBarData());
            chart = (BarChart) this.findCachedView(ViewIds.fdwgBarChart);
            com.github.mikephil.charting.c.c description = chart.getDescription();
            description.c(false);
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart)).invalidate();
            ((BarChart) this.findCachedView(ViewIds.fdwgBarChart))
                    .setVisibleXRangeMaximum(5.0F);
        }

    }
}
