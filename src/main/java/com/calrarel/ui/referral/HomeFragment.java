/*
 * Shows a fixed menu of five referral reports as a vertical RecyclerView list. onCreate requests
 * an options menu, in which the filter item is then hidden. onCreateView starts Crashlytics and
 * Firebase Analytics and inflates the layout. onResume builds the layout manager, the item list
 * and a DisciplineAdapter and attaches them. The RecyclerView is fetched through findCachedView,
 * whose id cache onDestroyView clears, so onResume relies on the view made in onCreateView.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.IdResources.ViewIds;
import com.calrarel.R;
import com.calrarel.adapter.DisciplineAdapter;
import com.calrarel.data.model.DisciplineItem;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import io.fabric.sdk.android.Fabric;

public final class HomeFragment extends Fragment {

	public View rootView;
	/**
	 * Set from getActivity() in onCreateView and used in onResume for the layout manager, divider
	 * and adapter.
	 */
	public Context context;

	public LinearLayoutManager layoutManager;
	/**
	 * Replaced on every onResume, so a held reference to the adapter or items goes stale after the
	 * next resume.
	 */
	public DisciplineAdapter adapter;
	public ArrayList<DisciplineItem> items;

	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Raw map from boxed view id to its View, created on first use by findCachedView.
	 */
	private HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup , Bundle bundle) {
		Fabric.with(getActivity(), new Crashlytics());
		firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
		firebaseAnalytics.setCurrentScreen(getActivity(), "Home", null);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);

		View inflatedView = layoutInflater.inflate(R.layout.fragment_big_five_discipline, viewGroup, false);
		this.rootView = inflatedView;
		Context context = getActivity();
		this.context = context;
		inflatedView = this.rootView;
		return inflatedView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, onCreateOptionsMenu below is never invoked for this fragment.
		this.setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.menu_filter, menu);
		MenuItem menuItem = menu.findItem(R.id.filter);
		// The shared filter menu is inflated so the item exists, then hidden, so this screen shows
		// no filter action.
		menuItem.setVisible(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Discards views from the destroyed hierarchy so the next onResume looks up recBigFive in
		// the new one.
		this.clearViewCache();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The layout manager, item list and adapter are all rebuilt on every onResume() call. A new list
		// replaces the old one, so repeated calls never duplicate rows.
		Context context = this.context;
		layoutManager = new LinearLayoutManager(context);
		LinearLayoutManager linearLayoutManager = layoutManager;
		// Orientation 1 is LinearLayoutManager.VERTICAL.
		linearLayoutManager.setOrientation(1);
		RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recBigFive);
		linearLayoutManager = layoutManager;
		recyclerView.setLayoutManager(linearLayoutManager);

		// These five entries are added in this order, which becomes the row order, and each gets
		// the same second argument.
		final DisciplineItem disciplineItem1 = new DisciplineItem("Average Referrals", "Hi");
		final DisciplineItem disciplineItem2 = new DisciplineItem("Referrals By Location", "Hi");
		final DisciplineItem disciplineItem3 = new DisciplineItem("Referrals By Day of Week", "Hi");
		final DisciplineItem disciplineItem4 = new DisciplineItem("Referrals By Student", "Hi");
		final DisciplineItem disciplineItem5 = new DisciplineItem("Referrals By Problem Behavior", "Hi");
        this.items = new ArrayList<>();

		ArrayList<DisciplineItem> arrayList = this.items;
		arrayList.add(disciplineItem1);
		arrayList = this.items;
		arrayList.add(disciplineItem2);
		arrayList = this.items;
		arrayList.add(disciplineItem3);
		arrayList = this.items;
		arrayList.add(disciplineItem4);
		arrayList = this.items;
		arrayList.add(disciplineItem5);

		Context context2 = this.context;
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context2, 1);
		RecyclerView recyclerView2 = (RecyclerView) this.findCachedView(ViewIds.recBigFive);
		// onResume runs on each return to the screen, so the divider is added only when the list
		// has none. Otherwise lines would pile up.
		if (recyclerView2.getItemDecorationCount() == 0) recyclerView2.addItemDecoration(dividerItemDecoration);

		arrayList = this.items;
		context2 = this.context;
		// Built over the fresh list, so the adapter shows exactly the five entries above.
		this.adapter = new DisciplineAdapter(arrayList, context2);
		recyclerView2 = (RecyclerView) this.findCachedView(ViewIds.recBigFive);
		DisciplineAdapter disciplineAdapter = this.adapter;
		recyclerView2.setAdapter(disciplineAdapter);
	}

	public void clearViewCache() {
		// Does nothing if no lookup has created the map yet.
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	/**
	 * Returns the cached View for id, or searches the view from getView() on a miss. Returns null
	 * without caching when getView() gives null. A cached null is looked up again next time.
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
}
