/*
 * Shows an ethnicity breakdown for the school id stored in preferences. When the view is created,
 * it requests term 0 for the current calendar year through Retrofit. It then switches among four
 * panels (no internet, no content, pager, progress) with setViewState, based on the reply. A
 * successful reply with a non-empty table and chart is posted as a sticky EventBus event, and a
 * two-tab pager (Graph, Table) is built; the table child below reads that event. A FilterFragment
 * fills the drawer on each resume, and FlaggedHeading events received between onStart and onStop
 * close the drawer and may reload. All views are found through an id cache that onDestroyView
 * empties.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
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
import com.calrarel.ResourceIds.ViewIds;
import com.calrarel.customclass.CustomViewPager;
import com.calrarel.model.FlaggedHeading;
import com.calrarel.font.RobotoMedium;
import com.calrarel.font.RobotoRegular;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.EthnicityPojo;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EthnicityFragment extends android.support.v4.app.Fragment {

    private View rootView;
    private Context context;
    private SharedPreferences preferences;
    private FirebaseAnalytics analytics;
    private Snackbar snackbar;
    /**
     * Raw map from autoboxed view ids to views; it can hold null for ids that were not found, and
     * a stored null counts as a miss on the next lookup.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Fabric.with(getActivity(), new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // attachToRoot is false because the framework attaches the returned view itself.
        rootView = layoutInflater.inflate(R.layout.fragment_ethnicity, viewGroup, false);
        context = getActivity();
        // Preferences must be set here before loadEthnicity reads the school id; onViewCreated
        // always runs after onCreateView, so the first load sees them.
        preferences = context.getSharedPreferences(AppConstants.PrefKeys.getPreferencesName(), Context.MODE_PRIVATE);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        menu.findItem(R.id.filter).setVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The year comes from the device clock as a four-digit string, and the first load always
        // uses term 0.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        setViewState(false, false, false, true);
        loadEthnicity(0, year);
    }

    private final void loadEthnicity(int term, String year) {
        // When the check fails, only the no-internet panel is shown (the else branch) and no
        // request is made.
        if (Services.Companion.getPrimaryService().checkNetworkConnection(context, (LinearLayout) null)) {
            // Repeated here because retry and filter reloads arrive while another panel may be
            // showing.
            setViewState(false, false, false, true);

            ApiInterface apiInterface = ApiClient.get().create(ApiInterface.class);
            // The school id defaults to 0 when the key is absent.
            apiInterface.riskEthnicity(preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0), term, year)
                    .enqueue(new Callback<EthnicityPojo>() {
                @Override
                public void onResponse(Call<EthnicityPojo> call, Response<EthnicityPojo> response) {
                    // A reply after the view is gone has nothing to show.
                    if (getView() == null) {
                        return;
                    }
                    // Non-200 codes take the failure path; a null body leaves the panels as they
                    // are.
                    if (response.code() == 200) {
                        EthnicityPojo pojo = response.body();
                        if (pojo != null) {
                            if (pojo.error.equals(AppConstants.PrefKeys.getOwceCode00())) {
                                // Both table and chart must be non-empty before the pager is
                                // shown. If either is missing or empty, the no-content panel
                                // shows.
                                setViewState(false, true, false, false);
                                if (pojo.student_ethnicity_table != null && pojo.student_ethnicity_table.size() != 0) {
                                    if (pojo.student_ethnicity_chart != null && pojo.student_ethnicity_chart.size() != 0) {
                                        setViewState(false, false, true, false);
                                        CustomViewPager viewPager = (CustomViewPager) findCachedViewById(ViewIds.fe_viewPager);
                                        setupPager(viewPager, pojo);
                                    }
                                }
                            } else if (pojo.error.equals(AppConstants.PrefKeys.getOwceCode10())) {
                                // Error code 10 puts the server's message, when present, into the
                                // no-content panel's text before showing it.
                                if (pojo.message != null && findCachedViewById(ViewIds.fe_linear_no_content) != null) {
                                    View noContent = findCachedViewById(ViewIds.fe_linear_no_content);
                                    RobotoRegular contentText = (RobotoRegular) noContent.findViewById(ViewIds.fmTxtContent);
                                    contentText.setText(pojo.message);
                                }
                                setViewState(false, true, false, false);
                            } else {
                                // Any other error code shows the no-data icon and a short
                                // snackbar, kept in a field so onPause and onDestroy can dismiss
                                // it.
                                setViewState(false, true, false, false);
                                if (findCachedViewById(ViewIds.fe_linear_no_content) != null) {
                                    View noContent = findCachedViewById(ViewIds.fe_linear_no_content);
                                    ((ImageView) noContent.findViewById(ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_data);
                                }
                                snackbar = Snackbar.make(getRootView(), R.string.unable_to_progress, Snackbar.LENGTH_SHORT);
                                snackbar.show();
                            }
                        }
                    } else {
                        // A non-200 reply goes through the same handling as a transport failure;
                        // the HTTP message wrapped here is not displayed.
                        onFailure(call, new Throwable(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<EthnicityPojo> call, Throwable t) {
                    // Failures show the no-content panel (not the no-internet one), filled with
                    // the unable-to-progress text and the no-internet icon.
                    setViewState(false, true, false, false);
                    if (findCachedViewById(ViewIds.fe_linear_no_content) != null) {
                        View noContent = findCachedViewById(ViewIds.fe_linear_no_content);
                        RobotoRegular contentText = (RobotoRegular) noContent.findViewById(ViewIds.fmTxtContent);
                        contentText.setText(getResources().getString(R.string.unable_to_progress));
                        ((ImageView) noContent.findViewById(ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_internet);
                    }
                }
            });
        } else {
            setViewState(true, false, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new FilterFragment replaces the drawer content on every resume, tagged with class
        // "ethnicity" in its arguments.
        FilterFragment filterFragment = new FilterFragment();
        android.support.v4.app.FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("class", "ethnicity");
        filterFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.drawer_content, filterFragment)
                .commit();

        final String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Retry always reloads term 0 for the current year, so any filter choice is dropped; this
        // lookup assumes the layout contains the no-internet panel.
        View noInternet = findCachedViewById(ViewIds.fe_linear_no_internet);
        ((LinearLayout) noInternet.findViewById(ViewIds.internetRetry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                loadEthnicity(0, year);
            }
        });

        Log.e("School", "Ethnicity OnResume");
        ((CustomViewPager) findCachedViewById(ViewIds.fe_viewPager)).setLocked(Boolean.valueOf(true));
        ((TabLayout) findCachedViewById(ViewIds.feTabs))
                .setupWithViewPager((CustomViewPager) findCachedViewById(ViewIds.fe_viewPager));
    }

    /**
     * Each flag controls one panel, and panels missing from the layout are skipped; for example,
     * (false, true, false, false) leaves only the no-content panel visible.
     */
    public final void setViewState(boolean showNoInternet, boolean showNoContent, boolean showViewPager, boolean showProgress) {
        if (findCachedViewById(ViewIds.fe_linear_no_internet) != null) {
            if (showNoInternet) {
                findCachedViewById(ViewIds.fe_linear_no_internet).setVisibility(View.VISIBLE);
            } else {
                findCachedViewById(ViewIds.fe_linear_no_internet).setVisibility(View.GONE);
            }
        }
        if (findCachedViewById(ViewIds.fe_linear_no_content) != null) {
            if (showNoContent) {
                findCachedViewById(ViewIds.fe_linear_no_content).setVisibility(View.VISIBLE);
            } else {
                findCachedViewById(ViewIds.fe_linear_no_content).setVisibility(View.GONE);
            }
        }
        if ((CustomViewPager) findCachedViewById(ViewIds.fe_viewPager) != null) {
            if (showViewPager) {
                ((CustomViewPager) findCachedViewById(ViewIds.fe_viewPager)).setVisibility(View.VISIBLE);
            } else {
                ((CustomViewPager) findCachedViewById(ViewIds.fe_viewPager)).setVisibility(View.GONE);
            }
        }
        if (findCachedViewById(ViewIds.fe_linear_progress) != null) {
            if (showProgress) {
                findCachedViewById(ViewIds.fe_linear_progress).setVisibility(View.VISIBLE);
            } else {
                findCachedViewById(ViewIds.fe_linear_progress).setVisibility(View.GONE);
            }
        }
        // The loading label is set on every call, whether or not the progress panel is shown.
        if (findCachedViewById(ViewIds.fe_linear_progress) != null) {
            View progress = findCachedViewById(ViewIds.fe_linear_progress);
            ((RobotoMedium) progress.findViewById(ViewIds.txtLoadingName)).setText("Fetching Ethnicity");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter item opens the drawer, but true is returned for every item, so all menu
        // selections are consumed here.
        if (item.getItemId() == R.id.filter) {
            ((DrawerLayout) findCachedViewById(ViewIds.fe_drawer_layout)).openDrawer((FrameLayout) findCachedViewById(ViewIds.drawer_content));
        }
        return true;
    }

    /**
     * Drops cached views so that lookups after onDestroyView() search the current view and not a discarded
     * one.
     */
    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final View getRootView() {
        return rootView;
    }

    // Looks views up once in the fragment's view and keeps them by id
    public View findCachedViewById(int id) {
        // Created lazily, so the cache can be used before any other field is set.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View fragmentView = getView();
            // Before the view exists or after it is destroyed, the lookup returns null without
            // caching anything.
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            // A missing id stores null, which is looked up again next time rather than remembered.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes for FlaggedHeading events. Paired with the unsubscribe in onStop(), so events are
        // only handled between these two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters to pair with the registration in onStart.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needed because the fragment can get a new view later, and cached views would otherwise
        // point into the discarded one.
        clearCachedViews();
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FlaggedHeading event) {
        // A checked heading only closes the drawer and hides its content without reloading; an
        // unchecked one reloads, using the event's code as the term and its title as the year.
        if (event.getChecked()) {
            ((DrawerLayout) findCachedViewById(ViewIds.fe_drawer_layout)).closeDrawers();
            FrameLayout drawerContent = (FrameLayout) findCachedViewById(ViewIds.drawer_content);
            drawerContent.setVisibility(View.GONE);
            return;
        }
        ((DrawerLayout) findCachedViewById(ViewIds.fe_drawer_layout)).closeDrawers();
        loadEthnicity(event.getCode(), event.getTitle());
    }

    @Override
    public void onPause() {
        // Dismissing on pause keeps a pending snackbar from outliving the visible screen.
        super.onPause();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The snackbar is handled before super.onDestroy() runs.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each call builds a new adapter and new child fragments, with Graph at position 0 and Table
     * at position 1.
     */
    private final void setupPager(android.support.v4.view.ViewPager viewPager, EthnicityPojo pojo) {
        android.support.v4.app.FragmentManager fragmentManager = getChildFragmentManager();
        TabAdapter tabAdapter = new TabAdapter(fragmentManager);
        android.support.v4.app.Fragment fragment1 = new EthnicityGraphFragment();
        android.support.v4.app.Fragment fragment2 = new EthnicityTableFragment();
        // Hands the result to the child fragments
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(pojo);
        tabAdapter.addFragment(fragment1, "Graph");
        tabAdapter.addFragment(fragment2, "Table");
        viewPager.setAdapter(tabAdapter);
    }

    /**
     * Static accessor for the snackbar field of the given fragment.
     */
    public static final Snackbar getSnackbar(EthnicityFragment fragment) {
        return fragment.snackbar;
    }

    public static final void setSnackbar(EthnicityFragment fragment, Snackbar snackbar) {
        fragment.snackbar = snackbar;
    }

    /**
     * Keeps fragments and titles in parallel lists; addFragment appends to both, so index i always
     * pairs a page with its title.
     */
    public static final class TabAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private final ArrayList fragments;
        private final ArrayList titles;

        public TabAdapter(android.support.v4.app.FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragments = new ArrayList();
            this.titles = new ArrayList();
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // A position outside the added pages throws IndexOutOfBoundsException from the list.
            Object obj = this.fragments.get(position);
            return (android.support.v4.app.Fragment) obj;
        }

        public final void addFragment(android.support.v4.app.Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Object obj = this.titles.get(position);
            return (CharSequence) obj;
        }
    }

    /**
     * Static forwarder to the private loader.
     */
    public static final void loadEthnicity(EthnicityFragment fragment, int term, String year) {
        fragment.loadEthnicity(term, year);
    }

    /**
     * Static forwarder to the private pager setup.
     */
    public static final void setupPager(EthnicityFragment fragment, android.support.v4.view.ViewPager viewPager, EthnicityPojo pojo) {
        fragment.setupPager(viewPager, pojo);
    }
}
