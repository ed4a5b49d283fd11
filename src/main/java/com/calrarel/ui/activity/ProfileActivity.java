package com.calrarel.ui.activity;

import a.b.b.f;
import a.b.b.j;
import a.b.b.k;
import a.c.d;
import a.c_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.Resources2;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.Profile.ProfilePojo;
import com.calrarel.pojo.Profile.ProfilePojo.ResultBean;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.a.a.a.i;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the school profile.
 */
public final class ProfileActivity extends e {

    /**
     * Property metadata for apiService. getApiService reads index 0, so this entry has to stay
     * first in the array.
     */
    static final d[] propertyDelegates = {(d) k.a(new j(k.a(ProfileActivity.class), "apiService",
            "getApiService()Lcom/calrarel/networking/ApiInterface;"))};

    /**
     * Holds only the latest snackbar. Each new snackbar replaces the reference, and onPause and
     * onDestroy act only on the one stored here.
     */
    private Snackbar snackbar = null;

    /**
     * Set in onCreate after setContentView. loadProfile uses it for the network check, the loading
     * indicator and the retry colour lookup.
     */
    private Context context;

    /**
     * Source of the school and user ids sent with the profile request. It is null until onCreate
     * has run.
     */
    private SharedPreferences preferences;

    /**
     * Subscription for the latest profile request. Only the request branch of loadProfile assigns
     * it, and onPause disposes it.
     */
    private io.b.b.b_2 disposable;

    // Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created on the first findCachedView call and keyed by view id.
     */
    private HashMap viewCache;

    /**
     * Built from ApiServiceProvider, whose a() creates the ApiInterface through
     * ApiServiceHolder.create.
     */
    private final a.b_2 apiService$delegate = c_2.a((a.b.a.a_2) ApiServiceProvider.INSTANCE);

    /**
     * The property metadata is read here, but only the delegate supplies the returned service.
     */
    private final ApiInterface getApiService() {
        a.b_2 lazy = this.apiService$delegate;
        d property = propertyDelegates[0];
        return (ApiInterface) lazy.a();
    }

    /**
     * When the layout has the toolbar view, sets the "Profile" title and a close icon that
     * finishes this activity. Without that view, nothing is configured.
     */
    private final void setupToolbar() {
        // This depends on setContentView having run first. Before that the lookup returns null and
        // the toolbar is left as it is.
        if (findCachedView(Resources2.ViewIds.apToolbar) != null) {
            a((Toolbar) findCachedView(Resources2.ViewIds.apToolbar));

            android.support.v7.app.a_2 supportActionBar = g();
            if (supportActionBar == null) {
                f.a();
            }
            f.a(supportActionBar, "supportActionBar!!");

            supportActionBar.a("Profile");

            ((Toolbar) findCachedView(Resources2.ViewIds.apToolbar)).setNavigationIcon(R.drawable.ic_close_white);
            ((Toolbar) findCachedView(Resources2.ViewIds.apToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Fetches the profile for the stored school and user ids and fills the screen fields. Without
     * a connection it sends no request and offers a retry instead. onResume calls it on every
     * resume.
     */
    private final void loadProfile() {
        if (Services.INSTANCE.getPrimaryService().checkNetworkConnection(this.context, (LinearLayout) null)) {
            // Two places hide this loading indicator: the result callback and ProfileErrorHandler.
            // Every outcome of the request has to reach one of them.
            Services.INSTANCE.getSecondaryService().showLoading(this.context, "Fetching Profile");

            ApiInterface apiInterface = getApiService();
            if (this.preferences == null) {
                f.a();
            }

            // A missing id reads as 0, and the request is still sent with that value.
            int school_id = this.preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0);
            if (this.preferences == null) {
                f.a();
            }
            int user_id = this.preferences.getInt(AppConstants.PrefKeys.getIdKey(), 0);
            // Stored so onPause can dispose it. After disposal, a late response no longer reaches
            // the callbacks below.
            this.disposable = apiInterface.userProfile(school_id, user_id)
                    .subscribeOn(io.b.i.a_2.b())
                    .observeOn(io.b.a.b.a_2.a())
                    .subscribe((io.b.d.f<ProfilePojo>) new io.b.d.f<ProfilePojo>() {
                        // Only the first entry of information is shown. Email, username, city,
                        // state, zipcode, phone and location each show their value, or select_none
                        // when the value is null or the empty-string check matches. The school
                        // name has no select_none fallback.
                        public final void a(ProfilePojo profilePojo) {

                            f.a((Object) profilePojo, "result");
                            // A null response skips straight to hiding the loading indicator.
                            if (profilePojo != null) {
                                // Only the success code fills the fields. The failure code shows
                                // the server message, and any other code shows unable_to_progress.
                                if (a.d.d.a(profilePojo.getError(), AppConstants.PrefKeys.getSuccessCode(), false, 2, (Object) null)) {
                                    if (profilePojo.getInformation() != null) {
                                        List<ResultBean> information = profilePojo.getInformation();
                                        if (information == null) {
                                            f.a();
                                        }
                                        // A null or empty list leaves every field with its
                                        // previous text. Only the loading indicator is hidden.
                                        if (!information.isEmpty()) {
                                            List<ResultBean> information2 = profilePojo.getInformation();
                                            if (information2 == null) {
                                                f.a();
                                            }
                                            // An empty school name falls back to the parent school name
                                            if (a.d.d.a(((ResultBean) information2.get(0)).getSchool_name(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information3 = profilePojo.getInformation();
                                                if (information3 == null) {
                                                    f.a();
                                                }
                                                // When the empty-string check matches and
                                                // school_name is null, the name field keeps its
                                                // previous text.
                                                if (((ResultBean) information3.get(0)).getSchool_name() != null) {
                                                    RobotoRegular robotoRegular = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpSchoolName);
                                                    f.a((Object) robotoRegular, "fpSchoolName");
                                                    List<ResultBean> information4 = profilePojo.getInformation();
                                                    if (information4 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular.setText(((ResultBean) information4.get(0)).getParent_school_name());
                                                }
                                            } else {
                                                // In the other case the field shows school_name
                                                // itself.
                                                RobotoRegular robotoRegular2 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpSchoolName);
                                                f.a((Object) robotoRegular2, "fpSchoolName");
                                                List<ResultBean> information6 = profilePojo.getInformation();
                                                if (information6 == null) {
                                                    f.a();
                                                }
                                                robotoRegular2.setText(((ResultBean) information6.get(0)).getSchool_name());
                                            }

                                            List<ResultBean> information7 = profilePojo.getInformation();
                                            if (information7 == null) {
                                                f.a();
                                            }
                                            // Both the inner null branch and the outer else show
                                            // select_none, so fpEmail is always overwritten.
                                            if (!a.d.d.a(((ResultBean) information7.get(0)).getEmail_id(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information8 = profilePojo.getInformation();
                                                if (information8 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information8.get(0)).getEmail_id() != null) {
                                                    RobotoRegular robotoRegular4 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                    f.a((Object) robotoRegular4, "fpEmail");
                                                    List<ResultBean> information9 = profilePojo.getInformation();
                                                    if (information9 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular4.setText(((ResultBean) information9.get(0)).getEmail_id());
                                                } else {
                                                    RobotoRegular robotoRegular5 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                    f.a((Object) robotoRegular5, "fpEmail");
                                                    robotoRegular5.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular6 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                f.a((Object) robotoRegular6, "fpEmail");
                                                robotoRegular6.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information10 = profilePojo.getInformation();
                                            if (information10 == null) {
                                                f.a();
                                            }
                                            // Same rule as email, applied to school_username in
                                            // fpUserName.
                                            if (!a.d.d.a(((ResultBean) information10.get(0)).getSchool_username(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information11 = profilePojo.getInformation();
                                                if (information11 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information11.get(0)).getSchool_username() != null) {
                                                    RobotoRegular robotoRegular7 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                    f.a((Object) robotoRegular7, "fpUserName");
                                                    List<ResultBean> information12 = profilePojo.getInformation();
                                                    if (information12 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular7.setText(((ResultBean) information12.get(0)).getSchool_username());
                                                } else {
                                                    RobotoRegular robotoRegular8 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                    f.a((Object) robotoRegular8, "fpUserName");
                                                    robotoRegular8.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular9 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                f.a((Object) robotoRegular9, "fpUserName");
                                                robotoRegular9.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information13 = profilePojo.getInformation();
                                            if (information13 == null) {
                                                f.a();
                                            }
                                            // Same rule as email, applied to school_city in
                                            // fpCity.
                                            if (!a.d.d.a(((ResultBean) information13.get(0)).getSchool_city(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information14 = profilePojo.getInformation();
                                                if (information14 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information14.get(0)).getSchool_city() != null) {
                                                    RobotoRegular robotoRegular10 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                    f.a((Object) robotoRegular10, "fpCity");
                                                    List<ResultBean> information15 = profilePojo.getInformation();
                                                    if (information15 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular10.setText(((ResultBean) information15.get(0)).getSchool_city());
                                                } else {
                                                    RobotoRegular robotoRegular11 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                    f.a((Object) robotoRegular11, "fpCity");
                                                    robotoRegular11.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular12 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                f.a((Object) robotoRegular12, "fpCity");
                                                robotoRegular12.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information16 = profilePojo.getInformation();
                                            if (information16 == null) {
                                                f.a();
                                            }
                                            // Same rule as email, applied to school_state in
                                            // fpState.
                                            if (!a.d.d.a(((ResultBean) information16.get(0)).getSchool_state(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information17 = profilePojo.getInformation();
                                                if (information17 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information17.get(0)).getSchool_state() != null) {
                                                    RobotoRegular robotoRegular13 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                    f.a((Object) robotoRegular13, "fpState");
                                                    List<ResultBean> information18 = profilePojo.getInformation();
                                                    if (information18 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular13.setText(((ResultBean) information18.get(0)).getSchool_state());
                                                } else {
                                                    RobotoRegular robotoRegular14 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                    f.a((Object) robotoRegular14, "fpState");
                                                    robotoRegular14.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular15 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                f.a((Object) robotoRegular15, "fpState");
                                                robotoRegular15.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information19 = profilePojo.getInformation();
                                            if (information19 == null) {
                                                f.a();
                                            }
                                            // Same rule as email, applied to school_zipcode in
                                            // fpZip.
                                            if (!a.d.d.a(((ResultBean) information19.get(0)).getSchool_zipcode(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information20 = profilePojo.getInformation();
                                                if (information20 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information20.get(0)).getSchool_zipcode() != null) {
                                                    RobotoRegular robotoRegular16 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                    f.a((Object) robotoRegular16, "fpZip");
                                                    List<ResultBean> information21 = profilePojo.getInformation();
                                                    if (information21 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular16.setText(((ResultBean) information21.get(0)).getSchool_zipcode());
                                                } else {
                                                    RobotoRegular robotoRegular17 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                    f.a((Object) robotoRegular17, "fpZip");
                                                    robotoRegular17.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular18 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                f.a((Object) robotoRegular18, "fpZip");
                                                robotoRegular18.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information22 = profilePojo.getInformation();
                                            if (information22 == null) {
                                                f.a();
                                            }
                                            // Same rule as email, applied to school_phone in
                                            // fpPhone.
                                            if (!a.d.d.a(((ResultBean) information22.get(0)).getSchool_phone(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information23 = profilePojo.getInformation();
                                                if (information23 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information23.get(0)).getSchool_phone() != null) {
                                                    RobotoRegular robotoRegular19 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                    f.a((Object) robotoRegular19, "fpPhone");
                                                    List<ResultBean> information24 = profilePojo.getInformation();
                                                    if (information24 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular19.setText(((ResultBean) information24.get(0)).getSchool_phone());
                                                } else {
                                                    RobotoRegular robotoRegular20 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                    f.a((Object) robotoRegular20, "fpPhone");
                                                    robotoRegular20.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular21 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                f.a((Object) robotoRegular21, "fpPhone");
                                                robotoRegular21.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information25 = profilePojo.getInformation();
                                            if (information25 == null) {
                                                f.a();
                                            }
                                            // school_location is shown in fpAddress, with the same
                                            // null and empty-string rule as the other fields.
                                            if (!a.d.d.a(((ResultBean) information25.get(0)).getSchool_location(), "", false, 2, (Object) null)) {
                                                List<ResultBean> information26 = profilePojo.getInformation();
                                                if (information26 == null) {
                                                    f.a();
                                                }
                                                if (((ResultBean) information26.get(0)).getSchool_location() != null) {
                                                    RobotoRegular robotoRegular22 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                    f.a((Object) robotoRegular22, "fpAddress");
                                                    List<ResultBean> information27 = profilePojo.getInformation();
                                                    if (information27 == null) {
                                                        f.a();
                                                    }
                                                    robotoRegular22.setText(((ResultBean) information27.get(0)).getSchool_location());
                                                } else {
                                                    RobotoRegular robotoRegular23 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                    f.a((Object) robotoRegular23, "fpAddress");
                                                    robotoRegular23.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular24 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                f.a((Object) robotoRegular24, "fpAddress");
                                                robotoRegular24.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                        }
                                    }

                                } else {
                                    // With the failure code, the server message is shown only when
                                    // it is non-null. A null message produces no feedback at all.
                                    if (a.d.d.a(profilePojo.getError(), AppConstants.PrefKeys.getFailureCode(), false, 2, (Object) null)) {
                                        if (profilePojo.getMessage() != null) {
                                            // Replaces any earlier snackbar reference, so onPause
                                            // and onDestroy act on this one.
                                            ProfileActivity.this.snackbar = Snackbar.a(ProfileActivity.this.findViewById(android.R.id.content), (CharSequence) profilePojo.getMessage(), -1);
                                            if (ProfileActivity.this.snackbar == null) {
                                                f.a();
                                            }
                                            ProfileActivity.this.snackbar.b();
                                        }
                                    } else {
                                        // Any error value matching neither the success code nor
                                        // the failure code gets the generic unable_to_progress
                                        // text.
                                        ProfileActivity.this.snackbar = Snackbar.a(ProfileActivity.this.findViewById(android.R.id.content), R.string.unable_to_progress, -1);
                                        if (ProfileActivity.this.snackbar == null) {
                                            f.a();
                                        }
                                        ProfileActivity.this.snackbar.b();
                                    }
                                }
                            }

                            // Runs after every branch above, including null, failure and empty
                            // responses, so the indicator is hidden whatever the reply held.
                            Services.INSTANCE.getSecondaryService().hideLoading();
                        }
                    }, (io.b.d.f<Throwable>) ProfileErrorHandler.INSTANCE);

        } else {
            ProfileActivity activity = this;

            // Reached when the network check fails. No request is sent and no loading indicator
            // was shown, so nothing needs hiding.
            activity.snackbar = Snackbar.a(findViewById(android.R.id.content), R.string.common_value_no_internet, -2);
            if (snackbar == null) {
                f.a();
            }

            // Retry reruns the whole method, including the network check. Without a connection,
            // each tap stores a fresh snackbar.
            snackbar.a(R.string.common_value_retry, (View.OnClickListener) new View.OnClickListener() {
                public final void onClick(View view) {
                    ProfileActivity.this.loadProfile();
                }
            }).e(Services.INSTANCE.getPrimaryService().getColorCompat(context, android.R.color.holo_green_light)).b();
        }
    }

    /**
     * setContentView runs before setupToolbar so the toolbar lookup finds its view. context and
     * preferences are set here, before onResume triggers the first loadProfile.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fabric Crashlytics
        Context context = this;
        io.a.a.a.c.a(context, new i[]{new com.crashlytics.android.a_2()});

        // Initialize Firebase Analytics
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        FirebaseAnalytics firebaseAnalytics = this.mFirebaseAnalytics;
        if (firebaseAnalytics == null) {
            f.a();
        }
        // Reports this screen as "Profile" to Firebase Analytics, with no class override.
        firebaseAnalytics.setCurrentScreen(this, "Profile", null /* class override */);
        firebaseAnalytics = this.mFirebaseAnalytics;
        if (firebaseAnalytics == null) {
            f.a();
        }
        // Analytics collection is switched on every time this screen is created.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        setContentView(R.layout.activity_profile);

        // The field points at this activity, the same object passed to Analytics above.
        this.context = context;

        //Setup ToolBar
        setupToolbar();

        // loadProfile reads the ids from the preferences file named by the push token key, opened
        // in mode 0 (private). Whatever writes the ids must use the same file name.
        this.preferences = this.context.getSharedPreferences(AppConstants.PrefKeys.getPushTokenKey(), 0);

    }


    protected void onDestroy() {
        if (this.snackbar != null) {
            Snackbar snackbar = this.snackbar;
            if (snackbar == null) {
                f.a();
            }
            snackbar.c();
        }
        super.onDestroy();
    }

    /**
     * The stored snackbar is handled before super.onPause, and the request is disposed after it.
     */
    protected void onPause() {
        if (this.snackbar != null) {
            Snackbar snackbar = this.snackbar;
            if (snackbar == null) {
                f.a();
            }
            snackbar.c();
        }
        super.onPause();
        // Disposing here keeps a paused screen from receiving results. onResume sends a fresh
        // request afterwards.
        io.b.b.b_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Every resume refetches the profile, including the first one after onCreate.
     */
    protected void onResume() {
        super.onResume();
        ProfileActivity activity = this;

        activity.loadProfile();
    }

    /**
     * Looks up each view id once and reuses the result. A null result is stored too, but it reads
     * back as null, so a missing view is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
