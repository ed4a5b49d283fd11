/*
 * Shows an average-referrals table in a RecyclerView, using data from a sticky AverageReferral
 * event on EventBus. onCreateView inflates the layout, keeps the activity as context, and starts
 * Crashlytics and Firebase Analytics under a screen name. Registering in onStart delivers any
 * sticky event that was already posted, on the main thread, before onResume runs. onResume builds
 * the table only once data has been stored. View lookups go through an id cache that onDestroyView
 * empties.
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
import com.calrarel.adapter.ReferralTableAdapter;
import com.calrarel.pojo.AverageReferral;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import io.fabric.sdk.android.Fabric;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AverageReferralTableFragment extends Fragment {

	/**
	 * Set from getActivity() in onCreateView, and used by setupTable for the divider and the
	 * adapter, so the table can only be built after onCreateView.
	 */
	private Context context;
	private View rootView;
	private AverageReferral averageReferral;
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Raw map from boxed view id to the View found for it. findCachedView creates it on first use.
	 */
	private HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_refferal_detail_table, group , false);
		context = getActivity();
		Fabric.with(context, new Crashlytics());
		firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		firebaseAnalytics.setCurrentScreen(getActivity(), "Average Referral Table", null);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);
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
	 * Returns the cached View for id, or searches the view returned by getView() on a miss. When getView()
	 * gives null, nothing is cached and null is returned. A null search result is stored, but get
	 * then yields null again, so it is retried on the next call.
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
		// Matches the register in onStart, so no events arrive while the fragment is stopped. The
		// last AverageReferral stays in the field, and the next onResume rebuilds the table from
		// it.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cached views belong to the hierarchy being torn down, so clearing the cache stops
		// findCachedView from returning them after a new view is inflated.
		this.clearViewCache();
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public final void onMessageEvent(AverageReferral averageReferral) {
		this.averageReferral = averageReferral;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The field stays null until an event arrives, and until then the layout is left as
		// inflated.
		if (this.averageReferral != null) {
			this.setupTable();
		}
	}

	private void setupTable() {
		// Hides the no-internet, no-content and progress panels and shows the recycler container,
		// which is the state for loaded data.
		View noInternet = this.findCachedView(ViewIds.frdt_linear_no_internet);
		noInternet.setVisibility(View.GONE);

		View noContent = this.findCachedView(ViewIds.frdt_linear_no_content);
		noContent.setVisibility(View.GONE);

		View mainLinear = this.findCachedView(ViewIds.frdt_include_recycler);
		mainLinear.setVisibility(View.VISIBLE);

		LinearLayout progressLayout = (LinearLayout) this.findCachedView(ViewIds.frdt_linear_progress);
		progressLayout.setVisibility(View.GONE);

		Context context = this.context;

		// Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between the rows of
		// a vertical list.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
		View includeRecycler = this.findCachedView(ViewIds.frdt_include_recycler);
		if (includeRecycler != null) {
			RecyclerView recyclerView = (RecyclerView) includeRecycler.findViewById(ViewIds.recycler_modules);
			// onResume can run many times for one view, so a divider is added only when none
			// exists. Otherwise each resume would stack another line.
			if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(dividerItemDecoration);
			}
		}
		includeRecycler = this.findCachedView(ViewIds.frdt_include_recycler);
		if (includeRecycler != null) {
			RecyclerView recyclerView = (RecyclerView) includeRecycler.findViewById(ViewIds.recycler_modules);
			if (recyclerView != null) {
				Context context2 = this.context;
				AverageReferral averageReferral = this.averageReferral;
				AverageReferral.AverageRefferalsTableBean averageRefferalsTableBean = averageReferral.average_refferals_table;
				View view = this.findCachedView(ViewIds.frdt_include_recycler);
				RecyclerView include_recycler = view != null ? (RecyclerView) view.findViewById(ViewIds.recycler_modules) : null;
				// The adapter receives the table bean from the stored event and the same
				// RecyclerView it is set on, found again through the cache.
				recyclerView.setAdapter(new ReferralTableAdapter(context2, averageRefferalsTableBean, include_recycler));
			}
		}
	}
}
