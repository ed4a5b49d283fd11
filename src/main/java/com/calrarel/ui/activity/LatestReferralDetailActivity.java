/*
 * Shows one referral record, handed over in the launching intent, as read-only text on a single
 * screen. onCreate inflates the layout and sets up a toolbar whose back arrow closes the screen.
 * onResume then copies each non-null field of the parcelable record into its matching text view,
 * so the fields are written again every time the activity returns to the foreground. Every view
 * lookup goes through findCachedView, which memoizes findViewById results in one map keyed by view
 * id; the toolbar setup and the field population share that map.
 */
package com.calrarel.ui.activity;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calrarel.R;
import com.calrarel.helpers.Services;
import com.calrarel.font.RobotoRegular;
import com.calrarel.pojo.LatestReferralPojo;

import java.util.HashMap;

public final class LatestReferralDetailActivity extends AppCompatActivity {
    /**
     * Created lazily on the first lookup and maps a boxed view id to the View found. A null result
     * is stored too, but get then returns null again, so that id is looked up afresh on each call.
     */
    private HashMap viewCache;

    // Empty values are shown as "N.A".
    private final String formatValue(String value) {
        // The comparison is case-sensitive, and only the exact empty string is replaced: ""
        // becomes "N.A", "abc" stays "abc". A null argument is not equal to "", so it would reach
        // String.valueOf and become the text "null". The one caller checks for null first.
        return !StringsKt.equals(value, "", false) ? String.valueOf(value) : "N.A";
    }

    /**
     * Reads the nested "bundle" extra and its "latest" parcelable, and returns without touching
     * the views when either is absent. Each field is written only when it is non-null. A null
     * field keeps whatever text the layout or an earlier onResume left in its view.
     */
    private final void populateDetails() {
        RobotoRegular robotoRegular;
        String str;
        Bundle bundleExtra;
        Intent intent = getIntent();
        // Both checks are needed: getExtras is null when the intent carries no extras at all, and
        // getBundleExtra returns null when the "bundle" key is missing.
        if (intent.getExtras() != null && (bundleExtra = getIntent().getBundleExtra("bundle")) != null) {
            LatestReferralPojo.InformationBean.DataBean dataBean = (LatestReferralPojo.InformationBean.DataBean) bundleExtra.getParcelable("latest");
            if (dataBean == null) {
                return;
            }
            // Every block below follows the same pattern: null check, then a view lookup through
            // the cache, then setText with the raw value. A new field needs its own view id in the
            // layout and its own block.
            if (dataBean.getReferral_Type() != null) {
                RobotoRegular robotoRegular2 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtReferralTypeValue);
                robotoRegular2.setText(dataBean.getReferral_Type());
            }
            if (dataBean.getStudent() != null) {
                RobotoRegular robotoRegular3 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtStudentValue);
                robotoRegular3.setText(dataBean.getStudent());
            }
            if (dataBean.getStudent_District_Id() != null) {
                RobotoRegular robotoRegular4 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtStudentDistrictIdValue);
                robotoRegular4.setText(dataBean.getStudent_District_Id());
            }
            if (dataBean.getStaff() != null) {
                RobotoRegular robotoRegular5 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtStaffValue);
                robotoRegular5.setText(dataBean.getStaff());
            }
            if (dataBean.getStaff_District_Id() != null) {
                RobotoRegular robotoRegular6 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtStaffDistrictIdValue);
                robotoRegular6.setText(dataBean.getStaff_District_Id());
            }
            if (dataBean.getGrade() != null) {
                RobotoRegular robotoRegular7 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtGradeValue);
                robotoRegular7.setText(dataBean.getGrade());
            }
            if (dataBean.getIEP() != null) {
                RobotoRegular robotoRegular8 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtIEPValue);
                robotoRegular8.setText(dataBean.getIEP());
            }
            if (dataBean.getLocation() != null) {
                RobotoRegular robotoRegular9 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtLocationValue);
                robotoRegular9.setText(dataBean.getLocation());
            }
            if (dataBean.getProblem_Behavior() != null) {
                RobotoRegular robotoRegular10 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtProblemBehaviourValue);
                robotoRegular10.setText(dataBean.getProblem_Behavior());
            }
            if (dataBean.getAction_Taken_1() != null) {
                RobotoRegular robotoRegular11 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken1Value);
                robotoRegular11.setText(dataBean.getAction_Taken_1());
            }
            if (dataBean.getAction_Taken_2() != null) {
                RobotoRegular robotoRegular12 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken2Value);
                robotoRegular12.setText(dataBean.getAction_Taken_2());
            }
            if (dataBean.getAction_Taken_3() != null) {
                RobotoRegular robotoRegular13 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken3Value);
                robotoRegular13.setText(dataBean.getAction_Taken_3());
            }
            if (dataBean.getPerceived_Motivation() != null) {
                RobotoRegular robotoRegular14 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtPerceivedValue);
                robotoRegular14.setText(dataBean.getPerceived_Motivation());
            }
            if (dataBean.getOthers_Involved() != null) {
                RobotoRegular robotoRegular15 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtOthersValue);
                robotoRegular15.setText(dataBean.getOthers_Involved());
            }
            if (dataBean.getSeclusion_Restraint() != null) {
                RobotoRegular robotoRegular16 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtSeclusionValue);
                robotoRegular16.setText(dataBean.getSeclusion_Restraint());
            }
            if (dataBean.getDate() != null) {
                RobotoRegular robotoRegular17 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtDateValue);
                robotoRegular17.setText(dataBean.getDate());
            }
            if (dataBean.getTime() != null) {
                RobotoRegular robotoRegular18 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtTimeValue);
                robotoRegular18.setText(dataBean.getTime());
            }
            if (dataBean.getNotes() != null) {
                RobotoRegular robotoRegular19 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtNotesValue);
                robotoRegular19.setText(dataBean.getNotes());
            }
            // Only the exact string "1" shows "Yes". Any other non-null value, such as "0", "true"
            // or " 1" with a leading space, shows "No". A null value leaves the view untouched.
            if (dataBean.getRequire_imm_assistance() != null) {
                if (StringsKt.equals(dataBean.getRequire_imm_assistance(), "1", false)) {
                    robotoRegular = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtImmAssistanceValue);
                    str = "Yes";
                } else {
                    robotoRegular = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtImmAssistanceValue);
                    str = "No";
                }
                robotoRegular.setText((CharSequence) str);
            }
            // This is the only field passed through formatValue, so an empty assistance content
            // reads "N.A" while other empty fields show as blank text.
            if (dataBean.getAssistance_content() != null) {
                RobotoRegular robotoRegular20 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtAssistanceContentValue);
                robotoRegular20.setText((CharSequence) formatValue(dataBean.getAssistance_content()));
            }
            // Hide the optional action fields when they have no value.
            if (Services.INSTANCE.getPrimaryService().isNullOrEmpty(dataBean.getAction_Taken_2())) {
                // Visibility is set in both directions every time. A view hidden on an earlier
                // resume becomes visible again once the record gives it a value.
                RobotoRegular robotoRegular21 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken2Value);
                robotoRegular21.setVisibility(View.GONE);
            } else {
                RobotoRegular robotoRegular22 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken2Value);
                robotoRegular22.setVisibility(View.VISIBLE);
            }
            // The hidden branch ends the whole method with return. Any step added after this block
            // would run only when action 3 has a value, so new steps belong above it.
            if (Services.INSTANCE.getPrimaryService().isNullOrEmpty(dataBean.getAction_Taken_3())) {
                RobotoRegular robotoRegular23 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken3Value);
                robotoRegular23.setVisibility(View.GONE);
                return;
            }
            RobotoRegular robotoRegular24 = (RobotoRegular) findCachedView(com.calrarel.Resources2.ViewIds.txtActionTaken3Value);
            robotoRegular24.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar is configured only when the layout actually contains it. Otherwise the screen
     * keeps no action bar title or back arrow and nothing fails.
     */
    private final void setupToolbar() {
        if (((Toolbar) findCachedView(com.calrarel.Resources2.ViewIds.alrdToolbar)) != null) {
            // setSupportActionBar must run before getSupportActionBar, or the title below would
            // not be applied to this toolbar.
            setSupportActionBar((Toolbar) findCachedView(com.calrarel.Resources2.ViewIds.alrdToolbar));
            ((Toolbar) findCachedView(com.calrarel.Resources2.ViewIds.alrdToolbar)).setNavigationIcon(R.drawable.ic_arrow_back);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle((CharSequence) "Referral Summary");
            ((Toolbar) findCachedView(com.calrarel.Resources2.ViewIds.alrdToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The back arrow finishes this activity, which returns the user to whatever
                    // screen launched it.
                    LatestReferralDetailActivity.this.finish();
                }
            });
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int id) {
        // Repeated lookups of the same id, as in setupToolbar's four calls, cost one map read
        // after the first successful findViewById.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before setupToolbar. Until it runs, every lookup returns null,
        // and the toolbar check would skip all setup.
        setContentView(R.layout.activity_latest_referral_detail);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filling the fields here rather than in onCreate rewrites them on every resume from the
        // same intent, including after returning from another screen.
        populateDetails();
    }
}
