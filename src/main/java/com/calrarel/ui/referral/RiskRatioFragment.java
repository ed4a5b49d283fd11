/*
 * Loads risk ratio data for the school stored in preferences and shows it as a Graph tab and a
 * Table tab, with a filter drawer for choosing another category and year. onViewCreated() starts a
 * load for category 0 and the current year. loadRiskRatio() checks the network, shows the progress
 * panel and enqueues a Retrofit call whose callbacks switch between the no-internet, no-content,
 * progress and pager panels through setViewStates(). A successful reply is posted as a sticky
 * event for the tab fragments. FlaggedCell events, received between onStart() and onStop(), close
 * the drawer and, when not checked, reload with the event's code and title.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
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
import com.calrarel.model.FlaggedCell;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.RiskRatioPojo;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RiskRatioFragment extends Fragment
{
    private View rootView;
    private FirebaseAnalytics analytics;
    private SharedPreferences preferences;
    private Context context;
    private HashMap viewCache;
    private Snackbar snackbar;

    /**
     * category and currentYear go straight into the riskRatio request. With no connection only the
     * no-internet panel is shown and nothing is sent; otherwise only the progress panel stays
     * visible until a callback replaces it.
     */
    private final void loadRiskRatio(int category, final String currentYear) {
        if (Services.Companion.getPrimaryService().checkNetworkConnection(context, null)) {
            setViewStates(false, false, false, true);
            ApiInterface api = ApiClient.get().create(ApiInterface.class);
            // Falls back to school id 0 when no id is stored under the key.
            int schoolId = preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0);
            Call<RiskRatioPojo> call;
            call = api.riskRatio(schoolId, category, currentYear);
            // Retrofit on Android delivers these callbacks on the main thread, which lets them
            // change views directly.
            call.enqueue(new Callback<RiskRatioPojo>() {

                @Override
                public void onFailure(Call<RiskRatioPojo> call, Throwable t) {
                    // A transport failure, or a non-200 reply passed here by onResponse(), shows
                    // the no-content panel with the generic unable-to-progress text and the
                    // no-internet icon.
                    setViewStates(false, true, false, false);
                    if (findCachedViewById(Resources2.ViewIds.frr_linear_no_content) != null) {
                        RobotoRegular fmTxtContent = (RobotoRegular) findCachedViewById(Resources2.ViewIds.frr_linear_no_content).findViewById(Resources2.ViewIds.fmTxtContent);
                        fmTxtContent.setText(getResources().getString(R.string.unable_to_progress));
                        ((ImageView) findCachedViewById(Resources2.ViewIds.frr_linear_no_content).findViewById(Resources2.ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_internet);
                    }
                }

                @Override
                public void onResponse(Call<RiskRatioPojo> call, Response<RiskRatioPojo> response) {
                    // A reply after the view is gone has nothing to show. Non-200 codes take the
                    // failure path; a null body leaves the panels unchanged.
                    if (getView() == null) {
                        return;
                    }
                    // Example: a 500 reply goes to onFailure() with the response message; a 200
                    // reply is judged by the error field of its body.
                    if (response.code() == 200) {
                        RiskRatioPojo riskRatioPojo = (RiskRatioPojo) response.body();
                        if (riskRatioPojo != null) {
                            // Only this error code leads to the tabs. The pager is made visible
                            // before the lists are checked, so a reply whose table or chart list
                            // is missing or empty leaves the pager showing without its tabs being
                            // set up.
                            if (riskRatioPojo.error.equals(AppConstants.PrefKeys.getOwceCode00())) {
                                setViewStates(false, false, true, false);
                                if (riskRatioPojo.risk_ratio_table != null) {
                                    List<RiskRatioPojo.RiskRatioTableBean> list = riskRatioPojo.risk_ratio_table;
                                    if (list.size() != 0 && riskRatioPojo.risk_ratio_chart != null) {
                                        List<RiskRatioPojo.RiskRatioChartBean> listChart = riskRatioPojo.risk_ratio_chart;
                                        if (listChart.size() != 0) {
                                            CustomViewPager viewPager;
                                            viewPager = (CustomViewPager) findCachedViewById(Resources2.ViewIds.frrViewPager);
                                            setupViewPager(viewPager, riskRatioPojo);
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // For this code the server's message replaces the no-content text
                                // when present; any other code shows a snackbar and the no-data
                                // icon. Both cases end on the no-content panel.
                                if (riskRatioPojo.error.equals(AppConstants.PrefKeys.getOwceCode10())) {
                                    if (riskRatioPojo.message != null && findCachedViewById(Resources2.ViewIds.frr_linear_no_content) != null) {
                                        RobotoRegular fmTxtContent12 = (RobotoRegular) findCachedViewById(Resources2.ViewIds.frr_linear_no_content).findViewById(Resources2.ViewIds.fmTxtContent);
                                        fmTxtContent12.setText(riskRatioPojo.message);
                                    }
                                } else {
                                    // Kept in a field so onPause() and onDestroy() can reach it.
                                    snackbar = Snackbar.make(getRootView(), R.string.unable_to_progress, Snackbar.LENGTH_SHORT);
                                    snackbar.show();
                                    if (findCachedViewById(Resources2.ViewIds.frr_linear_no_content) != null) {
                                        ((ImageView) findCachedViewById(Resources2.ViewIds.frr_linear_no_content).findViewById(Resources2.ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_data);
                                    }
                                }
                                setViewStates(false, true, false, false);
                            }
                        }
                    } else {
                        // The HTTP reason text travels in the Throwable, but onFailure() shows its
                        // own fixed text.
                        onFailure(call, new Throwable(response.message()));
                    }
                }
            });
            return;
        }
        // No connection: only the no-internet panel is shown; its retry button, wired in
        // onResume(), calls this method again.
        setViewStates(true, false, false, false);
    }

    /**
     * The tabs live on the child fragment manager, so they belong to this fragment, not the
     * activity. A sticky event stays available to a tab the pager creates later, and the next
     * successful load replaces it.
     */
    private void setupViewPager(ViewPager viewPager, RiskRatioPojo riskRatioPojo) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        EthnicityFragment.TabAdapter tabAdapter;
        tabAdapter = new EthnicityFragment.TabAdapter(childFragmentManager);
        RiskRatioGraphFragment riskRatioGraphFragment;
        riskRatioGraphFragment = new RiskRatioGraphFragment();
        RiskRatioTableFragment riskRatioTableFragment;
        riskRatioTableFragment = new RiskRatioTableFragment();
        // The tab fragments pick the data up as a sticky event.
        EventBus.getDefault().postSticky(riskRatioPojo);
        tabAdapter.addFragment(riskRatioGraphFragment, "Graph");
        tabAdapter.addFragment(riskRatioTableFragment, "Table");
        // Setting a new adapter on each successful load replaces the previous pair of tabs.
        viewPager.setAdapter(tabAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(getActivity());
        this.rootView = inflater.inflate(R.layout.fragment_risk_ratio, container, false);
        this.context = getActivity();
        Context context = this.context;
        // Mode 0 opens the file privately. loadRiskRatio() reads the school id from it, so it must
        // be set here before onViewCreated() starts the first load.
        this.preferences = context.getSharedPreferences(AppConstants.PrefKeys.getBigfiveKey(), 0);
        return this.rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu() is not called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        MenuItem filter;
        filter = menu.findItem(R.id.filter);
        filter.setVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load: category 0 for the current calendar year, the same request the retry button
        // sends.
        loadRiskRatio(0, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Each flag makes one panel visible when true and gone when false; a panel not found in the
     * view is skipped. For example, (false, false, false, true) leaves only the progress panel
     * visible. The loading label is set again on every call, whichever panel is shown.
     */
    public final void setViewStates(boolean frr_linear_no_internet, boolean frr_linear_no_content, boolean frrViewPager, boolean frr_linear_progress) {
        if (findCachedViewById(Resources2.ViewIds.frr_linear_no_internet) != null)
            if (frr_linear_no_internet) {
                View frrLinearNoInternet;
                frrLinearNoInternet = findCachedViewById(Resources2.ViewIds.frr_linear_no_internet);
                frrLinearNoInternet.setVisibility(View.VISIBLE);
            } else {
                View frrLinearNoInternet1;
                frrLinearNoInternet1 = findCachedViewById(Resources2.ViewIds.frr_linear_no_internet);
                frrLinearNoInternet1.setVisibility(View.GONE);
            }

        if (findCachedViewById(Resources2.ViewIds.frr_linear_no_content) != null)
            if (frr_linear_no_content) {
                View frrLinearNoContent;
                frrLinearNoContent = findCachedViewById(Resources2.ViewIds.frr_linear_no_content);
                frrLinearNoContent.setVisibility(View.VISIBLE);
            } else {
                View frrLinearNoContent1;
                frrLinearNoContent1 = findCachedViewById(Resources2.ViewIds.frr_linear_no_content);
                frrLinearNoContent1.setVisibility(View.GONE);
            }

        if (findCachedViewById(Resources2.ViewIds.frrViewPager) != null)
            if (frrViewPager) {
                CustomViewPager frrViewPager1 = (CustomViewPager) findCachedViewById(Resources2.ViewIds.frrViewPager);
                frrViewPager1.setVisibility(View.VISIBLE);
            } else {
                CustomViewPager frrViewPager2 = (CustomViewPager) findCachedViewById(Resources2.ViewIds.frrViewPager);
                frrViewPager2.setVisibility(View.GONE);
            }

        if (findCachedViewById(Resources2.ViewIds.frr_linear_progress) != null)
            if (frr_linear_progress) {
                View frrLinearProgress;
                frrLinearProgress = findCachedViewById(Resources2.ViewIds.frr_linear_progress);
                frrLinearProgress.setVisibility(View.VISIBLE);
            } else {
                View frrLinearProgress1;
                frrLinearProgress1 = findCachedViewById(Resources2.ViewIds.frr_linear_progress);
                frrLinearProgress1.setVisibility(View.GONE);
            }

        if (findCachedViewById(Resources2.ViewIds.frr_linear_progress) != null) {
            View frrLinearProgress2 = findCachedViewById(Resources2.ViewIds.frr_linear_progress);
            RobotoMedium txtLoadingName = (RobotoMedium) frrLinearProgress2.findViewById(Resources2.ViewIds.txtLoadingName);
            txtLoadingName.setText("Fetching Risk Ratio");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer and its content are looked up in this fragment's own view; the method returns
        // true for any item.
        if (item.getItemId() == R.id.filter)
            ((DrawerLayout) findCachedViewById(Resources2.ViewIds.drawer_layout)).openDrawer((FrameLayout) findCachedViewById(Resources2.ViewIds.drawer_content));
        return true;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final View getRootView() {
        return rootView;
    }

    // Looks a view up in the fragment's view once and keeps it for later calls.
    public View findCachedViewById(int resourceId) {
        // A lookup that found nothing is stored as null and tried again next time. Before the view
        // exists, or after it is destroyed, null is returned, which is what the null checks in
        // setViewStates() and the callbacks guard against.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View)viewCache.get(resourceId);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(resourceId);
            viewCache.put(resourceId, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // FlaggedCell events posted while the fragment is stopped are not received, since that
        // subscriber is not sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FlaggedCell event) {
        // A checked cell closes the drawer and hides its content without reloading. An unchecked
        // one closes the drawer and reloads with the cell's code as the category and its title,
        // cast to String, as the year text.
        if (event.getChecked()) {
            ((DrawerLayout) findCachedViewById(Resources2.ViewIds.drawer_layout)).closeDrawers();
            FrameLayout drawerContent;
            drawerContent = (FrameLayout) findCachedViewById(Resources2.ViewIds.drawer_content);
            drawerContent.setVisibility(View.GONE);
        } else {
            ((DrawerLayout) findCachedViewById(Resources2.ViewIds.drawer_layout)).closeDrawers();
            loadRiskRatio(event.getCode(), (String) event.getTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The year is read once per resume and captured by the retry listener below.
        final String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Runs on every resume: a new FilterFragment with the argument class=ratio replaces
        // whatever the drawer held, and the retry listener and pager settings are applied again.
        // The tab strip is bound to the pager here, and TabLayout follows later adapter changes,
        // so the tabs fill in once setupViewPager() sets the adapter.
        FilterFragment filterFragment = new FilterFragment();
        FragmentManager supportFragmentManager;
        supportFragmentManager = getChildFragmentManager();
        Bundle args = new Bundle();
        args.putString("class", "ratio");
        filterFragment.setArguments(args);
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.drawer_content, filterFragment)
                .commit();
        View linearNoInternet;
        linearNoInternet = findCachedViewById(Resources2.ViewIds.frr_linear_no_internet);

        LinearLayout internetRetry = (LinearLayout) linearNoInternet.findViewById(Resources2.ViewIds.internetRetry);
        internetRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Retry always asks for category 0 and the year captured at resume, not the last
                // filter chosen.
                loadRiskRatio(0, currentYear);
            }
        });
        ((CustomViewPager) findCachedViewById(Resources2.ViewIds.frrViewPager)).setLocked(true);
        ((TabLayout) findCachedViewById(Resources2.ViewIds.frrTabs)).setupWithViewPager((CustomViewPager) findCachedViewById(Resources2.ViewIds.frrViewPager));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The snackbar shown for an unexpected error code is dismissed when leaving the screen;
        // onDestroy() does the same if it is still set.
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
        super.onDestroy();
    }
}
