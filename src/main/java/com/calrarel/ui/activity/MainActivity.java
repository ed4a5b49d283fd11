/*
 * The main screen after login. onCreate builds the toolbar and drawer, shows Home on first
 * creation and calls loadMasterData. loadMasterData clears the ObjectBox store and fetches
 * students, staff and master data in parallel, and each reply is stored on its own.
 * onNavigationItemSelected routes drawer taps either to fragments in the content container or to
 * other activities. logout clears the preferences only once the server confirms. Between onStart
 * and onStop the activity takes title events from EventBus.
 */
package com.calrarel.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.calrarel.R;
import com.calrarel.application.BigFiveApp;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.FragmentHelper;
import com.calrarel.helpers.Services;
import com.calrarel.model.TextValue;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.Logout;
import com.calrarel.pojo.MasterData.Data;
import com.calrarel.pojo.MasterData.StaffPojo;
import com.calrarel.pojo.MasterData.StudentPojo;
import com.calrarel.ui.referral.GradeFragment;
import com.calrarel.ui.referral.HomeFragment;
import com.calrarel.ui.referral.LatestReferralFragment;
import com.calrarel.ui.referral.SchoolEquityFragment;
import com.calrarel.ui.referral.StaticPageFragment;
import com.calrarel.ui.referral.SuspensionExclusionsFragment;

import io.objectbox.BoxStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: a toolbar, the navigation drawer and the content container. On opening it
 * loads the school's master data, students and staff into the ObjectBox boxes that the filters
 * and the referral form read.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    /**
     * The preferences written by LoginActivity. They supply the school id and user id for the
     * requests below.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences(AppConstants.getBigfiveKey(), MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.mainDrawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.mainNavigation);
        navigationView.setNavigationItemSelectedListener(this);
        // On recreation the fragment manager restores the shown fragment, so Home is opened only
        // on first creation, so that a restored screen is not replaced.
        if (savedInstanceState == null) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.navHome));
        }

        // This runs on every creation, rotation included, so while online the boxes are cleared
        // and refetched each time.
        loadMasterData();
    }

    private void loadMasterData() {
        // Returning before removeAllObjects keeps the data from an earlier load when the device is
        // offline.
        if (!Services.INSTANCE.getPrimaryService().checkNetworkConnection(this, null)) {
            return;
        }
        final BoxStore boxStore = ((BigFiveApp) getApplication()).getBoxStore();
        // Every box is emptied before the requests go out. Until each reply arrives its boxes stay
        // empty, and a failed request leaves them empty.
        boxStore.removeAllObjects();
        ApiInterface api = ApiClient.get().create(ApiInterface.class);
        // Falls back to 0 when no school id was stored.
        int schoolId = prefs.getInt(AppConstants.getSchoolIdKey(), 0);
        api.students(schoolId).enqueue(new Callback<StudentPojo>() {
            @Override
            public void onResponse(Call<StudentPojo> call, Response<StudentPojo> response) {
                StudentPojo students = response.body();
                if (students != null && AppConstants.getOwceCode00().equals(students.getError())) {
                    // The rows are copied into the relation list before put, so they are stored
                    // with the parent object.
                    students.studentDetails.addAll(students.getData().getStudent_details());
                    boxStore.boxFor(StudentPojo.class).put(students);
                }
            }

            @Override
            public void onFailure(Call<StudentPojo> call, Throwable t) {
                // Only a message is shown. The student box stays empty until the next successful
                // load.
                showMessage(getString(R.string.unable_to_progress));
            }
        });
        api.staff(schoolId).enqueue(new Callback<StaffPojo>() {
            @Override
            public void onResponse(Call<StaffPojo> call, Response<StaffPojo> response) {
                StaffPojo staff = response.body();
                if (staff != null && AppConstants.getOwceCode00().equals(staff.getError())) {
                    staff.staffDetails.addAll(staff.getData().getStaff_details());
                    boxStore.boxFor(StaffPojo.class).put(staff);
                }
            }

            @Override
            public void onFailure(Call<StaffPojo> call, Throwable t) {
                showMessage(getString(R.string.unable_to_progress));
            }
        });
        // All three calls are enqueued without waiting for one another. They may finish in any
        // order, which is harmless because each writes only its own boxes.
        api.masterData(schoolId)
                .enqueue(new Callback<Data>() {
                    @Override
                    public void onResponse(Call<Data> call, Response<Data> response) {
                        Data data = response.body();
                        if (data != null && AppConstants.getOwceCode00().equals(data.getError())) {
                            storeMasterData(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<Data> call, Throwable t) {
                        showMessage(getString(R.string.unable_to_progress));
                    }
                });
    }

    /** Puts the lists of data into their boxes, through Data's relations. */
    private void storeMasterData(Data data) {
        BoxStore boxStore = ((BigFiveApp) getApplication()).getBoxStore();
        Data.DataBean lists = data.getData();
        // Each list from the response body is copied into its matching relation on data. A single
        // put then stores the parent together with every list.
        data.iepPojos.addAll(lists.getIepPojos());
        data.schoolStatusPojos.addAll(lists.getSchool_status_active());
        data.yearPojos.addAll(lists.getMaster_year());
        data.seculsionPojos.addAll(lists.getMaster_seclusion_restraint());
        data.actionPojos.addAll(lists.getMaster_action_taken());
        data.othersPojos.addAll(lists.getMaster_other_involved());
        data.perceivedPojos.addAll(lists.getPerceived_motivation());
        data.problemSubPojos.addAll(lists.getProblem_beg_subcategory());
        data.problemPojos.addAll(lists.getProblem_beg_details());
        data.locationPojos.addAll(lists.getLocation_detials());
        data.gradePojos.addAll(lists.getGrade_details());
        data.referralPojos.addAll(lists.getRefferal_type());
        boxStore.boxFor(Data.class).put(data);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Logout returns before the screen change, so the drawer entry is not checked and the
        // title stays as it was.
        if (item.getItemId() == R.id.navLogout) {
            logout();
            return true;
        }
        if (item.getItemId() == R.id.navHome) {
            showScreen(new HomeFragment(), item);
        } else if (item.getItemId() == R.id.navGrade) {
            showScreen(new GradeFragment(), item);
        } else if (item.getItemId() == R.id.navSchoolEquity) {
            showScreen(new SchoolEquityFragment(), item);
        } else if (item.getItemId() == R.id.navSuspension) {
            showScreen(new SuspensionExclusionsFragment(), item);
        } else if (item.getItemId() == R.id.navLatestReferral) {
            showScreen(new LatestReferralFragment(), item);
        } else if (item.getItemId() == R.id.navAddReferral) {
            // Adding a referral, the profile and Contact Us open new activities. Their drawer
            // entries are not checked and the title is left unchanged.
            startActivity(new Intent(this, CommonActivity.class).putExtra("type", "add_referral"));
        } else if (item.getItemId() == R.id.navProfile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (item.getItemId() == R.id.navAbout) {
            showPage(AppConstants.getAboutUrl(), "about", item);
        } else if (item.getItemId() == R.id.navHelp) {
            showPage(AppConstants.getSupportUrl(), "help", item);
        } else if (item.getItemId() == R.id.navContactUs) {
            startActivity(new Intent(this, CommonActivity.class).putExtra("type", "contact_us"));
        }
        return true;
    }

    /** Shows a screen in the content container, titled after its drawer entry. */
    private void showScreen(Fragment fragment, MenuItem item) {
        // Screens are shown with a null tag, while pages from showPage carry the tag passed in.
        FragmentHelper.INSTANCE.showFragment(getSupportFragmentManager(), fragment, R.id.mainContainer, null);
        item.setChecked(true);
        getSupportActionBar().setTitle(item.getTitle());
    }

    /** Shows a page of the school's site in StaticPageFragment, under the tag. */
    private void showPage(String url, String tag, MenuItem item) {
        StaticPageFragment page = new StaticPageFragment();
        Bundle arguments = new Bundle();
        // The page address is passed through ApiClient.onBackend before it reaches the fragment as
        // an argument.
        arguments.putString(AppConstants.getPageKey(), ApiClient.onBackend(url));
        page.setArguments(arguments);
        FragmentHelper.INSTANCE.showFragment(getSupportFragmentManager(), page, R.id.mainContainer, tag);
        item.setChecked(true);
        getSupportActionBar().setTitle(item.getTitle());
    }

    private void logout() {
        // Sends user id 0 when none is stored.
        ApiClient.get().create(ApiInterface.class).logout(prefs.getInt(AppConstants.getIdKey(), 0))
                .enqueue(new Callback<Logout>() {
                    @Override
                    public void onResponse(Call<Logout> call, Response<Logout> response) {
                        Logout logout = response.body();
                        if (logout != null && AppConstants.getOwceCode00().equals(logout.getError())) {
                            // Preferences are cleared only after the server confirms. On any other
                            // reply or a failure, the user stays logged in locally.
                            prefs.edit().clear().apply();
                            startActivity(new Intent(MainActivity.this, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        } else {
                            showMessage(getString(R.string.unable_to_progress));
                        }
                    }

                    @Override
                    public void onFailure(Call<Logout> call, Throwable t) {
                        showMessage(getString(R.string.unable_to_progress));
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while visible. Because onMessageEvent is sticky, the last posted title
        // is delivered again on each register and reapplied after returning.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** A screen shown here names itself, as School Equity does for its sections. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TextValue title) {
        // ThreadMode.MAIN delivers the event on the main thread, which the action bar needs.
        getSupportActionBar().setTitle(title.getText());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
