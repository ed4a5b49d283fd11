package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.server.BackendServer;
import com.calrarel.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The backend stand-in, the data set's user logged in, and ways to reach and read the screens. */
public abstract class AppTestCase {
    /**
     * Static so the static helpers can reach it. It holds controllers in the order they were
     * started, and the teardown clears it, so no activity is carried from one test into the next.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    protected BackendServer server;
    protected SharedPreferences prefs;

    @Before
    public void startBackendAndLogIn() throws Exception {
        server = AppRun.startBackend();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bigfive", Context.MODE_PRIVATE);
        // The session is written with commit rather than apply, so it is stored before any screen
        // reads it. Every activity started later in the test then sees this user id, school id,
        // name and email.
        prefs.edit().putBoolean("is_login", true).putInt("id", 21).putInt("schoolid", 7)
                .putString("username", "Maria Lopez").putString("email", "maria.lopez@lincoln.example").commit();
    }

    /** Ends every screen the test opened, as leaving the app would, and stops the backend. */
    @After
    public void closeScreensAndStopBackend() {
        // Walks the list backwards so the newest screen, which covers the older ones, is ended
        // first.
        for (int i = started.size() - 1; i >= 0; i--) {
            // Screens a test has already destroyed are left alone; only live ones are paused,
            // stopped and destroyed.
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
        server.stop();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // returned activity is on screen. The controller is kept so its lifecycle can be stepped
        // later.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The main screen, once its students, staff and master data are in their boxes, as a user waits for it. */
    protected static MainActivity main() {
        MainActivity main = start(MainActivity.class, null);
        // Polls the application's ObjectBox store until the student, staff and referral boxes each
        // hold at least one row. Tests can then use these entities only after the first load has
        // filled them.
        io.objectbox.BoxStore store = ((com.calrarel.application.BigFiveApp) RuntimeEnvironment.getApplication()).getBoxStore();
        AppRun.waitFor(() -> !store.boxFor(com.calrarel.pojo.MasterData.StudentPojo.class).getAll().isEmpty()
                && !store.boxFor(com.calrarel.pojo.MasterData.StaffPojo.class).getAll().isEmpty()
                && !store.boxFor(com.calrarel.pojo.MasterData.ReferralPojo.class).getAll().isEmpty());
        return main;
    }

    /** Picks an entry of the main screen's drawer, as the user does, and lets the screen load. */
    protected static MainActivity open(int entry) {
        return pick(main(), entry);
    }

    /** Picks an entry of the main screen's drawer with the device's network gone. */
    protected static MainActivity openOffline(int entry) {
        MainActivity main = main();
        // The network is cut only after the main screen has loaded its master data, so only the
        // drawer entry's own fetch sees no connection.
        setNetwork(false);
        return pick(main, entry);
    }

    private static MainActivity pick(MainActivity main, int entry) {
        select(main, entry);
        settle(main);
        return main;
    }

    /** Taps an entry of the main screen's drawer, through the listener that the screen sets on it. */
    protected static void select(MainActivity main, int entry) {
        ((android.support.design.widget.NavigationView) main.findViewById(R.id.mainNavigation)).getMenu()
                .performIdentifierAction(entry, 0);
    }

    /** Leaves the screen for another app and comes back to it, as a user does. */
    protected static void leaveAndReturn(Activity activity) {
        // Only the controller whose activity is the given one is cycled. restart and resume run
        // the screen's restart, start and resume callbacks, and settle then lets any work they
        // begin finish.
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
            }
        }
        settle(activity);
    }

    /** The backend answers every later call with an HTTP error, as a server in trouble does. */
    protected static void serverFails() {
        System.setProperty(com.calrarel.networking.ApiClient.BASE_URL_SETTING,
                com.calrarel.networking.ApiClient.baseUrl() + "down/");
    }

    /** Picks an entry of the main screen's drawer with the backend answering errors. */
    protected static MainActivity openWithServerError(int entry) {
        MainActivity main = main();
        // As in openOffline, the errors begin only after the main screen has its master data, so
        // they hit only the drawer entry's fetch.
        serverFails();
        return pick(main, entry);
    }

    /** The panel shown in place of a report that could not be had, with the unable-to-progress text. */
    protected static void assertUnableToProgress(View panel) {
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(panel.getContext().getString(R.string.unable_to_progress),
                ((TextView) panel.findViewById(R.id.fmTxtContent)).getText().toString());
    }

    /** The loading dialog, if one is still on the screen. */
    protected static boolean loadingShown() {
        // The latest dialog can be one that was already dismissed, so isShowing is checked as
        // well.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Starts the activity that the given one asked for, as Android would: the one it covers stops. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent the activity last asked to start. Checking its class first makes a
        // wrong target fail here rather than in a later lookup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The covered screen is paused and stopped before the new one is set up, so its stop
        // callbacks run as they would under the new screen.
        for (ActivityController<?> controller : started) {
            if (controller.get() == from) {
                controller.pause().stop();
            }
        }
        return start(expected, intent);
    }

    /**
     * Lets the app run for a while, drawing frames as Android would, so animations end and the
     * backend's answers arrive.
     */
    protected static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A bitmap the size of the root is drawn into so that draw-time work runs. Math.max(1,
        // ...) keeps both sides at least 1, because createBitmap refuses a zero size, which a root
        // not yet laid out has.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // Ten rounds of 200 ms advance the main looper's clock by two seconds in all. Each round
        // runs the due tasks, waits on the backend's calls, then draws a frame.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppRun.awaitCalls();
            root.draw(frame);
        }
    }

    /** Taps a row of the filter and returns the list of values that it opens. */
    protected static ListView values(Activity activity, int row) {
        activity.findViewById(row).performClick();
        settle(activity);
        // Whichever filter row was tapped, the values appear in the list with this id.
        return activity.findViewById(R.id.lvDepartment);
    }

    /** Taps the entry at the position in a list, as a user does. */
    protected static void tap(Activity activity, ListView list, int position) {
        // getChildAt counts only rows laid out on screen, so the position must be among the
        // visible rows. The assert names the missing row instead of letting performItemClick fail
        // on null.
        assertNotNull("row " + position + " is not shown", list.getChildAt(position));
        // The position is passed as both the position and the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        settle(activity);
    }

    /**
     * The network info that was active when the network was taken away. It is static and written
     * only on disconnect, so reconnecting sets back what the last disconnect saved.
     */
    private static android.net.NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    protected static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connected) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(connected ? network : null);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View view, Class<T> type) {
        // Pre-order depth-first search: the view is tested before its children, and children in
        // index order, so the first shown match in layout order wins. A hidden view of the type is
        // skipped but its children are still searched, and null means none was found.
        if (type.isInstance(view) && view.isShown()) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows a table shows, each as its cells' texts joined by " | "; none while it is hidden. */
    protected static List<String> rows(RecyclerView table) {
        List<String> rows = new ArrayList<>();
        // A null table gives an empty list rather than failing. Each attached child is taken as a
        // row whose children are all TextViews, so rows scrolled out of view are not included.
        for (int i = 0; table != null && i < table.getChildCount(); i++) {
            List<String> cells = new ArrayList<>();
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
            // For example, cells "6", "18" and "36.00%" become "6 | 18 | 36.00%".
            rows.add(String.join(" | ", cells));
        }
        return rows;
    }

    /** The backend stand-in's data set. */
    protected static JsonObject data() throws Exception {
        // The path is resolved from the working directory the tests run in, and the bytes are
        // decoded with the platform's default charset.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/school.json")))).getAsJsonObject();
    }

    /** The data set's referrals, each with its date. */
    protected static List<JsonObject> referrals() throws Exception {
        List<JsonObject> referrals = new ArrayList<>();
        for (JsonElement referral : data().getAsJsonArray("referrals")) {
            JsonObject row = referral.getAsJsonObject();
            // Referrals in the file carry days_ago instead of a date, so each date is counted back
            // from today and written in ISO yyyy-MM-dd form; days_ago 3 becomes three days before
            // the run. data parses the file fresh on every call, so properties added here never
            // carry into the next call.
            row.addProperty("date", LocalDate.now().minusDays(row.get("days_ago").getAsInt()).toString());
            referrals.add(row);
        }
        return referrals;
    }
}
