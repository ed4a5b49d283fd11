/*
 * Shows one of three string lists (years, referral types or student IEPs) as a pick list and
 * reports the tapped item back through a sticky EventBus event. The "type" argument, read in
 * onResume, picks which list and title are shown, and setupListAdapter then builds the adapter and
 * click handler from that same filterType. A selection or the back arrow pops this fragment off
 * the back stack. Views are found through an id cache that onDestroyView clears.
 */
package com.calrarel.ui.referral;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calrarel.AppResources.ViewIds;
import com.calrarel.R;
import com.calrarel.model.FilterDataEvent;
import com.calrarel.font.RobotoRegular;

import kotlin.text.StringsKt;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FilterSubListFragment extends Fragment {
    /**
     * Maps view ids to views found under the current getView() root; it is created lazily on the
     * first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Called from onDestroyView, so a recreated view hierarchy is searched again instead of
     * returning views from the old one.
     */
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Caches lookups by id. A null lookup is stored as null and so repeats on every call, and
     * nothing is cached while getView() returns null.
     */
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Set from the "type" argument and matched case-sensitively against "Year", "Referral" and
     * "IEP"; any other value matches none of the branches below.
     */
    private String filterType;

    public final String getFilterType() {
        return this.filterType;
    }

    private ArrayList<String> yearList = new ArrayList<String>();

    public final ArrayList<String> getYearList() {
        return this.yearList;
    }

    private ArrayList<String> iepList = new ArrayList<String>();

    public final ArrayList<String> getIepList() {
        return this.iepList;
    }

    private ArrayList<String> referralList = new ArrayList<String>();

    public final ArrayList<String> getReferralList() {
        return this.referralList;
    }

    /**
     * Holds the last tapped item, which is copied into the posted event.
     */
    private String selectedValue;

    public final String getSelectedValue() {
        return this.selectedValue;
    }

    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    private FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on each onCreateView, so Crashlytics setup repeats whenever the view is
        // rebuilt.
        Fabric.with(this.getActivity(), new Crashlytics());
        this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
        FirebaseAnalytics currentAnalytics = this.analytics;
        if (currentAnalytics == null) {
            // throws a null pointer error
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        FragmentActivity activity = this.getActivity();

        // Reports the screen name with no screen class override.
        currentAnalytics.setCurrentScreen(activity, "Filter Sub List", null);
        currentAnalytics = this.analytics;
        if (currentAnalytics == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        currentAnalytics.setAnalyticsCollectionEnabled(true);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View layout = inflater.inflate(R.layout.fragment_filter2, container, false);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The back button and a list selection both end with the same popBackStack() call on the
        // object from getActivity().
        super.onViewCreated(view, savedInstanceState);

        ((ImageView)this._$_findCachedViewById(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                FragmentActivity activity = FilterSubListFragment.this.getActivity();

                // Returns to the fragment below this one on the back stack.
                activity.getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * This runs on every onResume() call, so the arguments are reread and the adapter and listener are
     * rebuilt each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();

        if (arguments != null) {
            filterType = arguments.getString("type");
            // The false argument makes the comparison case-sensitive, so a type of "year" matches
            // no branch and no list or title is loaded.
            if (filterType != null && StringsKt.equals(filterType, "Year", false)) {
                ArrayList<String> years = arguments.getStringArrayList("year");
                yearList = years;
                ((RobotoRegular) this._$_findCachedViewById(ViewIds.ffFilterTitle)).setText((CharSequence) "Select Year");
            } else if (filterType != null && StringsKt.equals(filterType, "Referral", false)) {
                ArrayList<String> referrals = arguments.getStringArrayList("referral");
                referralList = referrals;
                ((RobotoRegular) this._$_findCachedViewById(ViewIds.ffFilterTitle)).setText((CharSequence) "Select Referral Type");
            } else if (filterType != null && StringsKt.equals(filterType, "IEP", false)) {
                ArrayList<String> ieps = arguments.getStringArrayList("iep");
                iepList = ieps;
                ((RobotoRegular) this._$_findCachedViewById(ViewIds.ffFilterTitle)).setText((CharSequence) "Select Student IEP's");
            }
        }
        // This runs even without arguments; filterType then keeps whatever value it had before.
        this.setupListAdapter();
    }

    /**
     * Chooses the list that matches filterType, binds it to the ListView and installs the click
     * handler, which reads from that same list.
     */
    private void setupListAdapter() {
        ArrayAdapter adapter = (ArrayAdapter) null;
        if (this.filterType != null && StringsKt.equals(filterType, "Year", false)) {
            // The adapter is built over the field's list object, so a click position indexes the
            // same list that is on screen.
            adapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_list_item_1, (List)this.yearList);
        } else if (this.filterType != null && StringsKt.equals(filterType, "Referral", false)) {
            adapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_list_item_1, (List) this.referralList);
        } else if (this.filterType != null && StringsKt.equals(filterType, "IEP", false)) {
            adapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_list_item_1, (List) this.iepList);
        }

        ListView listView = (ListView)this._$_findCachedViewById(ViewIds.lvDepartment);
        if (adapter == null) {
            // no list matched the filter type: throws a null pointer error
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }
        listView.setAdapter((ListAdapter)adapter);
        // This second lookup is served from the view cache because the first one stored the
        // ListView.
        listView = (ListView)this._$_findCachedViewById(ViewIds.lvDepartment);
        listView.setOnItemClickListener((AdapterView.OnItemClickListener)(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus eventBus = null;
                FilterDataEvent event = null;
                // filterType is re-read at click time, but it matches the value used to build the
                // adapter unless onResume has changed it since then.
                if (FilterSubListFragment.this.getFilterType() != null && StringsKt.equals(FilterSubListFragment.this.getFilterType(), "Year", false)) {
                    FilterSubListFragment.this.setSelectedValue((String) FilterSubListFragment.this.getYearList().get(position));
                    eventBus = EventBus.getDefault();
                    // The year event always carries 0 rather than the position: tapping the third
                    // year sends ("year", value, 0), while tapping the third referral sends
                    // ("referral", value, 2).
                    event = new FilterDataEvent("year", FilterSubListFragment.this.getSelectedValue(), 0);
                    // A sticky post is kept by EventBus, so a subscriber that registers after this
                    // fragment is popped still receives the last selection.
                    eventBus.postSticky(event);
                } else if (FilterSubListFragment.this.getFilterType() != null && StringsKt.equals(FilterSubListFragment.this.getFilterType(), "Referral", false)) {
                    FilterSubListFragment.this.setSelectedValue((String) FilterSubListFragment.this.getReferralList().get(position));
                    eventBus = EventBus.getDefault();
                    event = new FilterDataEvent("referral", FilterSubListFragment.this.getSelectedValue(), position);
                    eventBus.postSticky(event);
                } else if (FilterSubListFragment.this.getFilterType() != null && StringsKt.equals(FilterSubListFragment.this.getFilterType(), "IEP", false)) {
                    FilterSubListFragment.this.setSelectedValue((String) FilterSubListFragment.this.getIepList().get(position));
                    eventBus = EventBus.getDefault();
                    // The key here is "IEP" in upper case, while the other two events use
                    // lower-case keys.
                    event = new FilterDataEvent("IEP", FilterSubListFragment.this.getSelectedValue(), position);
                    eventBus.postSticky(event);
                }

                // The pop happens after the event is posted, so the selection is already on the
                // bus when the previous screen returns.
                FragmentActivity activity = FilterSubListFragment.this.getActivity();

                activity.getSupportFragmentManager().popBackStack();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The superclass call runs first, then the cache is emptied so no entry outlives the
        // destroyed views.
        clearViewCache();
    }
}
