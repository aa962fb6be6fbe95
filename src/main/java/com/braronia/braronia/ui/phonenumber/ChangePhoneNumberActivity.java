package com.braronia.braronia.ui.phonenumber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import javax.inject.Inject;

/**
 * Asks for the new phone number, checks that no other user has it, and has it verified by
 * VerifyPhoneNumberActivity. The caller gets the verified number back under request code 3623 in
 * Intent.EXTRA_PHONE_NUMBER.
 */
public class ChangePhoneNumberActivity extends BaseValidationActivity
        implements ChangePhoneNumberContract.View {

    public static final int RC_CHANGE_PHONE_NUMBER = 3623;
    private static final String EXTRA_CURRENT_PHONE_NUMBER = "EXTRA_CURRENT_PHONE_NUMBER";

    @Inject ChangePhoneNumberPresenter presenter;

    @NotEmpty @BindView(R.id.til_nomor_telepon) TextInputLayout tilNomorTelepon;
    @BindView(R.id.et_nomor_telepon) TextInputEditText etNomorTelepon;
    @BindView(R.id.bt_kirim_kode) Button btKirimKode;

    private ProgressDialog progressDialog;

    public static void startForResult(Activity activity, String currentPhoneNumber) {
        Intent intent = new Intent(activity, ChangePhoneNumberActivity.class);
        intent.putExtra(EXTRA_CURRENT_PHONE_NUMBER, currentPhoneNumber);
        activity.startActivityForResult(intent, RC_CHANGE_PHONE_NUMBER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        etNomorTelepon.setText(getIntent().getStringExtra(EXTRA_CURRENT_PHONE_NUMBER));
        btKirimKode.setOnClickListener(view -> validator.validate());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.checkPhoneNumber(etNomorTelepon.getText().toString().trim());
    }

    @Override
    public void onPhoneNumberChecked(String phoneNumber, boolean isAvailable) {
        if (isAvailable) {
            VerifyPhoneNumberActivity.startForResult(this, phoneNumber);
        } else {
            tilNomorTelepon.setError(getString(R.string.lbl_nomor_telepon_sudah_digunakan));
            tilNomorTelepon.setErrorEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verified number is handed on to the caller unchanged.
        if (requestCode == VerifyPhoneNumberActivity.RC_VERIFY_PHONE_NUMBER && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
