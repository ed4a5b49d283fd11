/*
 * Shows one AverageReferral as a bar chart, with one orange bar per entry of its
 * average_refferals_chart list: the entry's y sets the bar height and its x becomes the axis
 * label. The referral comes from the "referral" argument read in onCreateView, or from a sticky
 * EventBus event received between onStart and onStop. A sticky event that was already posted is
 * delivered when the fragment registers, so it can replace the argument value before onResume
 * draws. onResume styles the chart and gives it the data from buildBarData, reaching the chart
 * through findCachedViewById, whose cache onDestroyView empties.
 */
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
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class AverageReferralFragment extends android.support.v4.app.Fragment {

    /**
     * Shared by onCreateView, onResume, buildBarData and the axis formatter. It stays null until
     * an argument or an event sets it, and while it is null onResume draws nothing.
     */
    private AverageReferral referral;
    private View rootView;
    private FirebaseAnalytics analytics;
    /**
     * Maps Integer view ids to views for findCachedViewById; it is created on the first lookup and
     * emptied in onDestroyView.
     */
    private HashMap findViewCache;

    /**
     * Reads the parcelable stored under "referral"; with a null bundle the field keeps its current
     * value.
     */
    private final void loadReferral(Bundle bundle) {
        if (bundle != null) {
            referral = bundle.getParcelable("referral");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        Fabric.with(getActivity(), new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        analytics.setCurrentScreen(getActivity(), "Average Referral Graph", (String) null);
        analytics.setAnalyticsCollectionEnabled(true);
        // Without arguments, referral keeps whatever value an earlier event set.
        if (getArguments() != null) {
            loadReferral(getArguments());
        }
        if (this.referral != null) {
            AverageReferral current = referral;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            List chartList = current.average_refferals_chart;
            chartList.size();
        }
        return rootView;
    }


    /**
     * Dropping the entries here stops views of a destroyed layout from being returned once a new
     * view is inflated.
     */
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

        // A stored null reads the same as a missing key, so an id that was not found earlier is
        // looked up again on each call.
        View view = (View) findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View fragmentView = this.getView();
            // Before the view exists or after it is destroyed, this returns null without caching
            // anything, so a later call can still find the view.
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
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // span. onResume follows onStart, so a pending sticky event reaches onMessageEvent before
        // the chart is drawn.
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
     * Turns each chart bean into a bar whose x is its list position, so the axis formatter can map
     * an x value back to a bean. For beans with y values 4, 7 and 2, the entries are (0, 4), (1,
     * 7) and (2, 2). It also starts a one-second X and Y animation on the chart before returning
     * the data.
     */
    private final BarData buildBarData() {
        List average_refferals_chart = referral.average_refferals_chart;
        ArrayList entries = new ArrayList();
        int index = 0;

        for (AverageReferral.AverageRefferalsChartBean referal : referral.average_refferals_chart) {
            Intrinsics.checkExpressionValueIsNotNull(referal, "referal");
            float y = (float) referal.getY();
            entries.add(new BarEntry(index, y));
            ++index;
        }

        BarDataSet dataSet = new BarDataSet(entries, "Month");
        dataSet.setColor(Color.rgb(255, 165, 0));
        dataSet.setValueTextColor(Color.rgb(0, 0, 0));
        dataSet.setValueTextSize(10.0F);
        // Bars are scaled against the right axis, which onResume hides but still pins to a minimum
        // of zero.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        IBarDataSet[] dataSets = {dataSet};
        BarData barData = new BarData(dataSets);
        // Because x values are one unit apart, a width of 0.5 leaves half a unit of gap between
        // neighbouring bars.
        barData.setBarWidth(0.5F);
        // Value labels are turned off for the whole data, so the text color and size set above do
        // not show.
        barData.setDrawValues(false);
        ((BarChart) findCachedViewById(Resources2.Id.fbChart)).animateXY(1000, 1000);
        return barData;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null referral or an empty chart list leaves the chart unstyled and without data.
        if (referral != null) {
            if (referral.average_refferals_chart.size() > 0) {
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setBackgroundColor(-1);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setDrawGridBackground(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setDrawBarShadow(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setFitBars(true);
                BarChart chart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) chart, "fbChart");
                chart.getXAxis().setDrawAxisLine(false);
                BarChart highlightChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) highlightChart, "fbChart");
                highlightChart.setHighlightFullBarEnabled(false);
                ((BarChart) findCachedViewById(Resources2.Id.fbChart)).setPinchZoom(true);
                BarChart rightAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) rightAxisChart, "fbChart");
                YAxis rightYAxis = rightAxisChart.getAxisRight();
                rightYAxis.setGranularityEnabled(false);
                rightYAxis.setDrawAxisLine(false);
                BarChart xAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull((Object) xAxisChart, "fbChart");
                XAxis xAxis = xAxisChart.getXAxis();
                Intrinsics.checkExpressionValueIsNotNull((Object) xAxis, "xAxis");
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setGranularity(0.0F);
                xAxis.setGranularityEnabled(true);
                xAxis.setDrawGridLines(false);
                // A rotation of -90 degrees stands the labels upright, which gives long x labels
                // room under narrow bars.
                xAxis.setLabelRotationAngle(-90.0F);
                AverageReferral current = referral;
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                List chartList = current.average_refferals_chart;
                if (chartList == null) {
                    Intrinsics.throwNpe();
                }

                // Asks for one label per bean; for a list of five entries that is five labels, one
                // under each bar at x 0 to 4.
                xAxis.setLabelCount(chartList.size());
                // Labels each bar with the x value of its chart entry
                xAxis.setValueFormatter((new IAxisValueFormatter() {
                    @Override
                    public final String getFormattedValue(float value, AxisBase axis) {
                        // The referral is read at each draw instead of being captured once, so
                        // labels follow whatever referral the field holds when the chart redraws.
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

                        // The float x value is truncated to an int and wrapped by the list size.
                        // With four beans, a value of 5.0 picks index 1 and a value of 2.0 picks
                        // index 2.
                        Object bean = beans.get(position % referralForSize.average_refferals_chart.size());
                        Intrinsics.checkExpressionValueIsNotNull(bean, "referralPojo!!.average_r…e_refferals_chart!!.size]");
                        return ((AverageReferral.AverageRefferalsChartBean) bean).getX().toString();
                    }
                }));
                BarChart rightYAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(rightYAxisChart, "fbChart");
                YAxis rightAxis = rightYAxisChart.getAxisRight();
                Intrinsics.checkExpressionValueIsNotNull(rightAxis, "rightYAxis");
                rightAxis.setEnabled(false);
                // A minimum of zero makes the bars start at the baseline even though this axis is
                // hidden.
                rightAxis.setAxisMinimum(0.0F);
                BarChart leftAxisChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(leftAxisChart, "fbChart");
                YAxis leftYAxis = leftAxisChart.getAxisLeft();
                Intrinsics.checkExpressionValueIsNotNull(leftYAxis, "yl");
                // The visible left axis also starts at zero and keeps horizontal grid lines, while
                // the x axis draws no grid.
                leftYAxis.setAxisMinimum(0.0F);
                leftYAxis.setDrawGridLines(true);
                BarChart legendChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(legendChart, "fbChart");
                Legend legend = legendChart.getLegend();
                Intrinsics.checkExpressionValueIsNotNull(legend, "l");
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setFormSize(8.0F);
                legend.setXEntrySpace(4.0F);
                legend.setYEntrySpace(1.0F);
                BarChart dataChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(dataChart, "fbChart");
                // setData receives bars built from the current list, and buildBarData has already
                // started their animation on this same chart.
                dataChart.setData(this.buildBarData());
                dataChart = (BarChart) findCachedViewById(Resources2.Id.fbChart);
                Intrinsics.checkExpressionValueIsNotNull(dataChart, "fbChart");
                Description description = dataChart.getDescription();
                Intrinsics.checkExpressionValueIsNotNull(description, "fbChart.description");
                description.setEnabled(false);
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
