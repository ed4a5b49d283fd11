/*
 * Checks the School Equity screen's three sections, Risk Index, Risk Ratio and Ethnicity, against
 * figures worked out from the test data's students and referrals. For each ethnicity, groups
 * tallies the students enrolled, the students with at least one referral, and the referrals. Each
 * test then recomputes its section's formula from those tallies and compares it with the chart and
 * table rows. Sections are switched through the bottom navigation. Other tests drive the same
 * screen through its filter panel, a failing server and a missing network.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SchoolEquityTest extends AppTestCase {

    /** Per ethnicity: students enrolled, students with referrals and referrals, in the year and type. */
    private static Map<String, int[]> groups(int year, int type) throws Exception {
        // Holds the ids of students with any matching referral. A student counts once however many
        // referrals they have.
        Set<Integer> referred = new HashSet<>();
        Map<Integer, Integer> referrals = new TreeMap<>();
        for (JsonObject referral : referrals()) {
            // Type 0 means any referral type; any other value must equal the referral's type. The
            // year is matched by the "yyyy-" prefix of the date.
            if (referral.get("date").getAsString().startsWith(year + "-") && (type == 0 || referral.get("type").getAsInt() == type)) {
                referred.add(referral.get("student_id").getAsInt());
                referrals.merge(referral.get("student_id").getAsInt(), 1, Integer::sum);
            }
        }
        // A TreeMap keeps ethnicities in alphabetical order, the order expected for chart bars and
        // table rows.
        Map<String, int[]> groups = new TreeMap<>();
        // Only students listed in "students" are grouped, so referrals for ids absent from that
        // list add to no group.
        for (JsonElement element : data().getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            // Each group is [enrolled, students referred, referrals]. A group of 10 students, 3 of
            // whom have 5 referrals between them, ends as [10, 3, 5].
            int[] group = groups.computeIfAbsent(student.get("ethnicity").getAsString(), k -> new int[3]);
            group[0]++;
            group[1] += referred.contains(student.get("student_id").getAsInt()) ? 1 : 0;
            group[2] += referrals.getOrDefault(student.get("student_id").getAsInt(), 0);
        }
        return groups;
    }

    private static String twoDecimals(double value) {
        // The US locale keeps a dot as the decimal separator.
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Returns the same activity so the call can be chained after open.
     */
    private static MainActivity section(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.custom_bottom_navigation)).setSelectedItemId(item);
        settle(main);
        return main;
    }

    private static String title(MainActivity main) {
        return main.getSupportActionBar().getTitle().toString();
    }

    private static RecyclerView table(MainActivity main) {
        // The table and chart are the first of their type under the frame container, which holds
        // the current section.
        return first(main.findViewById(R.id.frame_container), RecyclerView.class);
    }

    private static BarChart chart(MainActivity main) {
        return first(main.findViewById(R.id.frame_container), BarChart.class);
    }

    @Test
    public void riskIndexShowsEachGroupsShareOfStudentsWithReferrals() throws Exception {
        MainActivity main = open(R.id.navSchoolEquity);
        assertEquals("Risk Index", title(main));
        Map<String, int[]> groups = groups(LocalDate.now().getYear(), 0);
        StringBuilder bars = new StringBuilder("[chart Risk Index:");
        // Each bar is the group's risk rounded to four decimals as a float. For example, 1 of 3
        // students gives Math.round(3333.33) = 3333, so 0.3333.
        groups.forEach((name, g) -> bars.append(" ").append(name).append("=").append(Math.round(10000.0 * g[1] / g[0]) / 10000f));
        assertEquals(bars + "]", AppRun.describe(chart(main)));
        List<String> rows = rows(table(main));
        String first = groups.keySet().iterator().next();
        int[] g = groups.get(first);
        // The cells are group, enrolled, referred, risk as a percent, then risk as a fraction. For
        // example, 3 of 10 gives "30.00" and "0.30".
        assertEquals(first + " | " + g[0] + " | " + g[1] + " | " + twoDecimals(100.0 * g[1] / g[0]) + " | "
                + twoDecimals((double) g[1] / g[0]), rows.get(1));
        int enrolled = groups.values().stream().mapToInt(x -> x[0]).sum();
        int referred = groups.values().stream().mapToInt(x -> x[1]).sum();
        // The Total row follows the last group, at index groups.size() + 1 after the heading, and
        // leaves both risk cells empty.
        assertEquals("Total | " + enrolled + " | " + referred + " |  | ", rows.get(groups.size() + 1));
    }

    @Test
    public void riskRatioComparesEachGroupWithAllOtherStudents() throws Exception {
        MainActivity main = section(open(R.id.navSchoolEquity), R.id.riskRatio);
        assertEquals("Risk Ratio", title(main));
        Map<String, int[]> groups = groups(LocalDate.now().getYear(), 0);
        int enrolled = groups.values().stream().mapToInt(x -> x[0]).sum();
        int referred = groups.values().stream().mapToInt(x -> x[1]).sum();
        String first = groups.keySet().iterator().next();
        int[] g = groups.get(first);
        double risk = (double) g[1] / g[0];
        // The comparison risk is that of all other students together. With 100 enrolled and 10
        // referred in total, a group with 3 of 10 referred gives 0.3 against 7/90 ≈ 0.0778.
        double comparison = (double) (referred - g[1]) / (enrolled - g[0]);
        // The ratio is rounded to four decimals before two-decimal formatting, so 0.3 / 0.0778 ≈
        // 3.857 becomes 3.8571 and then "3.86".
        assertEquals(first + " | " + g[0] + " | " + twoDecimals(risk) + " | " + twoDecimals(comparison) + " | "
                + twoDecimals(Math.round(10000 * risk / comparison) / 10000.0), rows(table(main)).get(1));
        // The chart has one entry per group.
        assertEquals(groups.size(), chart(main).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void ethnicityPairsEachGroupsShareOfEnrolmentWithItsShareOfReferrals() throws Exception {
        MainActivity main = section(open(R.id.navSchoolEquity), R.id.enthicity);
        assertEquals("Ethnicity", title(main));
        Map<String, int[]> groups = groups(LocalDate.now().getYear(), 0);
        BarChart chart = chart(main);
        // The chart has two data sets, enrolment share first and referral share second, each with
        // one entry per group.
        assertEquals("% of Enrolled Student", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals("% of Total Referral", chart.getData().getDataSetByIndex(1).getLabel());
        assertEquals(groups.size(), chart.getData().getDataSetByIndex(1).getEntryCount());
        assertEquals(ethnicityRows(groups).get(0), rows(table(main)).get(1));
        // After leaving and returning, the same section and its first row must come back.
        leaveAndReturn(main);
        assertEquals("Ethnicity", title(main));
        assertEquals(ethnicityRows(groups).get(0), rows(table(main)).get(1));
    }

    @Test
    public void aSectionLeftBeforeItsAnswerArrivesIsLeftAsItIs() {
        MainActivity main = open(R.id.navSchoolEquity);
        BottomNavigationView sections = main.findViewById(R.id.custom_bottom_navigation);
        // Both switches happen before settle, so Risk Ratio's work is still pending when Ethnicity
        // is chosen. The title must still read Ethnicity once everything has run.
        sections.setSelectedItemId(R.id.riskRatio);
        sections.setSelectedItemId(R.id.enthicity);
        settle(main);
        assertEquals("Ethnicity", title(main));
    }

    @Test
    public void aServerErrorEndsTheLoadingOnTheUnableToProgressPanel() {
        MainActivity main = openWithServerError(R.id.navSchoolEquity);
        assertUnableToProgress(main.findViewById(R.id.fri_linear_no_content));
        // After switching, the Ethnicity panel must show the unable-to-progress state as well.
        assertUnableToProgress(section(main, R.id.enthicity).findViewById(R.id.fe_linear_no_content));
    }

    /** The Ethnicity table's rows for the groups, in their order. */
    private static List<String> ethnicityRows(Map<String, int[]> groups) {
        // Both shares are taken against sums over all groups. A group with 10 of 100 enrolled, 5
        // of 20 referrals and 3 students referred gives "10 | 3 | 10.00% | 25.00% | 0.30" after
        // its name.
        int enrolled = groups.values().stream().mapToInt(x -> x[0]).sum();
        int referrals = groups.values().stream().mapToInt(x -> x[2]).sum();
        List<String> rows = new java.util.ArrayList<>();
        groups.forEach((name, g) -> rows.add(name + " | " + g[0] + " | " + g[1] + " | " + twoDecimals(100.0 * g[0] / enrolled)
                + "% | " + twoDecimals(100.0 * g[2] / referrals) + "% | " + twoDecimals((double) g[1] / g[0])));
        return rows;
    }

    @Test
    public void headingsSortEachSectionsTableBothWays() {
        MainActivity main = open(R.id.navSchoolEquity);
        TextView ethnicity = main.findViewById(R.id.iirhText1);
        // The first click on the ethnicity heading sorts names descending, so "White" leads. The
        // second click sorts ascending, so "Asian" leads.
        ethnicity.performClick();
        settle(main);
        assertEquals("White", rows(table(main)).get(1).split(" \\| ")[0]);
        ethnicity.performClick();
        settle(main);
        assertEquals("Asian", rows(table(main)).get(1).split(" \\| ")[0]);
        TextView percentage = main.findViewById(R.id.iirhText4);
        percentage.performClick();
        settle(main);
        List<String> byPercentage = rows(table(main));
        // The last data row is at size() - 2 because the final row is the total. Column 3 holds
        // the percentage.
        assertEquals(true, Double.parseDouble(byPercentage.get(1).split(" \\| ")[3])
                >= Double.parseDouble(byPercentage.get(byPercentage.size() - 2).split(" \\| ")[3]));
        // The arrow's drawable resource shows the direction, here down for descending.
        assertEquals(R.drawable.ic_sort_down, shadowOf(percentage.getCompoundDrawables()[2]).getCreatedFromResId());
        section(main, R.id.riskRatio);
        TextView ratio = main.findViewById(R.id.irrhText5);
        ratio.performClick();
        settle(main);
        List<String> rows = rows(table(main));
        // Column 4 of a Risk Ratio row is the ratio, and the first click sorts it descending.
        double top = Double.parseDouble(rows.get(1).split(" \\| ")[4]);
        double bottom = Double.parseDouble(rows.get(rows.size() - 2).split(" \\| ")[4]);
        assertEquals(true, top >= bottom);
        assertNotNull(ratio.getCompoundDrawables()[2]);
        // Only the sorted heading carries the arrow.
        assertNull(((TextView) main.findViewById(R.id.irrhText1)).getCompoundDrawables()[2]);
    }

    @Test
    public void filterNarrowsByYearAndReferralType() throws Exception {
        MainActivity main = section(open(R.id.navSchoolEquity), R.id.enthicity);
        shadowOf(main).clickMenuItem(R.id.filter);
        settle(main);
        // Index 1 of the year list and index 0 of the type list are picked. The expected rows
        // mirror these as last year and type 1.
        tap(main, values(main, R.id.ffLinearYear), 1);
        tap(main, values(main, R.id.ffLinearReferral), 0);
        main.findViewById(R.id.btnConfirm).performClick();
        List<String> lastYearMajor = ethnicityRows(groups(LocalDate.now().getYear() - 1, 1));
        // Polling until the rows after the heading equal the expected ones waits out the refetch.
        // The size check comes first so subList cannot run past the end.
        AppRun.waitFor(() -> rows(table(main)).size() > lastYearMajor.size()
                && rows(table(main)).subList(1, lastYearMajor.size() + 1).equals(lastYearMajor));
    }

    @Test
    public void withoutNetworkTheNoInternetPanelShowsAndRetryFetches() {
        MainActivity main = openOffline(R.id.navSchoolEquity);
        View noInternet = main.findViewById(R.id.fri_linear_no_internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        // The network is restored before Retry so the refetch can succeed.
        setNetwork(true);
        noInternet.findViewById(R.id.internetRetry).performClick();
        // The wait ends once the table exists and has an adapter, which marks the data as arrived.
        AppRun.waitFor(() -> table(main) != null && table(main).getAdapter() != null);
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
