/*
 * Shows a paged list of the latest referrals in a RecyclerView. onCreateView inflates the layout
 * and opens the preferences. onViewCreated then sets up the list and requests page 0. loadPage
 * checks the network and switches panels through updateViewState, then calls the API on an io
 * thread and handles the answer on the main thread. Page 0 replaces the list and installs a new
 * adapter, while later pages append their rows to the first response and notify the adapter. A
 * scroll listener works out the next page from the row count, and all view lookups go through
 * findCachedView, whose cache is cleared in onDestroyView along with the running request.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.adapter.LatestReferralAdapter;
import com.calrarel.font.RobotoMedium;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.LatestReferralPojo;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class LatestReferralFragment extends android.support.v4.app.Fragment {
    /**
     * The [current page][currentPage] to be sent as parameter to the API call.
     */
    private int currentPage;
    private boolean isLoading;
    /**
     * Each of the API response generates and object of type [LatestReferralPojo].
     * [latestReferrals] is [ArrayList] holding more than one such object.
     */
    private ArrayList<LatestReferralPojo> latestReferrals;
    /**
     * [LinearLayoutManager] for the [RecyclerView].
     */
    private LinearLayoutManager layoutManager;
    /**
     * [totalPages] is the highest page requested so far.
     * Scrolling only loads a page that lies beyond it.
     */
    private int totalPages;
    /**
     * [pageSize] is the number of records in a page.
     * It is used to work out the current page from the item count while scrolling.
     */
    private int pageSize = 10;
    /**
     * [snackbar] is initialised and shown when loading the referrals fails.
     */
    private Snackbar snackbar;
    /**
     * [FirebaseAnalytics] lets us analyze the user activity in the app.
     */
    private FirebaseAnalytics analytics;
    /**
     * [context] holds the context of the parent activity.
     */
    private Context context;
    /**
     * [rootView] is the inflated layout, used as the anchor of the [snackbar].
     */
    private View rootView;
    /**
     * [preferences] supplies the stored id sent with the API call.
     */
    private SharedPreferences preferences;
    /**
     * [subscription] holds the RxJava subscription of the latest API call.
     */
    private Disposable subscription;
    private boolean isLastPage;
    /**
     * Maps layout ids to views found under getView(). It is created on the first lookup and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Builds the ApiInterface through ApiServiceSupplier on the first getApiService() call and
     * returns that same object on every later call.
     */
    private final Lazy apiServiceDelegate = LazyKt.lazy(ApiServiceSupplier.INSTANCE);
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastPosition = getLayoutManager().findLastVisibleItemPosition();
            int itemCount = getLayoutManager().getItemCount();
            // The end of the list is reached: request the next page once
            if (++lastPosition == itemCount) {
                // Integer division turns the row count into the next page number. With pageSize 10
                // and 10 rows, the last visible position 9 becomes 10, which equals the count, so
                // currentPage is 1; at 20 rows it is 2. If a short page brings the count to 15,
                // reaching the end gives 15 / 10 = 1, which is not above totalPages, so nothing
                // more is requested.
                setCurrentPage(lastPosition / getPageSize());
                // totalPages is raised before loadPage is called. Further scroll events at the
                // same end then see the page as already requested and send no second call.
                if (getTotalPages() < getCurrentPage()) {
                    setTotalPages(getCurrentPage());
                    loadPage(getCurrentPage());
                }
            }
        }
    };

    private final ApiInterface getApiService() {
        return (ApiInterface) this.apiServiceDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupRecyclerView();
        // Loading starts at page 0, the case in loadPage that replaces the list and installs a
        // fresh adapter.
        this.currentPage = 0;
        this.loadPage(this.currentPage);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        MenuItem filterItem = menu.findItem(R.id.filter);
        filterItem.setVisible(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the options menu turned off, the fragment's onCreateOptionsMenu is not called. If
        // it is turned on, the filter item is inflated but kept hidden.
        this.setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Crash reporting and analytics are set up and the screen name is recorded before the
        // layout is inflated.
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        this.analytics.setCurrentScreen((Activity) this.getActivity(), "Latest Referral", null);
        this.analytics.setAnalyticsCollectionEnabled(true);
        this.rootView = inflater.inflate(R.layout.fragment_latest_referral, container, false);
        this.context = this.getActivity();
        this.latestReferrals = new ArrayList<>();
        // Mode 0 is Context.MODE_PRIVATE. loadPage reads these preferences for the id sent with
        // each request.
        this.preferences = this.context.getSharedPreferences(AppConstants.PrefKeys.getPrefsName(), 0);
        return this.rootView;
    }

    /**
     * Requests one page of referrals when the network is available; otherwise only the no-internet
     * panel is shown. Page 0 and later pages differ both in the loading state shown and in how the
     * result is merged.
     */
    private final void loadPage(final int page) {
        AppUtils appUtils = Services.INSTANCE.getPrimaryService();
        if (appUtils.checkNetworkConnection(this.context, (LinearLayout) null)) {
            // Page 0 hides everything but the full-screen progress panel. Later pages keep the
            // list visible and show the smaller page progress panel with it.
            if (page == 0) {
                this.updateViewState(false, false, false, true, false);
            } else {
                this.updateViewState(false, false, true, false, true);
            }

            ApiInterface apiService = this.getApiService();
            // Sends the id stored under the PrefKeys school id key (0 when none is stored) with
            // the page number. The request runs on an io thread and the handlers run on the main
            // thread, because both handlers change views. The Disposable is kept so onDestroyView
            // can cancel it.
            this.subscription = apiService.latestReferral(this.preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0), page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LatestReferralPojo>() {
                        @Override
                        public final void accept(LatestReferralPojo result) {
                            if (page == 0) {
                                LatestReferralPojo.InformationBean information = result.getInformation();
                                List<LatestReferralPojo.InformationBean.DataBean> data = information.getData();
                                // An empty first page shows the no-content panel with the no-data
                                // image instead of the list.
                                if (!data.isEmpty()) {
                                    updateViewState(false, false, true, false, false);
                                    // Clearing first keeps the first page's response at index 0,
                                    // which later pages rely on when they append their rows.
                                    getLatestReferrals().clear();
                                    getLatestReferrals().add(result);
                                    if (findCachedView(R.id.flr_include_recycler) != null) {
                                        View recyclerInclude = findCachedView(R.id.flr_include_recycler);
                                        if (recyclerInclude != null) {
                                            RecyclerView recyclerView = (RecyclerView) recyclerInclude.findViewById(R.id.recycler_modules);
                                            if (recyclerView != null) {
                                                // The adapter is built on the first page's response.
                                                // Later pages grow that response's data in place
                                                // rather than replacing the adapter.
                                                recyclerView.setAdapter(new LatestReferralAdapter(context, result));
                                            }
                                        }
                                    }
                                } else {
                                    updateViewState(false, true, false, false, false);
                                    if (findCachedView(R.id.flr_linear_no_content) != null) {
                                        View noContent = findCachedView(R.id.flr_linear_no_content);
                                        ((ImageView) noContent.findViewById(R.id.fmImgContent)).setImageResource(R.drawable.ic_no_data);
                                    }
                                }
                            } else {
                                updateViewState(false, false, true, false, false);
                                getLatestReferrals().add(result);
                                // The adapter shows the first page's list, so the page's rows join it.
                                getLatestReferrals().get(0).getInformation().getData().addAll(result.getInformation().getData());
                                // The adapter comes from LatestReferralAdapter's companion.
                                // notifyDataSetChanged rebinds every row so the appended rows
                                // appear.
                                LatestReferralAdapter adapter = LatestReferralAdapter.Companion.getInstance();
                                adapter.notifyDataSetChanged();
                                setLastPage(false);
                            }

                            // The scroll listener is attached only here, after a successful
                            // response. Scrolling therefore cannot request a further page before
                            // the first response has arrived.
                            if (findCachedView(R.id.flr_include_recycler) != null) {
                                View recyclerInclude = findCachedView(R.id.flr_include_recycler);
                                RecyclerView recyclerView = (RecyclerView) recyclerInclude.findViewById(R.id.recycler_modules);
                                recyclerView.addOnScrollListener(getScrollListener());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable error) {
                            error.printStackTrace();
                            Log.v("Retrofit Error", "" + Unit.INSTANCE);
                            updateViewState(false, true, false, false, false);
                            if (findCachedView(R.id.flr_linear_no_content) != null) {
                                View noContent = findCachedView(R.id.flr_linear_no_content);
                                ((ImageView) noContent.findViewById(R.id.fmImgContent)).setImageResource(R.drawable.ic_no_data);
                            }

                            // Kept in the field so onPause and onDestroy can dismiss it.
                            snackbar = Snackbar.make(getRootView(), R.string.unable_to_progress, -1);
                            snackbar.show();
                        }
                    });
            // Returning here stops the no-internet state below from overriding the loading state
            // just shown.
            return;
        }

        // Only the no-internet panel stays visible. Its retry button, wired in onResume, calls
        // loadPage again.
        this.updateViewState(true, false, false, false, false);
    }

    /**
     * Runs from onViewCreated, where getView() already returns the inflated layout, so the lookups
     * here find the recycler. The layout manager is stored in the field the scroll listener reads.
     * DividerItemDecoration orientation 1 is vertical.
     */
    private final void setupRecyclerView() {
        this.isLoading = false;
        this.layoutManager = new LinearLayoutManager(this.context);
        DividerItemDecoration decoration = new DividerItemDecoration(this.context, 1);
        View recyclerInclude = this.findCachedView(R.id.flr_include_recycler);
        RecyclerView recycler = (RecyclerView) recyclerInclude.findViewById(R.id.recycler_modules);
        recycler.setLayoutManager(this.layoutManager);
        View decorationInclude = this.findCachedView(R.id.flr_include_recycler);
        if (decorationInclude != null) {
            RecyclerView recyclerView = (RecyclerView) decorationInclude.findViewById(R.id.recycler_modules);
            if (recyclerView != null) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    /**
     * Each flag shows (VISIBLE, 0) or hides (GONE, 8) one panel, and a panel whose view is not
     * found is left alone. The calls in loadPage and its handlers pass exactly one true flag,
     * except later pages, which show the list and the page progress together.
     */
    public final void updateViewState(boolean showNoInternet, boolean showNoContent, boolean showRecycler, boolean showContentProgress, boolean showPageProgress) {
        if (showNoInternet) {
            if (this.findCachedView(R.id.flr_linear_no_internet) != null) {
                View noInternet = this.findCachedView(R.id.flr_linear_no_internet);
                noInternet.setVisibility(0);
            }
        } else if (this.findCachedView(R.id.flr_linear_no_internet) != null) {
            View noInternet = this.findCachedView(R.id.flr_linear_no_internet);
            noInternet.setVisibility(8);
        }

        if (showNoContent) {
            if (this.findCachedView(R.id.flr_linear_no_content) != null) {
                View noContent = this.findCachedView(R.id.flr_linear_no_content);
                noContent.setVisibility(0);
            }
        } else if (this.findCachedView(R.id.flr_linear_no_content) != null) {
            View noContent = this.findCachedView(R.id.flr_linear_no_content);
            noContent.setVisibility(8);
        }

        if (showRecycler) {
            if (this.findCachedView(R.id.flr_include_recycler) != null) {
                View recyclerInclude = this.findCachedView(R.id.flr_include_recycler);
                recyclerInclude.setVisibility(0);
            }
        } else if (this.findCachedView(R.id.flr_include_recycler) != null) {
            View recyclerInclude = this.findCachedView(R.id.flr_include_recycler);
            recyclerInclude.setVisibility(8);
        }

        if (showContentProgress) {
            if (this.findCachedView(R.id.flr_linear_progress) != null) {
                View progress = this.findCachedView(R.id.flr_linear_progress);
                progress.setVisibility(0);
            }
        } else if (this.findCachedView(R.id.flr_linear_progress) != null) {
            View progress = this.findCachedView(R.id.flr_linear_progress);
            progress.setVisibility(8);
        }

        if (showPageProgress) {
            if ((LinearLayout) this.findCachedView(R.id.flr_linear_progress1) != null) {
                LinearLayout pageProgress = (LinearLayout) this.findCachedView(R.id.flr_linear_progress1);
                pageProgress.setVisibility(0);
            }
        } else if ((LinearLayout) this.findCachedView(R.id.flr_linear_progress1) != null) {
            LinearLayout pageProgress = (LinearLayout) this.findCachedView(R.id.flr_linear_progress1);
            pageProgress.setVisibility(8);
        }

        // The loading label inside the full-screen progress panel is set on every call, whichever
        // flags are passed.
        if ((LinearLayout) this.findCachedView(R.id.flr_linear_progress1) != null) {
            View progress = this.findCachedView(R.id.flr_linear_progress);
            RobotoMedium loadingName = (RobotoMedium) progress.findViewById(R.id.txtLoadingName);
            loadingName.setText((CharSequence) "Fetching Latest Referral");
        }
    }

    public final void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final ArrayList<LatestReferralPojo> getLatestReferrals() {
        return this.latestReferrals;
    }

    public final RecyclerView.OnScrollListener getScrollListener() {
        return this.scrollListener;
    }

    public final View getRootView() {
        return this.rootView;
    }

    /**
     * Empties the map but keeps it, so the next findCachedView call looks views up again from
     * getView().
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks up a view of the fragment's layout by id and caches it.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            // Returns null without caching when getView() yields null, so a later call can still find
            // the view.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is stored as well, but the next call treats the stored null as a miss
            // and searches again.
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to one inflated layout. Clearing them here makes later lookups go
        // through getView() again.
        this.clearViewCache();
        // Disposing stops the handlers from running after the view is gone, since they look up and
        // change views.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and setOnClickListener replaces any earlier listener, so one retry
        // handler is active. Retry reloads currentPage: 0 if the first load failed, or the page
        // the scroll listener last asked for.
        View noInternet = this.findCachedView(R.id.flr_linear_no_internet);
        ((LinearLayout) noInternet.findViewById(R.id.internetRetry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                loadPage(getCurrentPage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses a snackbar that may still be showing before the fragment is destroyed.
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the error message does not stay on screen while the fragment is
        // not in front.
        if (this.snackbar != null) {
            this.snackbar.dismiss();
        }
    }

}
