/*
 * Shows a grouped bar chart with two bars per ethnicity category, taken from an EthnicityPojo that
 * arrives as a sticky EventBus event. The fragment registers in onStart, so a pojo posted earlier
 * is delivered at once and is stored before onResume runs. onResume sets up the axes and labels,
 * attaches the data from buildChartData and then groups the bars. If no pojo has arrived, onResume
 * leaves the chart untouched. The chart is looked up from the fragment's view, so all chart work
 * needs the view created in onCreateView.
 */
package com.calrarel.ui.referral

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrarel.R
import com.calrarel.pojo.EthnicityPojo
import com.crashlytics.android.Crashlytics
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import io.fabric.sdk.android.Fabric
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Graph for Ethnicity referral
 */
class EthnicityGraphFragment : Fragment() {
    /**
     * Looked up again on each access; view!! throws if this runs before onCreateView or after the
     * view is destroyed.
     */
    private val fdwgBarChart: BarChart get() = view!!.findViewById(R.id.fdwgBarChart)

    private var rootView: View? = null
    private var analytics: FirebaseAnalytics? = null

    private var ethnicityPojo: EthnicityPojo? = null

    /**
     * Builds two series from student_ethnicity_chart, placing item k of the list at x = k in both.
     * Its y value goes to the enrolled set and its y1 value to the total-referral set. For
     * example, three categories give x = 0, 1, 2 in each set.
     */
    private fun buildChartData(): BarData {
        val ethnicityChart = ethnicityPojo!!.student_ethnicity_chart
        val entries = mutableListOf<BarEntry>()
        val totalReferrals = mutableListOf<BarEntry>()
        var i = 0
        ethnicityPojo!!.student_ethnicity_chart!!.forEach {
            totalReferrals.add(BarEntry(i.toFloat(), it.y1))
            entries.add(BarEntry(i.toFloat(), it.y))
            i++
        }

        var enrolledSet: BarDataSet? = null
        var totalReferralSet: BarDataSet? = null

        // Reuse the chart's existing data sets when they are already there
        if (fdwgBarChart.data != null &&
            fdwgBarChart.data.dataSetCount > 0
        ) {
            // On a later resume the chart already holds data, so only the values are replaced.
            // This relies on index 0 being the enrolled set and index 1 the referral set, the
            // order built in the else branch and passed to BarData.
            enrolledSet = fdwgBarChart.data.getDataSetByIndex(0) as BarDataSet
            enrolledSet!!.values = entries
            totalReferralSet = fdwgBarChart.data.getDataSetByIndex(1) as BarDataSet
            totalReferralSet!!.values = totalReferrals
        } else {
            enrolledSet = BarDataSet(entries, "% of Enrolled Student")
            enrolledSet!!.color = Color.rgb(255, 165, 0)
            enrolledSet!!.setAxisDependency(YAxis.AxisDependency.RIGHT)
            enrolledSet!!.valueTextColor = Color.rgb(0, 0, 0)

            totalReferralSet = BarDataSet(totalReferrals, "% of Total Referral")
            totalReferralSet!!.color = Color.rgb(0, 0, 0)
            totalReferralSet!!.setAxisDependency(YAxis.AxisDependency.RIGHT)
            totalReferralSet!!.valueTextColor = Color.rgb(0, 0, 0)
        }

        // The fresh BarData carries the width and formatter, and values are hidden. The
        // PercentFormatter only shows if value drawing is turned back on.
        val data = BarData(enrolledSet, totalReferralSet)
        // This width is part of the group arithmetic in onResume. Changing it without changing
        // groupSpace or barSpace makes a group no longer span exactly 1 on the x axis.
        data.barWidth = 0.2f
        data.setValueFormatter(PercentFormatter())
        data.setDrawValues(false)
        fdwgBarChart.animateXY(1000, 1000)
        return data
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Crash reporting and analytics are set up each time the view is created, and this screen
        // name is reported.
        Fabric.with(activity, Crashlytics())
        analytics  = FirebaseAnalytics.getInstance(activity)
        analytics!!.setCurrentScreen(activity, "Ethnicity Referral Graph", null)
        analytics!!.setAnalyticsCollectionEnabled(true)

        rootView = inflater!!.inflate(R.layout.fragment_day_week_graph, container, false)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any sticky EthnicityPojo right away, ahead of onResume. After
        // onStop no new events arrive, but the last pojo stays in the field.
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
     * Only stores the pojo; the chart is rebuilt on the next onResume, not when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: EthnicityPojo) {
        this.ethnicityPojo = event
    }

    override fun onResume() {
        super.onResume()
        if (ethnicityPojo != null) {
            fdwgBarChart.setBackgroundColor(Color.WHITE)
            fdwgBarChart.setDrawGridBackground(false)
            fdwgBarChart.setDrawBarShadow(false)
            fdwgBarChart.setFitBars(true)
            fdwgBarChart.xAxis.setDrawAxisLine(false)
            fdwgBarChart.setHighlightFullBarEnabled(false)
            fdwgBarChart.setPinchZoom(true)

            val yAxisRight = fdwgBarChart.axisRight

            val description = fdwgBarChart.description
            description.isEnabled = false
            yAxisRight.setGranularityEnabled(false)
            yAxisRight.setDrawAxisLine(false)

            val xAxis = fdwgBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setGranularity(1.0f)
            xAxis.setGranularityEnabled(true)
            xAxis.setDrawGridLines(false)
            xAxis.labelRotationAngle = -45f
            // One label slot per category.
            xAxis.labelCount = ethnicityPojo!!.student_ethnicity_chart!!.size
            xAxis.valueFormatter = object: IAxisValueFormatter{
                override fun getFormattedValue(value1: Float, axis: AxisBase?): String {
                    // The x value is truncated and taken modulo the list size to pick the label.
                    // With four categories, x = 5.0 gives index 1.
                    return ethnicityPojo!!.student_ethnicity_chart!![value1.toInt() % ethnicityPojo!!.student_ethnicity_chart.size].x
                        .toString()
                }
            }



            fdwgBarChart.axisRight.isEnabled = false
            fdwgBarChart.axisRight.axisMinimum = 0f

            val leftAxis = fdwgBarChart.axisLeft
            leftAxis.axisMinimum = 0f
            leftAxis.setDrawGridLines(true)

            // Data must be on the chart before groupBars, which rearranges the data the chart
            // currently holds.
            fdwgBarChart.data = buildChartData()
            fdwgBarChart.description.isEnabled = false

            // Grouping works on the data already set on the chart. Each group spans 0.58 + 2 × (0.2
            // + 0.01) = 1 on the x axis, starting at 0, so group i stays with the label of x = i.
            fdwgBarChart.groupBars(0f, 0.58f, 0.01f)
            // Redraws the chart with the grouped layout.
            fdwgBarChart.invalidate()
        }
    }
}
