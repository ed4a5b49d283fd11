/*
 * Logs a user in through the login API and stores the session. onCreate binds the fields and makes
 * the login button call onClick. onClick checks the email, then the password length, then the
 * network, and only then calls login. login shows a loading dialog and sends the request
 * asynchronously. On the success code it saves the user's details to the shared preferences, opens
 * MainActivity and finishes.
 */
package com.calrarel.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.calrarel.R;
import com.calrarel.dialog.ProgressDialogHelper;
import com.calrarel.helpers.AppConstants;
import com.calrarel.helpers.AppUtils;
import com.calrarel.helpers.Services;
import com.calrarel.networking.ApiClient;
import com.calrarel.networking.ApiInterface;
import com.calrarel.pojo.LoginPojo;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs a school user in. On success the user's ids and names go into the "bigfive" preferences
 * that every screen reads, and the main screen opens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed to validatePasswordLength as the length it checks the password against.
     */
    private static final int passwordLength = 5;

    private EditText edtTxtEmail;
    private EditText edtTxtPassword;
    private TextInputLayout txtIpEmail;
    private TextInputLayout txtIpPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edtTxtEmail = findViewById(R.id.edtTxtEmail);
        edtTxtPassword = findViewById(R.id.edtTxtPassword);
        txtIpEmail = findViewById(R.id.txtIpEmail);
        txtIpPassword = findViewById(R.id.txtIpPassword);
        findViewById(R.id.btnLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AppUtils appUtils = Services.INSTANCE.getPrimaryService();
        // The || short-circuits, so the password is checked only after the email passes. Only the
        // first failing field's error is shown.
        if (!appUtils.validateEmailField(this, edtTxtEmail, txtIpEmail, getString(R.string.email_empty))
                || !appUtils.validatePasswordLength(this, edtTxtPassword, txtIpPassword, passwordLength,
                getString(R.string.password_empty))) {
            return;
        }
        // Checked after validation, so an offline user still sees field errors first.
        if (!appUtils.checkNetworkConnection(this, null)) {
            showMessage(getString(R.string.common_value_no_internet));
            return;
        }
        login(appUtils);
    }

    private void login(AppUtils appUtils) {
        final ProgressDialogHelper loading = Services.INSTANCE.getSecondaryService();
        loading.showLoading(this, "");
        // The email is trimmed but the password is sent exactly as typed, spaces included. The
        // device id, version code, the literal "Android" and the Firebase token go with them.
        ApiClient.get().create(ApiInterface.class).login(edtTxtEmail.getText().toString().trim(),
                edtTxtPassword.getText().toString(), appUtils.getAndroidId(this), appUtils.getVersionCode(this),
                "Android", FirebaseInstanceId.getInstance().getToken()).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                // The dialog is dismissed first in both callbacks, so it never stays on screen
                // whatever the outcome.
                loading.dismiss();
                LoginPojo loginPojo = response.body();
                // response.body() is null for non-success HTTP codes. A null body therefore falls
                // through to the generic message.
                if (loginPojo != null && AppConstants.getOwceCode00().equals(loginPojo.getError())) {
                    saveLogin(loginPojo.getInformation());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes this screen, so Back from the main screen does not return
                    // to the login form.
                    finish();
                } else if (loginPojo != null && loginPojo.getMessage() != null) {
                    showMessage(loginPojo.getMessage());
                } else {
                    showMessage(getString(R.string.unable_to_progress));
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                loading.dismiss();
                showMessage(getString(R.string.unable_to_progress));
            }
        });
    }

    private void saveLogin(LoginPojo.InformationBean information) {
        SharedPreferences prefs = getSharedPreferences(AppConstants.getBigfiveKey(), MODE_PRIVATE);
        // apply writes asynchronously. MainActivity reads the school id and user id from these
        // same preferences.
        prefs.edit()
                .putBoolean(AppConstants.getIsLoginKey(), true)
                .putInt(AppConstants.getIdKey(), information.getId())
                .putInt(AppConstants.getSchoolIdKey(), information.getSchool_id())
                .putString(AppConstants.getUsernameKey(), information.getUsername())
                .putString(AppConstants.getEmailKey(), information.getEmail())
                .putInt(AppConstants.getRollIdKey(), information.getRole_id())
                .putString(AppConstants.getSchoolNameKey(), information.getSchool_name())
                .apply();
    }

    /**
     * Anchored to the activity's content root, so it works whatever the layout's top view is.
     */
    private void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
