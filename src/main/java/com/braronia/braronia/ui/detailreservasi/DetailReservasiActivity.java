/*
 * Shows one reservation and its progress through five vertical stepper items: reservation,
 * registration, provisional costs, payment, and review. The reservation arrives as a Parcelable
 * extra and is bound at once. It is bound again whenever the presenter returns a loaded or
 * registered reservation, or a local "EVENT_RESERVASI_DATA" broadcast carries one. onCreate asks
 * the presenter for the reservation, user, faskes and remaining queue, and the answers come back
 * through the DetailReservasiContract.View callbacks. Camera actions run from a permission request
 * to RegistrasiScannerActivity, then onActivityResult, a confirm dialog and a presenter call, with
 * the request code carrying which action was meant.
 */
package com.braronia.braronia.ui.detailreservasi;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.BiayaSementaraApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.registrasiscanner.RegistrasiScannerActivity;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import moe.feng.common.stepperview.VerticalStepperItemView;

import net.glxn.qrgen.android.QRCode;

import pub.devrel.easypermissions.EasyPermissions;

public class DetailReservasiActivity extends BaseActivity implements DetailReservasiContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_informasi_umum)
    TextView tvInformasiUmum;
    @BindView(R.id.tv_no_antrian_reservasi)
    TextView tvNoAntrianReservasi;
    @BindView(R.id.tv_sisa_antrian_reservasi)
    TextView tvSisaAntrianReservasi;
    @BindView(R.id.tv_untuk_tanggal)
    TextView tvUntukTanggal;
    @BindView(R.id.tv_nrm)
    TextView tvNrm;
    @BindView(R.id.tv_faskes)
    TextView tvFaskes;
    @BindView(R.id.tv_pasien)
    TextView tvPasien;
    @BindView(R.id.tv_poli)
    TextView tvPoli;
    @BindView(R.id.tv_dokter)
    TextView tvDokter;
    @BindView(R.id.tv_status_praktek)
    TextView tvStatusPraktek;
    @BindView(R.id.tv_no_reservasi)
    TextView tvNoReservasi;
    @BindView(R.id.tv_ket_status_praktek)
    TextView tvKetStatusPraktek;
    @BindView(R.id.tr_ket_status_praktek)
    TableRow trKetStatusPraktek;
    @BindView(R.id.tr_memo)
    TableRow trMemo;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.tv_no_antrian_registrasi)
    TextView tvNoAntrianRegistrasi;
    @BindView(R.id.tv_nama_pasien_registrasi)
    TextView tvNamaPasienRegistrasi;
    @BindView(R.id.tv_sisa_antrian)
    TextView tvSisaAntrian;
    @BindView(R.id.container_registrasi)
    TableLayout containerRegistrasi;
    @BindView(R.id.progress_registrasi)
    ProgressBar progressRegistrasi;

    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.btn_print_ulang)
    Button btnPrintUlang;
    @BindView(R.id.btn_registrasi_barcode)
    Button btnRegistrasiBarcode;

    @BindView(R.id.shimmer_detail_reservasi)
    ShimmerFrameLayout shimmerDetailReservasi;

    @BindView(R.id.stepper_reservasi)
    VerticalStepperItemView stepperReservasi;
    @BindView(R.id.stepper_registrasi)
    VerticalStepperItemView stepperRegistrasi;
    @BindView(R.id.stepper_rincian_sementara_sementara)
    VerticalStepperItemView stepperRincianPembayaranSementara;
    @BindView(R.id.stepper_pembayaran)
    VerticalStepperItemView stepperPembayaran;
    @BindView(R.id.stepper_kritik_dan_saran)
    VerticalStepperItemView stepperKritikDanSaran;
    @BindView(R.id.btn_status_receipt)
    Button btnStatusReceipt;
    @BindView(R.id.tv_no_registrasi)
    TextView tvNoRegistrasi;
    @BindView(R.id.tv_total_biaya)
    TextView tvTotalBiaya;
    @BindView(R.id.tv_no_pembayaran)
    TextView tvNoPembayaran;
    @BindView(R.id.container_pembayaran)
    TableLayout containerPembayaran;
    @BindView(R.id.progress_pembayaran)
    ProgressBar progressPembayaran;

    @BindView(R.id.tv_no_registrasi_biaya_sementara)
    TextView tvNoRegistrasiBiayaSementara;
    @BindView(R.id.tv_biaya_sementara)
    TextView tvBiayaSementara;
    @BindView(R.id.tv_deposit_pasein)
    TextView tvDepositPasien;
    @BindView(R.id.progress_biaya_sementara)
    ProgressBar progressBarBiayaSementara;

    @BindView(R.id.rate)
    Button rate;
    @BindView(R.id.rate_star)
    MaterialRatingBar rateStar;
    @BindView(R.id.tv_ulasan)
    EditText tvUlasan;

    /**
     * Set by every bindReservasiData call: true when the payment status is non-null and not
     * "Belum". It gates toggling of the registration and provisional-cost stepper items.
     */
    private boolean sudahBayar;
    /**
     * True when the registration number is non-empty; recomputed on each bind and gates toggling
     * of the reservation stepper item.
     */
    private boolean sudahRegistrasi;

    /**
     * Key under which start stores the reservation and setupEnv reads it back; the activity cannot
     * bind without it.
     */
    public static final String EXTRA_RESERVASI_DATA = "RESERVASI_DATA";
    public static final String EXTRA_JADWAL_PRAKTEK = "JADWAL_PRAKTEK";

    @Inject
    DetailReservasiPresenter presenter;

    /**
     * Replaced by onReservasiLoaded and by the broadcast receiver, so every later click handler
     * and dialog reads the most recently bound reservation.
     */
    private Reservasi reservasiData;
    private User currentUser;
    private Faskes currentFaskes;

    /**
     * Each code is used twice: as the EasyPermissions request code, then passed by
     * onPermissionsGranted to the scanner as its activity request code, so onActivityResult can
     * tell a reprint from a registration.
     */
    private static final int RC_PRINT_ULANG = 99;
    private static final int RC_SCANNER = 101;
    private static final int RC_ACCESS_CAMERA = 109;
    /**
     * Created in setupEnv; shown before the registration, reprint and review presenter calls and
     * dismissed in their success and error callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * Copied from the reservation on each bind; while null, the receipt dialog shows the "not yet
     * processed" label instead.
     */
    private String statusResep;

    /**
     * Built in setupEnv, registered in onCreate and onResume, and unregistered in onStop.
     */
    private BroadcastReceiver broadcastReceiver;

    private String[] perms = {Manifest.permission.CAMERA};

    /**
     * Launch entry point; the reservation must be non-null, because setupEnv dereferences it
     * immediately.
     */
    public static void start(Context activity, Reservasi reservasi) {
        Intent intent = new Intent(activity, DetailReservasiActivity.class);
        intent.putExtra(EXTRA_RESERVASI_DATA, reservasi);
        activity.startActivity(intent);
    }

    /**
     * Both branches need RESULT_OK and a "TOKEN" string extra from the scanner; a cancelled scan
     * does nothing. The token only goes to a confirmation dialog, so nothing is sent until the
     * user confirms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String token;
        if (requestCode == RC_SCANNER && resultCode == RESULT_OK) {
            token = data.getStringExtra("TOKEN");
            showAlertDialogKonfirmation(getString(R.string.lbl_konfirmasi_registrasi), getString(R.string.lbl_message_konfirmasi_registrasi), token);
        } else if (requestCode == RC_PRINT_ULANG && resultCode == RESULT_OK) {
            token = data.getStringExtra("TOKEN");
            showAlertPrintUlang(getString(R.string.lbl_konfirmasi), getString(R.string.lbl_ingin_mencetak_ulang), token);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_reservasi);
        // Views must be bound before setupEnv, which writes to them; setupEnv must run before the
        // presenter calls below, because it injects and attaches the presenter.
        ButterKnife.bind(this);
        setupEnv();
        // This loading overlay and the shimmer stay up until onReservasiLoaded or
        // onReservasiLoadFailed closes them.
        showLoadingDialogFragment();
        shimmerDetailReservasi.startShimmer();
        presenter.loadReservasi(reservasiData);
        presenter.loadCurrentUser();
        presenter.getCurrentFaskes();
        // Remaining queue is looked up by reservation number; onSisaAntreanLoaded writes the
        // result into both the reservation and registration sections.
        presenter.getSisaAntreanPasien(reservasiData.getNoReservasi());
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("EVENT_RESERVASI_DATA"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onStop, so a returning activity listens for reservation
        // updates again.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("EVENT_RESERVASI_DATA"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that setupEnv attached.
        presenter.dettachView();
    }

    /**
     * Click counters for the stepper toggles: an even count sets state 1 and an odd count sets
     * state 2, e.g. the first tap (0) gives 1, the second (1) gives 2. Rebinding never resets
     * them.
     */
    int counterReservasi = 0;
    int counterBayar = 0;
    int counterUtkRincianBiaya = 0;

    @Override
    public void onReservasiLoaded(Reservasi reservasiData) {
        closeLoadingDialogFragment();
        shimmerDetailReservasi.stopShimmer();
        shimmerDetailReservasi.setVisibility(View.GONE);
        this.reservasiData = reservasiData;
        bindReservasiData();
    }

    @Override
    public void onReservasiLoadFailed(String message) {
        closeLoadingDialogFragment();
        shimmerDetailReservasi.stopShimmer();
        shimmerDetailReservasi.setVisibility(View.GONE);
        showAlertDialogOk(getString(R.string.lbl_error), message);
    }

    /**
     * Shown after a review is posted; its OK button also leaves the screen through onBackPressed.
     */
    private void showAlertSuccess(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.lbl_sukses);
        builder.setMessage(R.string.lbl_berhasil_kirim_ulasan);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            onBackPressed();
        });
        builder.show();
    }

    /**
     * On OK, sends the reservation number together with the scanned token as a RegistrasiInsert;
     * the answer comes back in onRegistrasiSaved or onRegistrasiError.
     */
    public void showAlertDialogKonfirmation(String title, String message, String token) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    progressDialog.setMessage(getString(R.string.loading_message));
                    progressDialog.show();
                    presenter.saveRegistrasi(new RegistrasiInsert(reservasiData.getNoReservasi(), token));
                })
                .setNegativeButton(getResources().getString(R.string.lbl_cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    /**
     * Reprint is keyed by the registration number rather than the reservation number, together
     * with the scanned token; results arrive in onPrintUlangSuccessfully or onPrintUlangFailed.
     */
    public void showAlertPrintUlang(String title, String message, String token) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    progressDialog.setMessage(getString(R.string.loading_message));
                    progressDialog.show();
                    presenter.printUlang(reservasiData.getNoReg(), token);
                })
                .setNegativeButton(R.string.lbl_cancel, (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }


    @Override
    public void onCurrentUserLoaded(User user) {
        this.currentUser = user;
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        tvFaskes.setText(faskes.getNama());
        this.currentFaskes = faskes;
        // The queue topic names the faskes, so it is subscribed once the faskes is known.
        compareWithCurrentData();
    }

    @Override
    public void onCurrentFaskesSaved(Faskes faskes) {

    }

    @Override
    public void onRegistrasiSaved(Reservasi reservasi) {
        progressDialog.dismiss();
        onReservasiLoaded(reservasi);
    }

    @Override
    public void onRegistrasiError(ErrorApi errorApi) {
        progressDialog.dismiss();
        showAlertDialogOk(Constant.replaceAllString(errorApi.getMessage(), " server "), Constant.replaceAllString(errorApi.getStringErrors(), " server "));
    }

    @Override
    public void onPrintUlangSuccessfully(String messagae) {
        progressDialog.dismiss();
        showAlertDialogOk(getString(R.string.lbl_berhasil), getString(R.string.lbl_berhasil_cetak_ulang));
    }

    @Override
    public void onPrintUlangFailed(String message) {
        progressDialog.dismiss();
        showAlertDialogOk(getString(R.string.lbl_gagal), message);
    }

    /*
     * Biaya Sementara*/

    @Override
    public void onBiayaSementaraLoaded(BiayaSementaraApi api) {
        closeLoadingDialogFragment();
        String total = formatMataUangRupiah(api.getBiayaSementara());
        String deposit = formatMataUangRupiah(api.getDeposit());
        tvNoRegistrasiBiayaSementara.setText(api.getNoRegistrasi());
        tvBiayaSementara.setText(String.format("%s %n",total));
        tvDepositPasien.setText(String.format("%s %n",deposit));
    }

    @Override
    public void onBiayaSementaraError(String message) {
        closeLoadingDialogFragment();
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onSisaAntreanLoaded(String sisaAntrean) {
        tvSisaAntrianReservasi.setText(getResources().getString(R.string.lbl_sisa_antrean) + " " + sisaAntrean);
        tvSisaAntrian.setText(getResources().getString(R.string.lbl_sisa_antrean) + " " + sisaAntrean);
    }

    @Override
    public void onSisaAntreanErrorLoaded(String message) {
        showAlertDialogOk(getResources().getString(R.string.lbl_error_sisa_antrian), message);
    }

    @Override
    public void onReviewPostedSuccessfully(ReviewFaskesAPI api) {
        progressDialog.dismiss();
        showAlertSuccess();
    }

    @Override
    public void onErrorReview(String message, String errors) {
        progressDialog.dismiss();
        showAlertDialogOk("Error", Constant.replaceAllString(errors, " server "));
    }

    /**
     * One handler serves both the buttons and the stepper items that accept taps.
     */
    @OnClick({R.id.btn_print_ulang, R.id.rate, R.id.btn_registrasi_barcode, R.id.btn_status_receipt, R.id.stepper_registrasi, R.id.stepper_reservasi, R.id.stepper_rincian_sementara_sementara})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_status_receipt:
                AlertDialog.Builder builder = new AlertDialog.Builder(DetailReservasiActivity.this);
                builder.setTitle(R.string.lbl_status_resep);
                // A null status shows the "not yet processed" label padded with spaces; any other
                // status is appended directly after the lead-in text.
                builder.setMessage(getString(R.string.lbl_status_resep_anda_adalah) +
                        (statusResep == null ? " " + getResources().getString(R.string.lbl_belum_diproses) + " " : statusResep));
                builder.setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());
                builder.show();
                break;
            case R.id.btn_print_ulang:
                // If camera access is granted, onPermissionsGranted opens the scanner with this
                // same code, and the result lands in the reprint branch of onActivityResult.
                EasyPermissions.requestPermissions(this, getResources().getString(R.string.lbl_akses_kamera), RC_PRINT_ULANG, perms);
                break;
            case R.id.btn_registrasi_barcode:
                EasyPermissions.requestPermissions(this, getString(R.string.lbl_akses_kamera), RC_SCANNER, perms);
                break;
            case R.id.rate:
                // Review text is checked before the rating. The rating is rounded, so 0.4 becomes
                // 0 and is rejected, while 0.5 becomes 1 and is accepted.
                if (TextUtils.isEmpty(tvUlasan.getText().toString())) {
                    tvUlasan.setError(getString(R.string.error_required_field));
                } else if (Math.round(rateStar.getRating()) == 0) {
                    showToast(R.string.lbl_rating_harus_disi);
                } else {
                    progressDialog.setMessage(getString(R.string.lbl_mengirim_ulasan));
                    progressDialog.show();
                    ReviewFaskesAPI api = new ReviewFaskesAPI();
                    api.setAktif(true);
                    api.setBintang(Math.round(rateStar.getRating()));
                    // Assumes a signed-in Firebase user; the display name and uid identify the
                    // reviewer.
                    api.setNamaUser(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    api.setFaskesIdBraroNia(1);
                    // Review timestamp is the current time as an ISO string from DateTimeUtil.
                    api.setTanggal(DateTimeUtil.getISOStringFromDate(new Date()));
                    api.setReview(tvUlasan.getText().toString());
                    api.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
                    presenter.sendReview(api);
                }
                break;
            case R.id.stepper_reservasi:
                // Only after registration does tapping the reservation item alternate it between
                // states 1 and 2.
                if (sudahRegistrasi) {
                    if (counterReservasi % 2 == 0) {
                        stepperReservasi.setState(1);
                    } else {
                        stepperReservasi.setState(2);
                    }
                    counterReservasi++;
                }
                break;
            case R.id.stepper_registrasi:
                // Registration and provisional-cost items share counterBayar and always change
                // together, e.g. a tap on registration (count 0) puts both in state 1, then a tap
                // on costs (count 1) puts both in state 2.
                if (sudahBayar) {
                    if (counterBayar % 2 == 0) {
                        stepperRegistrasi.setState(1);
                        stepperRincianPembayaranSementara.setState(1);
                    } else {
                        stepperRegistrasi.setState(2);
                        stepperRincianPembayaranSementara.setState(2);
                    }
                    counterBayar++;
                }
                break;
            case R.id.stepper_rincian_sementara_sementara:
                // Same shared toggle as the registration item, so tapping either of the two items
                // advances the one counter.
                if (sudahBayar) {
                    if (counterBayar % 2 == 0) {
                        stepperRegistrasi.setState(1);
                        stepperRincianPembayaranSementara.setState(1);
                    } else {
                        stepperRegistrasi.setState(2);
                        stepperRincianPembayaranSementara.setState(2);
                    }
                    counterBayar++;
                }
                break;
        }
    }

    /**
     * Injection and attachView come first, because later code calls the presenter. The reservation
     * is bound once from the intent, so the screen shows data before the presenter answers.
     */
    private void setupEnv() {
        activityComponent().inject(this);
        presenter.attachView(this);
        progressDialog = new ProgressDialog(this);
        getSupportActionBar().setTitle(R.string.lbl_detail_reservasi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        reservasiData = getIntent().getParcelableExtra(EXTRA_RESERVASI_DATA);
        tvPasien.setText(reservasiData.getNama());
        buttonScanVisibility();
        bindReservasiData();

        // Replaces the reservation with the Parcelable under "EXTRA_JADWAL_PRAKTEK" and rebinds;
        // the extra is used without a null check.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reservasiData = intent.getParcelableExtra("EXTRA_JADWAL_PRAKTEK");
                bindReservasiData();
            }
        };
    }

    private void buttonScanVisibility() {
        // Scanning needs a medical record number: the button is hidden when NRM is null or empty.
        // bindReservasiData hides it again once registered.
        if (reservasiData.getNRM() == null || reservasiData.getNRM().equals("")) {
            btnRegistrasiBarcode.setVisibility(View.GONE);
        } else {
            btnRegistrasiBarcode.setVisibility(View.VISIBLE);
        }
    }

    private void compareWithCurrentData() {
        // Topic is faskes id, date, doctor id, section id and time id joined by hyphens, with the
        // date reformatted by getStringTimeFromDateNoLine. Any exception, such as an unparsable
        // date, is printed and no subscription is made.
        try {
            String untukTanggal = DateTimeUtil.getStringTimeFromDateNoLine(DateTimeUtil.getDateFromISOString(reservasiData.getUntukTanggal()));
            String topic = currentFaskes.getId() + "-" + untukTanggal + "-" + reservasiData.getUntukDokterID() + "-" + reservasiData.getUntukSectionID() + "-" + reservasiData.getWaktuID();
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cancelled reservation only shows the blocking cancel dialog and binds nothing. Otherwise,
     * registration then payment set stepper states in order, so payment overrides registration;
     * e.g. registered and paid gives reservation 2, registration 2, costs 2, payment 1, review 1.
     * There are no else branches, so a rebind never hides or rolls back what an earlier bind set.
     */
    private void bindReservasiData() {
        if (reservasiData.isBatal()) {
            alertStatusBatal(reservasiData.getKeteranganBatal());
        } else {
            // Instruction text depends on whether the patient already has a medical record number.
            if (reservasiData.getNRM() != null && !reservasiData.getNRM().isEmpty()) {
                tvInformasiUmum.setText(getResources().getString(R.string.lbl_silakan_menunjukan_no_reservasi));
            } else {
                tvInformasiUmum.setText(getResources().getString(R.string.lbl_silakan_registrasi_menuju_petugas));
            }

            sudahRegistrasi = reservasiData.getNoReg() != null && !reservasiData.getNoReg().isEmpty();

            if (sudahRegistrasi) {
                btnRegistrasiBarcode.setVisibility(View.GONE);
                stepperReservasi.setState(2);
                stepperRegistrasi.setState(1);
                stepperRincianPembayaranSementara.setState(1);
                // Costs are refetched on every bind while registered, including rebinds triggered
                // by broadcasts.
                presenter.getBiayaSementara(reservasiData.getNoReg());
            }

            // A null payment status counts as unpaid, and so does "Belum"; any other value counts
            // as paid.
            sudahBayar = reservasiData.getStatusBayar() != null && !reservasiData.getStatusBayar().equals("Belum");
            statusResep = reservasiData.getStatusResep();

            if(sudahBayar){
                btnStatusReceipt.setVisibility(View.GONE);
                btnPrintUlang.setVisibility(View.GONE);
                tvTotalBiaya.setVisibility(View.VISIBLE);
                tvNoPembayaran.setVisibility(View.VISIBLE);
                stepperRegistrasi.setState(2);
                stepperRincianPembayaranSementara.setState(2);
                stepperPembayaran.setState(1);
                stepperKritikDanSaran.setState(1);
            }

            tvNoAntrianRegistrasi.setText(String.valueOf(reservasiData.getNoUrut()));
            tvNoReservasi.setText(reservasiData.getNoReservasi());
            tvUntukTanggal.setText(DateTimeUtil.getStringFromISODateString(reservasiData.getUntukTanggal(), "dd-MM-yyyy"));
            tvNrm.setText(reservasiData.getNRM());
            tvPoli.setText(reservasiData.getSectionName());
            tvDokter.setText(reservasiData.getNamaDOkter());
            tvNamaPasienRegistrasi.setText(reservasiData.getNama());
            tvNoAntrianReservasi.setText(String.valueOf(reservasiData.getNoUrut()));

            // If the practice status is null, setText still runs, but equals throws; the catch
            // then leaves the color unchanged and the explanation text unset. Only "Available"
            // hides the explanation row.
            try{
                tvStatusPraktek.setText(reservasiData.getStatusPraktek());

                if(reservasiData.getStatusPraktek().equals("Available")){
                    tvStatusPraktek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    trKetStatusPraktek.setVisibility(View.GONE);
                }else if(reservasiData.getStatusPraktek().equals("Pending")){
                    tvStatusPraktek.setTextColor(getResources().getColor(R.color.colorAccent));
                }else if(reservasiData.getStatusPraktek().equals("Cancel")){
                    tvStatusPraktek.setTextColor(getResources().getColor(R.color.red));
                }

                tvKetStatusPraktek.setText(reservasiData.getKeteranganStatusPraktek());
            }catch (Exception e){
                e.printStackTrace();
            }

            // Memo row is shown only for a non-null memo that differs from the literal compared
            // here; otherwise it keeps its layout visibility.
            if(reservasiData.getMemo() != null && !reservasiData.getMemo().equals("ß")){
                trMemo.setVisibility(View.VISIBLE);
                tvMemo.setText(reservasiData.getMemo());
            }

            String total = formatMataUangRupiah(reservasiData.getJumlahYangDibayarkan());

            tvTotalBiaya.setText(String.format("%s %n",total));

            // QR image encodes the reservation number and is regenerated on every bind.
            Bitmap bitmap = QRCode.from(reservasiData.getNoReservasi()).bitmap();
            ivBarcode.setImageBitmap(bitmap);

            tvNoRegistrasi.setText(reservasiData.getNoReg());

            reservasiData.getNoUrut();
            reservasiData.getNoAntrianSaatIni();

            tvNoPembayaran.setText(reservasiData.getNoBuktiPembayaran());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Not cancelable, so the only way out is OK, which leaves the screen.
     */
    private void alertStatusBatal(String message) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.lbl_status_batal)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> onBackPressed())
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back, then the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        RegistrasiScannerActivity.startForResult(DetailReservasiActivity.this, requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showAlertDialogOk(getString(R.string.lbl_ditolak), getString(R.string.lbl_permission_kamera_ditolak));
    }
}
