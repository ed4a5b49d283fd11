/*
 * Shows a one-series bar chart with one bar per location, taken from a LocationReferralPojo that
 * arrives as a sticky EventBus event. The fragment registers in onStart, so the stored pojo is
 * ready for onResume. onResume then formats the axes, builds and attaches the data, and limits the
 * view to five x units so the remaining bars are reached by scrolling. Labels are rotated to
 * vertical and long names are shortened. Without a pojo the chart is left as it is.
 */
package com.calrarel.ui.referral

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrarel.R
import com.calrarel.pojo.LocationReferralPojo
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
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Referral Locational Graph
 */
class LocationReferralGraphFragment : Fragment() {
    /**
     * Looked up again on each access; view!! throws outside the period between view creation and
     * view destruction.
     */
    private val fdwgBarChart: BarChart get() = view!!.findViewById(R.id.fdwgBarChart)

    private var rootView: View? = null

    /**
     * Public and settable from outside; onResume draws only when it is non-null.
     */
    var locationPojo: LocationReferralPojo? = null
    private var analytics: FirebaseAnalytics? = null

    /**
     * Puts one bar per list item at x = index, with height y.
     */
    private fun buildChartData(): BarData {
        val locationReferralChart = locationPojo!!.location_refferals_chart
        val entries = mutableListOf<BarEntry>()
        var i = 0
        locationPojo!!.location_refferals_chart!!.forEach {
            val entry = it.y
            entries.add(BarEntry(i.toFloat(), it.y))
            i++
        }

        val referralSet = BarDataSet(entries, "Location")
        referralSet.color = Color.rgb(255, 165, 0)
        referralSet.valueTextColor = Color.rgb(0, 0, 0)
        referralSet.valueTextSize = 10f
        referralSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
        val data = BarData(referralSet)
        // At a spacing of 1 per location, a width of 0.75 leaves a gap of 0.25 between
        // neighbouring bars.
        data.barWidth = 0.75f
        data.setDrawValues(false)
        fdwgBarChart.animateXY(1000, 1000)
        return data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Fabric.with(activity, Crashlytics())
        analytics  = FirebaseAnalytics.getInstance(activity)
        analytics!!.setCurrentScreen(activity, "Location Referral Graph", null)
        analytics!!.setAnalyticsCollectionEnabled(true)

        rootView = inflater!!.inflate(R.layout.fragment_day_week_graph, container, false)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // A sticky LocationReferralPojo posted earlier is delivered during this call, before
        // onResume.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only stores the pojo; nothing is redrawn until the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: LocationReferralPojo) {
        locationPojo = event
    }

    override fun onResume() {
        super.onResume()
        if (locationPojo != null) {
            fdwgBarChart.setBackgroundColor(Color.WHITE)
            fdwgBarChart.setDrawGridBackground(false);
            fdwgBarChart.setDrawBarShadow(false);
            fdwgBarChart.setFitBars(true);
            fdwgBarChart.xAxis.setDrawAxisLine(false);
            fdwgBarChart.setHighlightFullBarEnabled(false);
            fdwgBarChart.setPinchZoom(true);

            CombinedData().setData(buildChartData())


            val yAxisRight = fdwgBarChart.axisRight
            yAxisRight.setGranularityEnabled(false);
            yAxisRight.setDrawAxisLine(false);

            val xAxis = fdwgBarChart.xAxis
            // Labels are drawn vertically, which fits the long location names.
            xAxis.labelRotationAngle = -90f
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setGranularity(1.0f)
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(false);
            // One label slot per location.
            xAxis.labelCount = locationPojo!!.location_refferals_chart!!.size
            xAxis.valueFormatter = object: IAxisValueFormatter{
                override fun getFormattedValue(value1: Float, axis: AxisBase?): String {
                    // Long location names are cut to nine characters
                    if (locationPojo!!.location_refferals_chart!![value1.toInt()].x.length > 10) {
                        // A name longer than 10 characters is cut to its first 9 and "..." is
                        // added. For example, an 11-character name becomes 12 characters, while a
                        // 10-character name is kept whole. The length check indexes with
                        // value1.toInt() directly, while the returned label applies the modulo.
                        return locationPojo!!.location_refferals_chart!![value1.toInt() % locationPojo!!.location_refferals_chart!!.size].x
                            .toString().substring(0,9)+"..."
                    } else {
                        return locationPojo!!.location_refferals_chart!![value1.toInt() % locationPojo!!.location_refferals_chart!!.size].x
                            .toString()
                    }

                }
            }

            fdwgBarChart.axisRight.isEnabled = false
            fdwgBarChart.axisRight.axisMinimum = 0f

            val leftAxis = fdwgBarChart.axisLeft
            leftAxis.axisMinimum = 0f
            leftAxis.setDrawGridLines(true)

            // This is the data the chart shows; the formatter set two lines below is applied to
            // this same BarData.
            fdwgBarChart.data = buildChartData()
            fdwgBarChart.description.isEnabled = false
                (fdwgBarChart.data as BarData).setValueFormatter(PercentFormatter())

            fdwgBarChart.invalidate()
            // Shows at most 5 x units at once. With 12 locations, about five bars are visible and
            // the rest are scrolled into view.
            fdwgBarChart.setVisibleXRangeMaximum(5F)
        }
    }
}
