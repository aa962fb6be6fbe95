/*
 * Shows one notification about a doctor's practice schedule and lets the user delete it, while
 * marking it read and, for inactive system notifications, cancelling and muting it. The
 * notification arrives as Gson JSON in the Intent, either from start or from the PendingIntent
 * built by getDismissIntent. onCreate parses it, takes the schedule from its attachment or from a
 * second extra, and reads the active flag, system notification id, booking number and unique code.
 * It then cancels and mutes when needed, marks the notification read and fills the views.
 * Presenter results come back through the contract callbacks, which close the progress dialog or
 * show alerts.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Date;

import javax.inject.Inject;

public class DetailNotificationActivity extends BaseActivity implements DetailNotificationContract.View {

    @BindView(R.id.iv_dokter)
    ImageView ivDokter;

    @BindView(R.id.tv_nama_dokter)
    TextView tvNamaDokter;

    @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
    AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;

    @BindView(R.id.btn_hapus_notifikasi)
    Button btnHapusNotifikasi;

    @BindView(R.id.tv_spesialisasi_dokter)
    TextView tvSpesialisasiDokter;
    @BindView(R.id.tv_status_praktek_dokter)
    TextView tvStatusPraktekDokter;
    @BindView(R.id.tv_keterangan_status_dokter)
    TextView tvKeteranganStatusDokter;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;

    public final static String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    public final static String KEY_NOTIFICATION_JADWAL_PRAKTEK = "KEY_NOTIFICATION_JADWAL_PRAKTEK";
    public final static String KEY_NO_RESERVASI = "KEY_NO_RESERVASI";
    public final static String KEY_STATUS_AKTIF_NOTIFICATION = "KEY_STATUS_AKTIF_NOTIFICATION";
    public final static String KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID";
    public final static String KEY_KODE_UNIK = "KEY_KODE_UNIK";

    /**
     * Defaults to true when the extra is absent, so screens opened through start never run the
     * cancel-and-mute path.
     */
    private boolean isNotificationAktif;
    /**
     * 0 means no system notification id was passed: onCreate then reads kodeUnik, and
     * dismissNotificationAfterFalse does nothing.
     */
    private int notificationID;
    private NotifikasiApiModel notifikasiModelAPI;
    private JadwalPraktek jadwalPraktek;
    private ProgressDialog progressDialog;

    private String noReservasi;
    private String kodeUnik;

    private MenuItem menuItems;

    @Inject
    DetailNotificationPresenter presenter;


    /**
     * Only the notification JSON is passed here. The schedule, active flag, id and booking number
     * extras are absent, so onCreate falls back to the attachment and to the defaults true, 0 and
     * null.
     */
    public static void start(Context context, NotifikasiApiModel nt){
        Intent starter = new Intent(context,DetailNotificationActivity.class);
        Gson gson = new Gson();
        String notification = gson.toJson(nt);
        starter.putExtra(KEY_NOTIFICATION, notification);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_notification);
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(DetailNotificationActivity.this);

        String json = getIntent().getStringExtra(KEY_NOTIFICATION);
        // The notification extra must be present, because the next line dereferences the parsed
        // model.
        notifikasiModelAPI = new Gson().fromJson(getIntent().getStringExtra(KEY_NOTIFICATION), NotifikasiApiModel.class);
        // The attachment (lampiran) is itself a JSON string of the schedule. When it is null or
        // empty, Gson yields null and the separate schedule extra is tried.
        jadwalPraktek = new Gson().fromJson(notifikasiModelAPI.getLampiran(),JadwalPraktek.class);

        if(jadwalPraktek==null){
            // initData reads the schedule without a null check, so one of these two sources must
            // carry it.
            jadwalPraktek= new Gson().fromJson(getIntent().getStringExtra(KEY_NOTIFICATION_JADWAL_PRAKTEK),JadwalPraktek.class);

        }

        isNotificationAktif = getIntent().getBooleanExtra(KEY_STATUS_AKTIF_NOTIFICATION,true);

        notificationID = getIntent().getIntExtra(KEY_NOTIFICATION_ID,0);
        // kodeUnik is only read when no system id came in; updateNotification uses it when the
        // model's own id is 0.
        if(notificationID==0){
            kodeUnik=getIntent().getStringExtra(KEY_KODE_UNIK);
        }

        noReservasi = getIntent().getStringExtra(KEY_NO_RESERVASI);

        // This runs before the read update and view setup. onCreate is on the main thread, so
        // runOnUiThread runs the posted work at once.
        dismissNotificationAfterFalse();

        // Only unread notifications trigger a read update, so reopening a read one sends nothing.
        if(!notifikasiModelAPI.isDibaca()){
            updateNotification(notifikasiModelAPI);
        }

        initData();

    }

    private void dismissNotificationAfterFalse() {
        // Both conditions are needed: the notification came in marked inactive, and there is a
        // real system id to cancel. For example, extras false and 7 cancel notification 7 and send
        // a mute for noReservasi with false.
        if(!isNotificationAktif&&notificationID!=0){
            runOnUiThread(() -> {
                if(isFinishing()){
                    return;
                }
                try {
                    // Any exception from the cancel or the presenter call is caught and printed,
                    // so onCreate carries on.
                    NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancel(notificationID);
                    presenter.muteNotification(noReservasi, isNotificationAktif);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Builds a separate copy of the model with dibaca true and waktuDibaca set to the current time
     * as an ISO string; the model the screen shows is left unchanged. A nonzero notification id
     * updates the read status by that id. An id of 0 updates by the signed-in user's uid and
     * kodeUnik, which is null unless KEY_KODE_UNIK was passed together with a zero system id.
     */
    private void updateNotification(NotifikasiApiModel notifications) {
        NotifikasiApiModel notifikasiUpdate = new NotifikasiApiModel();
        notifikasiUpdate.setDibaca(true);
        notifikasiUpdate.setIdNotifikasi(notifications.getIdNotifikasi());
        notifikasiUpdate.setJudul(notifications.getJudul());
        notifikasiUpdate.setLampiran(notifications.getLampiran());
        notifikasiUpdate.setNamaTipe(notifications.getNamaTipe());
        notifikasiUpdate.setPesan(notifications.getPesan());
        notifikasiUpdate.setUserIdBraroNia(notifications.getUserIdBraroNia());
        notifikasiUpdate.setWaktu(notifications.getWaktu());
        notifikasiUpdate.setWaktuDibaca(DateTimeUtil.getISOStringFromDate(new Date()));
        notifikasiUpdate.setTipeNotifikasi(notifications.getTipeNotifikasi());

        if (notifications.getIdNotifikasi() != 0) {
            presenter.updateStatusRead(notifikasiUpdate);
        } else {
            // FirebaseAuth returns a null uid when no user is signed in, and that value is passed
            // as is.
            presenter.updateStatusReadByKodeUnik(FirebaseAuth.getInstance().getUid(),kodeUnik);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    /**
     * The title falls back from judul to titleNotification, and the message from pesan to
     * messageNotification, each when the first value is null. With no doctor photo, the failure
     * label gets the no-photo text before the image helper runs with the null URL.
     */
    private void initData(){

        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        tvSpesialisasiDokter.setText(jadwalPraktek.getSpesialisName());

        if(notifikasiModelAPI.getJudul()==null){
            tvStatusPraktekDokter.setText(notifikasiModelAPI.getTitleNotification());
        }else{
            tvStatusPraktekDokter.setText(notifikasiModelAPI.getJudul());
        }

        if(notifikasiModelAPI.getPesan()==null){
            tvKeteranganStatusDokter.setText(notifikasiModelAPI.getMessageNotification());
        }else{
            tvKeteranganStatusDokter.setText(notifikasiModelAPI.getPesan());

        }

        if(jadwalPraktek.getPhotoDokter()==null){
            tvGagalMenampilkanGambar.setText(getResources().getString(R.string.lbl_tidak_ada_foto_dokter));
        }

        GlideCustomLoading.setImageFromURL(this,jadwalPraktek.getPhotoDokter(),aviLoadImageDokterJadwalPraktek,ivDokter,tvGagalMenampilkanGambar);

    }


    @Override
    public void onReadUpdated() {
    }

    @Override
    public void onReadFailedUpdate(String message) {
        showAlertDialogOk("Error", message);


    }

    @Override
    public void onNotificationDeleted() {
        // The progress dialog was shown by the delete confirmation, so both delete callbacks
        // dismiss it before reacting.
        progressDialog.dismiss();
        deleteNotificationSuccess();
    }

    @Override
    public void onNotificationFailDeleted(String message) {
        progressDialog.dismiss();
        showAlertDialogOk("Error", message);
    }

    @Override
    public void onNotificationMuted() {
    }

    @Override
    public void onNotificationMuteFaled(String message) {
        showAlertDialogOk(getResources().getString(R.string.lbl_gagal_mute_notif), message);
    }

    @OnClick(R.id.btn_hapus_notifikasi)
    public void onViewClicked(View view) {
        // Only this button is bound to the handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_hapus_notifikasi:
                alertDialogKonfirmessi();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_notifikasi,menu);
        // Both branches return false, so the inflated menu, including the mute item, is not
        // displayed.
        if(!isNotificationAktif){
            return false;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.mute_notifikasi:
                presenter.muteNotification(noReservasi, isNotificationAktif);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Deletion only starts after the user confirms. The positive button shows the progress dialog
     * with the deleting message and asks the presenter to delete the shown model. The result
     * arrives in onNotificationDeleted or onNotificationFailDeleted.
     */
    private void alertDialogKonfirmessi(){
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.lbl_konfirmasi))
                .setMessage(getResources().getString(R.string.lbl_konfirmasi_delete_notif))
                .setPositiveButton(getResources().getString(R.string.dialog_action_yes), (dialog, which) -> {
                    dialog.dismiss();
                    progressDialog.setMessage(getResources().getString(R.string.lbl_menghapus_notifikasi));
                    progressDialog.show();
                    presenter.deleteNotification(notifikasiModelAPI);
                })
                .setNegativeButton(getResources().getString(R.string.dialog_button_cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    private void deleteNotificationSuccess(){
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.lbl_sukses))
                .setMessage(getResources().getString(R.string.lbl_notifikasi_berhasil_dihapus))
                .setPositiveButton(getResources().getString(R.string.lbl_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // After a successful delete, OK leaves the screen by going back.
                        DetailNotificationActivity.this.onBackPressed();
                    }
                })
                .show();
    }
    /**
     * Builds the PendingIntent that a system notification opens, carrying every extra that
     * onCreate reads except the unique code.
     */
    public static PendingIntent getDismissIntent(Context context, String notificationJson, String dataDokter, boolean isNotificationAktif, int notificationId, String noReservasi) {
        Intent intent = new Intent(context, DetailNotificationActivity.class);
        // The activity starts as the root of a new task, and any existing task for it is cleared
        // first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KEY_NOTIFICATION , notificationJson);
        intent.putExtra(KEY_NOTIFICATION_JADWAL_PRAKTEK, dataDokter);
        intent.putExtra(KEY_STATUS_AKTIF_NOTIFICATION, isNotificationAktif);
        intent.putExtra(KEY_NOTIFICATION_ID, notificationId);
        intent.putExtra(KEY_NO_RESERVASI, noReservasi);
        PendingIntent nextIntent;
        // The notification ID as request code keeps one PendingIntent, with its own extras, per
        // notification.
        nextIntent = PendingIntent.getActivity(context,notificationId,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return nextIntent;
    }

}
