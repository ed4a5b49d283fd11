/*
 * Shows referrals per day of the week as a list, fed by a DayWeekPojo that arrives as a sticky
 * EventBus event. Registering in onStart delivers the latest event into dayWeekData, and onResume
 * then calls showTable when data is present. showTable hides the status panels, shows the list,
 * and binds a DayWeekAdapter built from the table part of the data. findCachedView caches view
 * lookups by id until onDestroyView clears them.
 */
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
import com.calrarel.adapter.DayWeekAdapter;
import com.calrarel.pojo.DayWeekPojo;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DayWeekTableFragment extends Fragment {
   private HashMap viewCache;
   /**
    * Set to the hosting activity in onCreateView and used to build the divider and the adapter.
    */
   private Context context;
   private View rootView;
   /**
    * Latest event from the bus; null until one arrives, and onResume shows nothing new while it is
    * null.
    */
   private DayWeekPojo dayWeekData;
   private FirebaseAnalytics analytics;

   /**
    * Hides the no-internet and no-content panels and the progress bar (8 is GONE), shows the list
    * include (0 is VISIBLE), then decorates and fills its RecyclerView.
    */
   private final void showTable() {
      View view = this.findCachedView(Resources2.ViewIds.fdwt_linear_no_internet);
      view.setVisibility(8);
      view = this.findCachedView(Resources2.ViewIds.fdwt_linear_no_content);
      view.setVisibility(8);
      view = this.findCachedView(Resources2.ViewIds.fdwt_include_recycler);
      view.setVisibility(0);
      LinearLayout progress = (LinearLayout)this.findCachedView(Resources2.ViewIds.fdwt_linear_progress);
      progress.setVisibility(8);
      Context currentContext = this.context;
      // Orientation 1 is vertical, so the divider is drawn between rows.
      DividerItemDecoration divider = new DividerItemDecoration(currentContext, 1);
      view = this.findCachedView(Resources2.ViewIds.fdwt_include_recycler);
      RecyclerView recycler;
      if(view != null) {
         recycler = (RecyclerView)view.findViewById(Resources2.ViewIds.recycler_modules);
         // Adding the divider only when none is present stops repeated onResume calls from
         // stacking dividers.
         if(recycler != null && recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(divider);
         }
      }

      view = this.findCachedView(Resources2.ViewIds.fdwt_include_recycler);
      if(view != null) {
         recycler = (RecyclerView)view.findViewById(Resources2.ViewIds.recycler_modules);
         if(recycler != null) {
            currentContext = this.context;
            DayWeekPojo data = this.dayWeekData;
            DayWeekPojo.DayWeekReferralsTableBean table = data.day_week_referrals_table;
            // A new adapter is set on each call, so the list reflects whichever event was last
            // stored.
            recycler.setAdapter(new DayWeekAdapter(currentContext, table));
         }
      }

   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }
   }

   // Looks a view up under the fragment's root once and keeps it by id
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View result = cached;
      if(cached == null) {
         View root = this.getView();
         // With no root view yet, or after destruction, null is returned and nothing is cached.
         if(root == null) {
            result = null;
         } else {
            result = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), result);
         }
      }

      return result;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN,
      sticky = true
   )
   public final void onMessageEvent(DayWeekPojo event) {
      this.dayWeekData = event;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Fabric.with(this.getActivity(), new Crashlytics());
      this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
      FirebaseAnalytics firebase = this.analytics;
      firebase.setCurrentScreen((Activity)this.getActivity(), "Day Referral Table", (String)null);
      firebase = this.analytics;
      firebase.setAnalyticsCollectionEnabled(true);
      rootView = inflater.inflate(R.layout.fragment_day_week_table, container, false);
      // The context is kept here because showTable needs it after the view is created.
      this.context = this.getActivity();
      return this.rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache stops a recreated layout from being handed views of the destroyed one.
      this.clearViewCache();
   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.dayWeekData != null) {
         this.showTable();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Register here and unregister in onStop; registering replays the sticky event, so the data
      // is set before onResume.
      EventBus.getDefault().register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }
}
