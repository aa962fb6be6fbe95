/*
 * Shows the JadwalPraktek passed in the launching intent and collects what a Reservasi needs: a
 * PasienAPI chosen from a spinner, a new/old type from a radio group, NRM, phone, member number
 * and referral number. The presenter is injected and attached in setupEnv, then answers through
 * the View callbacks; onPasienRelasiLoaded rebuilds the spinner, whose listener sets userPasien
 * and drives the radio group, whose listener in turn sets typePasein. onViewClicked reads that
 * shared state, runs its checks in a fixed order and calls presenter.saveReservasi. Returning from
 * the edit and phone screens reloads the list or fills the phone field, and a saved Reservasi
 * opens DetailReservasiActivity and finishes this screen.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.KerjasamaApi;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.MyTextWatcher;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class KonfirmasiReservasiActivity extends BaseActivity implements KonfirmasiReservasiContract.View {

    /**
     * Key under which start puts the JadwalPraktek parcelable and setupEnv reads it back; both
     * sides must use this constant.
     */
    public static final String EXTRA_JADWAL_PRAKTEK = "JadwalPraktek";

    /**
     * Request codes given to EditPasienActivity; onActivityResult reloads the PasienAPI list when
     * either one returns RESULT_OK.
     */
    private static final int RC_ADD_PASIEN_FROMKONFIRMASI = 301;
    private static final int RC_EDIT_PASIEN_FROMKONFIRMASI = 302;
    /**
     * Tags for alertSuccessResevation: they pick both the dialog title and what the OK button
     * does; any other value gives a dialog with neither title nor message.
     */
    private static final String KEY_SUCCESS = "success_reservasi";
    private static final String KEY_ERROR = "error_reservasi";

    /**
     * Values stored in typePasein by the radio group listener. The submit check compares
     * typePasein with TYPE_PASIEN_LAMA, so changing these values changes which type
     * requires an NRM.
     */
    public static final int TYPE_PASIEN_BARU = 0;
    public static final int TYPE_PASIEN_LAMA = 1;

    /**
     * These views are null until ButterKnife.bind in onCreate, so setupEnv and every callback must
     * run after binding.
     */
    @BindView(R.id.cv_jadwal_praktek)
    CardView cvJadwalPraktek;
    @BindView(R.id.iv_dokter)
    CircleImageView ivDokter;
    @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
    AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;
    @BindView(R.id.rate_dokter)
    MaterialRatingBar rateDokter;
    @BindView(R.id.tv_nama_dokter)
    TextView tvNamaDokter;
    @BindView(R.id.tv_spesialisasi)
    TextView tvSpesialisasi;
    @BindView(R.id.iv_waktu_praktek)
    ImageView ivWaktuPraktek;
    @BindView(R.id.tv_waktu_praktek)
    TextView tvWaktuPraktek;
    @BindView(R.id.iv_ruang_praktek)
    ImageView ivRuangPraktek;
    @BindView(R.id.tv_ruang_praktek)
    TextView tvRuangPraktek;
    @BindView(R.id.tv_label_antrian)
    TextView tvLabelAntrian;
    @BindView(R.id.tv_jumlah_antrian)
    TextView tvJumlahAntrian;
    @BindView(R.id.et_telepon)
    TextInputEditText etTelepon;
    @BindView(R.id.til_telepon)
    TextInputLayout tilTelepon;
    @BindView(R.id.et_no_rm)
    TextInputEditText etNoRm;
    @BindView(R.id.spinner_pasien)
    Spinner spinnerPasien;
    @BindView(R.id.rb_pasien_baru)
    RadioButton rbPasienBaru;
    @BindView(R.id.rb_pasien_lama)
    RadioButton rbPasienLama;
    @BindView(R.id.rg_type_pasien)
    RadioGroup rgTypePasien;
    @BindView(R.id.tv_tanggal_praktek)
    TextView tvTanggalJadwalPraktek;
    @BindView(R.id.iv_spesialisasi)
    ImageView ivSpesialisasi;
    @BindView(R.id.spinner_kerjasama)
    Spinner spinnerKerjasama;
    @BindView(R.id.tv_no_anggota)
    TextInputEditText etNomerAnggota;
    @BindView(R.id.til_no_anggota)
    TextInputLayout tilNomerAnggota;
    @BindView(R.id.et_no_rujukan)
    TextInputEditText etNoRujukan;
    @BindView(R.id.til_no_rujukan)
    TextInputLayout tilRujukan;
    @BindView(R.id.tv_status_praktek_dokter)
    TextView tvStatusPraktekDokter;
    @BindView(R.id.tv_keterangan_status_praktek_dokter)
    TextView tvKeteranganStatusPraktekDokter;
    @BindView(R.id.ll_tipe_pasien)
    LinearLayout llTipePasien;
    @BindView(R.id.bt_submit)
    Button btnReservasi;
    @BindView(R.id.til_spinner_pasien)
    TextInputLayout tilSpinnerPasien;
    @BindView(R.id.til_no_rm)
    TextInputLayout tilNoRM;
    @BindView(R.id.btn_new_pasien)
    ImageButton btnAddNewPasien;
    @BindView(R.id.til_radio_type_pasien)
    TextInputLayout tilRadioTypePasien;

    /**
     * Filled by activityComponent().inject in setupEnv; any presenter call before that would hit
     * null.
     */
    @Inject
    KonfirmasiReservasiPresenter presenter;

    /**
     * Created in setupEnv and reused for every load and save; onActivityResult, onResume and
     * onDestroy rely on it already existing.
     */
    private ProgressDialog progressDialog;
    /**
     * Copied from the presenter in populateJadwalPraktek; the submit, photo and
     * pending-confirmation paths read it.
     */
    private JadwalPraktek jadwalPraktek;
    /**
     * Null until the first onPasienRelasiLoaded; the submit path reaches it only after userPasien
     * is set, and userPasien is only ever taken from this list.
     */
    private List<PasienAPI> listUserPasienGlobal;
    private List<KerjasamaApi> listKerjasamaGlobal;
    /**
     * Set only by the spinner listener; submit treats null as "nothing to reserve for yet" and
     * opens the add screen.
     */
    private PasienAPI userPasien;
    private KerjasamaApi kerjasamaGlobal;
    private ArrayAdapter<PasienAPI> adapter;
    private ArrayAdapter<KerjasamaApi> adapterKerjasama;
    /**
     * Written only by the radio group listener; before any radio is checked it holds the default
     * 0, which equals TYPE_PASIEN_BARU.
     */
    private int typePasein;


    /**
     * Starts with startActivity, not for a result, so this screen reports nothing back to its
     * caller.
     */
    public static void start(Context context, JadwalPraktek jadwalPraktek) {
        Intent intent = new Intent(context, KonfirmasiReservasiActivity.class);
        intent.putExtra(EXTRA_JADWAL_PRAKTEK, jadwalPraktek);
        context.startActivity(intent);
    }

    /**
     * Three result cases are handled; a canceled result or any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ChangePhoneNumberActivity.RC_CHANGE_PHONE_NUMBER
                && resultCode == RESULT_OK){
            // The phone screen is expected to return its number under Intent.EXTRA_PHONE_NUMBER;
            // data is read without a null check.
            String phoneNumber = data.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            etTelepon.setText(phoneNumber);
        } else if (requestCode == RC_ADD_PASIEN_FROMKONFIRMASI &&
                resultCode == RESULT_OK){
            // Both edit results reload the list so the spinner shows the added or corrected
            // PasienAPI.
            progressDialog.setMessage("Loading ...");
            progressDialog.show();
            presenter.loadPasienRelasi();
        } else if (requestCode == RC_EDIT_PASIEN_FROMKONFIRMASI &&
                resultCode == RESULT_OK){
            progressDialog.setMessage("Loading ...");
            progressDialog.show();
            presenter.loadPasienRelasi();
        }
    }

    /**
     * Binding must come first because setupEnv touches views, and setupEnv attaches the view
     * before the presenter calls below can answer. onResume runs next and also calls
     * loadPasienRelasi, so a fresh start requests the list twice and each answer rebuilds the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_reservasi);
        ButterKnife.bind(this);

        setupEnv();
        presenter.isFirtLaunchTambahPasien();
        presenter.loadPasienRelasi();
        presenter.loadUserProfile();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog window is closed while the activity is still alive;
        // detaching afterwards unhooks this view from the presenter.
        progressDialog.dismiss();
        super.onDestroy();
        presenter.dettachView();
    }

    /**
     * Runs on every return to the foreground, including after the edit and phone screens, so the
     * list is refreshed even for request codes that onActivityResult ignores. For an edit result
     * with RESULT_OK, onActivityResult runs before this and both request a reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressDialog.show();
        progressDialog.setMessage("Loading ...");
        presenter.loadPasienRelasi();
        removeFocus();
        // Clears all four input errors so a message from an earlier submit is not shown after
        // coming back.
        tilNoRM.setErrorEnabled(false);
        tilNoRM.setError(null);
        tilNomerAnggota.setErrorEnabled(false);
        tilNomerAnggota.setError(null);
        tilRujukan.setErrorEnabled(false);
        tilRujukan.setError(null);
        tilTelepon.setErrorEnabled(false);
        tilTelepon.setError(null);
    }




    @Override
    public void onReservasiSaved(Reservasi reservasi) {
        // Success dialog: its OK button opens DetailReservasiActivity with this Reservasi and
        // finishes this screen.
        progressDialog.dismiss();
        alertSuccessResevation(KEY_SUCCESS, getString(R.string.lbl_berhasil_melakukan_reservasi), reservasi);
    }

    @Override
    public void onReservasiSudahAda() {
        // Shown as information only; OK just closes the dialog and the form stays as filled in.
        progressDialog.dismiss();
        alertSuccessResevation(KEY_ERROR, getString(R.string.lbl_reservasi_sudah_pernah_dilakukan), null);
    }

    @Override
    public void onReservasiTidakValid(String message) {
        progressDialog.dismiss();
        alertSuccessResevation(KEY_ERROR, message, null);
    }

    @Override
    public void onPasienRelasiLoaded(final List<PasienAPI> pasienAPIS) {
        progressDialog.dismiss();
        // The button label tells what submit will do: with an empty list it leads to adding a
        // PasienAPI instead of saving.
        this.listUserPasienGlobal = pasienAPIS;

        if (listUserPasienGlobal.isEmpty()){
            btnReservasi.setText(R.string.lbl_daftarkan_pasien);
        } else {
            btnReservasi.setText(R.string.lbl_reservasi);
        }

        // The adapter is rebuilt on every load. The previous position is selected again when it
        // still exists, otherwise position 0, and onItemSelected fires, so userPasien always
        // follows the new list.
        final int previous = spinnerPasien.getSelectedItemPosition();
        // The NRM text and type are saved before the adapter is replaced, because the first
        // onItemSelected after a reload would otherwise clear etNoRm and reset the radios.
        final String previousNoRm = etNoRm.getText().toString();
        final int previousType = typePasein;
        // A one-element array so the anonymous listener can turn the flag off; a plain local would
        // have to be effectively final.
        final boolean[] restoring = {true};
        adapter = new ArrayAdapter<> (this,
                android.R.layout.simple_list_item_1, listUserPasienGlobal);
        spinnerPasien.setAdapter(adapter);
        // Position 0 is the adapter default, and -1 (nothing selected) or a position past the new
        // end also fall back to 0. Example: previous 4 with a reloaded list of 3 leaves the
        // selection at 0.
        if (previous > 0 && previous < listUserPasienGlobal.size()) {
            spinnerPasien.setSelection(previous);
        }
        spinnerPasien.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // True only for the first callback, and only when it lands on the remembered
                // position. Example: previous 2, typed NRM "12.34.56", type LAMA, entry 2 still
                // without NRM: the radio and the text are put back; a later user choice clears
                // them.
                boolean restore = restoring[0] && position == previous;
                restoring[0] = false;
                userPasien = listUserPasienGlobal.get(position);
                tilSpinnerPasien.setError(null);
                // No stored NRM: the user chooses the type and may type an NRM. With a stored NRM,
                // that value is shown read-only and the type is forced to LAMA.
                if (userPasien.getNRM() == null) {
                    if (restore && previousType == TYPE_PASIEN_LAMA) {
                        // Checking a radio fires the rgTypePasien listener, which is what updates
                        // typePasein and the NRM field's visibility.
                        rbPasienLama.setChecked(true);
                    } else {
                        rbPasienBaru.setChecked(true);
                    }
                    llTipePasien.setVisibility(View.VISIBLE);
                    enableRadioButton();
                    etNoRm.setVisibility(View.VISIBLE);
                    tilNoRM.setErrorEnabled(false);
                    tilNoRM.setError(null);
                    if (restore) {
                        etNoRm.setText(previousNoRm);
                    } else {
                        etNoRm.getText().clear();
                    }
                    etNoRm.setEnabled(true);
                } else {
                        tilNoRM.setErrorEnabled(false);
                        tilNoRM.setError(null);
                      etNoRm.setVisibility(View.VISIBLE);
                      etNoRm.setText(userPasien.getNRM());
                      // Locked because submit sends etNoRm's text to saveReservasi, so the stored
                      // NRM is what gets sent.
                      etNoRm.setEnabled(false);
                      // Disabled after the code above fixes the choice; setChecked from code still
                      // works on disabled buttons, only user taps are blocked.
                      disableRadioGrup();
                      rbPasienLama.setChecked(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Only the children are disabled, not the group itself, so its change listener still fires
     * when code checks a button.
     */
    private void disableRadioGrup(){
        for (int i = 0; i < rgTypePasien.getChildCount(); i++) {
            View view = rgTypePasien.getChildAt(i);
            view.setEnabled(false); // Disable each radio button in radio group
        }
    }

    /**
     * Counterpart of disableRadioGrup, used when the selected entry has no stored NRM.
     */
    private void enableRadioButton(){
        for (int i = 0; i < rgTypePasien.getChildCount(); i++) {
            View view = rgTypePasien.getChildAt(i);
            view.setEnabled(true); // Enable each radio button in radio group
        }
    }

    @Override
    public void onPasienRelasiError(String message) {
        progressDialog.dismiss();
        // The progress dialog is dismissed first so the error alert is not hidden behind it.
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onUserProfileLoaded(User user) {
        // A null user leaves the phone field as it is; otherwise the profile's number is put
        // there.
        if (user != null){
            etTelepon.setText(user.getNoHp());
        }
    }

    @Override
    public void onFirstLaunchTambahPasien() {
        // Shows the tutorial bubble on the add button, then clears the flag through the presenter.
        focusSearchView();
        presenter.setFirstLaunchTambahPasien(false);
    }

    @Override
    public void onJenisKerjsamaByNRMFailed(String message) {
        showToast(message);
    }

    /**
     * Single handler for four views, dispatched by view id.
     */
    @OnClick({R.id.bt_submit, R.id.btn_new_pasien, R.id.et_telepon, R.id.iv_dokter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The submit checks run in this order and each one returns early, so every later check
            // only sees input that passed the earlier ones.
            case R.id.bt_submit:
                // Compared ignoring case. Once disabled, the button gets no more clicks, so the
                // re-enabling lines below are never reached for a canceled JadwalPraktek.
                if ("Cancel".equalsIgnoreCase(jadwalPraktek.getStatusPraktek())) {
                    btnReservasi.setEnabled(false);
                    btnReservasi.setBackgroundColor(Color.GRAY);
                    return;
                }
                // Each valid tap resets the button to the theme's selectable background and white
                // text.
                btnReservasi.setEnabled(true); // re-enable
                TypedValue outValue = new TypedValue();
                getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                btnReservasi.setBackgroundResource(outValue.resourceId);
                btnReservasi.setTextColor(getResources().getColor(R.color.white));

                // userPasien is null before any entry has been selected, so the user is sent to
                // add one with RC_ADD_PASIEN_FROMKONFIRMASI.
                if (userPasien == null) {
                    EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI, true);
                    return;
                }

                // -1 is RadioGroup's value for "nothing checked".
                if (rgTypePasien.getCheckedRadioButtonId() == -1) {
                    tilRadioTypePasien.setError(getString(R.string.lbl_tipe_pasien_belum_dipilih));
                    tilRadioTypePasien.requestFocus();
                    return;
                } else {
                    tilRadioTypePasien.setError(null);
                }

                // The NRM is required only for TYPE_PASIEN_LAMA; for BARU, whatever text etNoRm
                // holds, even empty, is still passed to saveReservasi.
                if (typePasein == TYPE_PASIEN_LAMA) {
                    if (TextUtils.isEmpty(etNoRm.getText().toString())) {
                        tilNoRM.setError(getResources().getString(R.string.error_required_field));
                        return;
                    } else {
                        tilNoRM.setError(null);
                        tilNoRM.setErrorEnabled(false);
                    }
                }

                // cek nomer tlp
                if (TextUtils.isEmpty(etTelepon.getText().toString())){
                    // The error goes on both the field and its layout, and focus moves there so
                    // the user sees it.
                    etTelepon.setError(getString(R.string.error_required_field));
                    tilTelepon.setError(getString(R.string.lbl_silakan_isi_nomer_tlp));
                    etTelepon.requestFocus();
                    return;
                } else {
                    tilTelepon.setErrorEnabled(false);
                    tilTelepon.setError(null);
                }

                // A missing birth date or address sends this PasienAPI to the edit screen; a
                // RESULT_OK return reloads the list through onActivityResult.
                if (userPasien.getTanggalLahir() == null || userPasien.getAlamat() == null){
                    EditPasienActivity.start(this, RC_EDIT_PASIEN_FROMKONFIRMASI, userPasien);
                    return;
                }

                // Reached when a later load returned an empty list while userPasien still holds an
                // entry from an earlier one.
                if (listUserPasienGlobal.isEmpty())
                    EditPasienActivity.start(this, RC_ADD_PASIEN_FROMKONFIRMASI, true);
                else {
                    // The Pending status goes through a confirmation dialog, and only that path
                    // compares the queue count with the quota before saving.
                    if ("Pending".equalsIgnoreCase(this.jadwalPraktek.getStatusPraktek())){
                        alertKonfirmasiPending(this.jadwalPraktek.getKeteranganStatusPraktek());
                        return;
                    }
                    progressDialog.setMessage(getResources().getString(R.string.lbl_save_reservasi));
                    // The flag stays set on this shared dialog, so it also applies to later
                    // loading shows, such as the one in onResume.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Argument order: member number text, selected PasienAPI, schedule,
                    // typePasein, NRM text, referral text.
                    presenter.saveReservasi(etNomerAnggota.getText().toString(), userPasien, jadwalPraktek, typePasein, etNoRm.getText().toString(), etNoRujukan.getText().toString());
                }
                break;

            case R.id.btn_new_pasien:
                // Refused when the list holds exactly 5 entries; the message resource names that
                // same limit.
                if (listUserPasienGlobal != null && listUserPasienGlobal.size() == 5){
                    showAlertDialogOk(getString(R.string.lbl_ditolak)
                            , getString(R.string.lbl_desc_sebanyak_5_pasien));
                    return;
                }
                // onActivityResult has no branch for 204; the list is refreshed by onResume when
                // this screen returns.
                EditPasienActivity.start(this, 204,false);
                break;

            case R.id.et_telepon:
                // The current number is passed along; the new one comes back through
                // onActivityResult under RC_CHANGE_PHONE_NUMBER.
                ChangePhoneNumberActivity.startForResult(this, etTelepon.getText().toString());
                break;

            case R.id.iv_dokter:
                // Only null stops the dialog; an empty photo string still opens it.
                if (jadwalPraktek.getPhotoDokter() == null)
                    return;
                openDialogPhotoProfile(jadwalPraktek);
                break;
        }
    }

    /**
     * Continuing saves unless the queue count equals the quota; canceling leaves through
     * onBackPressed, which skips onKeyDown and so does not show the leave confirmation.
     */
    private void alertKonfirmasiPending(String keteranganStatusPraktekDokter) {
        new AlertDialog
                .Builder(KonfirmasiReservasiActivity.this, R.style.AlertDialogCustom)
                .setTitle(R.string.lbl_dokter_pending)
                .setMessage(keteranganStatusPraktekDokter)
                .setPositiveButton(R.string.lbl_lanjut_reservasi, (dialog, i) -> {
                    dialog.dismiss();
                    // Only exact equality counts as full. Example: quota 20 with count 20 shows
                    // the quota dialog; count 19 goes on to save.
                    if (jadwalPraktek.getJmlAntrian() == jadwalPraktek.getQuotaAntrian())
                        alertJumlahQuotaTercukupi();
                    else {
                        progressDialog.setMessage(getString(R.string.lbl_save_reservasi));
                        progressDialog.show();
                        presenter.saveReservasi(etNomerAnggota.getText().toString(), userPasien, jadwalPraktek, typePasein, etNoRm.getText().toString(), etNoRujukan.getText().toString());
                    }
                })
                .setNegativeButton(R.string.lbl_cancel, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    onBackPressed();
                })
                .show();
    }

    /**
     * OK leaves the screen, because the reservation cannot go ahead.
     */
    private void alertJumlahQuotaTercukupi() {
        new AlertDialog
                .Builder(KonfirmasiReservasiActivity.this, R.style.AlertDialogCustom)
                .setTitle(R.string.lbl_quota)
                .setMessage(R.string.lbl_desc_quota)
                .setPositiveButton("OK", (dialog, i) -> {
                    dialog.dismiss();
                    onBackPressed();
                })
                .show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home-up arrow gets the same leave confirmation as the back key.
        if (item.getItemId() == android.R.id.home) {
            alertDialogKonfirmasiKembali();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The reservasi argument is used only on the success path; the error calls pass null.
     */
    private void alertSuccessResevation(final String type, String message, Reservasi reservasi) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        if (type.equals(KEY_SUCCESS)) {
            builder.setTitle(R.string.lbl_sukses);
            builder.setMessage(message);
        } else if (type.equals(KEY_ERROR)) {
            builder.setTitle(R.string.lbl_information);
            builder.setMessage(message);
        }
        builder.setPositiveButton("OK", (dialog, which) -> {
            if (type.equals(KEY_SUCCESS)) {
                dialog.dismiss();
                DetailReservasiActivity.start(KonfirmasiReservasiActivity.this, reservasi);
                finish();
            } else if (type.equals(KEY_ERROR)) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Injection must come before attachView and before any other presenter use. The progress
     * dialog shown here stays up until onPasienRelasiLoaded or onPasienRelasiError dismisses it.
     */
    private void setupEnv() {
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // init properties
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ...");
        progressDialog.show();

        // populateJadwalPraktek reads the schedule back through getJadwalPraktek, so it has to run
        // after this call.
        presenter.setJadwalPraktek((JadwalPraktek) getIntent().getParcelableExtra(EXTRA_JADWAL_PRAKTEK));
        populateJadwalPraktek();
        etTelepon.setClickable(true);


        spinnerKerjasama.setVisibility(View.GONE);
        // This listener is the only writer of typePasein: BARU hides the NRM field and LAMA shows
        // it, and both clear its error.
        rgTypePasien.setOnCheckedChangeListener((radioGroup, id) -> {
            tilRadioTypePasien.setErrorEnabled(false);
            tilRadioTypePasien.setError(null);
            switch (id) {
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

        // Added once here, so the watcher also runs on the NRM text that the spinner listener sets
        // from code.
        etNoRm.addTextChangedListener(new MyTextWatcher("##.##.##"));
    }



    private void populateJadwalPraktek() {
        jadwalPraktek = presenter.getJadwalPraktek();

        // img dokter
        if (jadwalPraktek.getPhotoDokter() != null && !jadwalPraktek.getPhotoDokter().equals("")) {
            GlideCustomLoading.setImageFromURL(this, jadwalPraktek.getPhotoDokter(), aviLoadImageDokterJadwalPraktek, ivDokter, tvGagalMenampilkanGambar);
        } else {
            aviLoadImageDokterJadwalPraktek.setVisibility(View.GONE);
            GlideCustomLoading.setSingleImage(this, ivDokter, R.drawable.ic_doctor_color);
        }

        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        tvSpesialisasi.setText(jadwalPraktek.getSpesialisName());
        tvWaktuPraktek.setText(jadwalPraktek.getKeterangan());
        tvRuangPraktek.setText(getString(R.string.lbl_ruangan)+" "+jadwalPraktek.getNoRuang());
        tvJumlahAntrian.setText(String.valueOf(jadwalPraktek.getJmlAntrian()));
        // The ISO date string of the schedule is formatted for display by DateTimeUtil.
        tvTanggalJadwalPraktek.setText(DateTimeUtil.getStringFromISODateString(jadwalPraktek.getTanggal()));
        tvStatusPraktekDokter.setText(jadwalPraktek.getStatusPraktek());

        // A null status or null description throws inside this block and the catch shows "-". For
        // "Available", "-" is set first and then replaced by the description if it is not empty.
        try {
            if (jadwalPraktek.getStatusPraktek().equals("Available")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvKeteranganStatusPraktekDokter.setText("-");
            } else if (jadwalPraktek.getStatusPraktek().equals("Pending")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if (jadwalPraktek.getStatusPraktek().equals("Cancel")) {
                tvStatusPraktekDokter.setTextColor(getResources().getColor(R.color.red));
            }

            if (jadwalPraktek.getKeteranganStatusPraktek().equals("")) {
                tvKeteranganStatusPraktekDokter.setText("-");
            } else {
                tvKeteranganStatusPraktekDokter.setText(jadwalPraktek.getKeteranganStatusPraktek());
            }
        } catch (Exception e) {
            tvKeteranganStatusPraktekDokter.setText("-");
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, and the views looked up here belong to the dialog's own
     * layout, not to the activity.
     */
    private void openDialogPhotoProfile(JadwalPraktek jadwalPraktek) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);
        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoadImageChat = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalMenampilkanGambar = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        GlideCustomLoading.setImageFromURL(this, jadwalPraktek.getPhotoDokter(), aviLoadImageChat, ivImageChat, tvGagalMenampilkanGambar);
        btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The bubble is anchored to btnAddNewPasien; both listener callbacks do nothing, so closing it
     * has no further effect.
     */
    private void focusSearchView() {
        new BubbleShowCaseBuilder(this)
                .title(getString(R.string.lbl_add_pasien))
                .description(getString(R.string.lbl_desc_add_pasien))
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {
                    }
                })
                .targetView(btnAddNewPasien)
                .show();
    }

    /**
     * Called on setup and on every resume so no field opens with the keyboard up.
     */
    private void removeFocus() {
        etNoRm.clearFocus();
        etNomerAnggota.clearFocus();
        etNoRujukan.clearFocus();
        etTelepon.clearFocus();
    }


    /**
     * "Continue" only closes the dialog. "Cancel" calls onBackPressed directly, which does not
     * pass through onKeyDown, so the dialog cannot reopen itself.
     */
    private void alertDialogKonfirmasiKembali() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(getResources().getString(R.string.lbl_peringatan_batal_reservasi));
        builder.setPositiveButton(getResources().getString(R.string.lbl_lanjut_reservasi), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.lbl_batal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
        // The buttons exist only once the dialog is shown, so they are colored after show; any
        // failure is logged and the default colors stay.
        try {
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the leave confirmation and consumes the key. Other keys are passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alertDialogKonfirmasiKembali();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onJenisKerjasamByNRMLoaded(List<KerjasamaApi> kerjasamaApiList) {

    }
}
