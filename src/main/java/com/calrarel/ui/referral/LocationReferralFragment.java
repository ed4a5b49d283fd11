/*
 * Shows a location referral table that arrives as a sticky EventBus event rather than from a
 * request. The fragment is registered with EventBus between onStart and onStop. onMessageEvent
 * only stores the received LocationReferralPojo; onResume builds the screen from it when one is
 * held. setupViews hides the status panels, shows the recycler, adds a single divider and installs
 * a LocationReferralAdapter on the stored table. Views are looked up through findCachedView, whose
 * cache is cleared in onDestroyView.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.adapter.LocationReferralAdapter;
import com.calrarel.pojo.LocationReferralPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import io.fabric.sdk.android.Fabric;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LocationReferralFragment extends android.support.v4.app.Fragment {
    /**
     * [context] holds the fragment's context. Used to trigger adapter for this fragment.
     */
    private Context context;
    /**
     * [analytics] is used to run analytics for this fragment.
     */
    private FirebaseAnalytics analytics;
    /**
     * [locationReferral] holds the [LocationReferralPojo] object received as a sticky EventBus event.
     */
    private LocationReferralPojo locationReferral;
    private View rootView;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        this.analytics.setCurrentScreen((Activity) this.getActivity(), "Location Referral Table", null);
        this.analytics.setAnalyticsCollectionEnabled(true);
        this.rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
        this.context = this.getActivity();
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering lets EventBus deliver the latest sticky LocationReferralPojo to
        // onMessageEvent on the main thread. onStop unregisters, so no events are received while
        // the fragment is stopped.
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
        // Cached views belong to the destroyed layout. Clearing them makes later lookups use the
        // newly inflated one.
        this.clearViewCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(LocationReferralPojo event) {
        // This only stores the event. The table is built in onResume(), so an event that arrives after
        // onResume() has run is not shown until onResume() runs again.
        this.locationReferral = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is built until an event has been stored, so the panels keep their layout
        // defaults.
        if (this.locationReferral != null) {
            this.setupViews();
        }
    }

    private final void setupViews() {
        // Hides the no-internet, no-content and progress panels and shows the recycler include; 8
        // is View.GONE and 0 is View.VISIBLE. These four lookups are used without null checks, so
        // the layout must be attached.
        View noInternet = this.findCachedView(R.id.fdwt_linear_no_internet);
        noInternet.setVisibility(8);
        View noContent = this.findCachedView(R.id.fdwt_linear_no_content);
        noContent.setVisibility(8);
        View recyclerInclude = this.findCachedView(R.id.fdwt_include_recycler);
        recyclerInclude.setVisibility(0);
        LinearLayout progress = (LinearLayout) this.findCachedView(R.id.fdwt_linear_progress);
        progress.setVisibility(8);
        DividerItemDecoration decoration = new DividerItemDecoration(this.context, 1);
        View include = this.findCachedView(R.id.fdwt_include_recycler);
        if (include != null) {
            RecyclerView recyclerView = (RecyclerView) include.findViewById(R.id.recycler_modules);
            // setupViews runs on every resume that finds a stored event. Without the count check,
            // each resume would add another divider.
            if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(decoration);
            }
        }

        include = this.findCachedView(R.id.fdwt_include_recycler);
        if (include != null) {
            RecyclerView recyclerView = (RecyclerView) include.findViewById(R.id.recycler_modules);
            if (recyclerView != null) {
                // The adapter is rebuilt from the stored table on each call, so the most recently
                // received event is what is shown.
                LocationReferralPojo.LocationRefferalsTableBean table = this.locationReferral.location_refferals_table;
                recyclerView.setAdapter(new LocationReferralAdapter(this.context, table));
            }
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

            // A null result is stored as well, but the next call treats the stored null as a miss
            // and searches again.
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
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

}
