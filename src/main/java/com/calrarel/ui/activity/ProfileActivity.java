/*
 * Displays one school's profile, fetched from the network, in a set of text views. onCreate starts
 * crash reporting and analytics, inflates the layout, sets up the toolbar and opens the shared
 * preferences. Every onResume then calls loadProfile, which reads the school and user ids from
 * those preferences, runs userProfile on the IO scheduler and fills the views on the main thread
 * from the first result entry. onPause dismisses any snackbar and disposes the pending
 * subscription, and the next onResume starts a fresh request. Views are reached through
 * findCachedView, which memoizes findViewById by id, and the context and preferences fields must
 * be set in onCreate before loadProfile runs.
 */
package com.calrarel.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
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

import com.crashlytics.android.Crashlytics;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the school profile.
 */
public final class ProfileActivity extends AppCompatActivity {

    /**
     * Reflective reference to the apiService property, the single entry that getApiService looks
     * up at index 0 before it reads the lazy value.
     */
    static final KProperty[] propertyDelegates = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileActivity.class), "apiService",
            "getApiService()Lcom/calrarel/networking/ApiInterface;"))};

    /**
     * Holds the most recently created snackbar. loadProfile and its result consumer replace it,
     * and onPause and onDestroy dismiss it whenever it is non-null.
     */
    private Snackbar snackbar = null;

    /**
     * Set to this activity in onCreate and null before that. loadProfile passes it to the network
     * check and the loading view, so it must not run earlier.
     */
    private Context context;

    /**
     * Opened in onCreate. loadProfile reads the school id and user id from it, and it must be
     * non-null by then or throwNpe fires.
     */
    private SharedPreferences preferences;

    /**
     * Subscription of the latest profile request. Each loadProfile call overwrites it, and onPause
     * disposes whichever one is current.
     */
    private io.reactivex.disposables.Disposable disposable;

    // Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Maps view ids to views for findCachedView. It is created lazily on the first lookup.
     */
    private HashMap viewCache;

    /**
     * Built from ApiServiceProvider, whose invoke() creates the ApiInterface through
     * ApiServiceHolder.create.
     */
    private final kotlin.Lazy apiService$delegate = LazyKt.lazy((kotlin.jvm.functions.Function0) ApiServiceProvider.INSTANCE);

    /**
     * Returns the ApiInterface held by the lazy delegate. The first call runs
     * ApiServiceProvider.invoke, and later calls get the same stored instance back.
     */
    private final ApiInterface getApiService() {
        kotlin.Lazy lazy = this.apiService$delegate;
        // Looked up to match Kotlin's delegated-property convention. The returned service comes
        // from lazy.getValue alone.
        KProperty property = propertyDelegates[0];
        return (ApiInterface) lazy.getValue();
    }

    /**
     * Makes the layout's toolbar the action bar, with the title Profile and a close icon whose
     * click finishes the activity. If no view has the apToolbar id, nothing is changed. It runs
     * after setContentView, because before that findViewById cannot find the toolbar.
     */
    private final void setupToolbar() {
        if (findCachedView(Resources2.ViewIds.apToolbar) != null) {
            setSupportActionBar((Toolbar) findCachedView(Resources2.ViewIds.apToolbar));

            android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
            // After setSupportActionBar with a real toolbar the action bar is expected to exist.
            // If it is missing anyway, this fails fast with a NullPointerException instead of
            // failing later on setTitle.
            if (supportActionBar == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(supportActionBar, "supportActionBar!!");

            supportActionBar.setTitle("Profile");

            ((Toolbar) findCachedView(Resources2.ViewIds.apToolbar)).setNavigationIcon(R.drawable.ic_close_white);
            ((Toolbar) findCachedView(Resources2.ViewIds.apToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                // Closing through the navigation icon simply finishes the activity, so no result
                // is passed back.
                public final void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Fetches and shows the profile when the network check passes. Otherwise it shows an
     * indefinite no-internet snackbar whose Retry action calls this method again. On the online
     * path a loading view is shown first. Both the success consumer and ProfileErrorHandler
     * dismiss it, so a request that completes or fails hides it again.
     */
    private final void loadProfile() {
        if (Services.INSTANCE.getPrimaryService().checkNetworkConnection(this.context, (LinearLayout) null)) {
            Services.INSTANCE.getSecondaryService().showLoading(this.context, "Fetching Profile");

            // Fetched on each call, but the lazy delegate hands back the same instance after the
            // first call.
            ApiInterface apiInterface = getApiService();
            if (this.preferences == null) {
                Intrinsics.throwNpe();
            }

            // Both ids default to 0 when their key is missing from the preferences, so the request
            // is still sent, with 0 in place of the absent id.
            int school_id = this.preferences.getInt(AppConstants.PrefKeys.getSchoolIdKey(), 0);
            if (this.preferences == null) {
                Intrinsics.throwNpe();
            }
            int user_id = this.preferences.getInt(AppConstants.PrefKeys.getIdKey(), 0);
            // The call runs on the IO scheduler and its result is delivered on the main thread,
            // which the view updates in accept need. The Disposable is kept so that onPause can
            // cancel delivery.
            this.disposable = apiInterface.userProfile(school_id, user_id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((io.reactivex.functions.Consumer<ProfilePojo>) new io.reactivex.functions.Consumer<ProfilePojo>() {
                        // Handles one parsed response. A success code fills the profile views from
                        // the first ResultBean. The failure code shows the server message, and any
                        // other error value shows a generic snackbar. Each path that returns
                        // normally ends by dismissing the loading view.
                        public final void accept(ProfilePojo profilePojo) {

                            // Throws with the label result if profilePojo is null, so the null
                            // test below only passes for real responses.
                            Intrinsics.checkExpressionValueIsNotNull((Object) profilePojo, "result");
                            if (profilePojo != null) {
                                // The comparison is case-sensitive (ignoreCase false).
                                // StringsKt.equals also returns true when both sides are null, so
                                // a null error only counts as success if the success code is null
                                // too.
                                if (StringsKt.equals(profilePojo.getError(), AppConstants.PrefKeys.getSuccessCode(), false)) {
                                    if (profilePojo.getInformation() != null) {
                                        List<ResultBean> information = profilePojo.getInformation();
                                        if (information == null) {
                                            Intrinsics.throwNpe();
                                        }
                                        // With a null or empty information list, no view is
                                        // changed and no message is shown, but the loading view is
                                        // still dismissed below.
                                        if (!information.isEmpty()) {
                                            List<ResultBean> information2 = profilePojo.getInformation();
                                            if (information2 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // An empty school name falls back to the parent school name
                                            if (StringsKt.equals(((ResultBean) information2.get(0)).getSchool_name(), "", false)) {
                                                List<ResultBean> information3 = profilePojo.getInformation();
                                                if (information3 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information3.get(0)).getSchool_name() != null) {
                                                    RobotoRegular robotoRegular = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpSchoolName);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular, "fpSchoolName");
                                                    List<ResultBean> information4 = profilePojo.getInformation();
                                                    if (information4 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    // The parent name is shown as given. Example:
                                                    // school_name "" with parent_school_name "Central
                                                    // High" puts "Central High" into fpSchoolName.
                                                    robotoRegular.setText(((ResultBean) information4.get(0)).getParent_school_name());
                                                }
                                            } else {
                                                // A null school_name also lands here, because
                                                // comparing null with "" gives false, so setText
                                                // then receives null.
                                                RobotoRegular robotoRegular2 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpSchoolName);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular2, "fpSchoolName");
                                                List<ResultBean> information6 = profilePojo.getInformation();
                                                if (information6 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                robotoRegular2.setText(((ResultBean) information6.get(0)).getSchool_name());
                                            }

                                            List<ResultBean> information7 = profilePojo.getInformation();
                                            if (information7 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Every remaining field follows one rule: an empty
                                            // string or null shows the select_none string, and any
                                            // other value is shown as it is.
                                            if (!StringsKt.equals(((ResultBean) information7.get(0)).getEmail_id(), "", false)) {
                                                List<ResultBean> information8 = profilePojo.getInformation();
                                                if (information8 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                // This test is what catches null, because a null
                                                // email_id passes the empty-string check above. Null
                                                // then falls to select_none in the else branch.
                                                if (((ResultBean) information8.get(0)).getEmail_id() != null) {
                                                    RobotoRegular robotoRegular4 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular4, "fpEmail");
                                                    List<ResultBean> information9 = profilePojo.getInformation();
                                                    if (information9 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular4.setText(((ResultBean) information9.get(0)).getEmail_id());
                                                } else {
                                                    RobotoRegular robotoRegular5 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular5, "fpEmail");
                                                    robotoRegular5.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular6 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpEmail);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular6, "fpEmail");
                                                robotoRegular6.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information10 = profilePojo.getInformation();
                                            if (information10 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same empty-or-null rule for school_username, written
                                            // into fpUserName.
                                            if (!StringsKt.equals(((ResultBean) information10.get(0)).getSchool_username(), "", false)) {
                                                List<ResultBean> information11 = profilePojo.getInformation();
                                                if (information11 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information11.get(0)).getSchool_username() != null) {
                                                    RobotoRegular robotoRegular7 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular7, "fpUserName");
                                                    List<ResultBean> information12 = profilePojo.getInformation();
                                                    if (information12 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular7.setText(((ResultBean) information12.get(0)).getSchool_username());
                                                } else {
                                                    RobotoRegular robotoRegular8 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular8, "fpUserName");
                                                    robotoRegular8.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular9 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpUserName);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular9, "fpUserName");
                                                robotoRegular9.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information13 = profilePojo.getInformation();
                                            if (information13 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same rule for the city. Example: school_city "" and
                                            // school_city null both show select_none, while "Pune"
                                            // is shown as "Pune".
                                            if (!StringsKt.equals(((ResultBean) information13.get(0)).getSchool_city(), "", false)) {
                                                List<ResultBean> information14 = profilePojo.getInformation();
                                                if (information14 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information14.get(0)).getSchool_city() != null) {
                                                    RobotoRegular robotoRegular10 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular10, "fpCity");
                                                    List<ResultBean> information15 = profilePojo.getInformation();
                                                    if (information15 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular10.setText(((ResultBean) information15.get(0)).getSchool_city());
                                                } else {
                                                    RobotoRegular robotoRegular11 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular11, "fpCity");
                                                    robotoRegular11.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular12 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpCity);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular12, "fpCity");
                                                robotoRegular12.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information16 = profilePojo.getInformation();
                                            if (information16 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same rule for school_state, written into fpState.
                                            if (!StringsKt.equals(((ResultBean) information16.get(0)).getSchool_state(), "", false)) {
                                                List<ResultBean> information17 = profilePojo.getInformation();
                                                if (information17 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information17.get(0)).getSchool_state() != null) {
                                                    RobotoRegular robotoRegular13 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular13, "fpState");
                                                    List<ResultBean> information18 = profilePojo.getInformation();
                                                    if (information18 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular13.setText(((ResultBean) information18.get(0)).getSchool_state());
                                                } else {
                                                    RobotoRegular robotoRegular14 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular14, "fpState");
                                                    robotoRegular14.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular15 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpState);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular15, "fpState");
                                                robotoRegular15.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information19 = profilePojo.getInformation();
                                            if (information19 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same rule for school_zipcode. It is set as text in
                                            // fpZip, not as a number.
                                            if (!StringsKt.equals(((ResultBean) information19.get(0)).getSchool_zipcode(), "", false)) {
                                                List<ResultBean> information20 = profilePojo.getInformation();
                                                if (information20 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information20.get(0)).getSchool_zipcode() != null) {
                                                    RobotoRegular robotoRegular16 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular16, "fpZip");
                                                    List<ResultBean> information21 = profilePojo.getInformation();
                                                    if (information21 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular16.setText(((ResultBean) information21.get(0)).getSchool_zipcode());
                                                } else {
                                                    RobotoRegular robotoRegular17 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular17, "fpZip");
                                                    robotoRegular17.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular18 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpZip);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular18, "fpZip");
                                                robotoRegular18.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }

                                            List<ResultBean> information22 = profilePojo.getInformation();
                                            if (information22 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same rule for school_phone, written into fpPhone as
                                            // received.
                                            if (!StringsKt.equals(((ResultBean) information22.get(0)).getSchool_phone(), "", false)) {
                                                List<ResultBean> information23 = profilePojo.getInformation();
                                                if (information23 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information23.get(0)).getSchool_phone() != null) {
                                                    RobotoRegular robotoRegular19 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular19, "fpPhone");
                                                    List<ResultBean> information24 = profilePojo.getInformation();
                                                    if (information24 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular19.setText(((ResultBean) information24.get(0)).getSchool_phone());
                                                } else {
                                                    RobotoRegular robotoRegular20 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular20, "fpPhone");
                                                    robotoRegular20.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular21 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpPhone);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular21, "fpPhone");
                                                robotoRegular21.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                            List<ResultBean> information25 = profilePojo.getInformation();
                                            if (information25 == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            // Same rule for school_location, whose value goes into
                                            // the fpAddress view.
                                            if (!StringsKt.equals(((ResultBean) information25.get(0)).getSchool_location(), "", false)) {
                                                List<ResultBean> information26 = profilePojo.getInformation();
                                                if (information26 == null) {
                                                    Intrinsics.throwNpe();
                                                }
                                                if (((ResultBean) information26.get(0)).getSchool_location() != null) {
                                                    RobotoRegular robotoRegular22 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular22, "fpAddress");
                                                    List<ResultBean> information27 = profilePojo.getInformation();
                                                    if (information27 == null) {
                                                        Intrinsics.throwNpe();
                                                    }
                                                    robotoRegular22.setText(((ResultBean) information27.get(0)).getSchool_location());
                                                } else {
                                                    RobotoRegular robotoRegular23 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular23, "fpAddress");
                                                    robotoRegular23.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                                }
                                            } else {
                                                RobotoRegular robotoRegular24 = (RobotoRegular) ProfileActivity.this.findCachedView(Resources2.ViewIds.fpAddress);
                                                Intrinsics.checkExpressionValueIsNotNull((Object) robotoRegular24, "fpAddress");
                                                robotoRegular24.setText(ProfileActivity.this.getResources().getString(R.string.select_none));
                                            }


                                        }
                                    }

                                } else {
                                    // The failure code shows the server message in a short
                                    // snackbar (-1 is Snackbar.LENGTH_SHORT). With a null message,
                                    // nothing is shown and only the loading view is dismissed.
                                    if (StringsKt.equals(profilePojo.getError(), AppConstants.PrefKeys.getFailureCode(), false)) {
                                        if (profilePojo.getMessage() != null) {
                                            ProfileActivity.this.snackbar = Snackbar.make(ProfileActivity.this.findViewById(android.R.id.content), (CharSequence) profilePojo.getMessage(), -1);
                                            if (ProfileActivity.this.snackbar == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            ProfileActivity.this.snackbar.show();
                                        }
                                    } else {
                                        // Any other error value falls back to the generic
                                        // unable_to_progress message. This includes null, as long
                                        // as the success code is non-null.
                                        ProfileActivity.this.snackbar = Snackbar.make(ProfileActivity.this.findViewById(android.R.id.content), R.string.unable_to_progress, -1);
                                        if (ProfileActivity.this.snackbar == null) {
                                            Intrinsics.throwNpe();
                                        }
                                        ProfileActivity.this.snackbar.show();
                                    }
                                }
                            }

                            // Reached after each branch above, so the loading view shown before
                            // the request is hidden. Errors from the stream go to
                            // ProfileErrorHandler instead, and it dismisses the loading view too.
                            Services.INSTANCE.getSecondaryService().dismiss();
                        }
                    }, (io.reactivex.functions.Consumer<Throwable>) ProfileErrorHandler.INSTANCE);

        } else {
            ProfileActivity activity = this;

            // -2 is Snackbar.LENGTH_INDEFINITE, so the offline message stays until Retry is
            // pressed or onPause or onDestroy dismisses it.
            activity.snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.common_value_no_internet, -2);
            if (snackbar == null) {
                Intrinsics.throwNpe();
            }

            // Retry reruns the whole method, repeating the network check. If the device is still
            // offline, a new snackbar is created and replaces this one in the field.
            snackbar.setAction(R.string.common_value_retry, (View.OnClickListener) new View.OnClickListener() {
                public final void onClick(View view) {
                    ProfileActivity.this.loadProfile();
                }
            }).setActionTextColor(Services.INSTANCE.getPrimaryService().getColorCompat(context, android.R.color.holo_green_light)).show();
        }
    }

    /**
     * Order matters here. setContentView must come before setupToolbar so the toolbar can be
     * found, and context must be assigned before preferences are opened through it. onResume,
     * which follows, relies on all of these being set.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fabric Crashlytics
        Context context = this;
        // Crashlytics is started through Fabric before the rest of the setup, with this activity
        // as its context.
        Fabric.with(context, new Kit[]{new Crashlytics()});

        // Initialize Firebase Analytics
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        FirebaseAnalytics firebaseAnalytics = this.mFirebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwNpe();
        }
        // Reports this screen to analytics under the name Profile. It must run after
        // mFirebaseAnalytics is assigned above.
        firebaseAnalytics.setCurrentScreen(this, "Profile", null /* class override */);
        firebaseAnalytics = this.mFirebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwNpe();
        }
        // Analytics collection is switched on each time this activity is created.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        setContentView(R.layout.activity_profile);

        this.context = context;

        //Setup ToolBar
        setupToolbar();

        // Mode 0 is Context.MODE_PRIVATE. The file name comes from AppConstants, and loadProfile
        // later reads the school and user ids from it.
        this.preferences = this.context.getSharedPreferences(AppConstants.PrefKeys.getBigfiveKey(), 0);

    }


    /**
     * Dismisses any snackbar still held in the field before the activity is torn down.
     */
    protected void onDestroy() {
        if (this.snackbar != null) {
            Snackbar snackbar = this.snackbar;
            if (snackbar == null) {
                Intrinsics.throwNpe();
            }
            snackbar.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Dismisses the snackbar and disposes the pending request, so the result consumer no longer
     * updates views once the screen is paused. The following onResume sends a new request.
     */
    protected void onPause() {
        if (this.snackbar != null) {
            Snackbar snackbar = this.snackbar;
            if (snackbar == null) {
                Intrinsics.throwNpe();
            }
            snackbar.dismiss();
        }
        super.onPause();
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Calls loadProfile on every return to the foreground, so the profile is fetched again each
     * time and not only when the activity is first created.
     */
    protected void onResume() {
        super.onResume();
        ProfileActivity activity = this;

        activity.loadProfile();
    }

    /**
     * Returns the view for an id and calls findViewById only when the cache holds no non-null
     * entry. A null result is stored, but it is looked up again next time because a null entry is
     * treated as a miss. Callers get null when the layout has no view with that id.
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
