/*
 * Lets the user book a lab swab reservation by choosing a related patient from a spinner, a
 * patient type, an exam type and a day on the calendar, then sending the choice to
 * KalenderPraktekLabPresenter. onCreate binds the views, injects and attaches the presenter, and
 * wires listeners in setupEnv. Every onResume shows the shared progressDialog and reloads the
 * patient list and user profile. The presenter answers through the View callbacks, which close
 * that dialog and either fill the form or show a result dialog. Fields such as userPasien,
 * typePasein, jenisPemeriksaanSelected and dateSelected hold the form state that the save button
 * reads.
 */
package com.braronia.braronia.ui.lab.kalender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.KerjasamaApi;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.MyTextWatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class KalenderPraktekLabActivity extends BaseActivity implements KalenderPraktekLabContract.View {
    /**
     * Keys passed to alertSuccessResevation that pick between two dialogs: a success dialog that
     * opens the reservation detail, and an information dialog that only closes.
     */
    private static final String KEY_ERROR = "error_reservasi";
    private static final String KEY_SUCCESS = "success_reservasi";
    /**
     * Values stored in typePasein by the patient-type radio listener. When the value is
     * TYPE_PASIEN_LAMA, the save button requires text in etNoRm.
     */
    public static final int TYPE_PASIEN_BARU = 0;
    /**
     * Request code passed to EditPasienActivity.start when the selected patient lacks a birth date
     * or address. The add code below is used when no patient can be reserved yet.
     */
    private static final int RC_EDIT_PASIEN_FROMKONFIRMASI = 0x12e;
    public static final int TYPE_PASIEN_LAMA = 1;
    private static final int RC_ADD_PASIEN_FROMKONFIRMASI = 0x12d;
    /**
     * Values for jenisPemeriksaanSelected. On save, JENIS_SWAB_ANTIGEN becomes the text SWAB
     * ANTIGEN and any other value becomes SWAB PCR.
     */
    public static final int JENIS_SWAB_PCR = 0;
    public static final int JENIS_SWAB_ANTIGEN = 1;


    @BindView(R.id.btn_save_reservasi)
    Button btnReservasi;

    @Inject
    KalenderPraktekLabPresenter presenter;
    @BindView(R.id.rb_jenis_swab_pcr)
    RadioButton rbSwabPcr;
    @BindView(R.id.rb_jenis_swab_antigen)
    RadioButton rbSwabAntigen;
    @BindView(R.id.rg_jenis_pemeriksaan)
    RadioGroup rgJenisPemeriksaan;
    @BindView(R.id.til_jenis_pemeriksaan)
    TextInputLayout tilJenisPemeriksaan;
    @BindView(R.id.tv_kalender_bulan)
    TextView tvKalenderBulan;
    @BindView(R.id.calendarview_jadwal_praktek_dokter)
    CalendarView calendarviewJadwalPraktekDokter;
    /**
     * ISO date string of the chosen reservation day. setupEnv sets it to today, and it is replaced
     * whenever the calendar selection changes.
     */
    private String dateSelected;

    /**
     * Opens this screen from any Context with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, KalenderPraktekLabActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.til_no_rm)
    TextInputLayout tilNoRM;

    @BindView(R.id.til_no_rujukan)
    TextInputLayout tilRujukan;

    @BindView(R.id.et_no_rujukan)
    TextInputEditText etNoRujukan;

    @BindView(R.id.et_telepon)
    TextInputEditText etTelepon;

    @BindView(R.id.rb_pasien_baru)
    RadioButton rbPasienBaru;
    @BindView(R.id.rb_pasien_lama)
    RadioButton rbPasienLama;
    @BindView(R.id.til_radio_type_pasien)
    TextInputLayout tilRadioTypePasien;
    @BindView(R.id.tv_no_anggota)
    TextInputEditText etNomerAnggota;
    @BindView(R.id.til_no_anggota)
    TextInputLayout tilNomerAnggota;


    @BindView(R.id.rg_type_pasien)
    RadioGroup rgTypePasien;

    @BindView(R.id.et_no_rm)
    TextInputEditText etNoRm;

    @BindView(R.id.til_spinner_pasien)
    TextInputLayout tilSpinnerPasien;

    @BindView(R.id.spinner_pasien)
    Spinner spinnerPasien;

    @BindView(R.id.til_telepon)
    TextInputLayout tilTelepon;
    /**
     * Adapter for spinnerPasien, rebuilt from the latest list on every onPasienRelasiLoaded call.
     */
    private ArrayAdapter<PasienAPI> adapter;
    private ArrayAdapter<KerjasamaApi> adapterKerjasama;

    /**
     * Latest patient list from the presenter. It maps spinner positions back to patients, and its
     * size is checked by both buttons.
     */
    private List<PasienAPI> listUserPasienGlobal;
    private List<KerjasamaApi> listKerjasamaGlobal;

    /**
     * One progress dialog shared by loading and saving. It is created in setupEnv, shown in
     * onResume and before saving, and dismissed by the patient-list and reservation callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Patient currently chosen in the spinner. While it is null, the save button opens the
     * add-patient screen instead of saving.
     */
    private PasienAPI userPasien;
    /**
     * Patient type set by the rgTypePasien listener. Its default of 0 equals TYPE_PASIEN_BARU.
     */
    private int typePasein;
    private KerjasamaApi kerjasamaGlobal;

    @BindView(R.id.ll_tipe_pasien)
    LinearLayout llTipePasien;
    /**
     * Exam type set by the rgJenisPemeriksaan listener. Its default of 0 equals JENIS_SWAB_PCR,
     * but saving first requires a checked button.
     */
    private int jenisPemeriksaanSelected;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar Up arrow acts like Back, and the call to super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPasienRelasiError(String message) {
        // Dismisses the loading dialog before showing the message in a plain OK alert.
        progressDialog.dismiss();
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onUserProfileLoaded(User user) {
        // Prefills the phone field from the profile. A null user leaves the field as it was, and
        // the progress dialog is not touched here.
        if (user != null) {
            etTelepon.setText(user.getNoHp());
        }
    }

    @Override
    public void onReservasiSaved(Reservasi reservasi) {
        progressDialog.dismiss();
        // On success, the dialog's OK button opens DetailReservasiActivity for this reservation
        // and closes the screen.
        alertSuccessResevation(KEY_SUCCESS, getString(R.string.lbl_berhasil_melakukan_reservasi), reservasi);

    }

    @Override
    public void onReservasiSudahAda() {
        progressDialog.dismiss();
        // Shows the fixed already-reserved message in the information dialog, with no reservation
        // to open.
        alertSuccessResevation(KEY_ERROR, getString(R.string.lbl_reservasi_sudah_pernah_dilakukan), null);

    }

    @Override
    public void onReservasiTidakValid(String errorMessage) {
        progressDialog.dismiss();
        // Shows the presenter's message in the information dialog. Pressing OK only closes the
        // dialog, and the form stays filled.
        alertSuccessResevation(KEY_ERROR, errorMessage, null);
    }

    /**
     * Creates and shows the progress dialog, then installs the listeners that keep the form-state
     * fields in step with the radio groups, the phone field and the calendar. It must run after
     * ButterKnife.bind, because every view it touches is a bound field.
     */
    private void setupEnv() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");
        progressDialog.show();
        // The month label is hidden, yet its text is still set to the current month in MMMM, yyyy
        // form.
        tvKalenderBulan.setVisibility(View.GONE);

        tvKalenderBulan.setText(DateTimeUtil.getStringFromDate(Calendar.getInstance().getTime(), "MMMM, yyyy"));


        // Clears any exam-type error as soon as a choice is made and records the choice. Ids other
        // than the two buttons leave jenisPemeriksaanSelected unchanged.
        rgJenisPemeriksaan.setOnCheckedChangeListener((radioGroup, id) -> {
            tilJenisPemeriksaan.setErrorEnabled(false);
            tilJenisPemeriksaan.setError(null);
            switch (id) {
                case R.id.rb_jenis_swab_antigen:
                    jenisPemeriksaanSelected = JENIS_SWAB_ANTIGEN;
                    break;
                case R.id.rb_jenis_swab_pcr:
                    jenisPemeriksaanSelected = JENIS_SWAB_PCR;
                    break;
            }
        });

        etTelepon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is changed on a separate screen, which receives the field's
                // current text.
                ChangePhoneNumberActivity.startForResult(KalenderPraktekLabActivity.this, etTelepon.getText().toString());
            }
        });

        // Switching the patient type clears the NRM error and shows the NRM field only for
        // TYPE_PASIEN_LAMA, so a new patient is not asked for it.
        rgTypePasien.setOnCheckedChangeListener((radioGroup, i) -> {
            tilRadioTypePasien.setErrorEnabled(false);
            tilRadioTypePasien.setError(null);
            switch (i) {
                case R.id.rb_pasien_baru:
                    typePasein = TYPE_PASIEN_BARU;
                    tilNoRM.setErrorEnabled(false);
                    tilNoRM.setError(null);
                    etNoRm.setVisibility(View.GONE);
                    tilNoRM.setVisibility(View.GONE);
                    break;
                case R.id.rb_pasien_lama:
                    typePasein = TYPE_PASIEN_LAMA;
                    tilNoRM.setErrorEnabled(false);
                    tilNoRM.setError(null);
                    etNoRm.setVisibility(View.VISIBLE);
                    tilNoRM.setVisibility(View.VISIBLE);
                    break;
            }
        });

        removeFocus();


        // Attaches MyTextWatcher, built with the pattern ##.##.##, to etNoRm.
        etNoRm.addTextChangedListener(new MyTextWatcher("##.##.##"));

        // Defaults the booking date to today, so saving without touching the calendar still sends
        // a date.
        dateSelected = DateTimeUtil.getISOStringFromDate(new Date());
        // Sets the earliest selectable day from one second before the current time, so earlier
        // days cannot be picked.
        calendarviewJadwalPraktekDokter.setMinDate(System.currentTimeMillis() - 1000);
        calendarviewJadwalPraktekDokter.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int i, int i1, int i2) {
                // Starts from the current moment and overwrites only year, month and day, so the
                // time of day stays the current one. The month argument is zero-based like
                // Calendar.MONTH, so i1 = 0 is January.
                Calendar select = Calendar.getInstance();
                select.set(Calendar.YEAR, i);
                select.set(Calendar.MONTH, i1);
                select.set(Calendar.DAY_OF_MONTH, i2);
                dateSelected = DateTimeUtil.getISOStringFromDate(select.getTime());
            }
        });

    }

    /**
     * Clears focus from the text inputs. It runs during setup and again on every resume.
     */
    private void removeFocus() {
        etNoRm.clearFocus();
        etNomerAnggota.clearFocus();
        etNoRujukan.clearFocus();
        etTelepon.clearFocus();
    }


    /**
     * Order matters here. The layout must be set before ButterKnife.bind can find the views,
     * injection must fill presenter before attachView, and setupEnv comes last because it uses the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalender_praktek_lab);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reservasi Lab");
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setupEnv();
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter before the activity is torn down.
        presenter.dettachView();
        super.onDestroy();
    }

    /**
     * Reloads the data every time the screen comes back to the front, such as after returning from
     * another screen. onPasienRelasiLoaded or onPasienRelasiError dismisses the dialog shown here,
     * and field errors are cleared so old messages do not stay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        progressDialog.setMessage("Loading ...");
        presenter.loadPasienRelasi();
        presenter.loadUserProfile();
        removeFocus();
        tilNoRM.setErrorEnabled(false);
        tilNoRM.setError(null);
        tilNomerAnggota.setErrorEnabled(false);
        tilNomerAnggota.setError(null);
        tilRujukan.setErrorEnabled(false);
        tilRujukan.setError(null);
        tilTelepon.setErrorEnabled(false);
        tilTelepon.setError(null);


    }

    /**
     * Stores the list and switches the button label between lbl_daftarkan_pasien for an empty list
     * and lbl_reservasi otherwise. It then installs a fresh adapter and selection listener.
     */
    @Override
    public void onPasienRelasiLoaded(List<PasienAPI> list) {
        progressDialog.dismiss();
        this.listUserPasienGlobal = list;
        if (listUserPasienGlobal.isEmpty()) {
            btnReservasi.setText(R.string.lbl_daftarkan_pasien);
        } else {
            btnReservasi.setText(R.string.lbl_reservasi);
        }

        // Rows use the platform's simple_list_item_1 layout, so each row shows the PasienAPI's
        // toString text.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listUserPasienGlobal);


        spinnerPasien.setAdapter(adapter);
        spinnerPasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i indexes the same list the adapter was built from.
                userPasien = listUserPasienGlobal.get(i);
                tilSpinnerPasien.setError(null);
                // A patient without an NRM is treated as new: the type radios are re-enabled, and
                // the NRM input is emptied and made editable.
                if (userPasien.getNRM() == null) {
                    // If the choice changes, checking this button fires the rgTypePasien listener,
                    // which updates typePasein and the NRM field visibility.
                    rbPasienBaru.setChecked(true);
                    llTipePasien.setVisibility(View.VISIBLE);
                    enableRadioButton();
                    etNoRm.setVisibility(View.VISIBLE);
                    tilNoRM.setErrorEnabled(false);
                    tilNoRM.setError(null);
                    etNoRm.getText().clear();
                    etNoRm.setEnabled(true);
                } else {
                    // A patient with an NRM is locked to the existing-patient type. The number is
                    // shown read-only and the type radios are disabled, while the check below
                    // still selects pasien lama from code.
                    tilNoRM.setErrorEnabled(false);
                    tilNoRM.setError(null);
                    etNoRm.setVisibility(View.VISIBLE);
                    etNoRm.setText(userPasien.getNRM());
                    etNoRm.setEnabled(false);
                    disableRadioGrup();
                    rbPasienLama.setChecked(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void disableRadioGrup() {
        // Disables every child of rgTypePasien so the user cannot change the type, and
        // enableRadioButton undoes this.
        for (int i = 0; i < rgTypePasien.getChildCount(); i++) {
            rgTypePasien.getChildAt(i).setEnabled(false);
        }
    }

    private void enableRadioButton() {
        for (int i = 0; i < rgTypePasien.getChildCount(); i++) {
            rgTypePasien.getChildAt(i).setEnabled(true);
        }
    }


    /**
     * Builds a dialog whose title and OK action depend on key. KEY_SUCCESS opens the reservation
     * details and finishes this screen, while KEY_ERROR only dismisses. Because the dialog is not
     * cancelable, OK is the only way to close it.
     */
    private void alertSuccessResevation(String key, String message, Reservasi reservasi) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        if (key.equals(KEY_SUCCESS)) {
            builder.setTitle(R.string.lbl_sukses);
            builder.setMessage(message);
        } else if (key.equals(KEY_ERROR)) {
            builder.setTitle(R.string.lbl_information);
            builder.setMessage(message);
        }
        builder.setPositiveButton("OK", (dialogInterface, i) -> {

            if (key.equals(KEY_SUCCESS)) {
                dialogInterface.dismiss();
                DetailReservasiActivity.start(this, reservasi);
                finish();
            } else if (key.equals(KEY_ERROR)) {
                dialogInterface.dismiss();

            }


        });
        builder.setCancelable(false);
        builder.show();

    }

    @OnClick({R.id.btn_new_pasien, R.id.btn_save_reservasi})
    public void onViewClicked(View view) {
        // New patient is refused once the list holds exactly 5 patients. Save runs its checks in
        // order and stops at the first failure: no patient, no exam type, no patient type, a
        // missing NRM for an existing patient, a missing phone, a missing birth date or address,
        // and an empty list.
        switch (view.getId()) {
            case R.id.btn_new_pasien:
                if (listUserPasienGlobal.size() == 5) {
                    showAlertDialogOk(getString(R.string.lbl_ditolak), getString(R.string.lbl_desc_sebanyak_5_pasien));
                } else {
                    EditPasienActivity.start(this, 204, false);
                }
                break;
            case R.id.btn_save_reservasi:
                // The save button is re-enabled and restyled on every tap, before any check runs.
                btnReservasi.setEnabled(true);
                // Resolve the theme's selectable item background for the button.
                TypedValue outValue = new TypedValue();
                getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                btnReservasi.setBackgroundResource(outValue.resourceId);
                btnReservasi.setTextColor(getResources().getColor(R.color.white));
                // With no spinner selection, the save button leads to adding a patient instead of
                // saving.
                if (userPasien == null) {
                    EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI, true);
                } else {
                    // -1 is RadioGroup's value when no button is checked.
                    if (rgJenisPemeriksaan.getCheckedRadioButtonId() == -1) {
                        tilJenisPemeriksaan.setError(getString(R.string.lbl_jenis_pemeriksaan_harus_dipilih));
                        tilJenisPemeriksaan.requestFocus();
                    } else {
                        tilJenisPemeriksaan.setError(null);
                        tilJenisPemeriksaan.setErrorEnabled(false);
                        if (rgTypePasien.getCheckedRadioButtonId() == -1) {
                            tilRadioTypePasien.setError(getString(R.string.lbl_tipe_pasien_belum_dipilih));
                            tilRadioTypePasien.requestFocus();

                        } else {
                            tilRadioTypePasien.setError(null);
                            // Only existing patients need an NRM. The early return skips the
                            // remaining checks and the save.
                            if (typePasein == TYPE_PASIEN_LAMA) {
                                if (TextUtils.isEmpty(etNoRm.getText().toString())) {
                                    tilNoRM.setError(getResources().getString(R.string.error_required_field));
                                    return;
                                } else {
                                    tilNoRM.setError(null);
                                    tilNoRM.setErrorEnabled(false);
                                }
                            }

                            if (TextUtils.isEmpty(etTelepon.getText().toString())) {
                                etTelepon.setError(getString(R.string.error_required_field));
                                tilTelepon.setError(getString(R.string.lbl_silakan_isi_nomer_tlp));
                                etTelepon.requestFocus();
                            } else {
                                tilTelepon.setErrorEnabled(false);
                                tilTelepon.setError(null);

                                // A patient missing a birth date or address is sent to
                                // EditPasienActivity to be completed before any reservation is
                                // made.
                                if (userPasien.getTanggalLahir() == null || userPasien.getAlamat() == null) {
                                    EditPasienActivity.start(this, RC_EDIT_PASIEN_FROMKONFIRMASI, userPasien);
                                } else {
                                    // An empty patient list also leads to adding a patient.
                                    if (listUserPasienGlobal.isEmpty()) {
                                        EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI, true);
                                    } else {
                                        // The dialog is made non-cancelable while saving.
                                        // onReservasiSaved, onReservasiSudahAda or
                                        // onReservasiTidakValid closes it.
                                        progressDialog.setMessage(getResources().getString(R.string.lbl_save_reservasi));
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        String jenisReservasi = null;
                                        // Maps the stored exam type to the text sent to the
                                        // presenter. JENIS_SWAB_ANTIGEN (1) gives SWAB ANTIGEN,
                                        // and any other value gives SWAB PCR.
                                        if (jenisPemeriksaanSelected == JENIS_SWAB_ANTIGEN) {
                                            jenisReservasi = "SWAB ANTIGEN";


                                        } else {
                                            jenisReservasi = "SWAB PCR";
                                        }
                                        // Sends the member number, patient, ISO date, patient
                                        // type, NRM, etNoRujukan text and exam text. Text fields
                                        // are sent as typed and may be empty.
                                        presenter.saveReservasi(etNomerAnggota.getText().toString(), userPasien, dateSelected, typePasein, etNoRm.getText().toString(), etNoRujukan.getText().toString(), jenisReservasi);
                                    }
                                }
                            }
                        }
                    }

                }
                break;
        }
    }
}
