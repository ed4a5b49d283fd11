package com.calrarel.ui.referral;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.pojo.AverageReferral;
import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Draws the average referral data as a bar chart. The data comes from the "referral" argument or
 * from an event.
 */
public final class AverageReferralFragment extends android.support.v4.app.Fragment {

    private AverageReferral referral;
    private View rootView;
    private FirebaseAnalytics analytics;
    private HashMap findViewCache;

    /**
     * A null bundle leaves referral unchanged.
     */
    private final void loadReferral(Bundle bundle) {
        if (bundle != null) {
            referral = bundle.getParcelable("referral");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        Fabric.with(getActivity(), new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // The screen name is a fixed string, unlike the URL that StaticPageFragment logs.
        analytics.setCurrentScreen(getActivity(), "Average Referral Graph", (String) null);
        analytics.setAnalyticsCollectionEnabled(true);
        // Only the arguments are read here. An event may replace referral later.
        if (getArguments() != null) {
            loadReferral(getArguments());
        }
        if (this.referral != null) {
            AverageReferral current = referral;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            List chartList = current.average_refferals_chart;
            // The size is read and discarded, and no chart work happens at this point.
            chartList.size();
        }
        return rootView;
    }


    public void clearFindViewByIdCache() {
        if (findViewCache != null)
            findViewCache.clear();
    }

    public final AverageReferral getReferral() {
        return referral;
    }

    // Looks up a view by id, caching the result until the view is destroyed
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }

        View view = (View) findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View fragmentView = this.getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            findViewCache.put(Integer.valueOf(id), view);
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
        clearFindViewByIdCache();
    }

    /**
     * Builds one bar per chart bean at x positions 0, 1, 2 and so on, in list order. For example,
     * beans with y 4, 7 and 2 give entries (0,4), (1,7) and (2,2). Each bean's x text is shown by
     * the axis formatter and is not stored in the entry.
     */
    private final com.github.mikephil.charting.d.a_2 buildBarData() {
        List average_refferals_chart = referral.average_refferals_chart;
        ArrayList entries = new ArrayList();
        int index = 0;

        for (AverageReferral.AverageRefferalsChartBean referal : referral.average_refferals_chart) {
            Intrinsics.checkExpressionValueIsNotNull(referal, "referal");
            // getY is cast to float, so very large values can lose precision.
            float y = (float) referal.getY();
            entries.add(new com.github.mikephil.charting.d.c(index, y));
            ++index;
        }

        com.github.mikephil.charting.d.b_2 dataSet = new com.github.mikephil.charting.d.b_2(entries, "Month");
        // The data set takes two colors: orange, rgb 255,165,0, and black.
        dataSet.b(Color.rgb(255, 165, 0));
        dataSet.c(Color.rgb(0, 0, 0));
        dataSet.a(10.0F);
        dataSet.a(com.github.mikephil.charting.c.i.a_2.RIGHT);
        com.github.mikephil.charting.g.b.a_2[] dataSets = {dataSet};
        com.github.mikephil.charting.d.a_2 barData = new com.github.mikephil.charting.d.a_2(dataSets);
        barData.a(0.5F);
        barData.a(false);
        ((BarChart) findCachedViewById(Resources2.Id.fbChart)).a(1000, 1000);
        return barData;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (referral != null) {
            // With an empty list the chart gets no settings and no data. The background value -1
            // used below is 0xFFFFFFFF, which is opaque white.
            if (referral.average_refferals_chart.size() > 0) {
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setBackgroundColor(-1);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setDrawGridBackground(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setDrawBarShadow(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setFitBars(true);
                BarChart chart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) chart, "fbChart");
                chart.getXAxis().a(false);
                BarChart highlightChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) highlightChart, "fbChart");
                highlightChart.setHighlightFullBarEnabled(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setPinchZoom(true);
                BarChart rightAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) rightAxisChart, "fbChart");
                com.github.mikephil.charting.c.i rightYAxis = rightAxisChart.getAxisRight();
                rightYAxis.b(false);
                rightYAxis.a(false);
                BarChart xAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) xAxisChart, "fbChart");
                com.github.mikephil.charting.c.h xAxis = xAxisChart.getXAxis();
                Intrinsics.checkExpressionValueIsNotNull((Object) xAxis, "xAxis");
                xAxis.a(com.github.mikephil.charting.c.h.a_2.BOTTOM);
                xAxis.a(0.0F);
                xAxis.b(true);
                xAxis.d(false);
                xAxis.e(-90.0F);
                AverageReferral current = referral;
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                List chartList = current.average_refferals_chart;
                if (chartList == null) {
                    Intrinsics.throwNpe();
                }

                xAxis.a(chartList.size());
                // Labels each bar with the x value of its chart entry
                xAxis.a((com.github.mikephil.charting.e.c) (new com.github.mikephil.charting.e.c() {
                    // The axis value is truncated to an int and wrapped by the list size, so with
                    // 3 beans the value 4.0 maps to index 1. The label is that bean's x text.
                    // referral is read at draw time, so a replaced referral changes the labels.
                    @Override
                    public final String a(float value, com.github.mikephil.charting.c.a_2 axis) {
                        AverageReferral referralForList = AverageReferralFragment.this.getReferral();
                        if (referralForList == null) {
                            Intrinsics.throwNpe();
                        }

                        List beans = referralForList.average_refferals_chart;
                        if (beans == null) {
                            Intrinsics.throwNpe();
                        }

                        int position = (int) value;
                        AverageReferral referralForSize = AverageReferralFragment.this.getReferral();
                        if (referralForSize == null) {
                            Intrinsics.throwNpe();
                        }

                        Object bean = beans.get(position % referralForSize.average_refferals_chart.size());
                        Intrinsics.checkExpressionValueIsNotNull(bean, "referralPojo!!.average_r…e_refferals_chart!!.size]");
                        return ((AverageReferral.AverageRefferalsChartBean) bean).getX().toString();
                    }
                }));
                BarChart rightYAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(rightYAxisChart, "fbChart");
                com.github.mikephil.charting.c.i rightAxis = rightYAxisChart.getAxisRight();
                Intrinsics.checkExpressionValueIsNotNull(rightAxis, "rightYAxis");
                rightAxis.c(false);
                rightAxis.b(0.0F);
                BarChart leftAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(leftAxisChart, "fbChart");
                com.github.mikephil.charting.c.i leftYAxis = leftAxisChart.getAxisLeft();
                Intrinsics.checkExpressionValueIsNotNull(leftYAxis, "yl");
                leftYAxis.b(0.0F);
                leftYAxis.d(true);
                BarChart legendChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(legendChart, "fbChart");
                com.github.mikephil.charting.c.e legend = legendChart.getLegend();
                Intrinsics.checkExpressionValueIsNotNull(legend, "l");
                legend.a(com.github.mikephil.charting.c.e.d.HORIZONTAL);
                legend.a(false);
                legend.a(8.0F);
                legend.c(4.0F);
                legend.b(1.0F);
                BarChart dataChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(dataChart, "fbChart");
                // Data is set after all axis and legend settings and before invalidate, which
                // triggers the redraw.
                dataChart.setData(this.buildBarData());
                dataChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(dataChart, "fbChart");
                com.github.mikephil.charting.c.c description = dataChart.getDescription();
                Intrinsics.checkExpressionValueIsNotNull(description, "fbChart.description");
                description.c(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).invalidate();
            }

        }
    }

    /**
     * Runs on the main thread, so referral is only written there. It replaces referral without
     * redrawing, and the chart only reflects the new data the next time onResume() runs.
     */
    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onMessageEvent(AverageReferral event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        referral = event;
    }
}
