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
        BoxStore boxStore = ((BigFiveApp) getActivity().getApplication()).getBoxStore();
        List<ReferralPojo> types = boxStore.boxFor(ReferralPojo.class).getAll();
        List<String> typeNames = new ArrayList<>();
        List<Integer> typeIds = new ArrayList<>();
        for (ReferralPojo type : types) {
            typeNames.add(type.rt_name);
            typeIds.add(type.rt_id);
        }
        choose(R.id.edtTxtReferralType, typeNames, typeIds, null, AppConstants.getReferralTypeKey());

        List<StudentDetailsBean> students = boxStore.boxFor(StudentDetailsBean.class).getAll();
        List<String> studentNames = new ArrayList<>();
        List<Integer> studentIds = new ArrayList<>();
        for (StudentDetailsBean student : students) {
            studentNames.add(student.student_firstname + " " + student.student_lastname);
            studentIds.add(student.student_id);
        }
        choose(R.id.edtTxtStudent, studentNames, studentIds, new StudentListAdapter(getActivity(), students),
                AppConstants.getStudentNameKey());

        List<StaffDetailsBean> staff = boxStore.boxFor(StaffDetailsBean.class).getAll();
        List<String> staffNames = new ArrayList<>();
        List<Integer> staffIds = new ArrayList<>();
        for (StaffDetailsBean member : staff) {
            staffNames.add(member.staff_firstname + " " + member.staff_lastname);
            staffIds.add(member.staff_id);
        }
        choose(R.id.edtTxtStaff, staffNames, staffIds, new StaffListAdapter(getActivity(), staff), AppConstants.getStaffNameKey());

        List<String> gradeNames = new ArrayList<>();
        List<Integer> gradeIds = new ArrayList<>();
        for (GradePojo grade : boxStore.boxFor(GradePojo.class).getAll()) {
            gradeNames.add(grade.grade_name);
            gradeIds.add(grade.grade_id);
        }
        choose(R.id.edtTxtGrade, gradeNames, gradeIds, null, AppConstants.getGradeKey());

        List<String> locationNames = new ArrayList<>();
        List<Integer> locationIds = new ArrayList<>();
        for (LocationPojo location : boxStore.boxFor(LocationPojo.class).getAll()) {
            locationNames.add(location.rloc_name);
            locationIds.add(location.rloc_id);
        }
        choose(R.id.edtTxtLocation, locationNames, locationIds, null, AppConstants.getLocationKey());

        final List<ProblemSubPojo> subcategories = boxStore.boxFor(ProblemSubPojo.class).getAll();
        List<String> problemNames = new ArrayList<>();
        List<Integer> problemIds = new ArrayList<>();
        for (ProblemPojo problem : boxStore.boxFor(ProblemPojo.class).getAll()) {
            problemNames.add(problem.rpb_name);
            problemIds.add(problem.rpb_id);
        }
        choose(R.id.edtTxtProblem, problemNames, problemIds, null, AppConstants.getProblemKey());
        // The subcategories offered are those of the problem behaviour chosen.
        getView().findViewById(R.id.edtTxtProblemSub).setOnClickListener(v -> {
            List<String> subNames = new ArrayList<>();
            List<Integer> subIds = new ArrayList<>();
            for (ProblemSubPojo subcategory : subcategories) {
                if (subcategory.pbs_parent_id == values.getInt(AppConstants.getProblemKey())) {
                    subNames.add(subcategory.pbs_name);
                    subIds.add(subcategory.pbs_id);
                }
            }
            showChoices(R.id.edtTxtProblemSub, subNames, subIds, null, AppConstants.getProblemSubKey());
        });

        final EditText date = getView().findViewById(R.id.edtTxtDate);
        date.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(getActivity(), (p, year, month, day) -> {
                date.setText((month + 1) + "/" + day + "/" + year);
                values.putString(AppConstants.getDateKey(), date.getText().toString());
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            picker.getDatePicker().setMaxDate(today.getTimeInMillis());
            picker.show();
        });
        final EditText time = getView().findViewById(R.id.edtTxtTime);
        time.setOnClickListener(v -> new TimePickerDialog(getActivity(), (p, hour, minute) -> {
            time.setText(String.format("%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM"));
            values.putString(AppConstants.getTimeKey(), time.getText().toString());
        }, 9, 0, false).show());

        getView().findViewById(R.id.btnNext).setOnClickListener(v -> {
            if (required(R.id.edtTxtReferralType, R.id.txtIpReferralType, R.string.referral_type)
                    && required(R.id.edtTxtStudent, R.id.txtIpStudent, R.string.student)
                    && required(R.id.edtTxtStaff, R.id.txtIpStaff, R.string.staff)
                    && required(R.id.edtTxtGrade, R.id.txtIpGrade, R.string.grade)
                    && required(R.id.edtTxtDate, R.id.txtIpDate, R.string.date)
                    && required(R.id.edtTxtTime, R.id.txtIpTime, R.string.time)
                    && required(R.id.edtTxtLocation, R.id.txtIpLocation, R.string.location)
                    && required(R.id.edtTxtProblem, R.id.txtIpProblem, R.string.problem_behavior)) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtras(values)
                        .putExtra("type", "add_referral_page2"));
            }
        });
    }

    /** Makes the read-only field open its list of choices when tapped. */
    protected void choose(final int fieldId, final List<String> names, final List<Integer> ids, final ListAdapter adapter,
                          final String key) {
        getView().findViewById(fieldId).setOnClickListener(v -> showChoices(fieldId, names, ids, adapter, key));
    }

    /** Lists the choices; the one picked shows in the field and its id is kept under the key. */
    protected void showChoices(final int fieldId, final List<String> names, final List<Integer> ids, ListAdapter adapter,
                               final String key) {
        final EditText field = getView().findViewById(fieldId);
        new AlertDialog.Builder(getActivity())
                .setTitle(field.getHint())
                .setAdapter(adapter != null ? adapter : new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names),
                        (dialog, which) -> {
                            field.setText(names.get(which));
                            values.putInt(key, ids.get(which));
                        })
                .show();
    }

    /** A required field left empty shows its error, and the page does not go on. */
    protected boolean required(int fieldId, int layoutId, int nameId) {
        return Services.INSTANCE.getPrimaryService().validateRequired(getView().findViewById(fieldId),
                getView().findViewById(layoutId),
                getString(R.string.choose_required, getString(nameId).toLowerCase()), getActivity());
    }
}
