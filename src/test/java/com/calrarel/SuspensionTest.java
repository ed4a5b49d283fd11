/*
 * Checks the suspension screens. The main screen shows a summary table for the last twelve months,
 * and the filter's student option leads to a per-student table. perStudent recomputes per-student
 * event and day counts from the test data's suspensions, while the summary test totals in-school
 * suspensions itself. Other tests cover column sorting in both tables, refetching and the empty
 * panel after a date filter, narrowing by IEP with names shown, a failing server and a missing
 * network.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.MainActivity;
import com.calrarel.ui.activity.SuspensionStudentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1200dp")
public class SuspensionTest extends AppTestCase {

    /** Per student with suspensions that pass the test: [in-school events, days, out-of-school events, days]. */
    private static Map<Integer, int[]> perStudent(Predicate<JsonObject> keep) throws Exception {
        // The TreeMap orders students by id, lowest first, matching the table's initial order. A
        // student with one 2-day in-school and two 3-day out-of-school suspensions ends as [1, 2,
        // 2, 6].
        Map<Integer, int[]> students = new TreeMap<>();
        for (JsonElement element : data().getAsJsonArray("suspensions")) {
            JsonObject suspension = element.getAsJsonObject();
            String kind = suspension.get("kind").getAsString();
            // Expulsions count toward neither pair of slots.
            if (keep.test(suspension) && !kind.equals("expulsion")) {
                int[] counts = students.computeIfAbsent(suspension.get("student_id").getAsInt(), k -> new int[4]);
                // Every kind other than "in_school" and "expulsion" falls into the out-of-school
                // slots 2 and 3.
                counts[kind.equals("in_school") ? 0 : 2]++;
                counts[kind.equals("in_school") ? 1 : 3] += suspension.get("days").getAsInt();
            }
        }
        return students;
    }

    private static RecyclerView table(View root) {
        return first(root, RecyclerView.class);
    }

    /**
     * Reaches the per-student table by checking the student option in the main screen's filter and
     * confirming, which starts SuspensionStudentActivity.
     */
    private static SuspensionStudentActivity byStudent(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.filter);
        settle(main);
        ((CheckBox) main.findViewById(R.id.checkboxStudent)).setChecked(true);
        main.findViewById(R.id.btnConfirm).performClick();
        settle(main);
        SuspensionStudentActivity students = next(main, SuspensionStudentActivity.class);
        // Waits until the recycler is both visible and has an adapter before any rows are read.
        AppRun.waitFor(() -> students.findViewById(R.id.assIncludeRecycler).getVisibility() == View.VISIBLE
                && table(students.findViewById(R.id.assIncludeRecycler)).getAdapter() != null);
        settle(students);
        return students;
    }

    @Test
    public void summaryCountsEachKindForTheLastTwelveMonths() throws Exception {
        MainActivity main = open(R.id.navSuspension);
        int days = 0;
        int events = 0;
        for (JsonElement element : data().getAsJsonArray("suspensions")) {
            JsonObject suspension = element.getAsJsonObject();
            // days_ago is turned into a date counted back from today. A suspension exactly one
            // year back still counts, because the check is "not before".
            if (suspension.get("kind").getAsString().equals("in_school")
                    && !LocalDate.now().minusDays(suspension.get("days_ago").getAsInt()).isBefore(LocalDate.now().minusYears(1))) {
                days += suspension.get("days").getAsInt();
                events++;
            }
        }
        List<String> rows = rows(table(main.findViewById(R.id.fsu_include_recycler)));
        assertEquals("Type | Days | Events | Student Contributing", rows.get(0));
        // Days show two decimals, so 7 days is expected as "7.00". The message argument prints the
        // row if the check fails.
        assertTrue(rows.get(1), rows.get(1).startsWith("In-School Suspension | " + days + ".00 | " + events + " | "));
        // Row 3 is Expulsion and row 4 is Total, so three kinds follow the heading.
        assertEquals("Expulsion", rows.get(3).split(" \\| ")[0]);
        assertTrue(rows.get(4).startsWith("Total | "));
    }

    @Test
    public void byStudentOpensThePerStudentTableForTheRange() throws Exception {
        SuspensionStudentActivity students = byStudent(open(R.id.navSuspension));
        Map<Integer, int[]> expected = perStudent(s -> true);
        RecyclerView table = table(students.findViewById(R.id.assIncludeRecycler));
        // One row per student plus two more.
        assertEquals(expected.size() + 2, table.getAdapter().getItemCount());
        // The first key is the lowest id, expected in the first data row.
        int id = expected.keySet().iterator().next();
        int[] counts = expected.get(id);
        String row = rows(table).get(1);
        assertTrue(row, row.startsWith(id + " | "));
        // The row must end with in-school events, days, out-of-school events and days. Cells
        // before these are not checked.
        assertTrue(row, row.endsWith(" | " + counts[0] + " | " + counts[1] + ".00 | " + counts[2] + " | " + counts[3] + ".00"));
    }

    @Test
    public void headingsSortBothTablesBothWays() {
        MainActivity main = open(R.id.navSuspension);
        TextView days = main.findViewById(R.id.isthTextDays);
        days.performClick();
        settle(main);
        RecyclerView summary = table(main.findViewById(R.id.fsu_include_recycler));
        // Rows 1 and 3 are the first and last of the three kinds after the first click on Days.
        double first = Double.parseDouble(rows(summary).get(1).split(" \\| ")[1]);
        double last = Double.parseDouble(rows(summary).get(3).split(" \\| ")[1]);
        days.performClick();
        settle(main);
        // After a second click the old last value leads, so the order has reversed. Together with
        // first >= last, this shows the first click sorted descending.
        assertEquals(last, Double.parseDouble(rows(summary).get(1).split(" \\| ")[1]), 0);
        assertTrue(first >= last);
        assertNotNull(days.getCompoundDrawables()[2]);

        SuspensionStudentActivity students = byStudent(main);
        RecyclerView table = table(students.findViewById(R.id.assIncludeRecycler));
        // The per-student table opens sorted by id ascending, so row 1 holds the lowest id.
        String lowest = rows(table).get(1).split(" \\| ")[0];
        TextView id = students.findViewById(R.id.issthText1);
        id.performClick();
        settle(students);
        String highest = rows(table).get(1).split(" \\| ")[0];
        // Ids are compared as numbers, not as text.
        assertTrue(Integer.parseInt(highest) > Integer.parseInt(lowest));
        id.performClick();
        settle(students);
        assertEquals(lowest, rows(table).get(1).split(" \\| ")[0]);
        students.findViewById(R.id.issthText7).performClick();
        settle(students);
        String[] most = rows(table).get(1).split(" \\| ");
        // The cell third from the end is in-school days. After clicking issthText7, the top row
        // must show "10.00" there.
        assertEquals("10.00", most[most.length - 3]);
    }

    @Test
    public void theSummaryFilterRefetchesTheRangeAndAnEmptyOneShowsNoContent() {
        MainActivity main = open(R.id.navSuspension);
        shadowOf(main).clickMenuItem(R.id.filter);
        settle(main);
        ((TextView) main.findViewById(R.id.txtStartSelectedTime)).setText("1/1/2018");
        ((TextView) main.findViewById(R.id.txtEndSelectedTime)).setText("12/31/2018");
        main.findViewById(R.id.btnConfirm).performClick();
        View noContent = main.findViewById(R.id.fsu_linear_no_content);
        AppRun.waitFor(() -> noContent.getVisibility() == View.VISIBLE);
        // The no-content panel states its reason in text.
        assertEquals("No suspensions or expulsions found for these dates",
                ((TextView) noContent.findViewById(R.id.fmTxtContent)).getText().toString());
    }

    @Test
    public void thePerStudentFilterNarrowsByIepAndShowsNames() throws Exception {
        SuspensionStudentActivity students = byStudent(open(R.id.navSuspension));
        shadowOf(students).clickMenuItem(R.id.filter);
        settle(students);
        ListView ieps = values(students, R.id.ffLinearIEP);
        // Index 1 of the IEP list is "Yes".
        assertEquals("Yes", ieps.getAdapter().getItem(1));
        tap(students, ieps, 1);
        ((CheckBox) students.findViewById(R.id.checkboxStudentName)).setChecked(true);
        students.findViewById(R.id.btnConfirm).performClick();
        // These ids are the students expected to match the IEP filter, and only their rows are
        // expected.
        Map<Integer, int[]> withIep = perStudent(s -> List.of(102, 106, 110, 114, 118).contains(s.get("student_id").getAsInt()));
        RecyclerView table = table(students.findViewById(R.id.assIncludeRecycler));
        // Polling on the item count waits out the refetch.
        AppRun.waitFor(() -> table.getAdapter().getItemCount() == withIep.size() + 2);
        settle(students);
        assertEquals("Student Name", ((TextView) students.findViewById(R.id.issthText2)).getText().toString());
        // The id heading is hidden while names are shown.
        assertEquals(View.GONE, students.findViewById(R.id.issthText1).getVisibility());
        for (String row : rows(table).subList(1, withIep.size() + 1)) {
            // Every data row must carry "Yes" in an IEP cell.
            assertTrue(row, row.contains(" | Yes | "));
        }
    }

    @Test
    public void aServerErrorEndsTheLoadingOnTheUnableToProgressPanel() {
        assertUnableToProgress(openWithServerError(R.id.navSuspension).findViewById(R.id.fsu_linear_no_content));
    }

    @Test
    public void withoutNetworkTheNoInternetPanelShowsAndRetryFetches() {
        MainActivity main = openOffline(R.id.navSuspension);
        View noInternet = main.findViewById(R.id.fsu_linear_no_internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        // The network is restored before Retry so the refetch can succeed.
        setNetwork(true);
        noInternet.findViewById(R.id.internetRetry).performClick();
        // The summary recycler turning visible marks the refetch as done.
        AppRun.waitFor(() -> main.findViewById(R.id.fsu_include_recycler).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
