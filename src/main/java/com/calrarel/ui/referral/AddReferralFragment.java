/*
 * Builds the first page of a referral form from locally stored master data, and checks that the
 * required choices are made before moving on. onViewCreated wires each read-only field through
 * choose, which calls showChoices when the field is tapped; the picked item's id goes into the
 * shared values bundle, while the date and time go in as formatted strings. The problem
 * subcategory list is filtered at tap time by the problem id already in values, so the problem
 * must be chosen first. Next checks the required fields in screen order and, when all are filled,
 * starts CommonActivity with values as extras plus a "type" extra naming the second page.
 */
package com.calrarel.ui.referral;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.calrarel.R;
import com.calrarel.adapter.StaffListAdapter;
import com.calrarel.adapter.StudentListAdapter;
import com.calrarel.application.BigFiveApp;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.pojo.MasterData.GradePojo;
import com.calrarel.pojo.MasterData.LocationPojo;
import com.calrarel.pojo.MasterData.ProblemPojo;
import com.calrarel.pojo.MasterData.ProblemSubPojo;
import com.calrarel.pojo.MasterData.ReferralPojo;
import com.calrarel.pojo.MasterData.StaffDetailsBean;
import com.calrarel.pojo.MasterData.StudentDetailsBean;
import com.calrarel.ui.activity.CommonActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import io.objectbox.BoxStore;

/**
 * The first page of a new referral: its type, student, staff, grade, date, time, location and
 * problem behaviour, each chosen from the master data. Each choice is kept by its id under its
 * AppConstants key; Next hands them to the second page.
 */
public class AddReferralFragment extends Fragment {

    /** The choices made so far, by AppConstants key. */
    protected final Bundle values = new Bundle();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_referral, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every list is read in full from the app's object store once, when the view is created,
        // so records added to the store later appear only after the view is rebuilt.
        BoxStore boxStore = ((BigFiveApp) getActivity().getApplication()).getBoxStore();
        choose(R.id.edtTxtReferralType, boxStore.boxFor(ReferralPojo.class).getAll(), t -> t.rt_name, t -> t.rt_id, null,
                AppConstants.getReferralTypeKey());
        // The same student list feeds both the custom adapter rows and the names and ids, so a
        // tapped row position picks the matching student.
        List<StudentDetailsBean> students = boxStore.boxFor(StudentDetailsBean.class).getAll();
        choose(R.id.edtTxtStudent, students, st -> st.student_firstname + " " + st.student_lastname, st -> st.student_id,
                new StudentListAdapter(getActivity(), students), AppConstants.getStudentNameKey());
        List<StaffDetailsBean> staff = boxStore.boxFor(StaffDetailsBean.class).getAll();
        choose(R.id.edtTxtStaff, staff, st -> st.staff_firstname + " " + st.staff_lastname, st -> st.staff_id,
                new StaffListAdapter(getActivity(), staff), AppConstants.getStaffNameKey());
        choose(R.id.edtTxtGrade, boxStore.boxFor(GradePojo.class).getAll(), g -> g.grade_name, g -> g.grade_id, null,
                AppConstants.getGradeKey());
        choose(R.id.edtTxtLocation, boxStore.boxFor(LocationPojo.class).getAll(), l -> l.rloc_name, l -> l.rloc_id, null,
                AppConstants.getLocationKey());
        choose(R.id.edtTxtProblem, boxStore.boxFor(ProblemPojo.class).getAll(), p -> p.rpb_name, p -> p.rpb_id, null,
                AppConstants.getProblemKey());
        final List<ProblemSubPojo> subcategories = boxStore.boxFor(ProblemSubPojo.class).getAll();
        // The subcategories offered are those of the problem behaviour chosen.
        getView().findViewById(R.id.edtTxtProblemSub).setOnClickListener(v -> {
            // With no problem chosen yet, getInt returns 0, so only subcategories whose parent id
            // is 0 are offered. Changing the problem keeps the old subcategory id in values until
            // a new one is picked.
            List<ProblemSubPojo> ofProblem = new ArrayList<>();
            for (ProblemSubPojo subcategory : subcategories) {
                if (subcategory.pbs_parent_id == values.getInt(AppConstants.getProblemKey())) {
                    ofProblem.add(subcategory);
                }
            }
            showChoices(R.id.edtTxtProblemSub, ofProblem, sub -> sub.pbs_name, sub -> sub.pbs_id, null, AppConstants.getProblemSubKey());
        });

        final EditText date = getView().findViewById(R.id.edtTxtDate);
        date.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(getActivity(), (p, year, month, day) -> {
                // The picker's month is zero-based, hence the +1. Month index 2 with day 5 gives
                // "3/5/" followed by the year, with no zero padding.
                date.setText((month + 1) + "/" + day + "/" + year);
                values.putString(AppConstants.getDateKey(), date.getText().toString());
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Limits the picker to today or earlier, so a referral can't be dated in the future.
            picker.getDatePicker().setMaxDate(today.getTimeInMillis());
            picker.show();
        });
        final EditText time = getView().findViewById(R.id.edtTxtTime);
        time.setOnClickListener(v -> new TimePickerDialog(getActivity(), (p, hour, minute) -> {
            // Converts the 24-hour picker value to 12-hour text. Hour 0 shows as 12 AM, and hour
            // 13 with minute 5 shows as "1:05 PM". The picker opens at 9:00 in 12-hour mode.
            time.setText(String.format("%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM"));
            values.putString(AppConstants.getTimeKey(), time.getText().toString());
        }, 9, 0, false).show());

        getView().findViewById(R.id.btnNext).setOnClickListener(v -> {
            // The && chain stops at the first empty field, so each tap shows only that field's
            // error. The problem subcategory is not in the chain and is optional.
            if (required(R.id.edtTxtReferralType, R.id.txtIpReferralType, R.string.referral_type)
                    && required(R.id.edtTxtStudent, R.id.txtIpStudent, R.string.student)
                    && required(R.id.edtTxtStaff, R.id.txtIpStaff, R.string.staff)
                    && required(R.id.edtTxtGrade, R.id.txtIpGrade, R.string.grade)
                    && required(R.id.edtTxtDate, R.id.txtIpDate, R.string.date)
                    && required(R.id.edtTxtTime, R.id.txtIpTime, R.string.time)
                    && required(R.id.edtTxtLocation, R.id.txtIpLocation, R.string.location)
                    && required(R.id.edtTxtProblem, R.id.txtIpProblem, R.string.problem_behavior)) {
                // values is copied into the intent extras, and the "type" extra is added after it.
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtras(values)
                        .putExtra("type", "add_referral_page2"));
            }
        });
    }

    /** Makes the read-only field open its list of choices when tapped. */
    protected <T> void choose(final int fieldId, final List<T> items, final Function<T, String> name, final ToIntFunction<T> id,
                              final ListAdapter adapter, final String key) {
        // The listener keeps the list object it was given, so every later tap shows that same
        // list.
        getView().findViewById(fieldId).setOnClickListener(v -> showChoices(fieldId, items, name, id, adapter, key));
    }

    /**
     * Lists the items, shown by the adapter or else by name; the one picked shows its name in the
     * field and its id is kept under the key.
     */
    protected <T> void showChoices(final int fieldId, final List<T> items, final Function<T, String> name,
                                   final ToIntFunction<T> id, ListAdapter adapter, final String key) {
        final EditText field = getView().findViewById(fieldId);
        // names follows the order of items, so the dialog's which index selects the same entry in
        // both lists. A custom adapter must list the items in that same order.
        final List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(name.apply(item));
        }
        // An empty list opens a dialog with no rows, and nothing is stored.
        new AlertDialog.Builder(getActivity())
                .setTitle(field.getHint())
                .setAdapter(adapter != null ? adapter : new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names),
                        (dialog, which) -> {
                            field.setText(names.get(which));
                            // Choosing again overwrites the id under the same key. The field shows
                            // the name even when a custom adapter drew the rows.
                            values.putInt(key, id.applyAsInt(items.get(which)));
                        })
                .show();
    }

    /** A required field left empty shows its error, and the page does not go on. */
    protected boolean required(int fieldId, int layoutId, int nameId) {
        // The message inserts the lowercased field name into the choose_required text; the test
        // expects "Please choose the referral type" for the first field. The result also decides
        // whether the next check in the chain runs.
        return Services.INSTANCE.getPrimaryService().validateRequired(getView().findViewById(fieldId),
                getView().findViewById(layoutId),
                getString(R.string.choose_required, getString(nameId).toLowerCase()), getActivity());
    }
}
