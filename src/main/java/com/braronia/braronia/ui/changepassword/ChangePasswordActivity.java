/*
 * Screen for changing the account password. Saripaar annotations require a non-empty old password,
 * a new password that meets the @Password rule, and a matching confirmation. The submit button
 * only runs the validator. When validation passes, the presenter receives the old and new
 * passwords; on success, the activity shows a toast and closes. Loading is shown in a
 * ProgressDialog that is created on first use and then reused.
 */
package com.braronia.braronia.ui.changepassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseValidationActivity implements
        ChangePasswordContract.View {

    @Inject ChangePasswordPresenter presenter;

    @NotEmpty @BindView(R.id.etOldPassword)  TextInputEditText etOldPassword;
    @Password @BindView(R.id.etNewPassword) TextInputEditText etNewPassword;
    @ConfirmPassword @BindView(R.id.etRePassword) TextInputEditText etRePassword;
    @BindView(R.id.bt_submit) Button btSubmit;

    private ProgressDialog progressDialog;

    /**
     * setContentView must come before setupEnv, because ButterKnife.bind looks up the views in the
     * layout just set.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setupEnv();
    }

    private void setupEnv() {
        // Views are bound and the presenter is injected and attached before the click listener is
        // set, so a tap reaches an attached presenter.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        btSubmit.setOnClickListener(view -> {
            validator.validate();
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    /**
     * Only the old and new fields are sent; the confirmation field was needed only to pass
     * validation.
     */
    @Override public void onValidationSucceeded() {
        presenter.changePassword(
                etOldPassword.getText().toString(),
                etNewPassword.getText().toString());
    }

    @Override public void onPasswordChanged() {
        showToast(R.string.password_changed);
        finish();
    }

    /**
     * The dialog is built once and then shown or dismissed. Hiding it before it has ever been
     * created does nothing.
     */
    @Override public void showLoading(boolean isLoading) {
        if (isLoading) {
            if (progressDialog == null) {
                progressDialog = DialogFactory
                        .createProgressDialog(this, R.string.loading_message);
            }

            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
