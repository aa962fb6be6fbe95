/*
 * onCreate binds the views, injects and attaches the presenter, shows the target number and then
 * starts Firebase verification for it. Firebase can confirm the number on its own, and that
 * credential goes straight to the presenter. It can also send a code, whose verification id is
 * kept until the user submits what they typed. The button only runs the validator, and
 * onValidationSucceeded then passes the trimmed code and the id on. The result is set only when
 * the presenter calls onPhoneNumberChanged.
 */
package com.braronia.braronia.ui.phonenumber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Sends a verification code to the given number and, once the code is confirmed, sets it as the
 * signed-in user's phone number. The number is returned in Intent.EXTRA_PHONE_NUMBER.
 */
public class VerifyPhoneNumberActivity extends BaseValidationActivity
        implements VerifyPhoneNumberContract.View {

    /**
     * A caller compares this request code in onActivityResult to recognise this screen's result.
     */
    public static final int RC_VERIFY_PHONE_NUMBER = 3624;
    private static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";

    @Inject VerifyPhoneNumberPresenter presenter;

    @BindView(R.id.tv_nomor_telepon) TextView tvNomorTelepon;
    @NotEmpty @BindView(R.id.til_kode_verifikasi) TextInputLayout tilKodeVerifikasi;
    @BindView(R.id.et_kode_verifikasi) TextInputEditText etKodeVerifikasi;
    @BindView(R.id.bt_verifikasi) Button btVerifikasi;

    private ProgressDialog progressDialog;
    private String phoneNumber;
    private String verificationId;

    public static void startForResult(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        activity.startActivityForResult(intent, RC_VERIFY_PHONE_NUMBER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_number);
        ButterKnife.bind(this);
        // attachView has to follow inject, because presenter stays null until the component fills
        // it.
        activityComponent().inject(this);
        presenter.attachView(this);

        // The number is passed to verifyPhoneNumber below unchanged.
        phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        tvNomorTelepon.setText(getString(R.string.lbl_kode_dikirim_ke, phoneNumber));
        btVerifikasi.setOnClickListener(view -> validator.validate());

        // Firebase waits up to 60 seconds to retrieve the SMS code automatically. Passing the
        // activity ties these callbacks to its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // The code was confirmed without the user typing it.
                        presenter.changePhoneNumber(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        // verificationId stays null until this runs, so a code submitted before
                        // onCodeSent reaches the presenter with a null id.
                        verificationId = id;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.changePhoneNumber(etKodeVerifikasi.getText().toString().trim(), verificationId);
    }

    @Override
    public void onPhoneNumberChanged() {
        Intent data = new Intent();
        // The number returned is the one from the start intent, not anything the user typed here.
        data.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // The dialog is created on first use and then reused. A hide request before any show
            // does nothing.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
