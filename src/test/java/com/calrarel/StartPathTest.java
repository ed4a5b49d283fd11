/*
 * Covers the app's start path: the splash delay and where it leads, login checks and refusal, what
 * a good login saves, the master data loaded afterwards, and logout. Each test runs against its
 * own BackendServer, started in setUp and stopped in tearDown. Tests read or seed the "bigfive"
 * shared preferences, where the app records the login. Activities are built directly with
 * Robolectric, and time advances through the main looper.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.calrarel.application.BigFiveApp;
import com.calrarel.pojo.MasterData.IEPPojo;
import com.calrarel.pojo.MasterData.ReferralPojo;
import com.calrarel.pojo.MasterData.YearPojo;
import com.calrarel.server.AppRun;
import com.calrarel.server.BackendServer;
import com.calrarel.ui.activity.LoginActivity;
import com.calrarel.ui.activity.MainActivity;
import com.calrarel.ui.activity.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.stream.Collectors;

import io.objectbox.BoxStore;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * The server is started before and stopped after every test, so no server state carries over.
     */
    private BackendServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startBackend();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bigfive", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The name of the screen that the activity started, or null. */
    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next one.
        // Null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String splashTarget() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("App Version 1.0", ((TextView) splash.findViewById(R.id.txtSplashAppVersion)).getText().toString());
        // Advancing 2900 ms must start nothing, and 200 ms more must start the next screen. This
        // pins the splash delay between 2.9 and 3.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextScreen(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return nextScreen(splash);
    }

    @Test
    public void splashOpensLoginUntilTheLoginIsSaved() {
        assertEquals(LoginActivity.class.getName(), splashTarget());
        // commit writes synchronously, so the next splash already sees the saved login.
        prefs.edit().putBoolean("is_login", true).commit();
        assertEquals(MainActivity.class.getName(), splashTarget());
    }

    private static LoginActivity submit(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtTxtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtTxtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // The snackbar's text view exists only while a snackbar shows, so null means none.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void loginChecksTheFieldsAndShowsTheServersRefusal() {
        LoginActivity empty = submit("", "lincoln2024");
        // Idling for a second gives any reply time to arrive, so a missing snackbar shows that no
        // refusal was shown for the empty field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Please enter your email", ((TextInputLayout) empty.findViewById(R.id.txtIpEmail)).getError());
        assertNull(snackbar(empty));

        // "abc" has 3 characters, below the 5 the error asks for.
        LoginActivity shortPassword = submit("maria.lopez@lincoln.example", "abc");
        assertEquals("Password must be at least 5 characters",
                ((TextInputLayout) shortPassword.findViewById(R.id.txtIpPassword)).getError());

        LoginActivity refused = submit("maria.lopez@lincoln.example", "wrong-password");
        // The refusal comes back from the server, so the test polls for the snackbar instead of
        // reading it at once.
        AppRun.waitFor(() -> snackbar(refused) != null);
        assertEquals("Invalid email or password", snackbar(refused));
        // A refused login leaves the screen open and saves nothing.
        assertFalse(refused.isFinishing());
        assertFalse(prefs.getBoolean("is_login", false));
    }

    @Test
    public void loginSavesTheUserAndTheMainScreenLoadsTheMasterData() throws Exception {
        LoginActivity login = submit("maria.lopez@lincoln.example", "lincoln2024");
        // The test waits for the login screen to finish before reading what it saved.
        AppRun.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals(21, prefs.getInt("id", 0));
        assertEquals(7, prefs.getInt("schoolid", 0));
        assertEquals("Maria Lopez", prefs.getString("username", null));
        assertEquals("maria.lopez@lincoln.example", prefs.getString("email", null));
        assertEquals("Lincoln Middle School", prefs.getString("schoolname", null));

        // Setting up MainActivity starts the master-data load that fills the BoxStore read below.
        Robolectric.buildActivity(MainActivity.class).setup();
        BoxStore store = ((BigFiveApp) RuntimeEnvironment.getApplication()).getBoxStore();
        AppRun.waitFor(() -> !store.boxFor(ReferralPojo.class).getAll().isEmpty() && !store.boxFor(YearPojo.class).getAll().isEmpty());
        assertEquals("[Major, Minor]", store.boxFor(ReferralPojo.class).getAll().stream()
                .map(r -> r.rt_name).collect(Collectors.toList()).toString());
        // The reverse-ordered TreeSet drops repeated years and sorts newest first. The current
        // year is added even if no referral falls in it.
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        years.add(LocalDate.now().getYear());
        for (JsonObject referral : AppTestCase.referrals()) {
            years.add(LocalDate.parse(referral.get("date").getAsString()).getYear());
        }
        assertEquals(years.toString(), store.boxFor(YearPojo.class).getAll().stream()
                .map(y -> y.year).collect(Collectors.toList()).toString());
        assertEquals("[All, Yes, No]", store.boxFor(IEPPojo.class).getAll().stream()
                .map(i -> i.label).collect(Collectors.toList()).toString());

        // A second MainActivity loads the master data again.
        Robolectric.buildActivity(MainActivity.class).setup();
        // A first id above 2 shows the two types were stored anew. The size of 2 shows the earlier
        // ones did not remain beside them.
        AppRun.waitFor(() -> !store.boxFor(ReferralPojo.class).getAll().isEmpty()
                && store.boxFor(ReferralPojo.class).getAll().get(0).id > 2);
        assertEquals(2, store.boxFor(ReferralPojo.class).getAll().size());
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToLogin() {
        // Seeds a logged-in user without going through the login screen.
        prefs.edit().putBoolean("is_login", true).putInt("id", 21).putInt("schoolid", 7).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the calls MainActivity makes on opening, so they do not overlap the logout.
        AppRun.awaitCalls();
        AppTestCase.select(main, R.id.navLogout);
        AppRun.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents started before logout are skipped. Each call removes one, so the loop reaches
        // the LoginActivity intent.
        while (!next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // With CLEAR_TASK, the login screen starts with no earlier activity left beneath it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs.getBoolean("is_login", false));
        // 0 is also the default, so this shows the stored id is gone or reset.
        assertEquals(0, prefs.getInt("id", 0));
    }
}
