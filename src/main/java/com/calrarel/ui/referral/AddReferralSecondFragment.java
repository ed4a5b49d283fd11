/*
 * Builds and sends the second page of a referral. onViewCreated wires this page's choice fields
 * through the inherited choose, so their ids land in this fragment's own values bundle under
 * literal keys, and the chip shows or hides the assistance text field. Submit requires only the
 * first action. submit then merges the first page's arguments, this page's values, the stored
 * school and user ids and the free-text fields into one string map and posts it. A matching
 * success code shows the server's message and returns to MainActivity; anything else stays on the
 * page with a message.
 */
package com.calrarel.ui.referral;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.calrarel.R;
import com.calrarel.application.BigFiveApp;
import com.calrarel.customclass.ChipView.ToggleChip;
import com.calrarel.dialog.ProgressDialogHelper;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.Services;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.LoginPojo;
import com.calrarel.pojo.MasterData.ActionPojo;
import com.calrarel.pojo.MasterData.OthersPojo;
import com.calrarel.pojo.MasterData.PerceivedPojo;
import com.calrarel.pojo.MasterData.SeculsionPojo;
import com.calrarel.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.objectbox.BoxStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The second page of a new referral: the actions taken, perceived motivation, others involved,
 * seclusion or restraint, notes and immediate assistance. Submit sends it with the first page's
 * choices, which come in the arguments, and returns to the main screen.
 */
public class AddReferralSecondFragment extends AddReferralFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_referral_second, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Replaces the parent's setup entirely without calling it, so only this page's fields get
        // listeners.
        BoxStore boxStore = ((BigFiveApp) getActivity().getApplication()).getBoxStore();
        List<ActionPojo> actions = boxStore.boxFor(ActionPojo.class).getAll();
        // The three action fields share one list but keep separate keys, so the same action may be
        // picked more than once.
        choose(R.id.edtTxtAction1, actions, a -> a.ract_name, a -> a.ract_id, null, "action_taken_1");
        choose(R.id.edtTxtAction2, actions, a -> a.ract_name, a -> a.ract_id, null, "action_taken_2");
        choose(R.id.edtTxtAction3, actions, a -> a.ract_name, a -> a.ract_id, null, "action_taken_3");
        choose(R.id.edtTxtPerceived, boxStore.boxFor(PerceivedPojo.class).getAll(), p -> p.rpm_name, p -> p.rpm_id, null,
                "perceived_motivation");
        choose(R.id.edtTxtOthers, boxStore.boxFor(OthersPojo.class).getAll(), o -> o.roi_name, o -> o.roi_id, null,
                "others_involved");
        choose(R.id.edtTxtSeclusion, boxStore.boxFor(SeculsionPojo.class).getAll(), m -> m.msr_name, m -> m.msr_id, null,
                "seclusion_restraint");

        final ToggleChip assistance = view.findViewById(R.id.chipImmAssistance);
        assistance.setLabel(getString(R.string.immediate_assistance));
        // The chip's checked state is flipped by hand here, and the content field is shown only
        // while the chip is checked.
        assistance.setOnClickListener(v -> {
            assistance.toggle();
            view.findViewById(R.id.txtIpAssistanceContent).setVisibility(assistance.isChecked() ? View.VISIBLE : View.GONE);
        });
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (required(R.id.edtTxtAction1, R.id.txtIpAction1, R.string.action_taken)) {
                submit(assistance.isChecked());
            }
        });
    }

    private void submit(boolean assistance) {
        // Nothing is built or sent without a connection, and the form stays as filled.
        if (!Services.INSTANCE.getPrimaryService().checkNetworkConnection(getActivity(), null)) {
            Snackbar.make(getView(), R.string.common_value_no_internet, Snackbar.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> referral = new HashMap<>();
        // getArguments() must not be null here. The first page's "type" extra is skipped, so it
        // never reaches the server.
        Bundle firstPage = getArguments();
        for (String key : firstPage.keySet()) {
            if (!key.equals("type")) {
                referral.put(key, String.valueOf(firstPage.get(key)));
            }
        }
        // Copied after the first page, so a key on both pages takes this page's value. Int ids
        // become decimal strings; for example, 102 becomes "102".
        for (String key : values.keySet()) {
            referral.put(key, String.valueOf(values.get(key)));
        }
        // Mode 0 is the private mode. A missing school id or user id is sent as "0".
        android.content.SharedPreferences prefs = getActivity().getSharedPreferences(AppConstants.getBigfiveKey(), 0);
        referral.put(AppConstants.getSchoolIdKey(), String.valueOf(prefs.getInt(AppConstants.getSchoolIdKey(), 0)));
        referral.put(AppConstants.getIdKey(), String.valueOf(prefs.getInt(AppConstants.getIdKey(), 0)));
        referral.put("notes", ((EditText) getView().findViewById(R.id.edtTxtNotes)).getText().toString().trim());
        referral.put("require_imm_assistance", assistance ? "1" : "0");
        // When the chip is unchecked, the content is sent empty and any typed text is dropped.
        referral.put("assistance_content", assistance
                ? ((EditText) getView().findViewById(R.id.edtTxtAssistanceContent)).getText().toString().trim() : "");
        final ProgressDialogHelper loading = Services.INSTANCE.getSecondaryService();
        // Shown before the request and dismissed first in both callbacks, so it closes on success,
        // on an error reply and on failure.
        loading.showLoading(getActivity(), "");
        ApiClient.get().create(ApiInterface.class).addReferral(referral).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                loading.dismiss();
                LoginPojo answer = response.body();
                // A null body, which Retrofit gives for an unsuccessful HTTP status, counts as
                // failure and falls to the generic message.
                if (answer != null && AppConstants.getOwceCode00().equals(answer.getError())) {
                    Toast.makeText(getActivity(), answer.getMessage(), Toast.LENGTH_LONG).show();
                    // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and closes the
                    // form pages above it, as the test checks.
                    startActivity(new Intent(getActivity(), MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else {
                    Snackbar.make(getView(), answer != null && answer.getMessage() != null ? answer.getMessage()
                            : getString(R.string.unable_to_progress), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // Network and parsing failures end here with the generic message, and nothing is
                // retried.
                loading.dismiss();
                Snackbar.make(getView(), R.string.unable_to_progress, Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
