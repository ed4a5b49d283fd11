/*
 * Tests the drawer's screens that are not reports: the profile with its school and user details
 * and its no-network retry, the About and Help web pages, and the Contact Us form with sending,
 * validation and its loading dialog. Each test opens the main screen and picks the drawer entry.
 * Where the entry starts another activity, the test steps into it with next.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calrarel.networking.ApiClient;
import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.CommonActivity;
import com.calrarel.ui.activity.MainActivity;
import com.calrarel.ui.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndPagesTest extends AppTestCase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbar(android.app.Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Null when no snackbar is on the screen, so tests can assert that none appeared.
        return text == null ? null : text.getText().toString();
    }

    private static ProfileActivity openProfile() {
        MainActivity main = open(R.id.navProfile);
        return next(main, ProfileActivity.class);
    }

    @Test
    public void profileShowsTheSchoolAndTheUserAndNoneForAnEmptyField() {
        ProfileActivity profile = openProfile();
        // The school fields arrive from the backend, so the test waits for them; the email and
        // user name match the session written in setup.
        AppRun.waitFor(() -> text(profile, R.id.fpSchoolName).length() > 0);
        assertEquals("Lincoln Middle School", text(profile, R.id.fpSchoolName));
        assertEquals("maria.lopez@lincoln.example", text(profile, R.id.fpEmail));
        assertEquals("Maria Lopez", text(profile, R.id.fpUserName));
        assertEquals("Springfield | IL | 62704 | 217-555-0142 | 1200 Oak Avenue", text(profile, R.id.fpCity) + " | "
                + text(profile, R.id.fpState) + " | " + text(profile, R.id.fpZip) + " | " + text(profile, R.id.fpPhone)
                + " | " + text(profile, R.id.fpAddress));

        // Switching the session's id and opening the profile again loads another user; an empty
        // name field there is shown as "Not given".
        prefs.edit().putInt("id", 22).commit();
        ProfileActivity office = openProfile();
        AppRun.waitFor(() -> text(office, R.id.fpEmail).length() > 0);
        assertEquals("office@lincoln.example", text(office, R.id.fpEmail));
        assertEquals("Not given", text(office, R.id.fpUserName));
    }

    @Test
    public void profileWithoutNetworkOffersRetry() {
        MainActivity main = openOffline(R.id.navProfile);
        ProfileActivity profile = next(main, ProfileActivity.class);
        settle(profile);
        // With no network the profile fetch gives way to this snackbar message.
        assertEquals("No internet connection", snackbar(profile));
        setNetwork(true);
        ((View) profile.findViewById(android.support.design.R.id.snackbar_action)).performClick();
        AppRun.waitFor(() -> text(profile, R.id.fpSchoolName).length() > 0);
    }

    @Test
    public void aboutAndHelpLoadTheirPagesOfTheSchoolsSite() {
        MainActivity main = open(R.id.navAbout);
        assertEquals("About", main.getSupportActionBar().getTitle().toString());
        WebView page = main.findViewById(R.id.apWebView);
        // Each page is the base URL plus its site path.
        assertEquals(ApiClient.baseUrl() + "site/about_us", shadowOf(page).getLastLoadedUrl());
        select(main, R.id.navHelp);
        settle(main);
        assertEquals("Help", main.getSupportActionBar().getTitle().toString());
        assertEquals(ApiClient.baseUrl() + "site/support_us", shadowOf((WebView) main.findViewById(R.id.apWebView)).getLastLoadedUrl());
    }

    private static CommonActivity openContactUs() {
        MainActivity main = open(R.id.navContactUs);
        CommonActivity contact = next(main, CommonActivity.class);
        settle(contact);
        return contact;
    }

    @Test
    public void contactUsSendsTheMessageShowsTheAnswerAndClearsTheMessage() {
        CommonActivity contact = openContactUs();
        assertEquals("Contact Us", contact.getSupportActionBar().getTitle().toString());
        // The name and email fields start out filled from the session.
        assertEquals("Maria Lopez", text(contact, R.id.edtTxtName));
        assertEquals("maria.lopez@lincoln.example", text(contact, R.id.edtTxtEmail));
        ((EditText) contact.findViewById(R.id.edtTxtMessage)).setText("Please add a late-arrival report");
        contact.findViewById(R.id.btnNext).performClick();
        AppRun.waitFor(() -> snackbar(contact) != null);
        assertEquals("Thank you, Maria Lopez. Your message has been sent.", snackbar(contact));
        // After sending, only the message is cleared; the name stays.
        assertEquals("", text(contact, R.id.edtTxtMessage));
        assertEquals("Maria Lopez", text(contact, R.id.edtTxtName));
    }

    @Test
    public void leavingWhileTheMessageIsSentClosesTheLoading() {
        CommonActivity contact = openContactUs();
        ((EditText) contact.findViewById(R.id.edtTxtMessage)).setText("Please add a late-arrival report");
        contact.findViewById(R.id.btnNext).performClick();
        // The loading dialog is checked right after the tap, before anything settles. Leaving and
        // returning must close it.
        assertTrue(loadingShown());
        leaveAndReturn(contact);
        assertFalse(loadingShown());
    }

    @Test
    public void contactUsRefusesAnEmptyNameAndABadEmail() {
        CommonActivity contact = openContactUs();
        ((EditText) contact.findViewById(R.id.edtTxtName)).setText("  ");
        ((EditText) contact.findViewById(R.id.edtTxtMessage)).setText("Hello");
        contact.findViewById(R.id.btnNext).performClick();
        settle(contact);
        assertEquals("Please enter your name", ((TextInputLayout) contact.findViewById(R.id.txtIpName)).getError());

        ((EditText) contact.findViewById(R.id.edtTxtName)).setText("Maria Lopez");
        ((EditText) contact.findViewById(R.id.edtTxtEmail)).setText("maria.lopez");
        contact.findViewById(R.id.btnNext).performClick();
        settle(contact);
        assertEquals("Please enter a valid email address", ((TextInputLayout) contact.findViewById(R.id.txtIpEmail)).getError());
        // No snackbar means nothing was sent.
        assertNull(snackbar(contact));
        // Once the name is valid its error is cleared; either null or empty text is accepted.
        assertTrue(((TextInputLayout) contact.findViewById(R.id.txtIpName)).getError() == null
                || ((TextInputLayout) contact.findViewById(R.id.txtIpName)).getError().length() == 0);
    }
}
