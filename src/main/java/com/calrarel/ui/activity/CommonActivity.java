/*
 * Shows one of three screens in a single activity, chosen by the "type" string extra of the
 * launching intent: the add-referral page, its second page, or the contact-us page. onCreate sets
 * up crash reporting and analytics and inflates the layout. It then calls handleIntent, which
 * places the chosen fragment into the frame layout through FragmentHelper, and finally
 * setupToolbar. Views are fetched through findViewCached, which memoizes lookups by id in a map
 * created on first use. Pressing back with exactly one back-stack entry closes the activity.
 */
package com.calrarel.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.helpers.FragmentHelper;
import com.calrarel.ui.referral.AddReferralFragment;
import com.calrarel.ui.referral.AddReferralSecondFragment;
import com.calrarel.ui.referral.ContactUsFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.crashlytics.android.Crashlytics;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public final class CommonActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate before handleIntent runs; the branches that log a screen throw a
    * NullPointerException if it is still null.
    */
   private FirebaseAnalytics analytics;
   /**
    * Maps boxed view ids to View objects and stays null until the first findViewCached call.
    */
   private HashMap viewCache;

   /**
    * Does nothing when there are no extras, no "type" extra, or a type matching none of the three
    * names. Matching ignores case, so "Contact_Us" also selects the contact screen.
    */
   private final void handleIntent() {
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      if(extras != null) {
         String type = extras.getString("type");
         if(type == null) {
            return;
         }

         if(StringsKt.equals(type, "add_referral", true)) {
            Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.acToolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "acToolbar");
            // 8 is View.GONE, so the referral pages give the toolbar no space at all.
            toolbar.setVisibility(8);
            AddReferralFragment addReferralFragment = new AddReferralFragment();
            FirebaseAnalytics currentAnalytics = this.analytics;
            if(currentAnalytics == null) {
               Intrinsics.throwNpe();
            }

            // Screen logging and enabling collection happen only in the first-page and contact
            // branches; the second-page branch logs nothing.
            currentAnalytics.setCurrentScreen((Activity)this, "AddReferral", (String)null);
            FirebaseAnalytics currentAnalytics1 = this.analytics;
            if(currentAnalytics1 == null) {
               Intrinsics.throwNpe();
            }

            currentAnalytics1.setAnalyticsCollectionEnabled(true);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            Fragment fragment = (Fragment)addReferralFragment;
            String tag = "add";
            fragmentHelper.showFragment(fragmentManager, fragment, R.id.frame_layout, tag);
         } else if(StringsKt.equals(type, "add_referral_page2", true)) {
            Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.acToolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "acToolbar");
            toolbar.setVisibility(8);
            AddReferralSecondFragment addReferralSecondFragment = new AddReferralSecondFragment();
            // The whole extras bundle, including "type", becomes the fragment's arguments, so
            // every value the caller put in the intent reaches the second page.
            addReferralSecondFragment.setArguments(extras);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            fragmentHelper.showFragment(fragmentManager, (Fragment)addReferralSecondFragment, R.id.frame_layout, "add2");
         } else if(StringsKt.equals(type, "contact_us", true)) {
            Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.acToolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "acToolbar");
            // 0 is View.VISIBLE, making this the one branch that shows the toolbar.
            toolbar.setVisibility(0);
            ContactUsFragment contactUsFragment = new ContactUsFragment();
            FirebaseAnalytics currentAnalytics = this.analytics;
            if(currentAnalytics == null) {
               Intrinsics.throwNpe();
            }

            currentAnalytics.setCurrentScreen((Activity)this, "Contact Us", (String)null);
            FirebaseAnalytics currentAnalytics1 = this.analytics;
            if(currentAnalytics1 == null) {
               Intrinsics.throwNpe();
            }

            currentAnalytics1.setAnalyticsCollectionEnabled(true);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            Fragment fragment = (Fragment)contactUsFragment;
            String tag = "contact_us";
            fragmentHelper.showFragment(fragmentManager, fragment, R.id.frame_layout, tag);
         }
      }

   }

   /**
    * setSupportActionBar must run before getSupportActionBar, or the action bar would be null and
    * throwNpe would fire. The title is set to "Contact Us" whatever the type, and tapping the back
    * arrow finishes the activity. Because this runs after handleIntent, the toolbar's visibility
    * has already been decided by then.
    */
   private final void setupToolbar() {
      if(((Toolbar)this.findViewCached(ViewIds.acToolbar)) != null) {
         this.setSupportActionBar((Toolbar)this.findViewCached(ViewIds.acToolbar));
         ((Toolbar)this.findViewCached(ViewIds.acToolbar)).setNavigationIcon(R.drawable.ic_arrow_back);
         android.support.v7.app.ActionBar supportActionBar = this.getSupportActionBar();
         if(supportActionBar == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(supportActionBar, "supportActionBar!!");
         supportActionBar.setTitle((CharSequence)"Contact Us");
         ((Toolbar)this.findViewCached(ViewIds.acToolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               CommonActivity.this.finish();
            }
         }));
      }

   }

   /**
    * A null result from findViewById is stored too, but get then returns null again, so that id is
    * looked up afresh on the next call. Cached views are never cleared.
    */
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onBackPressed() {
      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
      // When getBackStackEntryCount() reports 1, the activity finishes instead of running the default back handling.
      if(supportFragmentManager.getBackStackEntryCount() == 1) {
         this.finish();
      } else {
         // Any other count, including zero, gets the default handling, which pops the fragment
         // back stack if it has entries and otherwise finishes.
         super.onBackPressed();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs before any other setup step, so Crashlytics is already initialised if a later step
      // crashes.
      Fabric.with(this, new Crashlytics());
      this.analytics = FirebaseAnalytics.getInstance(this);
      // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the keyboard closed when the window
      // opens.
      this.getWindow().setSoftInputMode(3);
      // The layout must be set before handleIntent; otherwise its toolbar lookup returns null and
      // fails the not-null check.
      this.setContentView(R.layout.activity_common);
      this.handleIntent();
      this.setupToolbar();
   }
}
