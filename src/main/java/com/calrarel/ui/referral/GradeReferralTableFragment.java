/*
 * Lists a GradePojo's grade_refferals_table in a RecyclerView through GradeAdapter. As with the
 * chart fragment, a sticky EventBus GradePojo is stored while the fragment is started, and
 * onResume() calls showTable() once one is present. showTable() hides the no-internet, no-content
 * and progress layouts, shows the recycler include, adds a divider once, and sets a fresh adapter.
 * View lookups are cached by id, and the cache is emptied in onDestroyView().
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

import kotlin.jvm.internal.Intrinsics;
import com.calrarel.AppResources.ViewIds;
import com.calrarel.R;
import com.calrarel.adapter.GradeAdapter;
import com.calrarel.pojo.GradePojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class GradeReferralTableFragment extends android.support.v4.app.Fragment {
  private FirebaseAnalytics analytics;

  private GradePojo gradePojo;
  private HashMap _$_findViewCache;
  /**
   * The hosting activity, set in onCreateView(). onCreateView() runs before onResume(), so this is
   * set by the time showTable() uses it for the divider and the adapter.
   */
  private Context context;
  private View rootView;

  private final void showTable() {
    View includeNoInternet = this._$_findCachedViewById(ViewIds.fdwt_linear_no_internet);
    // checkExpressionValueIsNotNull throws if the lookup gave null, which happens when there is no
    // view or no view with that id.
    Intrinsics.checkExpressionValueIsNotNull(includeNoInternet, "fdwt_linear_no_internet");
    includeNoInternet.setVisibility(View.GONE);
    View includeNoContent = this._$_findCachedViewById(ViewIds.fdwt_linear_no_content);
    Intrinsics.checkExpressionValueIsNotNull(includeNoContent, "fdwt_linear_no_content");
    includeNoContent.setVisibility(View.GONE);
    View recyclerInclude = this._$_findCachedViewById(ViewIds.fdwt_include_recycler);
    Intrinsics.checkExpressionValueIsNotNull(recyclerInclude, "fdwt_include_recycler");
    recyclerInclude.setVisibility(View.VISIBLE);

    LinearLayout progressLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.fdwt_linear_progress);
    Intrinsics.checkExpressionValueIsNotNull(progressLayout, "fdwt_linear_progress");
    progressLayout.setVisibility(View.GONE);
    // Orientation 1 is vertical, so a divider line is drawn between the list rows.
    DividerItemDecoration divider = new DividerItemDecoration(this.context, 1);
    View include = this._$_findCachedViewById(ViewIds.fdwt_include_recycler);
    RecyclerView recycler;
    if (include != null) {
      // The RecyclerView is found inside the include with a direct findViewById, not through the
      // cache.
      recycler = (RecyclerView)include.findViewById(ViewIds.recycler_modules);
      // The count check stops a second divider being added each time the fragment resumes while it
      // keeps the same RecyclerView.
      if (recycler != null && recycler.getItemDecorationCount() == 0) {
        recycler.addItemDecoration((RecyclerView.ItemDecoration) divider);
      }
    }

    include = this._$_findCachedViewById(ViewIds.fdwt_include_recycler);
    if (include != null) {
      recycler = (RecyclerView)include.findViewById(ViewIds.recycler_modules);
      if (recycler != null) {
        Context adapterContext = this.context;
        if (adapterContext == null) {
          Intrinsics.throwNpe();
        }
        GradePojo pojo = this.gradePojo;
        if (pojo == null) {
          Intrinsics.throwNpe();
        }
        GradePojo.GradeRefferalsTableBean table = pojo.grade_refferals_table;
        // This throws if the GradePojo carries no table, before an adapter is built.
        Intrinsics.checkExpressionValueIsNotNull(table, "gradePojo!!.grade_refferals_table");
        // A new adapter is made on every showTable() call. It replaces the previous one, so the
        // list shows the latest stored GradePojo.
        RecyclerView.Adapter adapter = (RecyclerView.Adapter)(new GradeAdapter(adapterContext, table));
        recycler.setAdapter(adapter);
      }
    }

  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Fabric.with(getActivity(), new Crashlytics());
    this.analytics = FirebaseAnalytics.getInstance(getActivity());
    if (this.analytics == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.setCurrentScreen((Activity) getActivity(), "Grade Referral Table", (String) null);
    if (this.analytics == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.setAnalyticsCollectionEnabled(true);
    this.context = getActivity();
    if (inflater == null) {
      Intrinsics.throwNpe();
    }
    this.rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
    return this.rootView;
  }

  public void clearViewCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  // Looks up a view in the fragment's root view, caching it by id.
  public View _$_findCachedViewById(int p0) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    // On a miss the view is searched for in getView(). When there is no view, the method returns
    // null and caches nothing.
    View cached = (View)this._$_findViewCache.get(Integer.valueOf(p0));
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      cached = root.findViewById(p0);
      this._$_findViewCache.put(Integer.valueOf(p0), cached);
    }

    return cached;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering here delivers any sticky GradePojo already posted, so it can be stored before
    // onResume() checks for it.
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
    // This drops cached views that belong to the destroyed hierarchy.
    this.clearViewCache();
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true
  )
  public final void onMessageEvent(GradePojo event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    // This only stores the event. A GradePojo that arrives after onResume() has run is shown when onResume()
    // runs again.
    this.gradePojo = event;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Without data the placeholder and progress layouts stay as they were inflated.
    if (this.gradePojo != null) {
      this.showTable();
    }

  }
}
