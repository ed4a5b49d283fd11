/*
 * Fetches referral data by grade for a date range from a web API and shows it as graph and table
 * pages in a locked view pager. On view creation and on retry it requests the year ending today
 * with code 0. A filter fragment in a side drawer posts FlaggedNote events on the default
 * EventBus, and onMessageEvent turns an unchecked event into a new request with that event's code
 * and dates. loadReferrals checks the network and shows the progress state, and its callback then
 * picks which of four state views is visible and hands the data to the child pages as a sticky
 * event. Views are found through a cache tied to one view hierarchy, events arrive only between
 * onStart() and onStop(), and the one stored snackbar is dismissed on pause and on destroy.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.customclass.CustomViewPager;
import com.calrarel.font.RobotoMedium;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.model.FlaggedNote;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.GradePojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * loadReferrals() reads the context and preferences that onCreateView() sets, so it depends on
 * onCreateView() having run first; this holds for its callers in onViewCreated(), in the retry
 * listener and in event delivery between onStart() and onStop().
 */
public final class GradeFragment extends android.support.v4.app.Fragment {
    /**
     * Set on every onCreateView() and used by the response callback as the parent view for the
     * snackbar.
     */
    private View rootView;
    /**
     * The hosting activity, read by loadReferrals() for the network check; if it is null there,
     * loadReferrals() throws a null-pointer exception.
     */
    private Context context;
    /**
     * Source of the school id sent with each request; an absent key yields 0.
     */
    private SharedPreferences preferences;
    private FirebaseAnalytics analytics;

    public GradeFragment() {
    }

    /**
     * Starts crash reporting and analytics for the host activity, inflates the layout without
     * attaching it (the framework attaches the returned view), and opens the app's shared
     * preferences under the name from AppConstants. A null inflater or activity ends in a
     * null-pointer exception rather than a null view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        if (inflater == null) {
            Intrinsics.throwNpe();
        }

        this.rootView = inflater.inflate(R.layout.fragment_grade, container, false);
        this.context = this.getActivity();
        Context hostContext = this.context;
        if (hostContext == null) {
            Intrinsics.throwNpe();
        }

        this.preferences = hostContext.getSharedPreferences(AppConstants.PrefKeys.getPreferencesName(), 0);
        return this.rootView;
    }

    /**
     * Declaring an options menu is what makes the framework call onCreateOptionsMenu() and
     * onOptionsItemSelected() for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

    }

    /**
     * Adds the filter item from menu_filter and forces it visible; the inflater, the menu and the
     * found item must all be non-null or the method throws.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(inflater == null){
            Intrinsics.throwNpe();
        }
        inflater.inflate(R.menu.menu_filter, menu);
        if(menu == null){
            Intrinsics.throwNpe();
        }
        MenuItem filter = menu.findItem(R.id.filter);
        if(filter == null){
            Intrinsics.throwNpe();
        }
        filter.setVisible(true);


    }

    /**
     * Starts the first load as soon as the view exists, with code 0 and a range running one year
     * back to today.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar calender = Calendar.getInstance();
        int year = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH);
        int day = calender.get(Calendar.DAY_OF_MONTH);
        StringBuilder prevDate = new StringBuilder();
        // Calendar.MONTH is zero-based, hence the +1, so January is written as 1. The strings are
        // month/day/year with no leading zeros, and the start date differs from the end date only
        // by the year minus one, with month and day left as they are.
        String prevDateText = prevDate.append(month + 1).append("/").append(day).append("/").append(year - 1).toString();
        StringBuilder currentDate = (new StringBuilder()).append(month + 1).append("/").append(day).append("/").append(year);
        String currentDateText = currentDate.toString();
        this.loadReferrals(0, prevDateText, currentDateText);
    }

    /**
     * Sets each of the four state views to VISIBLE or GONE from its flag and then relabels the
     * progress text. A view missing from the current hierarchy is skipped, so a call made with no
     * view attached does nothing. Every call in this class passes exactly one true flag, for
     * example (false, false, false, true) for the loading state in loadReferrals().
     */
    public final void updateStateViews(boolean showNoInternet, boolean showNoContent,
            boolean showPager, boolean showProgress) {
        if (this.findViewCached(Resources2.ViewIds.fg_linear_no_internet) != null) {
            if (showNoInternet) {
                View noInternetView = this.findViewCached(Resources2.ViewIds.fg_linear_no_internet);
                noInternetView.setVisibility(View.VISIBLE);
            } else {
                View noInternetView = this.findViewCached(Resources2.ViewIds.fg_linear_no_internet);
                noInternetView.setVisibility(View.GONE);
            }
        }

        if (this.findViewCached(Resources2.ViewIds.fg_linear_no_content) != null) {
            if (showNoContent) {
                View noContentView = this.findViewCached(Resources2.ViewIds.fg_linear_no_content);
                noContentView.setVisibility(View.VISIBLE);
            } else {
                View noContentView = this.findViewCached(Resources2.ViewIds.fg_linear_no_content);
                noContentView.setVisibility(View.GONE);
            }
        }

        if ((CustomViewPager) this.findViewCached(Resources2.ViewIds.fg_view_pager) != null) {
            if (showPager) {
                CustomViewPager pager = (CustomViewPager) this
                        .findViewCached(Resources2.ViewIds.fg_view_pager);
                pager.setVisibility(View.VISIBLE);
            } else {
                CustomViewPager pager = (CustomViewPager) this
                        .findViewCached(Resources2.ViewIds.fg_view_pager);
                pager.setVisibility(View.GONE);
            }
        }

        if (this.findViewCached(Resources2.ViewIds.fg_linear_progress) != null) {
            if (showProgress) {
                View progressView = this.findViewCached(Resources2.ViewIds.fg_linear_progress);
                progressView.setVisibility(View.VISIBLE);
            } else {
                View progressView = this.findViewCached(Resources2.ViewIds.fg_linear_progress);
                progressView.setVisibility(View.GONE);
            }
        }

        // The loading label is set on every call, whatever the flags, so it is already in place
        // the next time the progress view is shown.
        if (this.findViewCached(Resources2.ViewIds.fg_linear_progress) != null) {
            View progressView = this.findViewCached(Resources2.ViewIds.fg_linear_progress);
            if (progressView == null) {
                Intrinsics.throwNpe();
            }

            RobotoMedium loadingName = (RobotoMedium) progressView.findViewById(Resources2.ViewIds.txtLoadingName);
            loadingName.setText((CharSequence) "Fetching Referral by grade");
        }

    }

    // Looks up views by id once and keeps them in a cache until the view is destroyed.
    public View findViewCached(int res) {
        // The map is created lazily on first use, because the field has no initializer.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are autoboxed ids. A stored null reads as a miss, so an id not found in the
        // hierarchy is looked up again on every call instead of staying cached.
        View view = (View) this.viewCache.get(res);
        if (view == null) {
            view = this.getView();
            // Before onCreateView() returns, or after the view is destroyed, there is no
            // hierarchy, so callers get null and nothing is cached.
            if (view == null) {
                return null;
            }

            View found = view.findViewById(res);
            // Cached views belong to one view hierarchy. onDestroyView() clears the map so a later hierarchy
            // never gets views from an earlier one.
            this.viewCache.put(res, found);
            view = found;
        }

        return view;
    }

    /**
     * Opening the filter makes drawer_content visible first, because onMessageEvent() hides it
     * after each filter choice, and then opens the drawer on that panel. Every item, filter or
     * not, is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item == null){
            Intrinsics.throwNpe();
        }
        if(item.getItemId() == R.id.filter) {
            FrameLayout drawerContent = (FrameLayout) findViewCached(Resources2.ViewIds.drawer_content);
            drawerContent.setVisibility(View.VISIBLE);
            ((DrawerLayout) findViewCached(Resources2.ViewIds.fg_drawer_layout)).openDrawer((FrameLayout) findViewCached(Resources2.ViewIds.drawer_content));
        }

        return true;
    }



    @Override
    public void onStart() {
        super.onStart();
        // This is paired with the call in onStop(), which passes the same fragment to the same event
        // bus instance. onMessageEvent can only be delivered between the two.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds the filter panel on every resume. A fresh FilterFragment, with the argument class
     * set to grade, replaces whatever drawer_content holds, through the child fragment manager, so
     * the drawer's content belongs to this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        FilterFragment filterFragment = new FilterFragment();
        android.support.v4.app.FragmentManager fragmentManager = this.getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("class", "grade");
        filterFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.drawer_content, filterFragment).commit();
        ((DrawerLayout) this.findViewCached(Resources2.ViewIds.fg_drawer_layout)).setDrawerLockMode(1, 8388613);
        ((DrawerLayout) this.findViewCached(Resources2.ViewIds.fg_drawer_layout)).setDrawerLockMode(1, 8388611);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        final StringBuilder currentDate = new StringBuilder();
        final StringBuilder prevDate = new StringBuilder();
        // Both dates are captured once here. The retry listener reuses them, so a retry always
        // requests the range fixed when onResume() ran, not the current day.
        currentDate.append(month+ 1).append("/").append(day).append("/").append(year);
        prevDate.append(month+ 1).append("/").append(day).append("/").append(year-1);
        // The retry control sits inside the no-internet view; if that view is missing from the
        // hierarchy, this throws.
        View noInternetView = findViewCached(Resources2.ViewIds.fg_linear_no_internet);
        if (noInternetView == null) {
            Intrinsics.throwNpe();
        }
        LinearLayout retryLayout = (LinearLayout) noInternetView.findViewById(Resources2.ViewIds.internetRetry);

        // Retry repeats the initial request with code 0, so any filter code chosen since is not
        // carried over.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GradeFragment fragment = GradeFragment.this;
                String prevDateText = prevDate.toString();
                String currentDateText = currentDate.toString();
                fragment.loadReferrals(0, prevDateText, currentDateText);
            }
        });
        ((CustomViewPager)this.findViewCached(Resources2.ViewIds.fg_view_pager)).setLocked(true);
        ((TabLayout)this.findViewCached(Resources2.ViewIds.fg_Tabs)).setupWithViewPager((CustomViewPager)this.findViewCached(Resources2.ViewIds.fg_view_pager));
    }


    /**
     * Clears the cached views so that a recreated hierarchy is looked up afresh, because the
     * fragment can outlive its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each FlaggedNote posted while this fragment is registered. An
     * unchecked note carries a filter choice: its code, plus its title and description as the
     * start and end date strings, go straight to loadReferrals(). Checked or not, the drawer is
     * then closed and its panel hidden, which onOptionsItemSelected() undoes.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FlaggedNote event) {
        if (!event.getChecked()) {
            int code = event.getCode();
            String startDate = event.getTitle();
            String endDate = event.getDescription();
            this.loadReferrals(code, startDate, endDate);
        }

        ((DrawerLayout)this.findViewCached(Resources2.ViewIds.fg_drawer_layout)).closeDrawers();
        FrameLayout drawerContent = (FrameLayout)this.findViewCached(Resources2.ViewIds.drawer_content);
        drawerContent.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the most recent snackbar is kept in the field, so onPause() and onDestroy() reach that one alone.
        // Any earlier one is no longer referenced.
        if (this.snackbar != null) {
            Snackbar current = this.snackbar;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.dismiss();
        }

    }

    /**
     * Dismisses the stored snackbar before the superclass teardown, just as onPause() does.
     */
    @Override
    public void onDestroy() {
        if (this.snackbar != null) {
            Snackbar current = this.snackbar;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Returns the view inflated in onCreateView(), which the response callback uses as the
     * snackbar's parent; null before the first onCreateView().
     */
    public final View getRootView() {
        return this.rootView;
    }


    /**
     * Runs one grade-referral request for the given code and date strings. With no connection it
     * shows only the no-internet view and sends nothing. Otherwise it shows progress and enqueues
     * the call, whose callback decides later which state view replaces the progress view. Each
     * call starts an independent request, so overlapping calls, such as a filter choice made
     * during a load, each update the views when they finish.
     */
    private final void loadReferrals(final int code, final String strStartDate, String strEndDate) {
        Context hostContext = this.context;
        if (hostContext == null) {
            Intrinsics.throwNpe();
        }
        if (Services.INSTANCE.getPrimaryService().checkNetworkConnection(hostContext, (LinearLayout) null)) {
            // Progress replaces any earlier state, including the no-internet view a retry was
            // tapped from.
            this.updateStateViews(false, false, false, true);
            // A service proxy is created from the shared client on every call.
            ApiInterface retrofit = ApiClient
                    .get().create(ApiInterface.class);
            SharedPreferences prefs = this.preferences;
            if (prefs == null) {
                Intrinsics.throwNpe();
            }

            // The school id comes from preferences, or 0 if it was never stored, and is sent with
            // the code and the two date strings as they are.
            Call<GradePojo> call = retrofit
                    .gradeReferral(prefs.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0), code,
                            strStartDate, strEndDate);
            // The request runs asynchronously, so loadReferrals() returns before either callback
            // runs.
            call.enqueue(new Callback<GradePojo>() {
                @Override
                public void onResponse(Call<GradePojo> call, Response<GradePojo> response) {
                    // A reply after the view is gone has nothing to show.
                    if (GradeFragment.this.getView() == null) {
                        return;
                    }
                    // Any status other than 200 takes the failure path below.
                    if (response.code() == 200) {
                        // A 200 reply with an empty body throws here instead of reaching the
                        // no-content paths.
                        Object value = response.body();

                        if (value == null) {
                            Intrinsics.throwNpe();
                        }

                        final GradePojo pojo = (GradePojo) value;
                        if (pojo != null) {
                            // The error field selects one of three outcomes by comparison with two
                            // codes from AppConstants: the first means data to show, the second a
                            // server message shown as text, and any other value a generic failure
                            // with an image and a snackbar.
                            if (pojo.error.equals(AppConstants.PrefKeys.getOwceCode00())) {
                                // The no-content view shows unless both lists below hold rows,
                                // which brings up the pager in its place.
                                GradeFragment.this.updateStateViews(false, true, false, false);
                                if (pojo.grade_refferals_table != null) {
                                    GradePojo.GradeRefferalsTableBean table = pojo.grade_refferals_table;
                                    if (table == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    List<GradePojo.GradeRefferalsTableBean.InformationBean> information = table.information;
                                    if (information == null) {
                                        Intrinsics.throwNpe();
                                    }

                                    // Example: five information rows with an empty chart list keep
                                    // the no-content view set just above; only non-empty table
                                    // information together with a non-empty chart switches to the
                                    // pager.
                                    if (information.size() != 0 && pojo.grade_refferals_chart != null) {
                                        List<GradePojo.GradeRefferalsChartBean> chart = pojo.grade_refferals_chart;
                                        if (chart == null) {
                                            Intrinsics.throwNpe();
                                        }

                                        if (chart.size() != 0) {
                                            GradeFragment.this.updateStateViews(false, false, true, false);
                                            CustomViewPager pager = (CustomViewPager) GradeFragment.this
                                                    .findViewCached(Resources2.ViewIds.fg_view_pager);
                                            // setupViewPager() builds a new adapter each time, so
                                            // a later successful load replaces the pages rather
                                            // than adding to them.
                                            GradeFragment.this.setupViewPager(pager, pojo);
                                        }
                                    }
                                }
                            } else if (pojo.error.equals(AppConstants.PrefKeys.getOwceCode10())) {
                                GradeFragment.this.updateStateViews(false, true, false, false);
                                // The message is copied only when the server sent one; otherwise
                                // the no-content view keeps whatever text it had.
                                if (pojo.message != null && GradeFragment.this
                                        .findViewCached(Resources2.ViewIds.fg_linear_no_content)
                                        != null) {
                                    View noContentView = GradeFragment.this
                                            .findViewCached(Resources2.ViewIds.fg_linear_no_content);
                                    if (noContentView == null) {
                                        Intrinsics.throwNpe();
                                    }

                                    RobotoRegular contentText = (RobotoRegular) noContentView
                                            .findViewById(Resources2.ViewIds.fmTxtContent);
                                    contentText.setText((CharSequence) pojo.message);
                                }
                            } else {
                                // Generic failure: the no-content view gets the no-data image, and
                                // a snackbar appears over the root view.
                                GradeFragment.this.updateStateViews(false, true, false, false);
                                if (GradeFragment.this
                                        .findViewCached(Resources2.ViewIds.fg_linear_no_content)
                                        != null) {
                                    View noContentView = GradeFragment.this
                                            .findViewCached(Resources2.ViewIds.fg_linear_no_content);
                                    if (noContentView == null) {
                                        Intrinsics.throwNpe();
                                    }

                                    ((ImageView) noContentView.findViewById(Resources2.ViewIds.fmImgContent))
                                            .setImageResource(R.drawable.ic_no_data);
                                }

                                GradeFragment fragment = GradeFragment.this;
                                View root = GradeFragment.this.getRootView();
                                if (root == null) {
                                    Intrinsics.throwNpe();
                                }

                                // The snackbar is stored in a field so onPause() and onDestroy() can reach it
                                // after this callback returns.
                                fragment.snackbar = Snackbar.make(root, R.string.unable_to_progress, -1);
                                Snackbar shown = GradeFragment.this.snackbar;
                                if (shown == null) {
                                    Intrinsics.throwNpe();
                                }

                                shown.show();
                            }
                        }
                    } else {
                        // A reply with any status other than 200 is routed into onFailure() with
                        // the HTTP reason phrase, so it shares that display.
                        this.onFailure(call, new Throwable(response.message()));
                    }

                }

                @Override
                public void onFailure(Call<GradePojo> call, Throwable t) {
                    GradeFragment.this.updateStateViews(false, true, false, false);
                    if (GradeFragment.this
                            .findViewCached(Resources2.ViewIds.fg_linear_no_content) != null) {
                        View noContentView = GradeFragment.this
                                .findViewCached(Resources2.ViewIds.fg_linear_no_content);
                        if (noContentView == null) {
                            Intrinsics.throwNpe();
                        }

                        RobotoRegular contentText = (RobotoRegular) noContentView
                                .findViewById(Resources2.ViewIds.fmTxtContent);
                        contentText.setText((CharSequence) GradeFragment.this.getResources()
                                .getString(R.string.unable_to_progress));
                        noContentView = GradeFragment.this.findViewCached(Resources2.ViewIds.fg_linear_no_content);
                        if (noContentView == null) {
                            Intrinsics.throwNpe();
                        }

                        ((ImageView) noContentView.findViewById(Resources2.ViewIds.fmImgContent))
                                .setImageResource(R.drawable.ic_no_internet);
                    }

                }
            });

        } else {
            // Offline: nothing is sent, and only the no-internet view, with its retry control, is
            // shown.
            this.updateStateViews(true, false, false, false);
        }

    }

    /**
     * Builds a fresh adapter holding a graph page and then a table page, with those titles, and
     * sets it on the pager that onResume() linked to the tab layout. Because the response is
     * posted sticky, a subscriber that registers later, such as a page the pager creates after
     * this post, still receives the last GradePojo posted.
     */
    private final void setupViewPager(android.support.v4.view.ViewPager viewPager, GradePojo residualPojo) {
        android.support.v4.app.FragmentManager childManager = this.getChildFragmentManager();
        GradeFragment.GradePagerAdapter adapter = new GradeFragment.GradePagerAdapter(childManager);
        GradeReferralGraphFragment graphFragment = new GradeReferralGraphFragment();
        GradeReferralTableFragment tableFragment = new GradeReferralTableFragment();
        // Hands the loaded data to the graph and table pages.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(residualPojo);
        adapter.addFragment(graphFragment, "Graph");
        adapter.addFragment(tableFragment, "Table");
        viewPager.setAdapter(adapter);
    }

    /**
     * Empties the map but keeps it, so findViewCached() refills it from the next hierarchy; does
     * nothing if no lookup has happened yet.
     */
    public void clearViewCache() {
        if(viewCache != null){
            viewCache.clear();
        }
    }
    /**
     * Maps a view id to the view found for it in the current hierarchy; a raw type that only
     * findViewCached() fills.
     */
    private HashMap viewCache;

    /**
     * The most recent snackbar from a failed load, or null if none has been shown yet.
     */
    private Snackbar snackbar;

    /**
     * Serves pages in the order they were added, with titles kept in a parallel list at the same
     * positions. getItem() and getPageTitle() index these lists directly, so a position outside 0
     * to getCount() - 1 throws IndexOutOfBoundsException.
     */
    public static final class GradePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private final ArrayList<android.support.v4.app.Fragment> mFragmentList;
        private final ArrayList<String> mFragmentTitleList;

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for the position
         * yet, and the fragment taken from the list is then managed by the manager given to the
         * constructor.
         */
        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return this.mFragmentList.get(position);
        }

        /**
         * Adding to both lists in one call keeps them the same length. Adding after the adapter is
         * set on a pager changes the count that getCount() reports.
         */
        public final void addFragment(android.support.v4.app.Fragment fragment,
                String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitleList.get(position);
        }

        /**
         * Both lists start empty, so getCount() returns 0 until addFragment() is called.
         */
        public GradePagerAdapter(android.support.v4.app.FragmentManager manager) {
            super(manager);
            this.mFragmentList = new ArrayList<>();
            this.mFragmentTitleList = new ArrayList<>();
        }
    }
}
