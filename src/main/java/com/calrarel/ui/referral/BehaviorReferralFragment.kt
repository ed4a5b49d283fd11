/*
 * Shows a bar chart of behavior referral counts, one bar per entry in the chart list of a
 * BehaviorReferralPojo that arrives over EventBus. The fragment registers with the default bus in
 * onStart() and unregisters in onStop(). Because the subscription is sticky, the last posted pojo
 * is handed over on registration and stored in pojo. onResume() then styles the BarChart under
 * ViewIds.fdwgBarChart, fills it through createBarData(), labels the x axis from each entry's x
 * text and limits the view to five bars at a time, scrolling for the rest. Nothing is drawn while
 * pojo is still null.
 */
package com.calrarel.ui.referral

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrarel.R
import com.calrarel.Resources2.ViewIds
import com.calrarel.pojo.BehaviorReferralPojo
import com.crashlytics.android.Crashlytics
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BehaviorReferralFragment : Fragment() {
    /**
     * Readable from outside, but only onMessageEvent() assigns it.
     */
    var pojo: BehaviorReferralPojo? = null
        private set
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var rootView: View? = null

    /**
     * Maps each chart entry to a bar whose x is its position in the list and whose height is its y
     * value; for example, y values 4, 0 and 7 give bars at (0,4), (1,0) and (2,7). Each call also
     * starts a one-second animation on the chart, so the fragment's view must already exist.
     */
    private fun createBarData(): BarData {
        val list = ArrayList<BarEntry>()
        var i = 0
        // Throws if pojo or its chart list is null. onResume() only calls this after checking that pojo
        // is not null.
        for (bean in pojo!!.behavior_refferals_chart!!) {
            list.add(BarEntry(i.toFloat(), bean.y.toFloat()))
            i++
        }
        val dataSet = BarDataSet(list, "Problem Behavior")
        dataSet.setColor(Color.rgb(255, 165, 0))
        dataSet.setValueTextColor(Color.rgb(0, 0, 0))
        val axisDependency = YAxis.AxisDependency.RIGHT
        dataSet.setValueTextSize(10.0f)
        dataSet.setAxisDependency(axisDependency)
        val barData = BarData(dataSet)
        barData.setBarWidth(0.75f)
        // With values off, the value text colour and size set above are not shown on the bars.
        barData.setDrawValues(false)
        (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).animateXY(1000, 1000)
        return barData
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Runs on every view creation: starts Crashlytics and reports this screen to Firebase
        // Analytics before inflating the layout.
        Fabric.with(getActivity(), Crashlytics())
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity())
        firebaseAnalytics!!.setCurrentScreen(getActivity(), "Behavior Referral Graph", null)
        firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
        // Inflated without attaching to viewGroup; the fragment manager attaches the returned
        // view.
        rootView = layoutInflater!!.inflate(R.layout.fragment_day_week_graph, viewGroup, false)
        return rootView
    }

    /**
     * Registration here is undone in onStop(). Keep the two paired so the bus does not keep a reference
     * to this fragment.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, this receives the most recently posted BehaviorReferralPojo as soon as
     * onStart() registers, not only events posted afterwards, and MAIN delivers it on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: BehaviorReferralPojo) {
        // pojo is only set here and read in onResume(). An event that arrives after onResume() has run is not
        // drawn until onResume() runs again.
        pojo = event
    }

    override fun onResume() {
        super.onResume()
        // Without a pojo the chart keeps its inflated, empty state.
        if (pojo != null) {
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setBackgroundColor(-1)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setDrawGridBackground(false)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setDrawBarShadow(false)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setFitBars(true)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getXAxis().setDrawAxisLine(false)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setHighlightFullBarEnabled(false)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).setPinchZoom(true)
            CombinedData().setData(createBarData())
            val axisRight = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisRight()
            axisRight.setGranularityEnabled(false)
            axisRight.setDrawAxisLine(false)
            val xAxis = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getXAxis()
            // The -90 rotation set a few lines below overrides this 0, so labels are drawn
            // vertically.
            xAxis.setLabelRotationAngle(0.0f)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            // Granularity 1 keeps labels on whole x values, matching the integer bar positions
            // from createBarData().
            xAxis.setGranularity(1.0f)
            xAxis.setGranularityEnabled(true)
            xAxis.setDrawGridLines(false)
            xAxis.setLabelRotationAngle(-90.0f)
            // Asks for one label per entry, so each bar gets its own name.
            xAxis.setLabelCount(pojo!!.behavior_refferals_chart!!.size)
            // Labels longer than 10 characters are cut to 9 characters plus "..."
            xAxis.setValueFormatter(object : IAxisValueFormatter {
                // f is a bar's x position, which createBarData() set to the entry's index, so
                // f.toInt() selects the entry whose name labels that bar.
                override fun getFormattedValue(f: Float, axis: AxisBase?): String {
                    if (pojo!!.behavior_refferals_chart!![f.toInt()].x.length > 10) {
                        val stringBuilder = StringBuilder()
                        val x = pojo!!.behavior_refferals_chart!![f.toInt() % pojo!!.behavior_refferals_chart!!.size].x
                        val sb = x.toString()
                        // For example, "Out of seat behavior" (21 characters) becomes "Out of
                        // se...".
                        val substring = sb.substring(0, 9)
                        stringBuilder.append(substring)
                        stringBuilder.append("...")
                        return stringBuilder.toString()
                    }
                    return pojo!!.behavior_refferals_chart!![f.toInt() % pojo!!.behavior_refferals_chart!!.size].x
                }
            })
            val axisRight2 = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisRight()
            // The right axis is hidden, and both axes start at 0 so every bar rises from the same
            // baseline.
            axisRight2.setEnabled(false)
            axisRight2.setAxisMinimum(0.0f)
            val axisLeft = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisLeft()
            axisLeft.setAxisMinimum(0.0f)
            axisLeft.setDrawGridLines(true)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).setData(createBarData())
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getDescription().setEnabled(false)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).invalidate()
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setVisibleXRangeMaximum(5.0f)
        }
    }
}
