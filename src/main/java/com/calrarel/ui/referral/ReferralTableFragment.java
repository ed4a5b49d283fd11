/*
 * Shows student referral rows in a RecyclerView once a StudentReferralPojo arrives as a sticky
 * EventBus event. The fragment subscribes between onStart and onStop and keeps the latest event.
 * In onResume, if an event has arrived, it switches the layout from its placeholder panels to the
 * list and fills the list from the event's table rows. Views come from findCachedView, whose cache
 * is emptied in onDestroyView.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.ResourceIds.ViewIds;
import com.calrarel.adapter.StudentReferralAdapter;
import com.calrarel.pojo.StudentReferralPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ReferralTableFragment extends android.support.v4.app.Fragment {
    /**
     * The hosting activity, captured in onCreateView and used for the divider and the adapter.
     */
    private Context context;
    private View rootView;
    private StudentReferralPojo referralPojo;
    private HashMap viewCache;
    private FirebaseAnalytics analytics;

    /**
     * Hides the no-internet, no-content and progress panels, shows the list, then attaches the
     * rows. It is called from onResume after the view exists; before that the first lookups would
     * return null. Visibility 8 is View.GONE and 0 is View.VISIBLE.
     */
    private final void showTable() {
        View view = findCachedView(ViewIds.fdwt_linear_no_internet);
        view.setVisibility(8);
        view = findCachedView(ViewIds.fdwt_linear_no_content);
        view.setVisibility(8);
        view = findCachedView(ViewIds.fdwt_include_recycler);
        view.setVisibility(0);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.fdwt_linear_progress);
        linearLayout.setVisibility(8);
        // Orientation 1 is vertical, drawing a line between stacked rows.
        DividerItemDecoration itemDecor = new DividerItemDecoration(this.context, 1);
        View recyclerInclude = findCachedView(ViewIds.fdwt_include_recycler);
        if (recyclerInclude != null) {
            RecyclerView recyclerView = (RecyclerView) recyclerInclude.findViewById(ViewIds.recycler_modules);
            // The divider is added only while none is present, so repeated resumes do not stack
            // lines.
            if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecor);
            }
        }
        View adapterInclude = findCachedView(ViewIds.fdwt_include_recycler);
        if (adapterInclude != null) {
            RecyclerView recycler_modules = (RecyclerView) adapterInclude.findViewById(ViewIds.recycler_modules);
            if (recycler_modules != null) {
                // A new adapter is set on every resume, so the list shows the rows of the most
                // recent event.
                recycler_modules.setAdapter(new StudentReferralAdapter(this.context, this.referralPojo.student_refferals_table));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(getActivity());
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.setCurrentScreen(getActivity(), "Student Referral", null);
        firebaseAnalytics = this.analytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        this.rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
        this.context = getActivity();
        return this.rootView;
    }

    /**
     * Only the entries go and the map itself is kept, so later lookups go through getView() again.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks up a view inside the fragment's root view and caches it by id.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(viewId);
        // A null from findViewById is stored, but it reads as a miss, so that id is looked up
        // again next time.
        if (v == null) {
            View object = getView();
            if (object == null) {
                return null;
            } else {
                v = object.findViewById(viewId);
                this.viewCache.put(viewId, v);
                return v;
            }
        } else {
            return v;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sticky subscription delivers the last posted event on registration, so onResume can
        // show data posted before this fragment started.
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(StudentReferralPojo event) {
        this.referralPojo = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.referralPojo != null) {
            showTable();
        }
    }
}
