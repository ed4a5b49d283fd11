/*
 * Shows one of five referral reports, picked by the "type" extra of the launching intent, as a
 * graph page and a table page in a tabbed pager. onResume builds a default date range and calls
 * the matching fetch method. Each fetch method checks connectivity, shows a loading indicator and
 * enqueues a Retrofit call. On success it posts the response as a sticky EventBus event and
 * installs a fresh two-page adapter whose fragments can read that event. Filter events of five
 * types, received only between onStart and onStop, close the drawer and either hide its content or
 * rerun the matching fetch with the chosen values. updateVisibility switches among the
 * no-internet, no-content or error, and result layouts.
 */
package com.calrarel.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calrarel.R
import com.calrarel.customclass.CustomViewPager
import com.calrarel.font.RobotoRegular
import com.calrarel.helpers.AppConstants
import com.calrarel.helpers.Services
import com.calrarel.model.FlaggedDetail
import com.calrarel.model.FlaggedEntry
import com.calrarel.model.FlaggedLabel
import com.calrarel.model.FlaggedSummary
import com.calrarel.model.ReferralsByStudentEvent
import com.calrarel.networking.ApiClient
import com.calrarel.networking.ApiInterface
import com.calrarel.pojo.AverageReferral
import com.calrarel.pojo.BehaviorReferralPojo
import com.calrarel.pojo.DayWeekPojo
import com.calrarel.pojo.LocationReferralPojo
import com.calrarel.pojo.StudentReferralPojo
import com.calrarel.ui.referral.AverageReferralFragment
import com.calrarel.ui.referral.AverageReferralTableFragment
import com.calrarel.ui.referral.BehaviorReferralFragment
import com.calrarel.ui.referral.BehaviorReferralTableFragment
import com.calrarel.ui.referral.DayWeekGraphFragment
import com.calrarel.ui.referral.DayWeekTableFragment
import com.calrarel.ui.referral.FilterFragment
import com.calrarel.ui.referral.LocationReferralFragment
import com.calrarel.ui.referral.LocationReferralGraphFragment
import com.calrarel.ui.referral.ReferralGraphFragment
import com.calrarel.ui.referral.ReferralTableFragment
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Holds the shared preferences, the report type read from the intent and the last error snackbar;
 * every fetch method reads the user id from the preferences and reports through updateVisibility.
 */
class CommonActivityBigFive : AppCompatActivity() {
    private val apiService: ApiInterface by lazy { ApiInterface.get() }

    /**
     * Assigned in onCreate before any fetch can run; each fetch sends the stored user id, or 0
     * when the key is absent.
     */
    private lateinit var preferences: SharedPreferences
    /**
     * Set on each onResume to the display height in pixels.
     */
    private var screenHeight: Int = 0
    /**
     * Re-read from the intent extras on every onResume; when it is null no report is fetched, no
     * toolbar title is set and the retry button does nothing.
     */
    private var type : String? = null
    /**
     * Points at the activity itself; it is set first in onCreate because analytics and preferences
     * are built from it.
     */
    private lateinit var context: Context

    /**
     * Disposed in onPause when it is non-null.
     */
    private var disposable : Disposable? = null
    private lateinit var  analytics : FirebaseAnalytics

    /**
     * Keeps the most recent error snackbar so onPause and onDestroy can dismiss it; each new error
     * replaces the reference.
     */
    var snackbar : Snackbar? = null

    /**
     * Loads the average report for one year string and a filter type. onResume passes 0 and the
     * current year, and a FlaggedLabel event passes its code and title. Retrofit on Android
     * delivers both callbacks on the main thread, so they may touch views directly.
     */
    private fun fetchAverageReferrals(filterType: Int, year: String) {
        // The connectivity check is given the internetLayout inside the no-internet container; a
        // false result skips the request and goes to the else branch.
        if (Services.primaryService.checkNetworkConnection(context,findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetLayout))) {
            // The loading indicator is shown only when a request is enqueued; every callback path
            // below ends in dismissAfterDelay.
            Services.secondaryService.showLoading(context, "Average Referral")
            val apiService = ApiClient.get().create(ApiInterface::class.java)
            // Arguments are user id, filter type, then year, in that order.
            apiService.averageReferral(preferences.getInt(AppConstants.PrefKeys.userIdKey, 0), filterType, year)
                    .enqueue(object : Callback<AverageReferral> {
                        override fun onResponse(call: Call<AverageReferral>, response: Response<AverageReferral>) {
                            // A 200 response's body error field picks one of three outcomes:
                            // success, no content, or a snackbar. Any other code is a failure.
                            if (response.code() == 200) {
                                response.body()!!.let { pojo ->
                                    if (pojo.error.equals(AppConstants.PrefKeys.successValue)) {
                                        // The pager and tabs are shown before the lists are
                                        // checked. A new adapter is installed only when the table
                                        // information and the chart are both non-null and
                                        // non-empty; otherwise the pager keeps whatever adapter it
                                        // already had, which is none on the first load.
                                        updateVisibility(false,false,true)
                                        pojo.average_refferals_table?.let { table ->
                                            if (table.getInformation().size != 0) {
                                                pojo.average_refferals_chart?.let { chart ->
                                                    if (chart.size != 0) {
                                                        // Passes the whole response on, not just the lists
                                                        // checked above.
                                                        showAverageTabs(findViewById(R.id.cabViewpager),pojo)
                                                    }
                                                }
                                            }
                                        }
                                    } else if (pojo.error.equals(AppConstants.PrefKeys.noContentValue)) {
                                        // Only this report copies the server message into the
                                        // no-content text; when the message is null the text stays
                                        // as it was.
                                        updateVisibility(false,true,false)
                                        if (pojo.message != null && findViewById<View>(R.id.cabLinearNoContent) != null) {
                                            findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text = pojo.message
                                        }
                                    } else {
                                        // Any other error value leaves the current layouts as they
                                        // are and only shows a short snackbar over the content
                                        // root.
                                        snackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                                        snackbar!!.show()
                                    }
                                    // Runs after all three branches, so the loading indicator is
                                    // dismissed whichever outcome is chosen.
                                    Services.secondaryService.dismissAfterDelay()
                                }
                            } else onFailure(call, Throwable(response.message()))
                        }

                        // Reached on transport errors and also from onResponse for any non-200
                        // code, which passes the HTTP message as the throwable. The throwable is
                        // not read, and the no-content layout doubles as the error view.
                        override fun onFailure(call: Call<AverageReferral>, t: Throwable) {
                            updateVisibility(false,true,false)
                            if (findViewById<View>(R.id.cabLinearNoContent) != null) {
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text =
                                        resources.getString(R.string.unable_to_progress)
                                // Replaces the no-content icon with the no-internet icon for this
                                // error display.
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<ImageView>(R.id.fmImgContent).setImageResource(R.drawable.ic_no_internet)
                            }
                            Services.secondaryService.dismissAfterDelay()
                        }
                    })
        } else {
            // No loading indicator and no request. The retry listener set in onResume calls this
            // method again.
            updateVisibility(true,false,false)
        }
    }

    /**
     * Same flow as the average fetch, for a date range. Dates come from onResume in month/day/year
     * form, or from the title and description of a FlaggedSummary event.
     */
    private fun fetchLocationReferrals(filterType: Int, startDate: String, endDate: String) {
        if (Services.primaryService.checkNetworkConnection(context,findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetLayout))) {
            Services.secondaryService.showLoading(context, "Fetching Location Referral")
            val apiService = ApiClient.get().create(ApiInterface::class.java)
            // Argument order is user id, filter type, start date, end date.
            apiService.locationReferral(preferences.getInt(AppConstants.PrefKeys.userIdKey, 0), filterType, startDate, endDate)
                    .enqueue(object : Callback<LocationReferralPojo> {
                        override fun onResponse(call: Call<LocationReferralPojo>, response: Response<LocationReferralPojo>) {
                            if (response.code() == 200) {
                                response.body()!!.let { pojo ->
                                    if (pojo.error.equals(AppConstants.PrefKeys.successValue)) {
                                        updateVisibility(false,false,true)
                                        pojo.location_refferals_table?.let { table ->
                                            if (table.information.size != 0) {
                                                pojo.location_refferals_chart?.let { chart ->
                                                    if (chart.size != 0) {
                                                        showLocationTabs(findViewById(R.id.cabViewpager),pojo)
                                                    }
                                                }
                                            }
                                        }
                                    } else if (pojo.error.equals(AppConstants.PrefKeys.noContentValue)) {
                                        // Unlike the average report, the no-content text is not
                                        // updated here, so it keeps whatever text it last had.
                                        updateVisibility(false,true,false)
                                    } else {
                                        snackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                                        // Shown only for error values that are neither success nor
                                        // no content.
                                        snackbar?.show()
                                    }
                                    Services.secondaryService.dismissAfterDelay()
                                }
                            } else onFailure(call, Throwable(response.message()))
                        }

                        // Also reached for any non-200 code through onResponse.
                        override fun onFailure(call: Call<LocationReferralPojo>, t: Throwable) {
                            updateVisibility(false,true,false)
                            if (findViewById<View>(R.id.cabLinearNoContent) != null) {
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text =
                                        resources.getString(R.string.unable_to_progress)
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<ImageView>(R.id.fmImgContent).setImageResource(R.drawable.ic_no_internet)
                            }
                            Services.secondaryService.dismissAfterDelay()
                        }
                    })
        } else {
            // Offline: only the no-internet layout is shown.
            updateVisibility(true,false,false)
        }
    }

    /**
     * Same flow for the student report. The two ints follow the dates in the request; onResume
     * passes 1 and 100, and a ReferralsByStudentEvent passes its min and max referral values
     * converted with toInt.
     */
    private fun fetchStudentReferrals(filterType: Int, startDate: String, endDate: String, start: Int, end: Int) {
        if (Services.primaryService.checkNetworkConnection(context,findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetLayout))) {
            Services.secondaryService.showLoading(context,"Fetching Student Referral")
            val apiService = ApiClient.get().create(ApiInterface::class.java)
            // Argument order is user id, filter type, start date, end date, start, end.
            apiService.studentReferral(preferences.getInt(AppConstants.PrefKeys.userIdKey, 0), filterType, startDate, endDate, start, end)
                    .enqueue(object : Callback<StudentReferralPojo> {
                        override fun onResponse(call: Call<StudentReferralPojo>, response: Response<StudentReferralPojo>) {
                            if (response.code() == 200) {
                                response.body()!!.let { pojo ->
                                    if (pojo.error.equals(AppConstants.PrefKeys.successValue)) {
                                        updateVisibility(false,false,true)
                                        // Both the table information and the chart must be
                                        // non-null and non-empty before the pages are replaced.
                                        pojo.student_refferals_table?.let { table ->
                                            if (table.information.size != 0) {
                                                pojo.student_refferals_chart?.let { chart ->
                                                    if (chart.size != 0) {
                                                        showStudentTabs(findViewById(R.id.cabViewpager),pojo)
                                                    }
                                                }
                                            }
                                        }
                                    } else if (pojo.error.equals(AppConstants.PrefKeys.noContentValue)) {
                                        // No server message is copied here.
                                        updateVisibility(false,true,false)
                                    } else {
                                        snackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                                        snackbar?.show()
                                    }
                                    Services.secondaryService.dismissAfterDelay()
                                }
                            } else onFailure(call, Throwable(response.message()))

                        }

                        // Shared error display, as in the other fetch methods.
                        override fun onFailure(call: Call<StudentReferralPojo>, t: Throwable) {
                            updateVisibility(false,true,false)
                            if (findViewById<View>(R.id.cabLinearNoContent) != null) {
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text =
                                        resources.getString(R.string.unable_to_progress)
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<ImageView>(R.id.fmImgContent).setImageResource(R.drawable.ic_no_internet)
                            }
                            Services.secondaryService.dismissAfterDelay()
                        }
                    })
        } else {
            // Offline branch; the retry button repeats the call with the same range and the values
            // 1 and 100.
            updateVisibility(true,false,false)
        }
    }

    /**
     * Builds a new adapter on every successful load, so the pages are always a fresh graph and
     * table pair for this response.
     */
    private fun showAverageTabs(viewPager: ViewPager, pojo: AverageReferral) {
        val supportFragmentManager = supportFragmentManager
        // The activity's support fragment manager holds the pages.
        val adapter = ReferralPagerAdapter(supportFragmentManager)
        val fragment = AverageReferralFragment()
        val fragmentTable = AverageReferralTableFragment()
        adapter.addFragment(fragment, "Graph")
        adapter.addFragment(fragmentTable, "Table")
        // EventBus keeps one sticky event per class, so this replaces any earlier AverageReferral.
        // It is posted before the adapter is attached, so the event already exists when the pages
        // are created.
        EventBus.getDefault().postSticky(pojo)
        // Attaching the adapter creates the pages. The TabLayout linked in onCreate takes its tab
        // labels from getPageTitle.
        viewPager.adapter = adapter
    }

    /**
     * Same pattern as showAverageTabs, but the sticky post comes before the pages are added;
     * either order works as long as it precedes the adapter assignment.
     */
    private fun showBehaviorTabs(viewPager: ViewPager,pojo: BehaviorReferralPojo) {
        val supportFragmentManager = supportFragmentManager
        val adapter = ReferralPagerAdapter(supportFragmentManager)
        val fragment = BehaviorReferralFragment()
        val fragmentTable = BehaviorReferralTableFragment()
        EventBus.getDefault().postSticky(pojo)
        adapter.addFragment(fragment, "Graph")
        adapter.addFragment(fragmentTable, "Table")
        viewPager.adapter = adapter
    }

    /**
     * Installs the day-of-week graph and table pages after publishing the response as a sticky
     * event.
     */
    private fun showDayWeekTabs(viewPager: ViewPager,pojo: DayWeekPojo) {
        val supportFragmentManager = supportFragmentManager
        val adapter = ReferralPagerAdapter(supportFragmentManager)
        val fragment = DayWeekGraphFragment()
        val fragmentTable = DayWeekTableFragment()
        EventBus.getDefault().postSticky(pojo)
        adapter.addFragment(fragment, "Graph")
        adapter.addFragment(fragmentTable, "Table")
        viewPager.adapter = adapter
    }

    /**
     * The graph page is LocationReferralGraphFragment and the table page is
     * LocationReferralFragment.
     */
    private fun showLocationTabs(viewPager: ViewPager,pojo: LocationReferralPojo) {
        val supportFragmentManager = supportFragmentManager
        val adapter = ReferralPagerAdapter(supportFragmentManager)
        val fragmentGraph = LocationReferralGraphFragment()
        val fragmentTable = LocationReferralFragment()
        EventBus.getDefault().postSticky(pojo)
        adapter.addFragment(fragmentGraph, "Graph")
        adapter.addFragment(fragmentTable, "Table")
        viewPager.adapter = adapter
    }

    /**
     * The student report uses ReferralGraphFragment and ReferralTableFragment for its two pages.
     */
    private fun showStudentTabs(viewPager: ViewPager,pojo: StudentReferralPojo) {
        val supportFragmentManager = supportFragmentManager
        val adapter = ReferralPagerAdapter(supportFragmentManager)
        val fragmentGraph = ReferralGraphFragment()
        val fragmentTable = ReferralTableFragment()
        EventBus.getDefault().postSticky(pojo)
        adapter.addFragment(fragmentGraph, "Graph")
        adapter.addFragment(fragmentTable, "Table")
        viewPager.adapter = adapter
    }

    /**
     * Same flow for the day-of-week report, with the start and end dates coming from onResume or
     * from a FlaggedEntry event.
     */
    private fun fetchDayWeekReferrals(filterType: Int, strStartDate: String, strEndDate: String) {
        if (Services.primaryService.checkNetworkConnection(context,findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetLayout))) {
            Services.secondaryService.showLoading(context,"Fetching Day of week Referral")
            val apiService = ApiClient.get().create(ApiInterface::class.java)
            // This endpoint takes the dates before the filter type: user id, start date, end date,
            // filter type.
            apiService.dayWeekReferral(preferences.getInt(AppConstants.PrefKeys.userIdKey, 0), strStartDate, strEndDate,filterType)
                    .enqueue(object : Callback<DayWeekPojo> {
                        override fun onResponse(call: Call<DayWeekPojo>, response: Response<DayWeekPojo>) {
                            if (response.code() == 200) {
                                response.body()!!.let { pojo ->
                                    if (pojo.error.equals(AppConstants.PrefKeys.successValue)) {
                                        updateVisibility(false,false,true)
                                        // As in the other reports, the pages are replaced only
                                        // when both the table information and the chart have
                                        // entries.
                                        pojo.day_week_referrals_table?.let { table ->
                                            if (table.information.size != 0) {
                                                pojo.day_week_referrals_chart?.let { chart ->
                                                    if (chart.size != 0) {
                                                        showDayWeekTabs(findViewById(R.id.cabViewpager),pojo)
                                                    }
                                                }
                                            }
                                        }
                                    } else if (pojo.error.equals(AppConstants.PrefKeys.noContentValue)) {
                                        updateVisibility(false,true,false)
                                    } else {
                                        snackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                                        snackbar?.show()
                                    }
                                    Services.secondaryService.dismissAfterDelay()
                                }
                            } else onFailure(call, Throwable(response.message()))
                        }

                        // Error display shared with the other reports.
                        override fun onFailure(call: Call<DayWeekPojo>, t: Throwable) {
                            updateVisibility(false,true,false)
                            if (findViewById<View>(R.id.cabLinearNoContent) != null) {
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text =
                                        resources.getString(R.string.unable_to_progress)
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<ImageView>(R.id.fmImgContent).setImageResource(R.drawable.ic_no_internet)
                            }
                            Services.secondaryService.dismissAfterDelay()
                        }
                    })
        } else {
            updateVisibility(true,false,false)
        }
    }

    /**
     * Same flow for the problem-behavior report, with dates from onResume or from a FlaggedDetail
     * event.
     */
    private fun fetchBehaviorReferrals(filterType: Int, strStartDate: String, strEndDate: String) {
        if (Services.primaryService.checkNetworkConnection(context,findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetLayout))) {
            Services.secondaryService.showLoading(context,"Fetching Problem Behavior Referral")
            val apiService = ApiClient.get().create(ApiInterface::class.java)
            // Argument order is user id, filter type, start date, end date.
            apiService.behaviorReferral(preferences.getInt(AppConstants.PrefKeys.userIdKey, 0), filterType, strStartDate, strEndDate)
                    .enqueue(object : Callback<BehaviorReferralPojo> {
                        override fun onResponse(call: Call<BehaviorReferralPojo>, response: Response<BehaviorReferralPojo>) {
                            if (response.code() == 200) {
                                response.body()!!.let { pojo ->
                                    if (pojo.error.equals(AppConstants.PrefKeys.successValue)) {
                                        updateVisibility(false,false,true)
                                        // Both behavior lists must have entries before the pages
                                        // are replaced.
                                        pojo.behavior_refferals_table?.let { table ->
                                            if (table.information.size != 0) {
                                                pojo.behavior_refferals_chart?.let { chart ->
                                                    if (chart.size != 0) {
                                                        showBehaviorTabs(findViewById(R.id.cabViewpager),pojo)
                                                    }
                                                }
                                            }
                                        }
                                    } else if (pojo.error.equals(AppConstants.PrefKeys.noContentValue)) {
                                        updateVisibility(false,true,false)
                                    } else {
                                        snackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.unable_to_progress, Snackbar.LENGTH_SHORT)
                                        snackbar?.show()
                                    }
                                    Services.secondaryService.dismissAfterDelay()
                                }
                            } else onFailure(call, Throwable(response.message()))
                        }

                        // Error display shared with the other reports.
                        override fun onFailure(call: Call<BehaviorReferralPojo>, t: Throwable) {
                            updateVisibility(false,true,false)
                            if (findViewById<View>(R.id.cabLinearNoContent) != null) {
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<RobotoRegular>(R.id.fmTxtContent).text =
                                        resources.getString(R.string.unable_to_progress)
                                findViewById<View>(R.id.cabLinearNoContent).findViewById<ImageView>(R.id.fmImgContent).setImageResource(R.drawable.ic_no_internet)
                            }
                            Services.secondaryService.dismissAfterDelay()
                        }
                    })
        } else {
            updateVisibility(true,false,false)
        }
    }

    // Pages of a graph and a table fragment with their tab titles
    class ReferralPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        /**
         * Parallel to titles: index n of each list belongs to page n.
         */
        private val fragments = ArrayList<Fragment>()
        /**
         * Tab labels, filled only by addFragment.
         */
        private val titles = ArrayList<String>()

        /**
         * Every show method adds exactly two pages, so this returns 2 after setup and 0 before.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the stored instance rather than creating one; a position outside the added pages
         * throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Keeps fragments and titles in step, so position n has fragment n and title FragmentManager. Pages must
         * only be added through this method.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        /**
         * Gives "Graph" for position 0 and "Table" for position 1, in the order the show methods
         * add them.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    /**
     * Skipped when the layout has no toolbar. The back arrow finishes the activity instead of
     * navigating up through a parent.
     */
    private fun setupToolbar() {
        if (findViewById<View>(R.id.cabToolbar) != null) {
            setSupportActionBar(findViewById(R.id.cabToolbar))
            findViewById<Toolbar>(R.id.cabToolbar)!!.setNavigationIcon(R.drawable.ic_arrow_back)
            findViewById<Toolbar>(R.id.cabToolbar).setNavigationOnClickListener{finish()}
        }
    }

    // Shows the no-internet layout, the no-content layout or the result pager with its tabs
    fun updateVisibility(progress : Boolean,noContent : Boolean, mainLayout : Boolean){
        // Each view is null-checked, so a layout without one of them skips that part. For example,
        // updateVisibility(false, true, false) leaves only the no-content layout visible.
        if (findViewById<View>(R.id.cabLinearNoInternet) != null) {
            if (progress) {
                findViewById<View>(R.id.cabLinearNoInternet).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.cabLinearNoInternet).visibility = View.GONE
            }
        }
        if (findViewById<View>(R.id.cabLinearNoContent) != null) {
            if (noContent) {
                findViewById<View>(R.id.cabLinearNoContent).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.cabLinearNoContent).visibility = View.GONE
            }
        }
        // The tab strip's visibility follows the pager's flag, but it is changed only when the
        // pager exists.
        if (findViewById<View>(R.id.cabViewpager) != null){
            if (mainLayout){
                findViewById<ViewPager>(R.id.cabViewpager).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.cabResultTabs).visibility = View.VISIBLE
            }else{
                findViewById<ViewPager>(R.id.cabViewpager).visibility = View.GONE
                findViewById<TabLayout>(R.id.cabResultTabs).visibility = View.GONE
            }
        }
    }

    /**
     * The order matters: context must be set before analytics and preferences are built from it,
     * and the preferences must exist before onResume starts a fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_bigfive)
        context = this
        analytics = FirebaseAnalytics.getInstance(context)
        preferences = context.getSharedPreferences(AppConstants.PrefKeys.preferencesName, Context.MODE_PRIVATE)

        setupToolbar()
        // The pager is looked up as a CustomViewPager and setLocked(true) is called on it before
        // any adapter exists.
        findViewById<CustomViewPager>(R.id.cabViewpager).setLocked(true)
        // Links the tabs to the pager once; later adapters set by the show methods supply the
        // Graph and Table labels.
        findViewById<TabLayout>(R.id.cabResultTabs).setupWithViewPager(findViewById<CustomViewPager>(R.id.cabViewpager))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the filter item, which onOptionsItemSelected uses to open the drawer.
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    override fun onDestroy() {
        // Dismisses a pending error snackbar before the activity is torn down.
        snackbar?.dismiss()
        super.onDestroy()
    }

    /**
     * Runs on the main thread. A checked label only closes the drawer and hides its content; an
     * unchecked one reloads the average report with its code as the filter type and its title as
     * the year.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(flaggedLabel: FlaggedLabel) {
        when {
            flaggedLabel.checked -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                findViewById<FrameLayout>(R.id.drawer_content).visibility = View.GONE
            }
            else -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                // The fetch only enqueues the request, so the removal on the next line runs before
                // the response arrives and clears every earlier sticky report, of any class; a
                // successful response then posts a fresh one.
                fetchAverageReferrals(flaggedLabel.code, flaggedLabel.title)
                EventBus.getDefault().removeAllStickyEvents()
            }
        }
    }

    /**
     * The code becomes the filter type, the title the start date and the description the end date
     * for the behavior report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(flaggedDetail: FlaggedDetail) {
        when {
            flaggedDetail.checked -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                findViewById<FrameLayout>(R.id.drawer_content).visibility = View.GONE
            }
            else -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                // Sticky events are cleared right after this enqueue, before the response comes
                // back.
                fetchBehaviorReferrals(flaggedDetail.code, flaggedDetail.title, flaggedDetail.description)
                EventBus.getDefault().removeAllStickyEvents()
            }
        }
    }
    /**
     * The event parameter is named flaggedDetail, but its type is FlaggedEntry; it drives the
     * day-of-week report with code, title and description as filter, start and end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(flaggedDetail: FlaggedEntry) {
        when {
            flaggedDetail.checked -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                findViewById<FrameLayout>(R.id.drawer_content).visibility = View.GONE
            }
            else -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                fetchDayWeekReferrals(flaggedDetail.code, flaggedDetail.title, flaggedDetail.description)
                EventBus.getDefault().removeAllStickyEvents()
            }
        }
    }

    /**
     * Drives the location report with code, title and description as filter type, start date and
     * end date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(flaggedDetail: FlaggedSummary) {
        when {
            flaggedDetail.checked -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                findViewById<FrameLayout>(R.id.drawer_content).visibility = View.GONE
            }
            else -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                fetchLocationReferrals(flaggedDetail.code, flaggedDetail.title, flaggedDetail.description)
                EventBus.getDefault().removeAllStickyEvents()
            }
        }
    }

    /**
     * Drives the student report; the event's dates and its min and max referral values fill the
     * range and the start and end arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(flaggedDetail: ReferralsByStudentEvent) {
        when {
            flaggedDetail.checked -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                findViewById<FrameLayout>(R.id.drawer_content).visibility = View.GONE
            }
            else -> {
                findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.closeDrawers()
                // Both referral bounds go through toInt before they are sent.
                fetchStudentReferrals(flaggedDetail.code, flaggedDetail.strStartDate, flaggedDetail.strEndDate, flaggedDetail.minReferral.toInt(), flaggedDetail.maxReferral.toInt())
                EventBus.getDefault().removeAllStickyEvents()
            }
        }
    }

    /**
     * Only the filter item opens the drawer, but true is returned for every item, so none is
     * passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.filter) {
            findViewById<DrawerLayout>(R.id.cab_drawer_layout)!!.openDrawer(findViewById<FrameLayout>(R.id.drawer_content))
        }
        return true
    }

    /**
     * Dismisses the snackbar and disposes the subscription when the screen leaves the foreground.
     */
    override fun onPause() {
        snackbar?.dismiss()
        super.onPause()
        disposable?.dispose()
    }

    /**
     * Runs on every resume, so returning to the screen re-reads the type, replaces the filter
     * fragment, fetches the report again and sets a new retry listener.
     */
    override fun onResume() {
        super.onResume()
        val bundle1 = intent.extras

        bundle1?.let {
            type = it.getString("type")
        }
        // The filter fragment receives "class" set to "common" and "name" set to the report type.
        val filerFragment= FilterFragment()
        val fragmentManagerFilter = supportFragmentManager
        val bundleData = Bundle()
        bundleData.putString("class", "common")
        bundleData.putString("name", type)
        filerFragment.arguments = bundleData
        // Replaces any filter fragment left from an earlier resume in the drawer container.
        fragmentManagerFilter.beginTransaction().replace(R.id.drawer_content , filerFragment).commit()
        // The screen height is measured with the WindowManager display metrics.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrix = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrix)
        screenHeight = metrix.heightPixels

        // Today's date in the default time zone supplies the end of the range and, for the average
        // report, the year.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val maxDate = StringBuilder()
        val minDate = StringBuilder()
        val strYear = year.toString()
        // Calendar.MONTH is zero-based. For example, month index 2 with day 5 gives "3/5/"
        // followed by the four-digit year, with no zero padding.
        month += 1
        maxDate.append(month)
        maxDate.append("/")
        maxDate.append(day)
        maxDate.append("/")
        maxDate.append(year)

        // Fixed start date of the reporting range
        minDate.append(8)
        minDate.append("/")
        minDate.append(1)
        minDate.append("/")
        minDate.append(2017)

        // Matches by substring, and the first branch that matches wins. Each branch sets the
        // analytics screen name, enables collection, sets the toolbar title and calls one fetch
        // method with filter type 0.
        if (type != null && type!!.contains("Average Referrals")) {
            analytics.setCurrentScreen(this,"Average Referral",null)
            analytics.setAnalyticsCollectionEnabled(true)

            // The average report is the only one that sends just the year instead of a date range.
            fetchAverageReferrals(0, strYear)
            findViewById<Toolbar>(R.id.cabToolbar).title = "Average Referrals"
        } else if (type != null && type!!.contains("Referrals By Location")) {
            analytics.setCurrentScreen(this,"Referrals By Location",null)
            analytics.setAnalyticsCollectionEnabled(true)

            // Both dates are in the month/day/year form built above.
            val strStartDate = minDate.toString()
            val strEndDate = maxDate.toString()
            fetchLocationReferrals(0, strStartDate, strEndDate)
            findViewById<Toolbar>(R.id.cabToolbar).title = "Referrals By Location"
        } else if (type != null && type!!.contains("Referrals By Day of Week")) {
            analytics.setCurrentScreen(this,"Referrals By Day of Week",null)
            analytics.setAnalyticsCollectionEnabled(true)

            findViewById<Toolbar>(R.id.cabToolbar).title = "Referrals By Day of Week"
            val strStartDate = minDate.toString()
            val strEndDate = maxDate.toString()
            fetchDayWeekReferrals(0, strStartDate, strEndDate)
        } else if (type != null && type!!.contains("Referrals By Student")) {
            analytics.setCurrentScreen(this,"Referrals By Student",null)
            analytics.setAnalyticsCollectionEnabled(true)

            findViewById<Toolbar>(R.id.cabToolbar).title = "Referrals By Student"
            val strStartDate = minDate.toString()
            val strEndDate = maxDate.toString()
            // The start and end values sent on the first load are 1 and 100.
            fetchStudentReferrals(0, strStartDate, strEndDate, 1,100)
        } else if (type != null && type!!.contains("Referrals By Problem Behavior")) {
            analytics.setCurrentScreen(this,"Referrals By Problem Behavior",null)
            analytics.setAnalyticsCollectionEnabled(true)

            findViewById<Toolbar>(R.id.cabToolbar).title = "Referrals By Problem Behavior"
            val strStartDate = minDate.toString()
            val strEndDate = maxDate.toString()
            fetchBehaviorReferrals(0, strStartDate, strEndDate)
        }

        // Repeats the same branch as above with the dates and year captured in this onResume, so a
        // retry keeps the end date computed when the screen resumed.
        findViewById<View>(R.id.cabLinearNoInternet)!!.findViewById<LinearLayout>(R.id.internetRetry).setOnClickListener {
            if (type != null && type!!.contains("Average Referrals")) {
                fetchAverageReferrals(0, strYear)
            } else if (type != null && type!!.contains("Referrals By Location")) {
                val strStartDate = minDate.toString()
                val strEndDate = maxDate.toString()
                fetchLocationReferrals(0, strStartDate, strEndDate)
            } else if (type != null && type!!.contains("Referrals By Day of Week")) {
                val strStartDate = minDate.toString()
                val strEndDate = maxDate.toString()
                fetchDayWeekReferrals(0, strStartDate, strEndDate)
            } else if (type != null && type!!.contains("Referrals By Student")) {
                val strStartDate = minDate.toString()
                val strEndDate = maxDate.toString()
                fetchStudentReferrals(0, strStartDate, strEndDate,1,100)
            } else if (type != null && type!!.contains("Referrals By Problem Behavior")) {
                val strStartDate = minDate.toString()
                val strEndDate = maxDate.toString()
                fetchBehaviorReferrals(0, strStartDate, strEndDate)
            }

        }
    }

    /**
     * The event handlers receive events only between onStart and onStop; none of them is marked
     * sticky, so earlier events are not replayed when the activity registers.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregisters every handler in this activity, matching the register call in onStart.
        EventBus.getDefault().unregister(this)
    }

}
