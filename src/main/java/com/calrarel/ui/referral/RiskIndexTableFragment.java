/*
 * Shows a risk index as a list once it arrives over EventBus as a sticky RiskIndexPojo. The
 * fragment is registered with the default bus from onStart() to onStop(). The sticky subscriber
 * only stores the data in a field, and onResume() builds the table from that field. Views come
 * from findCachedViewById(), whose map onDestroyView() empties so lookups from an old view
 * hierarchy are dropped.
 */
package com.calrarel.ui.referral;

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
import com.calrarel.adapter.RiskIndexAdapter;
import com.calrarel.pojo.RiskIndexPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class RiskIndexTableFragment extends Fragment
{
    private View rootView;
    private FirebaseAnalytics analytics;
    private Context context;
    private HashMap viewCache;

    private RiskIndexPojo riskIndexPojo;

    /**
     * Puts the screen in its content state: both message panels and the progress panel are hidden,
     * the recycler include is shown, and the list is filled. It needs the inflated views, so it is
     * reached only from onResume(), after onCreateView() has returned the layout.
     */
    private final void loadTable() {
        LinearLayout llProgress;
        View llNoContent;
        llNoContent = findCachedViewById(Resources2.ViewIds.fdwt_linear_no_internet);
        llNoContent.setVisibility(View.GONE);
        View llInternet;
        llInternet = findCachedViewById(Resources2.ViewIds.fdwt_linear_no_content);
        llInternet.setVisibility(View.GONE);
        View llContent;
        llContent = findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        llContent.setVisibility(View.VISIBLE);
        llProgress = (LinearLayout) findCachedViewById(Resources2.ViewIds.fdwt_linear_progress);
        llProgress.setVisibility(View.GONE);
        DividerItemDecoration dividerItemDecoration;
        RecyclerView recyclerView = null;
        dividerItemDecoration = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        View llRecycler = findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        if (llRecycler != null)
            recyclerView = ((RecyclerView) llRecycler.findViewById(Resources2.ViewIds.recycler_modules));
        // onResume() runs this on every return to the fragment, so the divider is added only while
        // the list has none; without the count check each resume would stack another divider.
        if (recyclerView != null && recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(dividerItemDecoration);
        // A fresh adapter is built from the current riskIndexPojo on each call, so a newer sticky
        // event stored since the last resume replaces the rows shown.
        View llRecycler1 = findCachedViewById(Resources2.ViewIds.fdwt_include_recycler);
        if (llRecycler1 != null) {
            RecyclerView recyclerView1 = ((RecyclerView) llRecycler1.findViewById(Resources2.ViewIds.recycler_modules));
            if (recyclerView1 != null) {
                Context context = this.context;
                RiskIndexPojo riskIndexPojo = this.riskIndexPojo;
                recyclerView1.setAdapter(new RiskIndexAdapter(context, riskIndexPojo));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(getActivity());
        this.analytics.setCurrentScreen(getActivity(), "Risk Index Table", null);
        this.analytics.setAnalyticsCollectionEnabled(true);

        // The layout is inflated without attaching, and the fragment manager adds it. The activity
        // is kept as the context that loadTable() uses for the divider and adapter.
        this.rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
        this.context = getActivity();
        return this.rootView;
    }

    /**
     * Entries point into the view hierarchy present at lookup time, so they must be dropped before
     * a new hierarchy is used, as onDestroyView() does here.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view up in the fragment's view once and keeps it for later calls.
    public View findCachedViewById(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The key is the boxed resource id. A lookup that found nothing is stored as null and
        // tried again on the next call. With no view yet, or after it is destroyed, null is
        // returned and nothing is cached.
        View cachedView = (View) viewCache.get(resourceId);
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
        // Registering here, on the main thread and before onResume(), hands a RiskIndexPojo that
        // was already posted sticky to onMessageEvent() in time for the null check in onResume().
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

    // Keeps the latest risk index that was posted as a sticky event.
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMessageEvent(RiskIndexPojo event) {
        // Only the field is set here; the table is built in onResume(), and only once this field is
        // non-null.
        this.riskIndexPojo = event;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no data yet the layout stays as inflated; an event that arrives while the fragment
        // is already resumed is shown only at the next resume.
        if (this.riskIndexPojo != null)
            loadTable();
    }
}
