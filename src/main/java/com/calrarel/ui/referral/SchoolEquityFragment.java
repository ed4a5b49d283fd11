/*
 * Hosts a bottom navigation bar whose three items swap a child fragment for the Risk Index, Risk
 * Ratio or Ethnicity section inside frame_container. Each switch posts a sticky TextValue with the
 * section label on EventBus before committing the replace, and adds a named back stack entry.
 * currentFragment is shared by the listener and onResume: on the first resume, while it is still
 * null, Risk Index is shown, and any later value stops onResume from replacing what is shown.
 * Views are found through a per-view cache that is cleared when the view is destroyed.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.model.TextValue;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for School Equity section of the app
 * <p>
 * Shows a BottomNavigation with Risk Index, Risk Ratio and Ethnicity details and displays the
 * selected section chosen by the user
 * <p>
 */
public final class SchoolEquityFragment extends Fragment {

    private Context context;
    private View rootView;

    /**
     * Null until the first resume or menu tap; once set, it is the fragment last committed into
     * frame_container.
     */
    private Fragment currentFragment;
    /**
     * Firebase Analytics reference
     */
    private FirebaseAnalytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Crashlytics and the analytics instance are set up on every view creation, before the
        // layout is inflated.
        Fabric.with(getActivity(), new Kit[]{new Crashlytics()});
        this.analytics = FirebaseAnalytics.getInstance(getActivity());
        this.context = this.getActivity();
        this.rootView = inflater.inflate(R.layout.fragment_school_equity_list, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bar is looked up through the cache after the view exists, so getView() is non-null
        // here. The result is cast and used with no null check, so the layout must contain
        // custom_bottom_navigation.
        super.onViewCreated(view, savedInstanceState);
        ((BottomNavigationView) this.findCachedViewById(Resources2.ViewIds.custom_bottom_navigation)).setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener) (new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Returning true, also for unknown ids, tells BottomNavigationView to show the tapped
            // item as selected.
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                String menuItem;
                // Every branch follows the same order. It creates a new section fragment, runs
                // transactions with fresh instances of the other two, posts a TextValue with the
                // section label, then commits currentFragment into frame_container with the menu
                // key. Keep the three branches and onResume() in step.
                switch (item.getItemId()) {
                    case R.id.riskIndex:
                        currentFragment = (Fragment) (new RiskIndexFragment());
                        // fm and the direct getChildFragmentManager() calls refer to the same
                        // child manager, so all three transactions run against it.
                        FragmentManager fm = getChildFragmentManager();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new RiskRatioFragment())).commit();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new EthnicityFragment())).commit();
                        Log.e("School", "Risk Index");
                        // postSticky keeps this label as the latest TextValue on the bus, so a
                        // subscriber that registers after the post still receives it.
                        EventBus.getDefault().postSticky(new TextValue("Risk Index"));
                        menuItem = "risk_index";
                        // Every tap adds one back stack entry named by menuItem. For example,
                        // tapping Risk Ratio and then Ethnicity after the default section adds
                        // risk_ratio and ethnicity after risk_index.
                        fm.beginTransaction().replace(R.id.frame_container, currentFragment).addToBackStack(menuItem).commit();
                        return true;
                    case R.id.riskRatio:
                        Log.e("School", "Risk Ratio");
                        currentFragment = (Fragment) (new RiskRatioFragment());
                        fm = getChildFragmentManager();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new RiskIndexFragment())).commit();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new EthnicityFragment())).commit();
                        EventBus.getDefault().postSticky(new TextValue("Risk Ratio"));
                        menuItem = "risk_ratio";
                        fm.beginTransaction().replace(R.id.frame_container, currentFragment).addToBackStack(menuItem).commit();
                        return true;
                    case R.id.enthicity:
                        Log.e("School", "Ethnicity");
                        currentFragment = (Fragment) (new EthnicityFragment());
                        fm = getChildFragmentManager();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new RiskIndexFragment())).commit();
                        getChildFragmentManager().beginTransaction().remove((Fragment) (new RiskRatioFragment())).commit();
                        EventBus.getDefault().postSticky(new TextValue("Ethnicity"));
                        menuItem = "ethnicity";
                        fm.beginTransaction().replace(R.id.frame_container, currentFragment).addToBackStack(menuItem).commit();
                        return true;
                    // Other ids change neither currentFragment nor the container.
                    default:
                        return true;
                }
            }
        }));
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Same cache rule as in the table fragment. A null from getView() returns null without caching.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing the cache makes lookups on the
        // next view search afresh instead of returning them.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume shows the default section; later ones keep the section shown.
        if (this.currentFragment != null) {
            return;
        }
        // show the Risk Index section by default
        this.currentFragment = (Fragment) (new RiskIndexFragment());
        FragmentManager fm = getChildFragmentManager();
        getChildFragmentManager().beginTransaction().remove((Fragment) (new RiskRatioFragment())).commit();
        getChildFragmentManager().beginTransaction().remove((Fragment) (new EthnicityFragment())).commit();
        EventBus.getDefault().postSticky(new TextValue("Risk Index"));
        // The back stack name risk_index is the same key the riskIndex menu branch uses, so the
        // default and a tapped Risk Index produce matching entries.
        fm.beginTransaction().replace(R.id.frame_container, this.currentFragment).addToBackStack("risk_index").commit();
    }
}
