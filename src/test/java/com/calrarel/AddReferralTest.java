/*
 * Drives the referral form end to end under Robolectric. openForm opens the form from the main
 * screen's menu; choose taps a field and picks a list position, accept confirms a date or time
 * picker's preset value, and error reads a field's shown error. The first test fills both pages,
 * submits, and checks the saved referral in the latest-referral list and on its detail screen. The
 * second checks that Next stops at the first empty required choice. Both rely on the master data
 * and server replies that the test environment provides.
 */
package com.calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.calrarel.server.AppRun;
import com.calrarel.ui.activity.CommonActivity;
import com.calrarel.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddReferralTest extends AppTestCase {

    /**
     * Selecting the add-referral menu item opens the first page in a CommonActivity, which is
     * returned once settled.
     */
    private static CommonActivity openForm() {
        MainActivity main = main();
        select(main, R.id.navAddReferral);
        CommonActivity form = next(main, CommonActivity.class);
        settle(form);
        return form;
    }

    /** Taps a field and picks the choice at the position in the list it opens. */
    private static void choose(CommonActivity form, int field, int position) {
        form.findViewById(field).performClick();
        settle(form);
        // The dialog is the support-library AlertDialog built by showChoices, so the position
        // counts rows in master-data order.
        tap(form, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), position);
    }

    /** Taps a field that opens a picker and accepts what it offers. */
    private static void accept(CommonActivity form, int field) {
        form.findViewById(field).performClick();
        settle(form);
        // Date and time pickers are framework AlertDialog subclasses, not the support one. The
        // positive button keeps the preset value: today's date, or 9:00 AM.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(form);
    }

    private static String error(CommonActivity form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        // An empty error counts as none, so a cleared error reads as null.
        return error == null || error.length() == 0 ? null : error.toString();
    }

    @Test
    public void aReferralFilledOnBothPagesIsStoredAndListedFirst() {
        CommonActivity first = openForm();
        choose(first, R.id.edtTxtReferralType, 1);
        choose(first, R.id.edtTxtStudent, 1);
        choose(first, R.id.edtTxtStaff, 1);
        choose(first, R.id.edtTxtGrade, 1);
        accept(first, R.id.edtTxtDate);
        accept(first, R.id.edtTxtTime);
        choose(first, R.id.edtTxtLocation, 1);
        // Position 2 of the problems is "Fighting". Its first subcategory, offered only after that
        // choice, is "Physical aggression".
        choose(first, R.id.edtTxtProblem, 2);
        choose(first, R.id.edtTxtProblemSub, 0);
        assertEquals("Fighting", ((EditText) first.findViewById(R.id.edtTxtProblem)).getText().toString());
        assertEquals("Physical aggression", ((EditText) first.findViewById(R.id.edtTxtProblemSub)).getText().toString());
        first.findViewById(R.id.btnNext).performClick();

        // The second page opens as another CommonActivity whose intent carries the first page's
        // ids, for instance 102 for the student at position 1.
        CommonActivity second = next(first, CommonActivity.class);
        settle(second);
        Intent page2 = second.getIntent();
        assertEquals("add_referral_page2", page2.getStringExtra("type"));
        assertEquals(2, page2.getIntExtra("referral_type", 0));
        assertEquals(102, page2.getIntExtra("student_name", 0));
        assertEquals(12, page2.getIntExtra("staff_name", 0));
        assertEquals(2, page2.getIntExtra("location", 0));
        choose(second, R.id.edtTxtAction1, 2);
        ((EditText) second.findViewById(R.id.edtTxtNotes)).setText("Hit a classmate during recess");
        // The click toggles the chip, which reveals the assistance content field that is filled in
        // next.
        second.findViewById(R.id.chipImmAssistance).performClick();
        ((EditText) second.findViewById(R.id.edtTxtAssistanceContent)).setText("Nurse called");
        second.findViewById(R.id.btnSubmit).performClick();
        // The reply comes back asynchronously, so the test waits until the next activity has
        // started before reading the toast.
        AppRun.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals("The referral has been added", ShadowToast.getTextOfLatestToast());
        assertTrue((shadowOf(second).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        MainActivity main = open(R.id.navLatestReferral);
        android.support.v7.widget.RecyclerView latest = main.findViewById(R.id.flr_include_recycler).findViewById(R.id.recycler_modules);
        // Position 1 is checked as the newest row, and it must end with the chosen location and
        // problem.
        String newest = rows(latest).get(1);
        assertTrue(newest, newest.endsWith(" | Hallway | Fighting"));
        // The row begins with today's date in the same unpadded month/day/year form that the first
        // page writes.
        assertTrue(newest, newest.startsWith(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy"))));
        latest.findViewHolderForAdapterPosition(1).itemView.performClick();
        com.calrarel.ui.activity.LatestReferralDetailActivity detail = next(main, com.calrarel.ui.activity.LatestReferralDetailActivity.class);
        assertEquals("Liam Smith", ((android.widget.TextView) detail.findViewById(R.id.txtStudentValue)).getText().toString());
        // The "1" sent for the chip is shown as "Yes" on the detail screen.
        assertEquals("Yes", ((android.widget.TextView) detail.findViewById(R.id.txtImmAssistanceValue)).getText().toString());
        assertEquals("Nurse called", ((android.widget.TextView) detail.findViewById(R.id.txtAssistanceContentValue)).getText().toString());
    }

    @Test
    public void anEmptyRequiredChoiceIsRefusedWithItsMessage() {
        CommonActivity form = openForm();
        form.findViewById(R.id.btnNext).performClick();
        settle(form);
        // Only the first field's error appears, because the chain stops there, and no page is
        // started.
        assertEquals("Please choose the referral type", error(form, R.id.txtIpReferralType));
        assertNull(shadowOf(form).peekNextStartedActivity());
        choose(form, R.id.edtTxtReferralType, 0);
        form.findViewById(R.id.btnNext).performClick();
        settle(form);
        // Once the referral type is chosen, its error is cleared on the next check and the check
        // moves on to the student.
        assertNull(error(form, R.id.txtIpReferralType));
        assertEquals("Please choose the student", error(form, R.id.txtIpStudent));
        assertNull(shadowOf(form).peekNextStartedActivity());
    }
}
