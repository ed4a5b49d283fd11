/*
 * Tests the grade report opened from the main screen's drawer: its bar chart and table, sorting by
 * the column headings, the filter, and the panels shown on a server error or without network.
 * Expected numbers come from perGrade, which buckets the data set's referrals by grade with the
 * student id rule it states. The assertions therefore follow whatever the data set holds, apart
 * from the fixed frequencies in the sorting test.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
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
@Config(qualifiers = "w400dp-h1000dp")
public class GradeTest extends AppTestCase {

    /** Referrals per grade (students 101, 104, ... are grade 6, 102, 105, ... grade 7, the rest 8). */
    private static Map<String, Integer> perGrade(Predicate<JsonObject> keep) throws Exception {
        // The TreeMap keeps grades in key order "6", "7", "8", which is the order the chart
        // description and table rows are expected in.
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject referral : referrals()) {
            if (keep.test(referral)) {
                // The grade is 6 + (id - 101) % 3: id 101 gives 6, id 105 gives 6 + 4 % 3 = 7, and
                // id 103 gives 8. merge starts a grade at 1 and adds 1 for each further referral.
                counts.merge(String.valueOf(6 + (referral.get("student_id").getAsInt() - 101) % 3), 1, Integer::sum);
            }
        }
        return counts;
    }

    private static boolean inLastYear(JsonObject referral) {
        // Only dates before the day one year ago are dropped, so that day itself counts.
        return !LocalDate.parse(referral.get("date").getAsString()).isBefore(LocalDate.now().minusYears(1));
    }

    private static RecyclerView table(MainActivity main) {
        // The report's table is the first shown RecyclerView inside the pager.
        return first(main.findViewById(R.id.fg_view_pager), RecyclerView.class);
    }

    @Test
    public void gradeReportShowsTheLastTwelveMonthsPerGrade() throws Exception {
        MainActivity main = open(R.id.navGrade);
        Map<String, Integer> counts = perGrade(GradeTest::inLastYear);
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        StringBuilder bars = new StringBuilder("[chart Grade:");
        // Each grade adds " grade=count", with the count printed as a float; 18 referrals in grade
        // 6 give " 6=18.0".
        counts.forEach((grade, n) -> bars.append(" ").append(grade).append("=").append((float) n));
        assertEquals(bars + "]", AppRun.describe(first(main.findViewById(R.id.fg_view_pager), BarChart.class)));
        List<String> rows = rows(table(main));
        assertEquals("Grade | Frequency | Proportion", rows.get(0));
        // The proportion is formatted with two decimals in the default locale; 18 of 50 gives
        // "36.00%".
        assertEquals("6 | " + counts.get("6") + " | " + String.format("%.2f%%", 100.0 * counts.get("6") / total), rows.get(1));
        // Row 4 is the total, after the heading and the three grade rows.
        assertEquals("Total | " + total + " | 100%", rows.get(4));
        leaveAndReturn(main);
        // After the screen is left and resumed, the table still has exactly one item decoration,
        // so returning adds no second one.
        assertEquals(1, table(main).getItemDecorationCount());
    }

    @Test
    public void headingsSortTheGradesBothWays() {
        MainActivity main = open(R.id.navGrade);
        TextView grade = main.findViewById(R.id.ighText1);
        TextView frequency = main.findViewById(R.id.ighText2);
        // The first tap on the grade heading puts grade 8 first and shows a drawable at the
        // heading's right end (index 2 of the compound drawables); the second tap puts grade 6
        // first.
        grade.performClick();
        settle(main);
        assertEquals("8", rows(table(main)).get(1).split(" \\| ")[0]);
        assertNotNull(grade.getCompoundDrawables()[2]);
        grade.performClick();
        settle(main);
        assertEquals("6", rows(table(main)).get(1).split(" \\| ")[0]);
        frequency.performClick();
        settle(main);
        // Sorting by frequency clears the grade heading's drawable and moves it to the frequency
        // heading. These literal counts are the data set's three grade totals.
        assertEquals(List.of("22", "18", "10"), frequencies(main));
        assertNull(grade.getCompoundDrawables()[2]);
        assertNotNull(frequency.getCompoundDrawables()[2]);
        frequency.performClick();
        settle(main);
        assertEquals(List.of("10", "18", "22"), frequencies(main));
        // The comparator orders digit runs by value, so "9" sorts before "10" although "1" is a
        // smaller character than "9".
        assertEquals(true, new com.calrarel.customclass.AlphanumericComparator().compare("Grade 9 East", "Grade 10") < 0);
    }

    /** The frequency column of the grade rows, top to bottom. */
    private static List<String> frequencies(MainActivity main) {
        // subList(1, 4) keeps rows 1 to 3, skipping the heading at 0 and the total at 4.
        return rows(table(main)).subList(1, 4).stream().map(row -> row.split(" \\| ")[1]).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void filterNarrowsByReferralTypeAndDatesAndAnEmptyRangeShowsNoContent() throws Exception {
        MainActivity main = open(R.id.navGrade);
        shadowOf(main).clickMenuItem(R.id.filter);
        settle(main);
        // Position 1 of the referral type list is the type the expected counts keep, type 2.
        tap(main, values(main, R.id.ffLinearReferral), 1);
        ((TextView) main.findViewById(R.id.txtStartSelectedTime)).setText(
                LocalDate.now().minusYears(1).getMonthValue() + "/1/" + LocalDate.now().minusYears(1).getYear());
        // The start date set above is the first day of the month one year back, in M/d/yyyy form;
        // from below is the same day.
        main.findViewById(R.id.btnConfirm).performClick();
        LocalDate from = LocalDate.now().minusYears(1).withDayOfMonth(1);
        Map<String, Integer> minor = perGrade(r -> r.get("type").getAsInt() == 2
                && !LocalDate.parse(r.get("date").getAsString()).isBefore(from));
        int total = minor.values().stream().mapToInt(Integer::intValue).sum();
        // waitFor is used because the filtered reload has to come back from the backend before the
        // new total appears.
        AppRun.waitFor(() -> rows(table(main)).contains("Total | " + total + " | 100%"));

        shadowOf(main).clickMenuItem(R.id.filter);
        settle(main);
        ((TextView) main.findViewById(R.id.txtStartSelectedTime)).setText("1/1/2018");
        ((TextView) main.findViewById(R.id.txtEndSelectedTime)).setText("12/31/2018");
        // The range lies wholly in a past year with no referrals, so the report gives way to the
        // no-content panel and its text.
        main.findViewById(R.id.btnConfirm).performClick();
        View noContent = main.findViewById(R.id.fg_linear_no_content);
        AppRun.waitFor(() -> noContent.getVisibility() == View.VISIBLE);
        assertEquals("No referrals found for this choice", ((TextView) noContent.findViewById(R.id.fmTxtContent)).getText().toString());
    }

    @Test
    public void aServerErrorEndsTheLoadingOnTheUnableToProgressPanel() {
        MainActivity main = openWithServerError(R.id.navGrade);
        assertUnableToProgress(main.findViewById(R.id.fg_linear_no_content));
        // Besides the panel, the progress view must be gone, so the loading really ended.
        assertEquals(View.GONE, main.findViewById(R.id.fg_linear_progress).getVisibility());
    }

    @Test
    public void withoutNetworkTheNoInternetPanelShowsAndRetryFetches() {
        MainActivity main = openOffline(R.id.navGrade);
        View noInternet = main.findViewById(R.id.fg_linear_no_internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        setNetwork(true);
        noInternet.findViewById(R.id.internetRetry).performClick();
        // A table with an adapter shows that the retry's fetch came back.
        AppRun.waitFor(() -> table(main) != null && table(main).getAdapter() != null);
        assertEquals(View.GONE, noInternet.getVisibility());
    }
}
