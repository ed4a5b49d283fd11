package com.calrarel.ui.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.adapter.RiskRatioAdapter;
import com.calrarel.pojo.RiskRatioPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for Risk Ratio table. It receives the RiskRatio data as an event
 * and displays it in a RecyclerView.
 * <p>
 */
public final class RiskRatioTableFragment extends Fragment {

    private View rootView;
    private Context context;

    private RiskRatioPojo riskRatioPojo;

    /**
     * The Analytics.
     */
    private FirebaseAnalytics analytics;


    /**
     * Switches the screen into table mode. It is called only from onResume() once riskRatioPojo is
     * non-null. The first three lookups must find their views, since setVisibility is called on
     * them without a null check.
     */
    private void showTable() {

        View view = this.findCachedViewById(Resources2.ViewIds.fdwt_linear_no_internet);
        // 8 is View.GONE and 0 is View.VISIBLE. The no-internet panel, the no-content panel and
        // the progress bar are hidden, and the recycler is shown.
        view.setVisibility(8);
        view = this.findCachedViewById(Resources2.ViewIds.fdwt_linear_no_content);
        view.setVisibility(8);
        view = this.findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        view.setVisibility(0);

        LinearLayout progressLayout = (LinearLayout) this.findCachedViewById(Resources2.ViewIds.fdwt_linear_progress);
        progressLayout.setVisibility(8);

        Context currentContext = this.context;

        // 1 selects vertical orientation, which gives one divider between rows.
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(currentContext, 1);

        view = this.findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        RecyclerView recyclerView;

        if (view != null) {
            recyclerView = (RecyclerView) view.findViewById(Resources2.ViewIds.recycler_modules);
            if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decoration);
            }
        }

        view = this.findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        if (view != null) {
            view = view.findViewById(Resources2.ViewIds.recycler_modules);
            if (view != null) {
                recyclerView = (RecyclerView) view;
                currentContext = this.context;
                // context is set in onCreateView, so reaching here before that throws.
                if (currentContext == null) {
                    throw new NullPointerException();
                }

                RiskRatioPojo pojo = this.riskRatioPojo;
                if (pojo == null) {
                    throw new NullPointerException();
                }

                // Each run builds a new adapter over the current riskRatioPojo and replaces any
                // earlier one.
                recyclerView.setAdapter((RecyclerView.Adapter) (new RiskRatioAdapter(currentContext, pojo)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Fabric.with(getActivity(), new Kit[]{new Crashlytics()});
        this.analytics = FirebaseAnalytics.getInstance(getActivity());

        FirebaseAnalytics firebaseAnalytics = this.analytics;

        // A null analytics instance fails at once with NullPointerException, before any screen is
        // reported.
        if (firebaseAnalytics == null) {
            throw new NullPointerException();
        }

        firebaseAnalytics.setCurrentScreen((Activity) getActivity(), "Risk Ratio Table", null);
        firebaseAnalytics = this.analytics;
        if (firebaseAnalytics == null) {
            throw new NullPointerException();
        }

        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        if (inflater == null) {
            throw new NullPointerException();
        }

        this.rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
        // context is taken after inflation and kept for showTable.
        this.context = this.getActivity();

        return this.rootView;
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Lookups are memoized per id. If getView() gives null, nothing is cached and null is returned. A
     * null result from findViewById is cached too, but get then returns null, so that id is
     * searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // register with the event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister from the event bus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared here so later lookups search again instead of returning earlier
        // views.
        this.clearViewCache();
    }

    /**
     * Receives the risk ratio data shown in the table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true
    )
    public final void onMessageEvent(RiskRatioPojo event) {
        // The event is only stored. The table is drawn in onResume(), so data arriving after onResume() waits
        // until onResume() runs again.
        this.riskRatioPojo = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without data, the layout stays as inflated.
        if (this.riskRatioPojo != null) {
            this.showTable();
        }

    }
}
