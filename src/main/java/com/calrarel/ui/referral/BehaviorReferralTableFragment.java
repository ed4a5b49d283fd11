/*
 * Shows the behavior-referrals table in a RecyclerView, using data from a sticky
 * BehaviorReferralPojo event. onCreateView starts Crashlytics and Firebase Analytics under a
 * screen name, inflates the table layout and keeps the activity as context. Registering with
 * EventBus in onStart delivers any sticky event already posted, on the main thread, before
 * onResume runs. onResume fills the table only after data has been stored. View lookups go through
 * an id cache that is emptied in onDestroyView.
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

import com.calrarel.IdResources.ViewIds;
import com.calrarel.R;
import com.calrarel.adapter.BehaviorReferralAdapter;
import com.calrarel.pojo.BehaviorReferralPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import io.fabric.sdk.android.Fabric;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BehaviorReferralTableFragment extends Fragment {

	/**
	 * Set in onCreateView and used by setupTable for the divider and the adapter.
	 */
	private Context context;
	private View rootView;
	private BehaviorReferralPojo behaviorReferral;
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Raw map from boxed view id to its View, created on first use by findCachedView.
	 */
	private HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		Fabric.with(getActivity(), new Crashlytics());

		firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		firebaseAnalytics.setCurrentScreen(getActivity(), "Behavior Referral Table", null);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);

		rootView = layoutInflater.inflate(R.layout.fragment_day_week_table , container, false);
		context = getActivity();
		return rootView;
	}

	/**
	 * Does nothing if no lookup has created the map yet.
	 */
	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	/**
	 * Returns the cached View for id, or searches the view from getView() on a miss. When getView() gives
	 * null, nothing is cached and null is returned. A cached null is looked up again next time.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			View root = this.getView();
			if (root == null) {
				view = null;
			} else {
				view = root.findViewById(id);
				this.viewCache.put(id, view);
			}
		}
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Paired with the register in onStart, so nothing is delivered while the fragment is
		// stopped. The stored behaviorReferral is kept for the next onResume.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops views from the destroyed hierarchy so later lookups search the newly inflated one.
		this.clearViewCache();
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public final void onMessageEvent(BehaviorReferralPojo behaviorReferral) {
		this.behaviorReferral = behaviorReferral;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Stays null until an event arrives, and until then the inflated layout is left unchanged.
		if (this.behaviorReferral != null) {
			this.setupTable();
		}
	}

	private void setupTable() {
		// Hides the no-internet, no-content and progress panels and shows the recycler container,
		// which is the loaded-data state.
		View noInternet = this.findCachedView(ViewIds.fdwt_linear_no_internet);
		noInternet.setVisibility(View.GONE);

		View fdwt_linear_no_content = this.findCachedView(ViewIds.fdwt_linear_no_content);
		fdwt_linear_no_content.setVisibility(View.GONE);

		View includeRecyclerView = this.findCachedView(ViewIds.fdwt_include_recycler);
        includeRecyclerView.setVisibility(View.VISIBLE);

		LinearLayout fdwtProgressBar = (LinearLayout) this.findCachedView(ViewIds.fdwt_linear_progress);
		fdwtProgressBar.setVisibility(View.GONE);
		Context context = this.context;

		// Orientation 1 is DividerItemDecoration.VERTICAL.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
		View include_recycler = this.findCachedView(ViewIds.fdwt_include_recycler);
		RecyclerView recyclerView;

		if (include_recycler != null) {
			recyclerView = (RecyclerView) include_recycler.findViewById(ViewIds.recycler_modules);
			// Each resume reaches this code, so the divider is added only when the list has no
			// decoration yet, which avoids stacked lines.
			if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(dividerItemDecoration);
			}
		}
		include_recycler = this.findCachedView(ViewIds.fdwt_include_recycler);
		if (include_recycler != null) {
			recyclerView = (RecyclerView) include_recycler.findViewById(ViewIds.recycler_modules);
			if (recyclerView != null) {
				Context context2 = this.context;
				BehaviorReferralPojo pojo = this.behaviorReferral;
				BehaviorReferralPojo.BehaviorRefferalsTableBean behavior_refferals_table = pojo.behavior_refferals_table;
				// This adapter gets only the context and the behavior_refferals_table bean from
				// the stored event, and it replaces any adapter set by an earlier resume.
				recyclerView.setAdapter(new BehaviorReferralAdapter(context2, behavior_refferals_table));
			}
		}
	}
}
