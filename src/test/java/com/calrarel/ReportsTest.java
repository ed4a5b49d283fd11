/*
 * Checks the referral report screens against counts worked out from the test data set. Each test
 * opens a report from its row on Home, waits for either the results or the no-content panel, and
 * compares the bar chart's description and the table's rows with the expected counts. count builds
 * ordered tallies from referrals(), and assertReport turns those tallies into the exact chart
 * string and row texts, so the expected side uses the screen's own formatting. Filter tests drive
 * the filter panel, confirm, then poll until the table's Total row reflects the narrowed data
 * before asserting. The error and offline tests set the server or network state before the report
 * opens.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.CommonActivityBigFive;
import com.calrarel.ui.activity.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Every test runs on the same 400 by 1200 dp screen configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ReportsTest extends AppTestCase {
    /**
     * Referral "location" and "problem" values are 1-based indexes into these arrays, so value 1
     * maps to element 0. The array order is also the order expected in the chart and table.
     */
    private static final String[] LOCATIONS = {"Classroom", "Hallway", "Cafeteria", "Playground"};
    private static final String[] BEHAVIORS = {"Defiance", "Disruption", "Fighting", "Inappropriate language"};

    /** Opens a report as the user does: its row on Home, then the report screen with its results. */
    private static CommonActivityBigFive openReport(String title) {
        MainActivity main = main();
        // AppRun.find locates the title's text view, and the click goes to its parent, which
        // stands for the whole row.
        View row = AppRun.find(main.getWindow().getDecorView(), title);
        ((View) row.getParent()).performClick();
        // The report is the activity that Home started, obtained through next.
        CommonActivityBigFive report = next(main, CommonActivityBigFive.class);
        // The wait ends when either panel becomes visible, so a report with no data still returns
        // instead of timing out.
        AppRun.waitFor(() -> report.findViewById(R.id.cabViewpager).getVisibility() == View.VISIBLE
                || report.findViewById(R.id.cabLinearNoContent).getVisibility() == View.VISIBLE);
        settle(report);
        return report;
    }

    /**
     * The table is the first RecyclerView under the view pager that holds the report.
     */
    private static RecyclerView table(CommonActivityBigFive report) {
        return first(report.findViewById(R.id.cabViewpager), RecyclerView.class);
    }

    /** Counts the data set's referrals that pass the test, by the name each gets, in the given order. */
    private static Map<String, Integer> count(List<String> order, Function<JsonObject, String> name,
                                              Predicate<JsonObject> keep) throws Exception {
        // Seeding every expected name with 0 fixes the map's iteration order to the given order.
        // Names not in that order are appended in the order referrals first produce them, which is
        // how an empty order gives first-seen order.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String key : order) {
            counts.put(key, 0);
        }
        for (JsonObject referral : referrals()) {
            if (keep.test(referral)) {
                counts.merge(name.apply(referral), 1, Integer::sum);
            }
        }
        // Names that no kept referral produced are dropped, so the expected rows hold only names
        // with at least one referral. Example: referrals at locations 2, 2 and 4 give {Hallway=2,
        // Playground=1}, with Classroom and Cafeteria removed.
        counts.values().removeIf(n -> n == 0);
        return counts;
    }

    private static String percent(int part, int whole) {
        // The US locale keeps a dot as the decimal separator. For example, 3 of 8 gives 100.0 * 3
        // / 8 = 37.5, shown as "37.50%".
        return String.format(Locale.US, "%.2f%%", 100.0 * part / whole);
    }

    /** Checks the chart's bars and the table's rows and totals against the counts. */
    private static void assertReport(CommonActivityBigFive report, String title, String set, Map<String, Integer> counts) {
        // The toolbar title must match the report's title.
        assertEquals(title, ((android.support.v7.widget.Toolbar) report.findViewById(R.id.cabToolbar)).getTitle());
        StringBuilder bars = new StringBuilder("[chart " + set + ":");
        List<String> rows = new ArrayList<>();
        // total is the sum of all kept counts and is the denominator of every row's percentage.
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        counts.forEach((name, n) -> {
            // Only on the Problem Behavior chart, labels over 10 characters appear as their first
            // 9 characters plus "...", so "Inappropriate language" is expected as "Inappropr...".
            bars.append(" ").append(name.length() > 10 && set.equals("Problem Behavior") ? name.substring(0, 9) + "..." : name)
                    .append("=").append((float) n);
            rows.add(name + " | " + n + " | " + percent(n, total));
        });
        // The whole chart description is compared at once, so bar order, labels and values must
        // all match.
        assertEquals(bars + "]", AppRun.describe(first(report.findViewById(R.id.cabViewpager), BarChart.class)));
        List<String> shown = rows(table(report));
        // Row 0 is the heading and the last row is the total, so only the rows between them are
        // compared with the counts, in order.
        assertEquals(rows, shown.subList(1, shown.size() - 1));
        // The Total row shows "100%" with no decimals, unlike the per-row percentages.
        assertEquals("Total | " + total + " | 100%", shown.get(shown.size() - 1));
    }

    @Test
    public void averageReferralsChartsEachMonthOfThisYear() throws Exception {
        int year = LocalDate.now().getYear();
        List<String> months = new ArrayList<>();
        // The months run from January to the current month, as short US names such as "Jan".
        for (int m = 1; m <= LocalDate.now().getMonthValue(); m++) {
            months.add(java.time.Month.of(m).getDisplayName(TextStyle.SHORT, Locale.US));
        }
        // Only referrals dated in the current year are counted, keyed by the short month name of
        // their date.
        Map<String, Integer> counts = count(months, r -> LocalDate.parse(r.get("date").getAsString()).getMonth()
                .getDisplayName(TextStyle.SHORT, Locale.US), r -> LocalDate.parse(r.get("date").getAsString()).getYear() == year);
        CommonActivityBigFive report = openReport("Average Referrals");
        StringBuilder bars = new StringBuilder("[chart Month:");
        // Unlike count's result, every month gets a bar. Months without referrals get 0 through
        // getOrDefault.
        for (String month : months) {
            bars.append(" ").append(month).append("=").append((float) counts.getOrDefault(month, 0));
        }
        assertEquals(bars + "]", AppRun.describe(first(report.findViewById(R.id.cabViewpager), BarChart.class)));
        List<String> shown = rows(table(report));
        assertEquals("Year | Month | Referrals", shown.get(0));
        // The first data row pairs the current year with January. Its count is 0 when no referral
        // falls in January.
        assertEquals(year + " | Jan | " + counts.getOrDefault("Jan", 0), shown.get(1));
        // The item count is one per month plus two more rows.
        assertEquals(months.size() + 2, table(report).getAdapter().getItemCount());
    }

    @Test
    public void locationReferralsCountEachLocationSinceAugust2017() throws Exception {
        // Every referral counts here, whatever its date or type.
        assertReport(openReport("Referrals By Location"), "Referrals By Location", "Location",
                count(List.of(LOCATIONS), r -> LOCATIONS[r.get("location").getAsInt() - 1], r -> true));
    }

    @Test
    public void dayOfWeekReferralsCountEachWeekdayMondayFirst() throws Exception {
        List<String> days = new ArrayList<>();
        // DayOfWeek.values() starts with Monday, so the expected days run Monday to Sunday.
        for (DayOfWeek day : DayOfWeek.values()) {
            days.add(day.getDisplayName(TextStyle.FULL, Locale.US));
        }
        assertReport(openReport("Referrals By Day of Week"), "Referrals By Day of Week", "Day of week",
                count(days, r -> LocalDate.parse(r.get("date").getAsString()).getDayOfWeek()
                        .getDisplayName(TextStyle.FULL, Locale.US), r -> true));
    }

    @Test
    public void problemBehaviorReferralsCountEachBehavior() throws Exception {
        assertReport(openReport("Referrals By Problem Behavior"), "Referrals By Problem Behavior", "Problem Behavior",
                count(List.of(BEHAVIORS), r -> BEHAVIORS[r.get("problem").getAsInt() - 1], r -> true));
    }

    @Test
    public void studentReferralsListEachStudentWithReferrals() throws Exception {
        // An empty order leaves students in the order their first referral is read. The check
        // below picks its student by sorting instead.
        Map<String, Integer> counts = count(new ArrayList<>(), r -> r.get("student_id").getAsString(), r -> true);
        CommonActivityBigFive report = openReport("Referrals By Student");
        RecyclerView table = table(report);
        assertEquals(counts.size() + 2, table.getAdapter().getItemCount());
        // Ids are sorted as strings, so the first is the lexicographically lowest, and the table's
        // first data row is expected to hold it.
        String firstId = counts.keySet().stream().sorted().findFirst().get();
        assertEquals(firstId + " | Ava Garcia | " + counts.get(firstId) + " | " + percent(counts.get(firstId), 56),
                rows(table).get(1));
    }

    @Test
    public void headingsSortTheirColumnBothWaysWithTheArrowOnThemAlone() {
        CommonActivityBigFive report = openReport("Referrals By Problem Behavior");
        RecyclerView table = table(report);
        TextView frequency = report.findViewById(R.id.ibrhFrequency);
        TextView behavior = report.findViewById(R.id.ibrhProblem);
        // The first click on a heading sorts that column descending, putting the largest count
        // first.
        frequency.performClick();
        settle(report);
        List<String> descending = rows(table);
        // Rows 1 and 4 are the first and last of the four behaviors.
        assertTrue(descending.get(1).startsWith("Defiance | 24"));
        assertTrue(descending.get(4).startsWith("Fighting | 3"));
        // Index 2 of the compound drawables is the end drawable, where the sort arrow sits.
        assertNotNull(frequency.getCompoundDrawables()[2]);
        // A second click on the same heading reverses the order to ascending.
        frequency.performClick();
        settle(report);
        assertTrue(rows(table).get(1).startsWith("Fighting | 3"));
        // Clicking another heading sorts by that column, again descending first, so "Inappropriate
        // language" leads.
        behavior.performClick();
        settle(report);
        assertTrue(rows(table).get(1).startsWith("Inappropriate language"));
        // The arrow moves to the new heading and leaves the old one without a drawable.
        assertNull(frequency.getCompoundDrawables()[2]);
        assertNotNull(behavior.getCompoundDrawables()[2]);
    }

    @Test
    public void filterNarrowsTheReportByReferralTypeAndReferralCount() throws Exception {
        CommonActivityBigFive report = openReport("Referrals By Location");
        shadowOf(report).clickMenuItem(R.id.filter);
        settle(report);
        // The start is the first day of the same month one year earlier. On the 15th of June, for
        // example, it becomes the 1st of June of the previous year.
        LocalDate from = LocalDate.now().minusYears(1).withDayOfMonth(1);
        ((TextView) report.findViewById(R.id.txtStartSelectedTime)).setText(from.getMonthValue() + "/1/" + from.getYear());
        // The referral-type list has two entries, with "Major" at index 0.
        ListView types = values(report, R.id.ffLinearReferral);
        assertEquals("Major", types.getAdapter().getItem(0));
        assertEquals(2, types.getAdapter().getCount());
        tap(report, types, 0);
        assertEquals("Major", ((TextView) report.findViewById(R.id.txtSelectedReferralType)).getText().toString());
        report.findViewById(R.id.btnConfirm).performClick();
        // Major referrals are those with type 1. Only those dated on or after the start date are
        // kept, so the start day itself counts.
        Map<String, Integer> major = count(List.of(LOCATIONS), r -> LOCATIONS[r.get("location").getAsInt() - 1],
                r -> r.get("type").getAsInt() == 1 && !LocalDate.parse(r.get("date").getAsString()).isBefore(from));
        int total = major.values().stream().mapToInt(Integer::intValue).sum();
        // Polling until the Total row shows the expected sum waits out the refetch. Asserting at
        // once could still see the unfiltered table.
        AppRun.waitFor(() -> rows(table(report)).contains("Total | " + total + " | 100%"));
        settle(report);
        assertReport(report, "Referrals By Location", "Location", major);

        CommonActivityBigFive average = openReport("Average Referrals");
        shadowOf(average).clickMenuItem(R.id.filter);
        settle(average);
        ListView years = values(average, R.id.ffLinearYear);
        int lastYear = LocalDate.now().getYear() - 1;
        // Index 1 of the year list must be last year.
        assertEquals(String.valueOf(lastYear), years.getAdapter().getItem(1));
        tap(average, years, 1);
        average.findViewById(R.id.btnConfirm).performClick();
        // Referrals in last year are matched by the "yyyy-" prefix of their date text.
        long inLastYear = referrals().stream().filter(r -> r.get("date").getAsString().startsWith(lastYear + "-")).count();
        // The Average Referrals Total row leaves its second cell empty, and the first data row
        // must move to last year's January.
        AppRun.waitFor(() -> rows(table(average)).contains("Total |  | " + inLastYear)
                && rows(table(average)).get(1).startsWith(lastYear + " | Jan"));

        CommonActivityBigFive students = openReport("Referrals By Student");
        shadowOf(students).clickMenuItem(R.id.filter);
        settle(students);
        ((EditText) students.findViewById(R.id.edtTxtMinReferral)).setText("5");
        ((EditText) students.findViewById(R.id.edtTxtSelectedMaxReferral)).setText("6");
        students.findViewById(R.id.btnConfirm).performClick();
        Map<String, Integer> counts = count(new ArrayList<>(), r -> r.get("student_id").getAsString(), r -> true);
        // The bounds are inclusive: students with 5 or 6 referrals stay and all others go.
        counts.values().removeIf(n -> n < 5 || n > 6);
        // The result is judged by row count alone: the kept students plus two more rows.
        AppRun.waitFor(() -> table(students).getAdapter().getItemCount() == counts.size() + 2);
    }

    @Test
    public void aReferralTypeStillShownAfterLeavingIsTheOneConfirmed() throws Exception {
        CommonActivityBigFive report = openReport("Referrals By Location");
        shadowOf(report).clickMenuItem(R.id.filter);
        settle(report);
        // The type is tapped, but the panel is left with the back button rather than confirmed.
        tap(report, values(report, R.id.ffLinearReferral), 0);
        report.findViewById(R.id.ivBack).performClick();
        // After the activity leaves and returns, reopening the filter must still show "Major" as
        // the selected type.
        leaveAndReturn(report);
        shadowOf(report).clickMenuItem(R.id.filter);
        settle(report);
        assertEquals("Major", ((TextView) report.findViewById(R.id.txtSelectedReferralType)).getText().toString());
        report.findViewById(R.id.btnConfirm).performClick();
        // Confirming applies the Major filter with no date limit, so the expected total is every
        // type 1 referral.
        int major = count(List.of(LOCATIONS), r -> LOCATIONS[r.get("location").getAsInt() - 1], r -> r.get("type").getAsInt() == 1)
                .values().stream().mapToInt(Integer::intValue).sum();
        AppRun.waitFor(() -> rows(table(report)).contains("Total | " + major + " | 100%"));
    }

    @Test
    public void emptyRangeShowsTheNoContentPanelInPlaceOfTheReport() {
        CommonActivityBigFive report = openReport("Referrals By Day of Week");
        shadowOf(report).clickMenuItem(R.id.filter);
        settle(report);
        ((TextView) report.findViewById(R.id.txtStartSelectedTime)).setText("1/1/2018");
        ((TextView) report.findViewById(R.id.txtEndSelectedTime)).setText("12/31/2018");
        report.findViewById(R.id.btnConfirm).performClick();
        View noContent = report.findViewById(R.id.cabLinearNoContent);
        AppRun.waitFor(() -> noContent.getVisibility() == View.VISIBLE);
        // The view pager is hidden, not merely empty, while the no-content panel shows.
        assertEquals(View.GONE, report.findViewById(R.id.cabViewpager).getVisibility());
    }

    @Test
    public void aServerErrorEndsTheLoadingOnTheUnableToProgressPanel() {
        MainActivity main = main();
        // The server fails before the report opens, so its first load already meets the error.
        serverFails();
        ((View) AppRun.find(main.getWindow().getDecorView(), "Average Referrals").getParent()).performClick();
        CommonActivityBigFive report = next(main, CommonActivityBigFive.class);
        settle(report);
        assertUnableToProgress(report.findViewById(R.id.cabLinearNoContent));
        // The loading indicator must be gone once the error panel shows.
        assertFalse(loadingShown());
    }

    @Test
    public void withoutNetworkTheNoInternetPanelShowsAndRetryFetches() {
        MainActivity main = main();
        // The network is off before the report opens, so the no-internet panel must show at once,
        // without any wait.
        setNetwork(false);
        ((View) AppRun.find(main.getWindow().getDecorView(), "Referrals By Location").getParent()).performClick();
        CommonActivityBigFive report = next(main, CommonActivityBigFive.class);
        View noInternet = report.findViewById(R.id.cabLinearNoInternet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.cabViewpager).getVisibility());
        // Restoring the network before Retry lets the retried fetch succeed.
        setNetwork(true);
        noInternet.findViewById(R.id.internetRetry).performClick();
        AppRun.waitFor(() -> report.findViewById(R.id.cabViewpager).getVisibility() == View.VISIBLE);
        // isShown is false once the panel or any of its parents is hidden.
        assertFalse(noInternet.isShown());
    }
}
