/*
 * Fetches a school's risk index over Retrofit and switches the screen between four panels: no
 * internet, no content, the tab pager and progress. onViewCreated starts a load for filter value 0
 * and the current year. onResume puts a FilterFragment into the drawer, wires the retry button and
 * links the tabs to the pager. While the fragment is started, FlaggedRow events from EventBus
 * either close the drawer or reload with the row's code and year. A good reply is posted as a
 * sticky event and fills a Graph/Table pager, and all view lookups go through the per-id cache
 * that onDestroyView empties.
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
import com.calrarel.Resources2.ViewIds;
import com.calrarel.customclass.CustomViewPager;
import com.calrarel.font.RobotoMedium;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.model.FlaggedRow;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.RiskIndexPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RiskIndexFragment extends android.support.v4.app.Fragment {
    private Context context;
    private SharedPreferences prefs;
    /**
     * Maps Integer view ids to the View found under getView(); it is created lazily in
     * findCachedView and emptied in onDestroyView.
     */
    private HashMap cachedViews;
    private FirebaseAnalytics analytics;
    /**
     * Holds the last error snackbar so onPause() and onDestroy() can dismiss it; null until a
     * reply carries an unknown error code.
     */
    private Snackbar snackbar;
    /**
     * The inflated layout, set in onCreateView; it anchors the error snackbar.
     */
    private View rootView;

    public static final Snackbar getSnackbar(RiskIndexFragment fragment) {
        return fragment.snackbar;
    }

    /**
     * selectedVal is the filter code sent to riskIndex and currentYear is passed through as given;
     * the school id comes from prefs. Without a connection no request is made and only the
     * no-internet panel is shown.
     */
    private final void loadRiskIndex(int selectedVal, String currentYear) {
        AppUtils appUtils = Services.INSTANCE.getPrimaryService();

        if (appUtils.checkNetworkConnection(this.context, (LinearLayout) null)) {
            // Only the progress panel is visible while the request is pending.
            this.updateViewStates(false, false, false, true);
            // The school id is read under getSchoolIdKey and falls back to 0 when the key is
            // absent.
            Call request = ApiClient.get().create(ApiInterface.class)
                    .riskIndex(this.prefs.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0), selectedVal, currentYear);
            request.enqueue(new Callback<RiskIndexPojo>() {
                @Override
                public void onFailure(Call<RiskIndexPojo> call, Throwable t) {
                    // Also reached from onResponse for any non-200 status. It leaves only the
                    // no-content panel, with the unable_to_progress text and the no-internet
                    // image; the null check skips the text when the view is gone.
                    RiskIndexFragment.this.updateViewStates(false, true, false, false);
                    if (RiskIndexFragment.this.findCachedView(ViewIds.fri_linear_no_content) != null) {
                        View noContent = RiskIndexFragment.this.findCachedView(ViewIds.fri_linear_no_content);
                        RobotoRegular contentText = (RobotoRegular) noContent.findViewById(ViewIds.fmTxtContent);
                        contentText.setText(RiskIndexFragment.this.getResources().getString(R.string.unable_to_progress));
                        noContent = RiskIndexFragment.this.findCachedView(ViewIds.fri_linear_no_content);

                        ((ImageView) noContent.findViewById(ViewIds.fmImgContent))
                                .setImageResource(R.drawable.ic_no_internet);
                    }

                }

                @Override
                public void onResponse(Call<RiskIndexPojo> call, Response<RiskIndexPojo> response) {
                    // A reply after the view is gone has nothing to show.
                    if (RiskIndexFragment.this.getView() == null) {
                        return;
                    }
                    // Only status 200 is parsed; any other status, for example 500, is routed to
                    // onFailure at the bottom of this method.
                    if (response.code() == 200) {
                        RiskIndexPojo pojo = response.body();

                        // For a 200 reply with no body, no branch runs and the progress panel set
                        // before the request stays visible.
                        if (pojo != null) {
                            // The pager is attached only when the error field equals the success
                            // code and both risk_index_table and risk_index_chart are non-null and
                            // non-empty. The tabs panel is made visible before those list checks,
                            // and without rows the no-content panel replaces it.
                            if (pojo.error.equals(AppConstants.PrefKeys.getSuccessCode())) {
                                RiskIndexFragment.this.updateViewStates(false, false, true, false);
                                if (pojo.risk_index_table != null) {
                                    List items = pojo.risk_index_table;

                                    if (items.size() != 0 && pojo.risk_index_chart != null) {
                                        items = pojo.risk_index_chart;

                                        if (items.size() != 0) {
                                            // attachPager builds the Graph/Table adapter. The
                                            // return skips the line below, which would otherwise
                                            // hide the tabs again.
                                            RiskIndexFragment.attachPager(RiskIndexFragment.this,
                                                    (android.support.v4.view.ViewPager) ((CustomViewPager) RiskIndexFragment.this
                                                            .findCachedView(ViewIds.friViewPager)),
                                                    pojo);
                                            return;
                                        }
                                    }
                                }
                                // Reached when either list is null or empty: the tabs panel is
                                // hidden and the no-content panel is shown.
                                RiskIndexFragment.this.updateViewStates(false, true, false, false);
                            } else {
                                // The no-data code only replaces the panel text with the server
                                // message and keeps the image already set. An absent message
                                // leaves the old text.
                                if (pojo.error.equals(AppConstants.PrefKeys.getNoDataCode())) {
                                    if (pojo.message != null)
                                        if (RiskIndexFragment.this.findCachedView(
                                                ViewIds.fri_linear_no_content) != null) {
                                            View noContent = RiskIndexFragment.this
                                                    .findCachedView(ViewIds.fri_linear_no_content);

                                            RobotoRegular contentText = (RobotoRegular) noContent.findViewById(
                                                    ViewIds.fmTxtContent);
                                            contentText.setText(pojo.message);
                                        }
                                } else {
                                    // Any error code other than success or no-data shows a short
                                    // snackbar (-1 is Snackbar.LENGTH_SHORT) and sets the no-data
                                    // image.
                                    RiskIndexFragment fragment = RiskIndexFragment.this;
                                    View root = RiskIndexFragment.this.getRootView();

                                    // The snackbar is kept in the field so that onPause() and onDestroy() can
                                    // later call dismiss() on this same instance.
                                    Snackbar bar = Snackbar.make(root, R.string.unable_to_progress, -1);
                                    fragment.snackbar = bar;
                                    bar = RiskIndexFragment.this.snackbar;

                                    bar.show();
                                    if (RiskIndexFragment.this.findCachedView(
                                            ViewIds.fri_linear_no_content) != null) {
                                        root = RiskIndexFragment.this
                                                .findCachedView(ViewIds.fri_linear_no_content);

                                        ((ImageView) root.findViewById(
                                                ViewIds.fmImgContent))
                                                .setImageResource(R.drawable.ic_no_data);
                                    }
                                }

                                // Both non-success branches end with only the no-content panel
                                // visible.
                                RiskIndexFragment.this.updateViewStates(false, true, false, false);
                            }
                        }
                    } else {
                        // The HTTP status message is wrapped in a Throwable so this status goes
                        // down the same path as a network failure.
                        this.onFailure(call, new Throwable(response.message()));
                    }

                }
            });
        } else {
            // The retry button on this panel is wired in onResume and reloads with filter 0.
            this.updateViewStates(true, false, false, false);
        }

    }

    /**
     * Tab order follows the addFragment order: Graph first, then Table. The pojo is passed with
     * EventBus.getDefault().postSticky(pojo) before either page exists. RiskIndexGraphFragment only receives it through
     * onMessageEvent(RiskIndexPojo).
     */
    private final void setupPager(android.support.v4.view.ViewPager viewPager, RiskIndexPojo pojo) {
        android.support.v4.app.FragmentManager fragmentManager = this.getChildFragmentManager();

        // A new adapter and two new page fragments are built on every successful load, so a reload
        // replaces the pages that were shown before.
        EthnicityFragment.TabAdapter adapter = new EthnicityFragment.TabAdapter(fragmentManager);
        RiskIndexGraphFragment graphFragment = new RiskIndexGraphFragment();
        RiskIndexTableFragment tableFragment = new RiskIndexTableFragment();
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(pojo);
        adapter.addFragment(graphFragment, "Graph");
        adapter.addFragment(tableFragment, "Table");
        viewPager.setAdapter((android.support.v4.view.PagerAdapter) adapter);
    }

    /**
     * Returns null before onCreateView has run.
     */
    public final View getRootView() {
        return this.rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Crashlytics is set up with the host activity each time the view is created.
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());

        this.rootView = inflater.inflate(R.layout.fragment_risk_index, container, false);
        this.context = this.getActivity();

        // Mode 0 is Context.MODE_PRIVATE; these prefs supply the school id for every request.
        this.prefs = this.context.getSharedPreferences(AppConstants.PrefKeys.getPrefsName(), 0);
        return this.rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and the filter item never appears.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);

        MenuItem filterItem = menu.findItem(R.id.filter);

        filterItem.setVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The year is sent as its decimal string. The load starts here and not in onCreateView
        // because findCachedView can only find panels once getView() is set.
        String yr = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        this.loadRiskIndex(0, yr);
    }

    /**
     * Each flag sets one panel to VISIBLE or GONE, and panels missing from the layout are skipped.
     * For example, (false, true, false, false) leaves only the no-content panel visible.
     */
    public final void updateViewStates(boolean noInternet, boolean noContent, boolean tabs, boolean progress) {
        if (this.findCachedView(ViewIds.fri_linear_no_internet) != null) {
            if (noInternet) {
                View noInternetView = this.findCachedView(ViewIds.fri_linear_no_internet);
                noInternetView.setVisibility(View.VISIBLE);
            } else {
                View noInternetView = this.findCachedView(ViewIds.fri_linear_no_internet);
                noInternetView.setVisibility(View.GONE);
            }
        }

        if (this.findCachedView(ViewIds.fri_linear_no_content) != null) {
            if (noContent) {
                View noContentView = this.findCachedView(ViewIds.fri_linear_no_content);
                noContentView.setVisibility(View.VISIBLE);
            } else {
                View noContentView = this.findCachedView(ViewIds.fri_linear_no_content);
                noContentView.setVisibility(View.GONE);
            }
        }

        if ((CustomViewPager) this.findCachedView(ViewIds.friViewPager) != null) {
            if (tabs) {
                CustomViewPager pager = (CustomViewPager) this.findCachedView(ViewIds.friViewPager);
                pager.setVisibility(View.VISIBLE);
            } else {
                CustomViewPager pager = (CustomViewPager) this.findCachedView(ViewIds.friViewPager);
                pager.setVisibility(View.GONE);
            }
        }

        if (this.findCachedView(ViewIds.fri_linear_progress) != null) {
            if (progress) {
                View progressView = this.findCachedView(ViewIds.fri_linear_progress);
                progressView.setVisibility(View.VISIBLE);
            } else {
                View progressView = this.findCachedView(ViewIds.fri_linear_progress);
                progressView.setVisibility(View.GONE);
            }
        }

        // The loading label is reset on every call, whichever flags are passed.
        if (this.findCachedView(ViewIds.fri_linear_progress) != null) {
            View progressView = this.findCachedView(ViewIds.fri_linear_progress);

            RobotoMedium loadingText = (RobotoMedium) progressView.findViewById(ViewIds.txtLoadingName);
            loadingText.setText("Fetching Risk Index");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item calls getArguments() on the drawer layout with drawer_content. The method returns
        // true for every item, not only filter.
        if (item.getItemId() == R.id.filter) {
            ((DrawerLayout) this.findCachedView(ViewIds.drawer_layout)).openDrawer((FrameLayout) this.findCachedView(ViewIds.drawer_content));
        }

        return true;
    }

    /**
     * Emptying the map makes each later lookup search getView() again.
     */
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    /**
     * Lookups are memoised by id. A null result is stored too, but a stored null is looked up
     * again next time because the get returns null. When getView() is null, nothing is cached.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // FlaggedRow events are received only between onStart and onStop.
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
        // Emptying the cache forces the next lookup to search the current getView() again rather than
        // reuse old views.
        this.clearViewCache();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FlaggedRow event) {
        // Both branches call closeDrawers() on the drawer layout. A checked row only hides drawer_content. An
        // unchecked row reloads with the row's code and year.
        if (event.getChecked()) {
            ((DrawerLayout) this.findCachedView(ViewIds.drawer_layout)).closeDrawers();
            FrameLayout drawerContent = (FrameLayout) this
                    .findCachedView(ViewIds.drawer_content);
            drawerContent.setVisibility(View.GONE);
        } else {
            ((DrawerLayout) this.findCachedView(ViewIds.drawer_layout)).closeDrawers();
            // The row's code becomes the filter value and its title is sent as the year string.
            int code = event.getCode();
            String year = event.getTitle();
            this.loadRiskIndex(code, year);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new FilterFragment with "class" set to "index" replaces the drawer content on every
        // resume.
        android.support.v4.app.FragmentManager fm = this.getChildFragmentManager();
        Bundle args = new Bundle();
        FilterFragment fragment = new FilterFragment();
        args.putString("class", "index");
        fragment.setArguments(args);
        fm.beginTransaction().replace(R.id.drawer_content, fragment).commit();
        // The retry listener captures the year as it was when onResume() ran. Retry always loads filter
        // value 0, not the last filter chosen.
        String yr = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // This lookup needs the view, which exists by onResume because onCreateView has already
        // run.
        View noInternet = this.findCachedView(ViewIds.fri_linear_no_internet);

        ((LinearLayout) noInternet.findViewById(ViewIds.internetRetry))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        RiskIndexFragment fragment = RiskIndexFragment.this;

                        RiskIndexFragment.invokeLoadRiskIndex(fragment, 0, yr);
                    }
                });
        ((CustomViewPager) this.findCachedView(ViewIds.friViewPager))
                .setLocked(Boolean.valueOf(true));
        ((TabLayout) this.findCachedView(ViewIds.friTabs))
                .setupWithViewPager((CustomViewPager) this.findCachedView(ViewIds.friViewPager));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The snackbar outlives the pause only if it is still showing; dismiss() here removes it
        // when the fragment leaves the foreground.
        if (this.snackbar != null) {
            Snackbar bar = this.snackbar;

            bar.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        // Here dismiss() runs before super.onDestroy(). In onPause() it runs after super.onPause().
        if (this.snackbar != null) {
            Snackbar bar = this.snackbar;

            bar.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Used by the retry click listener to start a load from outside the fragment's own methods.
     */
    public static final void invokeLoadRiskIndex(RiskIndexFragment fragment, int selectedVal, String yr) {
        fragment.loadRiskIndex(selectedVal, yr);
    }

    /**
     * Replaces the stored snackbar that onPause() and onDestroy() dismiss.
     */
    public static final void setSnackbar(RiskIndexFragment fragment, Snackbar value) {
        fragment.snackbar = value;
    }

    /**
     * Called from onResponse once both the table and chart lists are non-empty.
     */
    public static final void attachPager(RiskIndexFragment fragment, android.support.v4.view.ViewPager viewPager, RiskIndexPojo pojo) {
        fragment.setupPager(viewPager, pojo);
    }
}
