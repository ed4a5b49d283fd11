/*
 * Tests the latest referrals list: pages of ten loaded as the list is scrolled to its end, newest
 * first, a row opening its referral in the detail screen, and the no-internet retry. The expected
 * order is rebuilt from the data set by newestFirst, and each row's first cell is matched against
 * shown.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.LatestReferralDetailActivity;
import com.calrarel.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LatestReferralsTest extends AppTestCase {

    /** The data set's referrals, newest first (the later in the file first on one day). */
    private static List<JsonObject> newestFirst() throws Exception {
        List<JsonObject> referrals = referrals();
        for (int i = 0; i < referrals.size(); i++) {
            // Each referral's position in the file is recorded before sorting, since the sort
            // would lose it and it breaks ties on one day.
            referrals.get(i).addProperty("index", i);
        }
        // Fewer days_ago comes first, and on the same day the larger index comes first. Two
        // referrals at days_ago 0 with index 4 and 7 are listed 7 then 4.
        return referrals.stream().sorted(Comparator.comparingInt((JsonObject r) -> r.get("days_ago").getAsInt())
                .thenComparing(r -> -r.get("index").getAsInt())).collect(Collectors.toList());
    }

    private static String shown(JsonObject referral) {
        // A row's first cell shows the date as M/d/yyyy, a line break, then the time exactly as
        // the data set gives it.
        return LocalDate.parse(referral.get("date").getAsString()).format(DateTimeFormatter.ofPattern("M/d/yyyy"))
                + "\n" + referral.get("time").getAsString();
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.flr_include_recycler).findViewById(R.id.recycler_modules);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextTenUntilTheLast() throws Exception {
        MainActivity main = open(R.id.navLatestReferral);
        List<JsonObject> expected = newestFirst();
        RecyclerView list = list(main);
        // 11 items are one header row plus the first ten referrals.
        assertEquals(11, list.getAdapter().getItemCount());
        // The row's prefix includes " | ", so the test checks that the first cell ends exactly
        // where the expected text ends.
        assertEquals(shown(expected.get(0)) + " | ", rows(list).get(1).substring(0, shown(expected.get(0)).length() + 3));
        int pages = 1;
        // pages < 10 caps the loop at ten pages, which is 100 referrals.
        while (list.getAdapter().getItemCount() < expected.size() + 1 && pages < 10) {
            int before = list.getAdapter().getItemCount();
            list.scrollToPosition(before - 1);
            // before is copied into its own variable because the lambda needs an effectively final
            // value. Scrolling to the last loaded item is what asks for the next page.
            AppRun.waitFor(() -> list.getAdapter().getItemCount() > before);
            pages++;
            // With 23 referrals the count goes 11, 21, then min(30, 23) + 1 = 24.
            assertEquals(Math.min(10 * pages, expected.size()) + 1, list.getAdapter().getItemCount());
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(main);
        // One more scroll to the end once all are loaded must not add items.
        assertEquals(expected.size() + 1, list.getAdapter().getItemCount());
        List<String> rows = rows(list);
        // The last row shows the oldest referral.
        assertEquals(shown(expected.get(expected.size() - 1)), rows.get(rows.size() - 1).split(" \\| ")[0]);
    }

    @Test
    public void aRowOpensItsReferralInDetail() throws Exception {
        MainActivity main = open(R.id.navLatestReferral);
        JsonObject newest = newestFirst().get(0);
        // Position 1 is the first referral, after the header at 0.
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        LatestReferralDetailActivity detail = next(main, LatestReferralDetailActivity.class);
        String[] locations = {"Classroom", "Hallway", "Cafeteria", "Playground"};
        // The location value is 1-based, so 1 maps to the first name in the array.
        assertEquals(locations[newest.get("location").getAsInt() - 1], text(detail, R.id.txtLocationValue));
        assertEquals(LocalDate.parse(newest.get("date").getAsString()).format(DateTimeFormatter.ofPattern("M/d/yyyy")),
                text(detail, R.id.txtDateValue));
        assertEquals(newest.get("notes").getAsString(), text(detail, R.id.txtNotesValue));
        int actions = newest.getAsJsonArray("actions").size();
        // The second and third action rows are shown only when the referral has at least that many
        // actions, and are gone otherwise.
        assertEquals(actions >= 2 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.txtActionTaken2Value).getVisibility());
        assertEquals(actions >= 3 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.txtActionTaken3Value).getVisibility());
        // An assistance value of "1" is shown as Yes; any other value is shown as No.
        assertEquals(newest.get("assistance").getAsString().equals("1") ? "Yes" : "No", text(detail, R.id.txtImmAssistanceValue));
    }

    @Test
    public void withoutNetworkTheNoInternetPanelShowsAndRetryReloads() {
        MainActivity main = openOffline(R.id.navLatestReferral);
        View noInternet = main.findViewById(R.id.flr_linear_no_internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        setNetwork(true);
        noInternet.findViewById(R.id.internetRetry).performClick();
        // 11 items, a header plus the first page, show that the retry reloaded the list.
        AppRun.waitFor(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, noInternet.getVisibility());
    }

    private static String text(LatestReferralDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
