/*
 * Draws a bar chart of student referrals from a StudentReferralPojo that arrives as a sticky
 * EventBus event. The fragment subscribes between onStart and onStop and stores the latest event.
 * In onResume, if an event has arrived, it styles the chart, builds one bar per chart item and
 * labels the x axis from the same list. Bar heights come from each item's z field and labels from
 * its x field. Views are fetched through findCachedView, whose cache is emptied in onDestroyView
 * so a recreated view is looked up afresh.
 */
package com.calrarel.ui.referral;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.ResourceIds.ViewIds;
import com.calrarel.pojo.StudentReferralPojo;
import com.crashlytics.android.Crashlytics;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ReferralGraphFragment extends android.support.v4.app.Fragment {
    private StudentReferralPojo referralPojo;
    private View rootView;
    /**
     * Maps view ids to views found in the current root view; created lazily by findCachedView.
     */
    private HashMap viewCache;
    private FirebaseAnalytics analytics;

    /**
     * Turns each chart item into a bar whose x is its position in the list and whose height is its
     * z field, so three items give bars at x = 0, 1, 2. Each call also starts a one-second
     * animation on both axes. It needs the view to exist, because it reaches the chart through
     * findCachedView.
     */
    private final BarData createBarData() {
        List<StudentReferralPojo.StudentRefferalsChartBean> chartItems = this.referralPojo.student_refferals_chart;
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        Iterator _iterator = this.referralPojo.student_refferals_chart.iterator();
        int i = 0;
        while (_iterator.hasNext()) {
            StudentReferralPojo.StudentRefferalsChartBean item = (StudentReferralPojo.StudentRefferalsChartBean) _iterator.next();
            float v = item.z;
            int idx = i;
            values.add(new BarEntry((float) idx, item.z));
            i = i + 1;
        }
        BarDataSet setOne = new BarDataSet(values, "Student");
        setOne.setColor(Color.rgb(255, 165, 0));
        setOne.setValueTextColor(Color.rgb(0, 0, 0));
        setOne.setValueTextSize(10.0f);
        // The bars are bound to the right axis, so the right-axis settings in onResume() apply to them.
        setOne.setAxisDependency(YAxis.AxisDependency.RIGHT);
        BarData data = new BarData(setOne);
        // Bars sit one x unit apart, so a width of 0.75 leaves a quarter-unit gap between
        // neighbours.
        data.setBarWidth(0.75f);
        data.setDrawValues(false);
        ((BarChart) findCachedView(ViewIds.fdwgBarChart)).animateXY(1000, 1000);
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation: it starts Crashlytics, records this screen name and turns
        // analytics collection on before inflating the layout.
        Fabric.with(getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(getActivity());
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.setCurrentScreen(getActivity(), "Student Referral Graph", null);
        firebaseAnalytics = this.analytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_day_week_graph, container, false);
        return this.rootView;
    }

    /**
     * Only the entries go and the map itself is kept, so later lookups go through getView() again.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final StudentReferralPojo getReferralPojo() {
        return this.referralPojo;
    }

    // Looks up a view inside the fragment's root view and caches it by id.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null reads the same as a miss, so an id absent from the layout is searched for
        // again on each call.
        View v = (View) this.viewCache.get(viewId);
        if (v == null) {
            View object = getView();
            // Nothing is cached while getView() returns null, so an early call leaves no entry behind.
            if (object == null) {
                return null;
            } else {
                v = object.findViewById(viewId);
                this.viewCache.put(viewId, v);
                return v;
            }
        } else {
            return v;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscription is sticky, registering here hands over the last posted
        // StudentReferralPojo, so data posted before this fragment started still reaches onResume.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // No events arrive while stopped; a sticky event posted in the meantime is delivered on
        // the next start.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(StudentReferralPojo event) {
        // Only stores the event; nothing is redrawn until the next onResume.
        this.referralPojo = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No chart is configured until an event has arrived. The -1 passed below as the background
        // colour is opaque white.
        if (this.referralPojo != null) {
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setBackgroundColor(-1);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setDrawGridBackground(false);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setDrawBarShadow(false);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setFitBars(true);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getXAxis().setDrawAxisLine(false);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setHighlightFullBarEnabled(false);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setPinchZoom(true);
            CombinedData _data = new CombinedData();
            _data.setData(createBarData());
            YAxis rightAxis = ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getAxisRight();
            rightAxis.setGranularityEnabled(false);
            rightAxis.setDrawAxisLine(false);
            XAxis xAxis = ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Granularity 1, together with a label count equal to the item count, gives at most
            // one label per bar, since bars sit at whole-number x values.
            xAxis.setGranularity(1.0f);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(false);
            xAxis.setLabelRotationAngle(-90.0f);
            List<StudentReferralPojo.StudentRefferalsChartBean> chartItems = this.referralPojo.student_refferals_chart;
            xAxis.setLabelCount(chartItems.size());
            // Labels each bar with the x value of the matching chart entry.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public final String getFormattedValue(float value, AxisBase axis) {
                    List<StudentReferralPojo.StudentRefferalsChartBean> items = ReferralGraphFragment.this.getReferralPojo().student_refferals_chart;
                    int index = (int) value;
                    return String.valueOf(items.get(index % ReferralGraphFragment.this.getReferralPojo().student_refferals_chart.size()).x);
                }
            });
            YAxis rightAxis2 = ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getAxisRight();
            // The right axis is hidden but still governs the bars, so its minimum of 0 makes them
            // start from zero like the left axis.
            rightAxis2.setEnabled(false);
            rightAxis2.setAxisMinimum(0.0f);
            YAxis leftAxis = ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getAxisLeft();
            leftAxis.setAxisMinimum(0.0f);
            leftAxis.setDrawGridLines(true);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setData(createBarData());
            Description description = ((BarChart) findCachedView(ViewIds.fdwgBarChart)).getDescription();
            description.setEnabled(false);
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).invalidate();
            ((BarChart) findCachedView(ViewIds.fdwgBarChart)).setVisibleXRangeMaximum(5.0f);
        }
    }
}
