/*
 * Shows suspension and expulsion referral records for a date range, with a filter drawer for
 * changing the range. Each onResume puts a FilterFragment into the drawer, builds a default
 * one-year range and calls fetchSuspensions. That method and its Retrofit callback switch between
 * four state views (no internet, no content, list, progress) through setContentVisibility, and
 * fill the RecyclerView on success. Filter choices arrive as StudentStatusEvent messages on
 * EventBus, received only between onStart and onStop. All view lookups go through getCachedView,
 * whose cache is emptied in onDestroyView.
 */
package com.calrarel.ui.referral;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrarel.R;
import com.calrarel.Resources2.ViewIds;
import com.calrarel.font.RobotoMedium;
import com.calrarel.font.RobotoRegular;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.model.StudentStatusEvent;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.adapter.SuspensionTableAdapter;
import com.calrarel.pojo.SuspensionNoIndividualPojo;
import com.calrarel.ui.activity.SuspensionStudentActivity;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class representing a fragment and its associated views.
 */
public final class SuspensionExclusionsFragment extends Fragment {

    /**
     * Reference to root view.
     */
    private View rootView;

    /**
     * Context of the hosting activity.
     */
    private Context context;

    /**
     * SharedPreferences instance.
     */
    private SharedPreferences prefs;

    /**
     * Snackbar instance.
     */
    private Snackbar snackbar;

    /**
     * Firebase analytics.
     */
    private FirebaseAnalytics analytics;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fabric.with(getActivity(), new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Logs this fragment under a fixed screen name each time its view is created, and turns
        // analytics collection on.
        analytics.setCurrentScreen(getActivity(), "Suspension Exclusions", null);
        analytics.setAnalyticsCollectionEnabled(true);

        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.fragment_suspension, container, false);

        context = getActivity();
        // These preferences supply the id that fetchSuspensions sends with every request.
        prefs = context.getSharedPreferences(AppConstants.PrefKeys.getPrefsName(), Context.MODE_PRIVATE);

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);

        MenuItem item = menu.findItem(R.id.filter);
        // The filter item is made visible explicitly, whatever visibility the menu resource gives
        // it.
        item.setVisible(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Function to set visibility for all possible states and the loading text.
     * @param internetError Whether the no internet view is shown.
     * @param contentError Whether the no content view is shown.
     * @param recycler Whether the recycler view is shown.
     * @param progress Whether the progress view is shown.
     */
    public final void setContentVisibility(boolean internetError, boolean contentError, boolean recycler, boolean progress) {
        // Every block first checks for null, because getCachedView returns null once the fragment
        // has no view; a late network callback then changes nothing. In every call in this class
        // exactly one flag is true, so exactly one state view shows.
        if(getCachedView(ViewIds.fsu_linear_no_internet) != null) {
            if (internetError) {
                getCachedView(ViewIds.fsu_linear_no_internet).setVisibility(View.VISIBLE);
            } else {
                getCachedView(ViewIds.fsu_linear_no_internet).setVisibility(View.GONE);
            }
        }

        if(getCachedView(ViewIds.fsu_linear_no_content) != null) {
            if(contentError) {
                getCachedView(ViewIds.fsu_linear_no_content).setVisibility(View.VISIBLE);
            } else {
                getCachedView(ViewIds.fsu_linear_no_content).setVisibility(View.GONE);
            }
        }

        if(getCachedView(ViewIds.fsu_include_recycler) != null) {
            if(recycler) {
                getCachedView(ViewIds.fsu_include_recycler).setVisibility(View.VISIBLE);
            } else {
                getCachedView(ViewIds.fsu_include_recycler).setVisibility(View.GONE);
            }
        }

        if(getCachedView(ViewIds.fsu_linear_progress) != null) {
            if(progress) {
                getCachedView(ViewIds.fsu_linear_progress).setVisibility(View.VISIBLE);
            } else {
                getCachedView(ViewIds.fsu_linear_progress).setVisibility(View.GONE);
            }
        }

        // The loading label is set on every call, even when the progress view is being hidden.
        if(getCachedView(ViewIds.fsu_linear_progress) != null) {
            ((RobotoMedium) getCachedView(ViewIds.fsu_linear_progress).findViewById(ViewIds.txtLoadingName))
                    .setText("Fetching Suspension / Expulsion Referral");
        }
    }

    private void addRecyclerDivider() {
        // A new decoration object is built on each call, but it is only added when the list has
        // none yet.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        if(getCachedView(ViewIds.fsu_include_recycler) != null) {
            RecyclerView recyclerView = getCachedView(ViewIds.fsu_include_recycler).findViewById(ViewIds.recycler_modules);
            // onResume calls this every time the screen returns, so the zero-count check stops
            // dividers from piling up.
            if (recyclerView != null && recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the drawer whose content frame holds the FilterFragment added in
        // onResume.
        if(item.getItemId() == R.id.filter) {
            ((DrawerLayout) getCachedView(ViewIds.fsu_drawer_layout)).openDrawer((FrameLayout) getCachedView(ViewIds.drawer_content));
        }

        // Returns true for every item, not only the filter item, so the selection is always marked
        // as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh FilterFragment goes in on each resume; replace keeps only one in drawer_content.
        // It gets the argument "class" set to "suspension_no_student".
        FilterFragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class", "suspension_no_student");
        filterFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.drawer_content, filterFragment).commit();

        addRecyclerDivider();

        // Calendar.MONTH counts from zero, so one is added below: month index 2 becomes "3". Day
        // and month are not zero-padded, so a fifth day gives "3/5/" followed by the year.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        final StringBuilder prevDate = new StringBuilder();
        final StringBuilder currentDate = new StringBuilder();

        // Default range: from the same day one year ago up to today
        currentDate.append(month + 1).append("/").append(day).append("/").append(year);
        prevDate.append(month + 1).append("/").append(day).append("/").append(year - 1);

        // Each resume reloads the default range, replacing any range picked earlier in the filter
        // drawer.
        fetchSuspensions(prevDate.toString(), currentDate.toString());

        ((LinearLayout) getCachedView(ViewIds.fsu_linear_no_internet).findViewById(ViewIds.internetRetry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry always reuses the default range held in these two builders, not the last
                // range picked in the filter.
                fetchSuspensions(prevDate.toString(), currentDate.toString());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps an error snackbar from staying on screen after the user leaves.
        if(snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if(snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Function to fetch suspension exclusion data.
     * @param startDate Start date.
     * @param endDate End date.
     */
    private void fetchSuspensions(final String startDate, final String endDate) {
        // When there is no connection, only the no-internet view is shown and no request is sent.
        if(Services.INSTANCE.getPrimaryService().checkNetworkConnection(context, null)) {
            // The progress view stays up until one of the callbacks swaps in another state.
            setContentVisibility(false, false, false, true);

            ApiInterface apiInterface = ApiClient.get().create(ApiInterface.class);
            // The user id falls back to 0 when the key is missing. Both dates go to the server as
            // the strings the caller built.
            Call<SuspensionNoIndividualPojo> call = apiInterface.suspensionNoIndividual(prefs.getInt(AppConstants.PrefKeys.getIdKey(), 0), startDate, endDate);

            // The request runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread. They may arrive after the view is gone, which the null checks on
            // cached views cover.
            call.enqueue(new Callback<SuspensionNoIndividualPojo>() {
                @Override
                public void onResponse(Call<SuspensionNoIndividualPojo> call, Response<SuspensionNoIndividualPojo> response) {

                    // Only HTTP 200 counts as a response to parse. Every other status takes the
                    // same path as a transport failure.
                    if (response.code() == 200) {
                        SuspensionNoIndividualPojo suspensionNoIndividualPojo = response.body();

                        // The body's error field picks the outcome: the success code fills the
                        // list, the message code shows the server's text, and any other value
                        // shows a generic no-data state.
                        if (suspensionNoIndividualPojo.error.equals(AppConstants.PrefKeys.getSuccessCode())) {
                            setContentVisibility(false, false, true, false);

                            if(getCachedView(ViewIds.fsu_include_recycler) != null) {
                                RecyclerView qatRecyclerView = getCachedView(ViewIds.fsu_include_recycler).findViewById(ViewIds.recycler_modules);
                                if (qatRecyclerView != null) {
                                    // A new adapter is set on each successful response, so the
                                    // list shows only the latest range.
                                    qatRecyclerView.setAdapter(new SuspensionTableAdapter(context, suspensionNoIndividualPojo));
                                }
                            }
                        } else if (suspensionNoIndividualPojo.error.equals(AppConstants.PrefKeys.getMessageCode())) {
                            // The server message replaces the no-content text only when present;
                            // the image in that view is left as it was.
                            if(suspensionNoIndividualPojo.message != null) {
                                if(getCachedView(ViewIds.fsu_linear_no_content) != null) {
                                    ((RobotoRegular) getCachedView(ViewIds.fsu_linear_no_content).findViewById(ViewIds.fmTxtContent)).setText(suspensionNoIndividualPojo.message);
                                }
                            }

                            setContentVisibility(false, true, false, false);
                        } else {
                            // The no-data image and a short snackbar both tell the user the
                            // response could not be used.
                            setContentVisibility(false, true, false, false);

                            if(getCachedView(ViewIds.fsu_linear_no_content) != null) {
                                ((ImageView) getCachedView(ViewIds.fsu_linear_no_content).findViewById(ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_data);
                            }

                            // The snackbar is kept in a field so the snackbar.dismiss() calls in onPause() and
                            // onDestroy() can reach it.
                            snackbar = Snackbar.make(getRootView(), R.string.unable_to_progress, Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                    } else {
                        // The Throwable wraps the HTTP status message, but onFailure below does
                        // not read it.
                        onFailure(call, new Throwable(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<SuspensionNoIndividualPojo> call, Throwable t) {
                    // Failures show the no-content view, not the no-internet view, but with the
                    // no-internet image and the "unable to progress" text.
                    setContentVisibility(false, true, false, false);

                    if(getCachedView(ViewIds.fsu_linear_no_content) != null) {
                        ((RobotoRegular) getCachedView(ViewIds.fsu_linear_no_content).findViewById(ViewIds.fmTxtContent)).setText(getResources().getString(R.string.unable_to_progress));
                        ((ImageView) getCachedView(ViewIds.fsu_linear_no_content).findViewById(ViewIds.fmImgContent)).setImageResource(R.drawable.ic_no_internet);
                    }
                }
            });
        } else {
            setContentVisibility(true,false, false, false);
        }
    }

    /**
     * Function to handle subscribed messages.
     * @param event Filter drawer event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(StudentStatusEvent event) {
        // A clear event closes the drawer and hides its content frame without starting a new
        // request.
        if(event.isClear) {
            ((DrawerLayout) getCachedView(ViewIds.fsu_drawer_layout)).closeDrawers();
            ((FrameLayout) getCachedView(ViewIds.drawer_content)).setVisibility(View.GONE);
        } else {
            // A by-student choice opens SuspensionStudentActivity with the range as "start_date"
            // and "end_date" extras. Otherwise the list here is reloaded for the chosen range.
            if (event.isByStudent()) {
                context.startActivity(new Intent(context, SuspensionStudentActivity.class)
                        .putExtra("start_date", event.getStartDate())
                        .putExtra("end_date", event.getEndDate()));
            } else {
                fetchSuspensions(event.getStartDate(),event.getEndDate());
            }
        }

        ((DrawerLayout) getCachedView(ViewIds.fsu_drawer_layout)).closeDrawers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means filter events are handled only while the fragment
        // is visible. @Subscribe with ThreadMode.MAIN runs onMessageEvent on the main thread,
        // where view changes are allowed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Function to get the inflated root view.
     * @return Root view.
     */
    public final View getRootView() {
        // Returns null before onCreateView runs, and Snackbar.make above uses this value as its
        // anchor view.
        return rootView;
    }

    /* * * * * * * * * * * * * * * * * * * * *
    *
    *  Cached views
    *
    * * * * * * * * * * * * * * * * * * * * */

    /**
     * An instance of HashMap containing cached views.
     */
    private HashMap viewCache;

    /**
     * Function to clear view cache.
     */
    public void clearViewCache() {
        // The map is created lazily in getCachedView, so it may not exist yet.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Function to fetch cached view.
     * @param id R-Id value of view object.
     * @return View.
     */
    public View getCachedView(int id) {
        // The raw map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int key is autoboxed to Integer, which matches the Integer.valueOf key used in put.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            // When getView() yields no view, nothing is cached and null is returned. That is why
            // setContentVisibility and the response handlers check each lookup for null.
            if (view2 == null) {
                return null;
            }
            // When findViewById finds nothing, null is stored. The next get then returns null
            // again, so that id is searched for again on every call.
            view = view2.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing drops views from the destroyed hierarchy, so a recreated view is looked up
        // again instead of being served stale views.
        clearViewCache();
    }
}
