/*
 * Shows the ethnicity result as a list. The sticky EthnicityPojo posted by the parent is stored
 * when the fragment registers in onStart. onResume then, if a result has arrived, hides the
 * no-internet, no-content and progress panels and shows the recycler include. It binds a new
 * EthnicityRiskAdapter to the result. Views come from an id cache that onDestroyView empties.
 */
package com.calrarel.ui.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.ResourceIds.ViewIds;
import com.calrarel.adapter.EthnicityRiskAdapter;
import com.calrarel.pojo.EthnicityPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public final class EthnicityTableFragment extends android.support.v4.app.Fragment {
    private View rootView;
    private EthnicityPojo pojo;
    private Context context;
    private FirebaseAnalytics analytics;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        // Records this screen for analytics, then turns collection on.
        this.analytics.setCurrentScreen((Activity) this.getActivity(), "Ethnicity Referral Table", (String) null);
        this.analytics.setAnalyticsCollectionEnabled(true);
        this.rootView = layoutInflater.inflate(R.layout.fragment_day_week_table, viewGroup, false);
        this.context = this.getActivity();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        this.clearViewCache();
    }

    /**
     * With sticky=true, the last posted result is delivered during register() in onStart, which
     * runs before onResume, so setupRecycler already sees it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(EthnicityPojo event) {
        this.pojo = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no result yet, the panels are left as the layout defines them.
        if (this.pojo != null) {
            this.setupRecycler();
        }

    }

    private final void setupRecycler() {
        View noInternet = this.findCachedView(ViewIds.fdwt_linear_no_internet);
        noInternet.setVisibility(View.GONE);
        View noContent = this.findCachedView(ViewIds.fdwt_linear_no_content);
        noContent.setVisibility(View.GONE);
        View include = this.findCachedView(ViewIds.fdwt_include_recycler);
        include.setVisibility(View.VISIBLE);
        LinearLayout progress = (LinearLayout) this.findCachedView(ViewIds.fdwt_linear_progress);
        progress.setVisibility(View.GONE);
        // Orientation 1 is the vertical divider direction.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this.context, 1);
        include = this.findCachedView(ViewIds.fdwt_include_recycler);
        if (include != null) {
            RecyclerView recyclerView = (RecyclerView) include.findViewById(ViewIds.recycler_modules);
            // The divider is added only when none exists, so repeated resumes do not stack
            // dividers on the same view.
            if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(dividerDecoration);
            }
        }

        include = this.findCachedView(ViewIds.fdwt_include_recycler);
        if (include != null) {
            RecyclerView recyclerView = (RecyclerView) include.findViewById(ViewIds.recycler_modules);
            if (recyclerView != null) {
                // A new adapter is bound on every resume with the most recently received result.
                recyclerView.setAdapter(new EthnicityRiskAdapter(this.context, this.pojo));
            }
        }

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks views up once in the fragment's view and keeps them by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so ids not found are searched again on each call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View fragmentView = this.getView();
            if (fragmentView == null) {
                // Returns null without caching while the fragment has no view.
                return null;
            }
            view = fragmentView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
