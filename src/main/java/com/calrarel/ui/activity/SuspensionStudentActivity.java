/*
 * Shows a student's suspension/expulsion records fetched from a remote API, switching between a
 * list, a no-content message and a no-internet panel. On each onResume it reads start and end
 * dates from the intent extras, puts a filter fragment in the side drawer, prepares the recycler
 * and fetches with student id 0. Later fetches are driven by StudentStatusEvents from the
 * EventBus, which arrive only between onStart and onStop. fetchSuspensions checks connectivity,
 * shows a loading dialog and enqueues a Retrofit call keyed by the school id stored in
 * SharedPreferences; its callback then picks which panel updateVisibility shows.
 */
package com.calrarel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.adapter.SuspensionAdapter;
import com.calrarel.dialog.ProgressDialogHelper;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.calrarel.font.RobotoRegular;
import com.calrarel.model.StudentStatusEvent;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.SuspensionIndividualPojo;
import com.calrarel.ui.referral.FilterFragment;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SuspensionStudentActivity extends AppCompatActivity {

   private android.content.Context mContext;
   private SharedPreferences prefs;
   private FirebaseAnalytics analytics;
   private Snackbar snackbar;
   private boolean fetching;
   private boolean noContent;
   private boolean listVisible;
   private boolean recyclerInitialized;
   private String startDate;
   private String endDate;
   /**
    * Maps Integer view ids to looked-up Views for _$_findCachedViewById; created lazily on the
    * first lookup.
    */
   private HashMap _$_findViewCache;

   // Looks a view up by id once and keeps it for later calls.
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      // A stored null reads back as a miss, so an id absent from the layout is searched again on
      // every call.
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   /**
    * Runs the whole fetch cycle: connectivity check, loading dialog, async request, then panel
    * selection on the main-thread callback; showAltLabels is only forwarded to the adapter.
    */
   private final void fetchSuspensions(final int studentId, String startDate, String endDate, final boolean showAltLabels) {
      AppUtils primaryService = Services.INSTANCE.getPrimaryService();
      Context context = this.mContext;

      LinearLayout internetLayout = (LinearLayout)this._$_findCachedViewById(Resources2.ViewIds.internetLayout);
      // When offline, no request is made and only the no-internet panel is left visible.
      if(primaryService.checkNetworkConnection(context, internetLayout)) {
         ProgressDialogHelper progressDialog = Services.INSTANCE.getSecondaryService();
         context = this.mContext;

         progressDialog.showLoading(context, "Fetching Suspension");
         ApiInterface apiInterface = ApiClient.get()
                 .create(ApiInterface.class);
         android.content.SharedPreferences preferences = this.prefs;

         // The school id comes from prefs and defaults to 0 when absent; prefs is assigned in
         // onCreate, which runs before any fetch from onResume.
         Call<SuspensionIndividualPojo> call = apiInterface.suspensionIndividual(preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0), studentId, startDate, endDate);
         call.enqueue(new Callback<SuspensionIndividualPojo>() {
            @Override
            public void onFailure(Call<SuspensionIndividualPojo> call, Throwable t) {
               // A transport failure shows the no-content panel, hides the other two, and still
               // dismisses the loader.
               SuspensionStudentActivity.this.updateVisibility(false, true, false);
               Services.INSTANCE.getSecondaryService().dismissAfterDelay();
            }

            @Override
            public void onResponse(Call<SuspensionIndividualPojo> call, Response<SuspensionIndividualPojo> response) {
               SuspensionIndividualPojo pojo;
               // Only HTTP 200 bodies are inspected; any other code leaves the panels as they
               // were, and only the loader is dismissed below.
               if(response.code() == 200) {
                  pojo = response.body();
                  // Success code: show the list
                  if(pojo.error != null ? pojo.error.equals(AppConstants.PrefKeys.getOwceCode00()) : AppConstants.PrefKeys.getOwceCode00() == null) {
                     SuspensionStudentActivity.this.updateVisibility(false, false, true);
                     RecyclerView recycler;
                     if(SuspensionStudentActivity.this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler) != null) {
                        // Both branches build the same adapter on the inner recycler and differ
                        // only in the boolean they pass.
                        if(showAltLabels) {
                           recycler = (RecyclerView)SuspensionStudentActivity.this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler).findViewById(Resources2.ViewIds.recycler_modules);
                           if(recycler != null) {
                              recycler.setAdapter(new SuspensionAdapter(SuspensionStudentActivity.this.mContext, pojo, true));
                           }
                        } else {
                           recycler = (RecyclerView)SuspensionStudentActivity.this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler).findViewById(Resources2.ViewIds.recycler_modules);
                           if(recycler != null) {
                              recycler.setAdapter(new SuspensionAdapter(SuspensionStudentActivity.this.mContext, pojo, false));
                           }
                        }
                     }
                  // No-content code: show the server's message instead of the list
                  } else if(pojo.error != null ? pojo.error.equals(AppConstants.PrefKeys.getOwceCode10()) : AppConstants.PrefKeys.getOwceCode10() == null) {
                     // The message text is replaced only when the server sent one; the no-content
                     // panel is shown either way.
                     if(pojo.message != null && SuspensionStudentActivity.this._$_findCachedViewById(Resources2.ViewIds.assLinearNoContent) != null) {
                        RobotoRegular contentText = (RobotoRegular)SuspensionStudentActivity.this._$_findCachedViewById(Resources2.ViewIds.assLinearNoContent).findViewById(Resources2.ViewIds.fmTxtContent);
                        contentText.setText(pojo.message);
                     }

                     SuspensionStudentActivity.this.updateVisibility(false, true, false);
                  } else {
                     // Any other error code shows a short (-1) snackbar and leaves the panels
                     // unchanged; it is kept in a field so onPause and onDestroy can dismiss it.
                     SuspensionStudentActivity.this.snackbar = Snackbar.make(SuspensionStudentActivity.this.findViewById(android.R.id.content), R.string.unable_to_progress, -1);
                     SuspensionStudentActivity.this.snackbar.show();
                  }
               }

               // Reached for every response, including non-200 ones, so the loader never stays up
               // after a reply.
               Services.INSTANCE.getSecondaryService().dismissAfterDelay();
            }
         });
      } else {
         this.updateVisibility(true, false, false);
      }
   }

   private final void setupToolbar() {
      // The toolbar becomes the action bar; its back arrow finishes the activity instead of going
      // through the options menu.
      Toolbar toolbar = (Toolbar)this._$_findCachedViewById(Resources2.ViewIds.assToolbar);
      toolbar.setTitle("Suspension/Expulsion");
      this.setSupportActionBar((Toolbar)this._$_findCachedViewById(Resources2.ViewIds.assToolbar));
      ((Toolbar)this._$_findCachedViewById(Resources2.ViewIds.assToolbar)).setNavigationIcon(R.drawable.ic_arrow_back);
      ((Toolbar)this._$_findCachedViewById(Resources2.ViewIds.assToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SuspensionStudentActivity.this.finish();
         }
      });
   }

   /**
    * Without extras the dates keep their previous values, which are null on the first resume.
    */
   private final void readIntentExtras() {
      Intent intent = this.getIntent();
      Bundle extras = intent.getExtras();
      if(extras != null) {
         this.startDate = extras.getString("start_date");
         this.endDate = extras.getString("end_date");
      }

   }

   /**
    * Resets the state flags and adds a divider only when the recycler has none, so repeated
    * onResume calls do not stack dividers.
    */
   private final void setupRecycler() {
      this.fetching = false;
      this.noContent = false;
      this.listVisible = false;
      this.recyclerInitialized = true;
      Context context = this.mContext;

      // Orientation 1 is vertical, drawing a line between list rows.
      DividerItemDecoration divider = new DividerItemDecoration(context, 1);
      if(this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler) != null) {
         RecyclerView recycler = (RecyclerView)this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler).findViewById(Resources2.ViewIds.recycler_modules);
         if(recycler != null && recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(divider);
         }
      }

   }

   /**
    * Each flag drives one panel: true makes it VISIBLE (0), false makes it GONE (8), and a panel
    * missing from the layout is skipped. For example, (false, true, false) leaves only the
    * no-content panel showing.
    */
   public final void updateVisibility(boolean internetOn, boolean noContent, boolean showList) {
      if(this._$_findCachedViewById(Resources2.ViewIds.assLinearNoInternet) != null) {
         if(internetOn) {
            View noInternetView = this._$_findCachedViewById(Resources2.ViewIds.assLinearNoInternet);
            noInternetView.setVisibility(0);
         } else {
            View noInternetView = this._$_findCachedViewById(Resources2.ViewIds.assLinearNoInternet);
            noInternetView.setVisibility(8);
         }
      }

      if(this._$_findCachedViewById(Resources2.ViewIds.assLinearNoContent) != null) {
         if(noContent) {
            View noContentView = this._$_findCachedViewById(Resources2.ViewIds.assLinearNoContent);
            noContentView.setVisibility(0);
         } else {
            View noContentView = this._$_findCachedViewById(Resources2.ViewIds.assLinearNoContent);
            noContentView.setVisibility(8);
         }
      }

      if(this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler) != null) {
         if(showList) {
            View listView = this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler);
            listView.setVisibility(0);
         } else {
            View listView = this._$_findCachedViewById(Resources2.ViewIds.assIncludeRecycler);
            listView.setVisibility(8);
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      android.content.Context context = this;
      // Crash reporting is initialised before the layout is set, so failures during the rest of
      // onCreate are captured.
      Fabric.with(context, new Crashlytics());
      this.analytics = FirebaseAnalytics.getInstance(context);
      FirebaseAnalytics firebaseAnalytics = this.analytics;

      // Tags analytics events from this activity with its screen name and turns collection on.
      firebaseAnalytics.setCurrentScreen(this, "Suspension Student", null);
      firebaseAnalytics = this.analytics;

      firebaseAnalytics.setAnalyticsCollectionEnabled(true);
      this.setContentView(R.layout.activity_suspension_student);
      this.mContext = context;
      context = this.mContext;

      // Mode 0 is private; the prefs read here supply the school id for every later request.
      this.prefs = context.getSharedPreferences(AppConstants.PrefKeys.getBigfiveKey(), 0);
      this.setupToolbar();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater menuInflater = this.getMenuInflater();

      // Adds the filter action, which onOptionsItemSelected handles by opening the drawer.
      menuInflater.inflate(R.menu.menu_filter, menu);
      return true;
   }

   @Override
   protected void onDestroy() {
      // Dismisses any snackbar still showing before the activity is torn down.
      if(this.snackbar != null) {
         this.snackbar.dismiss();
      }

      super.onDestroy();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageEvent(StudentStatusEvent event) {
      // Delivered on the main thread, so views can be touched directly. A clear event closes the
      // drawer and hides its content; any other event refetches with the event's student, date
      // range and label flag, then closes the drawer.
      if(event.isClear) {
         ((DrawerLayout)this._$_findCachedViewById(Resources2.ViewIds.drawer_layout)).closeDrawers();
         FrameLayout drawerContent = (FrameLayout)this._$_findCachedViewById(Resources2.ViewIds.drawer_content);
         drawerContent.setVisibility(8);
      } else {
         int studentId = event.getStudentId();
         String startDate = event.getStartDate();
         String endDate = event.getEndDate();
         this.fetchSuspensions(studentId, startDate, endDate, event.showAltLabels);
         ((DrawerLayout)this._$_findCachedViewById(Resources2.ViewIds.drawer_layout)).closeDrawers();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only the filter item does anything, yet true is returned for every item.
      if(item.getItemId() == R.id.filter) {
         ((DrawerLayout)this._$_findCachedViewById(Resources2.ViewIds.drawer_layout)).openDrawer((FrameLayout)this._$_findCachedViewById(Resources2.ViewIds.drawer_content));
      }

      return true;
   }

   @Override
   protected void onPause() {
      super.onPause();
      if(this.snackbar != null) {
         this.snackbar.dismiss();
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      // Extras are re-read on each resume so the retry and initial fetch use the current dates.
      this.readIntentExtras();
      FilterFragment filterFragment = new FilterFragment();
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Bundle arguments = new Bundle();
      // The fragment receives "class" set to "iep" as its only argument.
      arguments.putString("class", "iep");
      filterFragment.setArguments(arguments);
      // replace, not add, so each resume swaps the drawer fragment rather than stacking another
      // copy.
      fragmentManager.beginTransaction().replace(R.id.drawer_content, filterFragment).commit();
      // Starts with the list visible and the other panels hidden until the fetch decides
      // otherwise.
      this.updateVisibility(false, false, true);
      this.listVisible = false;
      this.setupRecycler();
      // Retry repeats the initial request: stored dates, student id 0, alternate labels off.
      View noInternetView = this._$_findCachedViewById(Resources2.ViewIds.assLinearNoInternet);
      ((LinearLayout)noInternetView.findViewById(Resources2.ViewIds.internetRetry)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            String startDate = SuspensionStudentActivity.this.startDate;
            String endDate = SuspensionStudentActivity.this.endDate;
            SuspensionStudentActivity.this.fetchSuspensions(0, startDate, endDate, false);
         }
      });
      String startDate = this.startDate;
      String endDate = this.endDate;

      // Initial load for the resumed screen, before any filter event has chosen a student.
      this.fetchSuspensions(0, startDate, endDate, false);
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Registration is paired with unregister in onStop; EventBus throws if the same subscriber
      // registers twice, and events arrive only while the activity is started.
      EventBus.getDefault().register(this);
   }

   @Override
   protected void onStop() {
      super.onStop();
      // After this no StudentStatusEvent reaches the activity until onStart registers it again.
      EventBus.getDefault().unregister(this);
   }
}
