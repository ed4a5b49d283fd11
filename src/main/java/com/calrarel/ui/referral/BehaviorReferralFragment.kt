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
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Draws a bar chart of behavior referrals from a BehaviorReferralPojo delivered over EventBus.
 */
class BehaviorReferralFragment : Fragment() {
    var pojo: BehaviorReferralPojo? = null
        private set
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var rootView: View? = null

    /**
     * Each bar's x is its position in behavior_refferals_chart, for example the third item gets x
     * = 2. The label formatter turns x back into a list index, so the two must stay in the same
     * order.
     */
    private fun createBarData(): com.github.mikephil.charting.d.a_2 {
        val list = ArrayList<com.github.mikephil.charting.d.c>()
        var i = 0
        // Throws if pojo or its chart list is null. onResume() only calls this after checking that pojo
        // is not null.
        for (bean in pojo!!.behavior_refferals_chart!!) {
            list.add(com.github.mikephil.charting.d.c(i.toFloat(), bean.y.toFloat()))
            i++
        }
        val dataSet = com.github.mikephil.charting.d.b_2(list, "Problem Behavior")
        dataSet.b(Color.rgb(255, 165, 0))
        dataSet.c(Color.rgb(0, 0, 0))
        val axisDependency = com.github.mikephil.charting.c.i.a_2.RIGHT
        dataSet.a(10.0f)
        dataSet.a(axisDependency)
        val barData = com.github.mikephil.charting.d.a_2(dataSet)
        barData.a(0.75f)
        barData.a(false)
        (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).a(1000, 1000)
        return barData
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        io.a.a.a.c.a(getActivity(), Crashlytics())
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity())
        firebaseAnalytics!!.setCurrentScreen(getActivity(), "Behavior Referral Graph", null)
        firebaseAnalytics!!.setAnalyticsCollectionEnabled(true)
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: BehaviorReferralPojo) {
        // pojo is only set here and read in onResume(). An event that arrives after onResume() has run is not
        // drawn until onResume() runs again.
        pojo = event
    }

    override fun onResume() {
        super.onResume()
        // Nothing is drawn until an event has supplied pojo.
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
            ) as BarChart).getXAxis().a(false)
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setHighlightFullBarEnabled(false)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).setPinchZoom(true)
            com.github.mikephil.charting.d.k().a(createBarData())
            val axisRight = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisRight()
            axisRight.b(false)
            axisRight.a(false)
            val xAxis = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getXAxis()
            xAxis.e(0.0f)
            xAxis.a(com.github.mikephil.charting.c.h.a_2.BOTTOM)
            xAxis.a(1.0f)
            xAxis.b(true)
            xAxis.d(false)
            xAxis.e(-90.0f)
            // One axis label per bar.
            xAxis.a(pojo!!.behavior_refferals_chart!!.size)
            // Labels longer than 10 characters are cut to 9 characters plus "..."
            xAxis.a(object : com.github.mikephil.charting.e.c {
                override fun a(f: Float, axis: com.github.mikephil.charting.c.a_2?): String {
                    if (pojo!!.behavior_refferals_chart!![f.toInt()].x.length > 10) {
                        // For example, "Monday morning session" (22 characters) becomes "Monday
                        // mo...".
                        val stringBuilder = StringBuilder()
                        val x = pojo!!.behavior_refferals_chart!![f.toInt() % pojo!!.behavior_refferals_chart!!.size].x
                        val sb = x.toString()
                        val substring = sb.substring(0, 9)
                        stringBuilder.append(substring)
                        stringBuilder.append("...")
                        return stringBuilder.toString()
                    }
                    // Labels of 10 characters or fewer are returned unchanged.
                    return pojo!!.behavior_refferals_chart!![f.toInt() % pojo!!.behavior_refferals_chart!!.size].x
                }
            })
            val axisRight2 = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisRight()
            axisRight2.c(false)
            axisRight2.b(0.0f)
            val axisLeft = (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getAxisLeft()
            axisLeft.b(0.0f)
            axisLeft.d(true)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).setData(createBarData())
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).getDescription().c(false)
            (view!!.findViewById<View>(ViewIds.fdwgBarChart) as BarChart).invalidate()
            (view!!.findViewById<View>(
                ViewIds.fdwgBarChart
            ) as BarChart).setVisibleXRangeMaximum(5.0f)
        }
    }
}
