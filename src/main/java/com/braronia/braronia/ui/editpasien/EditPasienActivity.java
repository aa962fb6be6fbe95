/*
 * Runs the screen for adding a new patient or editing an existing one. One of two static start
 * methods launches it for a result and tags the intent with the add or edit state. setupEnv reads
 * that state, fills the form in edit mode and pushes the signed-in user's profile to the
 * presenter. The save button checks the fields in a fixed order, and only when all are filled runs
 * the validator, whose success path copies the form into userPasien and asks the presenter to add
 * or update. Back and Up show a leave confirmation only when the form holds entered or changed
 * data.
 */
package com.braronia.braronia.ui.editpasien;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class EditPasienActivity extends BaseValidationActivity implements EditPasienContract.View {
    public static final String EXTRA_PEMILIK_AKUN = "EXTRA_PEMILIK_AKUN";
    public static final String RESULT_PASIEN = "RESULT_PASIEN";
    public static final String EXTRA_PASIEN = "PASIEN";
    /**
     * The two states are only compared against each other through the state field, so they just
     * need to differ from each other.
     */
    public static final int STATE_ADD = 298;
    public static final int STATE_EDIT = 469;
    /**
     * KEY_STATE is private, so only the two start methods set it; an intent without it falls back
     * to STATE_ADD in setupEnv.
     */
    private static final String KEY_STATE = "STATE";
    @Inject EditPasienPresenter presenter;
    @BindView(R.id.til_tempat_lahir) TextInputLayout tilTempatLahir;
    @BindView(R.id.til_jenis_kelamin) TextInputLayout tilJenisKelamin;
    @BindView(R.id.tv_jenis_kelamin_harus_diisi) TextView tvJenisKelaminHarusDiisi;
    @BindView(R.id.rg_gender) RadioGroup rgGender;
    @BindView(R.id.rb_male) RadioButton rbMale;
    @BindView(R.id.rb_female) RadioButton rbFemale;
    @NotEmpty
    @BindView(R.id.til_nama_lengkap) TextInputLayout tilNamaLengkap;
    @BindView(R.id.et_nama_lengkap) TextInputEditText etNamaLengkap;

    @BindView(R.id.til_nik) TextInputLayout tilNik;
    @BindView(R.id.et_nik) TextInputEditText etNik;
    @NotEmpty
    @BindView(R.id.et_tanggal_lahir) TextInputEditText etTanggalLahir;
    @BindView(R.id.til_tanggal_lahir) TextInputLayout tilTanggalLahir;
    @NotEmpty
    @BindView(R.id.et_alamat) EditText etAlamat;
    @BindView(R.id.til_alamat) TextInputLayout tilAlamat;
    @BindView(R.id.btn_simpan) Button btnSimpan;
    @NotEmpty
    @BindView(R.id.et_tempat_lahir) TextInputEditText etTempatLahir;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private DatePickerDialog datePickerDialog;
    /**
     * Holds the chosen birth date. It starts as the current moment and is overwritten from the
     * patient in edit mode. It also seeds the picker's initial day, and it is written to the
     * patient only when the date text is non-empty.
     */
    private Calendar tanggalLahir = Calendar.getInstance();

    private int state;
    /**
     * In add mode this stays the new empty object; in edit mode setupEnv replaces it with the
     * parceled patient. saveData mutates and sends this same instance.
     */
    private PasienAPI userPasien = new PasienAPI();
    /**
     * Only the add-mode start method puts this extra, so it reads false in edit mode, where
     * saveData ignores it anyway.
     */
    private boolean pemilikAkun;

    //METHOD
    public static void start(Activity activity, int requestCode, boolean pemilikAkun){
        // The result reaches the caller's onActivityResult under requestCode, carrying the saved
        // patient under RESULT_PASIEN.
        Intent intent = new Intent(activity,EditPasienActivity.class);
        intent.putExtra(KEY_STATE,STATE_ADD);
        intent.putExtra(EXTRA_PEMILIK_AKUN, pemilikAkun);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * setupEnv reads this extra back with getParcelableExtra and calls getNama() on it, so the
     * caller must pass a patient with a non-null name.
     */
    public static void start(Activity activity, int requestCode, PasienAPI userPasien){
        Intent intent = new Intent(activity,EditPasienActivity.class);
        intent.putExtra(KEY_STATE,STATE_EDIT);
        intent.putExtra(EXTRA_PASIEN, userPasien);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the views are looked up in the content
        // view, and setupEnv then uses the bound views.
        setContentView(R.layout.activity_edit_pasien);

        ButterKnife.bind(this);
        setupEnv();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed activity.
        presenter.dettachView();
    }

    @Override
    public void showLoading(boolean showLoading) {
        // The save button is disabled while loading so a second submit cannot start during a
        // running request.
        if (showLoading) {
            progressBar.setVisibility(View.VISIBLE);
            btnSimpan.setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            btnSimpan.setEnabled(true);
        }
    }

    @Override
    public void onPasienAdded(PasienAPI pasien) {
        // The keyboard is hidden while a view still has focus. The loading dialog opened in
        // saveData is closed before the result is returned and the screen finishes.
        hideSoftKeyboard(this);
        closeLoadingDialogFragment();
        setPasienResult(pasien);
    }

    @Override
    public void onPasienUpdated(PasienAPI pasien) {
        // Same path as onPasienAdded; the presenter's returned patient, not userPasien, becomes
        // the result.
        hideSoftKeyboard(this);
        closeLoadingDialogFragment();
        setPasienResult(pasien);
    }

    @Override
    public void showError(Throwable th) {
        // Closes whichever loading dialog is open, from setupEnv or saveData, before the base
        // class reports the error.
        closeLoadingDialogFragment();
        super.showError(th);
    }

    @Override
    public void onUserPut(UserAPI user) {
        // Only ends the loading dialog opened in setupEnv; the returned user is not used.
        closeLoadingDialogFragment();
    }

    @Override
    public void onUserPutError(String message) {
        closeLoadingDialogFragment();
        // The dialog cannot be cancelled, and its only button calls onBackPressed directly, which
        // does not pass through onKeyDown, so the screen closes without the leave confirmation.
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.lbl_sync_user_gagal))
                .setNegativeButton(getResources().getString(R.string.lbl_keluar), (dialogInterface, i) -> {
                    onBackPressed();
                    dialogInterface.dismiss();
                })
                .show()
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only through validator.validate() in the save button handler.
        saveData();
    }

    //PRIVATE METHOD
    private void setupEnv(){
        ButterKnife.bind(this);
        // Injection must precede attachView, because presenter stays null until the component
        // fills it through the members injector.
        activityComponent().inject(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        presenter.attachView(this);

        state = getIntent().getIntExtra(KEY_STATE, STATE_ADD);
        pemilikAkun = getIntent().getBooleanExtra(EXTRA_PEMILIK_AKUN, false);

        etNamaLengkap.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // This loading dialog is closed by onUserPut, onUserPutError or showError. getUserAPI
        // needs a signed-in Firebase user.
        showLoadingDialogFragment();
        presenter.putUser(getUserAPI());

        switch (state){
            case STATE_ADD:
                getSupportActionBar().setTitle(getResources().getString(R.string.lbl_tambah_pasien));
                break;

            case STATE_EDIT:
                getSupportActionBar().setTitle(getResources().getString(R.string.lbl_edit_pasien));
                // From here on, userPasien is the patient to edit, and the next line needs its
                // name to be non-null.
                userPasien = getIntent().getParcelableExtra(EXTRA_PASIEN);

                String namaLengkap = userPasien.getNama().toUpperCase();
                etNamaLengkap.setText(namaLengkap);
                etNik.setText(userPasien.getNIK());
                etTempatLahir.setText(userPasien.getTempatLahir());

                Date dateTanggalLahir = userPasien.getTanggalLahir();
                // With no stored date the field stays empty and tanggalLahir keeps the current
                // moment, so the picker opens on today.
                if (dateTanggalLahir != null) {
                    tanggalLahir.setTime(dateTanggalLahir);
                    etTanggalLahir.setText(DateTimeUtil.getStringFromDate(dateTanggalLahir));
                }

                etAlamat.setText(userPasien.getAlamat());

                // "M" checks male and "F" checks female. Any other value also checks male, and so
                // does null, because the NullPointerException from equals is caught.
                try {
                    if (userPasien.getJenisKelamin().equals("M")){
                        rbMale.toggle();
                    }else if(userPasien.getJenisKelamin().equals("F")){
                        rbFemale.toggle();
                    }else {
                        rbMale.toggle();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    rbMale.toggle();
                }

                break;
        }

        // Checks name, NIK, birthplace, birth date, gender and address in that order, flagging and
        // focusing the first empty one; each branch clears only the error of the field checked
        // just before it. Example: name filled, NIK empty sets the NIK error and clears the name
        // error. Only when all six are filled does the annotation validator run.
        btnSimpan.setOnClickListener(view -> {

            if (TextUtils.isEmpty(etNamaLengkap.getText().toString())) {
                tilNamaLengkap.setError(getResources().getString(R.string.error_required_field));
                etNamaLengkap.requestFocus();
            }else if (TextUtils.isEmpty(etNik.getText().toString())){
                tilNamaLengkap.setError(null);
                tilNamaLengkap.setErrorEnabled(false);
                tilNik.setError(getResources().getString(R.string.error_required_field));
                etNik.requestFocus();
            }else if(TextUtils.isEmpty(etTempatLahir.getText().toString())){
                tilNik.setError(null);
                tilNik.setErrorEnabled(false);
                tilTempatLahir.setError(getResources().getString(R.string.error_required_field));
                etTempatLahir.requestFocus();
            }else if(TextUtils.isEmpty(etTanggalLahir.getText().toString())){
                tilTempatLahir.setError(null);
                tilTempatLahir.setErrorEnabled(false);
                tilTanggalLahir.setError(getResources().getString(R.string.error_required_field));
                etTanggalLahir.requestFocus();
            }else if(rgGender.getCheckedRadioButtonId() == -1){
                tvJenisKelaminHarusDiisi.setVisibility(View.VISIBLE);
                tvJenisKelaminHarusDiisi.setText(getResources().getString(R.string.error_required_field));
                tilTanggalLahir.setError(null);
                tilTanggalLahir.setErrorEnabled(false);
            }else if(TextUtils.isEmpty(etAlamat.getText().toString())){
                tvJenisKelaminHarusDiisi.setVisibility(View.GONE);
                tilAlamat.setError(getResources().getString(R.string.error_required_field));
                etAlamat.requestFocus();
            }else {
                validator.validate();
            }

        });

        // The picker is built once, starting on tanggalLahir's current day. Its month is
        // zero-based like Calendar.MONTH, so it is stored unchanged.
        datePickerDialog = new DatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                (view, year, month, dayOfMonth) -> {
                    tanggalLahir.set(Calendar.YEAR, year);
                    tanggalLahir.set(Calendar.MONTH, month);
                    tanggalLahir.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Only the date fields are replaced, so the time of day carried in
                    // tanggalLahir stays. Example: created at 09:00 and picked today at 10:00
                    // gives today 09:00, not after now, so it is accepted. A rejected date clears
                    // the text, which the save handler then reports as empty.
                    Date today = new Date();
                    if (tanggalLahir.getTime().after(today)) {
                        showAlertDialogOk(
                                getResources().getString(R.string.lbl_wrongs),
                                getResources().getString(R.string.lbl_tanggal_lahir_lebih_dari_hari_ini)
                        );
                        etTanggalLahir.setText("");
                    } else {
                        etTanggalLahir.setText(DateTimeUtil.getStringFromDate(tanggalLahir.getTime()));
                    }
                },
                tanggalLahir.get(Calendar.YEAR),
                tanggalLahir.get(Calendar.MONTH),
                tanggalLahir.get(Calendar.DAY_OF_MONTH));
        // ColorDrawable(0) is a fully transparent color, so only the dialog's own content is
        // drawn.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        etTanggalLahir.setOnClickListener(view -> {
            datePickerDialog.show();
        });

        // Copies the checked radio button into the patient at setup; when none is checked, neither
        // case matches and jenisKelamin stays as it was.
        switch (rgGender.getCheckedRadioButtonId()){
            case R.id.rb_male:
                userPasien.setJenisKelamin("M");
                break;

            case R.id.rb_female:
                userPasien.setJenisKelamin("F");
                break;
        }
    }

    private UserAPI getUserAPI(){
        UserAPI userAPI = new UserAPI();
        FirebaseAuth auth = FirebaseAuth.getInstance();

        // A missing or empty display name becomes "-". getCurrentUser() is called without a null
        // check, so a user must be signed in.
        String nama = auth.getCurrentUser().getDisplayName() != null && !auth.getCurrentUser().getDisplayName().isEmpty() ?
                auth.getCurrentUser().getDisplayName() : "-";

        userAPI.setNama(nama);

        userAPI.setEmail(auth.getCurrentUser().getEmail());
        userAPI.setTelepon(auth.getCurrentUser().getPhoneNumber());
        userAPI.setUserIdBraronia(auth.getUid());

        // When there is no photo URL, the exception from toString is caught and urlGambar stays
        // unset.
        try {
            userAPI.setUrlGambar(auth.getCurrentUser().getPhotoUrl().toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        return userAPI;
    }

    private void saveData(){
        userPasien.setNama(etNamaLengkap.getText().toString());
        // An empty date text leaves the patient's existing birth date untouched rather than
        // writing the default current moment.
        if (!etTanggalLahir.getText().toString().isEmpty())
            userPasien.setTanggalLahir(tanggalLahir.getTime());
        userPasien.setAlamat(etAlamat.getText().toString());

        // After the save handler's gender check one button is always checked here, so one of the
        // cases applies.
        switch (rgGender.getCheckedRadioButtonId()){
            case R.id.rb_male:
                userPasien.setJenisKelamin("M");
                break;

            case R.id.rb_female:
                userPasien.setJenisKelamin("F");
                break;
        }

        userPasien.setTempatLahir(etTempatLahir.getText().toString());
        userPasien.setNIK(etNik.getText().toString());
        // The current Firebase uid is written on both add and update.
        userPasien.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());

        // Only a new patient gets the creation date and owner flag here; an edited one keeps its own.
        if (state == STATE_ADD) {
            userPasien.setDibuatTanggal(new Date());
            userPasien.setAkunPemilik(pemilikAkun);
        }

        // The loading dialog is closed by onPasienAdded, onPasienUpdated or showError, depending
        // on the outcome.
        switch (state) {
            case STATE_ADD:
                showLoadingDialogFragment();
                presenter.addPasien(userPasien);
                break;

            case STATE_EDIT:
                showLoadingDialogFragment();
                presenter.updatePasien(userPasien);
                break;
        }
    }

    private void setPasienResult(PasienAPI pasien){
        // RESULT_OK with the patient under RESULT_PASIEN is what the launching activity receives;
        // finish() closes this screen right after.
        Intent intent = new Intent();
        intent.putExtra(RESULT_PASIEN, pasien);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so nothing is hidden when no IME is active
        // or nothing has focus.
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up uses the same confirmation as the back key; super is still called afterwards.
            if (state == STATE_ADD) {
                peringatanSebelumKeluar();
            } else {
                alertKonfirmationEditPasien();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void peringatanSebelumKeluar() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.lbl_peringatan_keluar));
        // The positive button only dismisses, keeping the user on the form; the negative button
        // leaves through onBackPressed.
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.lbl_lanjut_tambah_pasien),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.lbl_keluar),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        onBackPressed();
                    }
                });

        // Any single non-empty field or a chosen gender is enough to ask first; a fully blank form
        // leaves immediately.
        if (!TextUtils.isEmpty(etNamaLengkap.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!TextUtils.isEmpty(etNik.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!TextUtils.isEmpty(etTanggalLahir.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!TextUtils.isEmpty(etTempatLahir.getText().toString())) {
            alertDialogBuilder.show();
        } else if (rgGender.getCheckedRadioButtonId() != -1) {
            alertDialogBuilder.show();
        } else if (!TextUtils.isEmpty(etAlamat.getText().toString())) {
            alertDialogBuilder.show();
        } else {
            onBackPressed();
        }
    }

    private void alertKonfirmationEditPasien() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.lbl_peringatan_edit_pasien_keluar));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.lbl_lanjut_edit_pasien),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }
                });

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.lbl_keluar),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        onBackPressed();
                    }
                });

        // rbFemale is checked after rbMale, so female wins if both were somehow checked; with
        // neither checked, jenisKelamin stays "".
        String jenisKelamin = "";
        if (rbMale.isChecked()) {
            jenisKelamin = "M";
        }

        if (rbFemale.isChecked()) {
            jenisKelamin = "F";
        }

        // A null stored gender is treated as "M" and written back, so the equals call below has a
        // non-null receiver.
        if (userPasien.getJenisKelamin() == null) {
            jenisKelamin = "M";
            userPasien.setJenisKelamin("M");
        }

        // Each field is compared with the patient loaded at start, and the first mismatch shows
        // the dialog; the stored name, NIK, birthplace, birth date and address must all be
        // non-null for these calls. The date matches only when the "dd-MM-yyyy" text equals what
        // getStringFromDate's one-argument form wrote into the field.
        if (!userPasien.getNama().equals(etNamaLengkap.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!userPasien.getNIK().equals(etNik.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!userPasien.getTempatLahir().equals(etTempatLahir.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!DateTimeUtil.getStringFromDate(userPasien.getTanggalLahir(), "dd-MM-yyyy").equals(etTanggalLahir.getText().toString())) {
            alertDialogBuilder.show();
        } else if (!userPasien.getJenisKelamin().equals(jenisKelamin)) {
            alertDialogBuilder.show();
        } else if (!userPasien.getAlamat().equals(etAlamat.getText().toString())) {
            alertDialogBuilder.show();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both add and edit modes route the back key to their confirmation instead of finishing
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (state == STATE_ADD) {
                peringatanSebelumKeluar();
            } else {
                alertKonfirmationEditPasien();
            }
            // Consumed, so that only the answer to the question leaves the screen.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
