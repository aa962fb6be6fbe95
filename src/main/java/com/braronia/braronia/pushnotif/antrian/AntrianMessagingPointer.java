/*
 * Turns queue ("AntrianJadwalPraktek") and schedule status ("StatusJadwalPraktek") pushes into
 * stored and displayed notifications. Both types parse the "attachment" JSON into a JadwalPraktek.
 * Queue pushes load the user's current reservations for that schedule and keep only those close to
 * being called; status pushes go straight on. Either way a NotifikasiApiModel is built and
 * getCurrentUidLogin decides what happens next. With no signed-in Firebase user, the model is only
 * saved under the stored uid. Otherwise it is inserted and, once that succeeds, createNotification
 * posts it. Data work runs on the RxJava io scheduler with results on the main thread. The fields
 * typePushNotif, kodeUnik and idReservasi carry per-message values from the receiving step to
 * createNotification.
 */
package com.braronia.braronia.pushnotif.antrian;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.injection.annotation.PerService;
import com.braronia.braronia.injection.annotation.ServiceContext;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@PerService
public class AntrianMessagingPointer implements MyFirebaseMessagingService.MessagingPointer {

    private final Gson gson;
    private final Context context;
    private final DataManager dataManager;
    private static final String CHANNEL_ID = "ChannelJadwalPraktek";
    private static final String CHANNEL_NAME = "Channel Name";
    /**
     * These strings are compared with the "type_push_notif" value of each message; every other
     * type is ignored by this handler.
     */
    private final String TYPE_NOTIF_ANTRIAN = "AntrianJadwalPraktek";
    private final String TYPE_NOTIF_STATUS_JADWAL_PRAKTEK = "StatusJadwalPraktek";
    private String typePushNotif;
    private String kodeUnik;
    private String idReservasi;


    @Inject
    public AntrianMessagingPointer(
            Gson gson,
            @ServiceContext Context context, DataManager dataManager
    ) {
        this.gson = gson;
        this.context = context;
        this.dataManager = dataManager;
    }

    /**
     * Handles queue and practice schedule status push messages.
     *
     * @param remoteMessage message received from Firebase Cloud Messaging
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

                /**
                 * Queue messages check the current reservations of the schedule,
                 * status messages are shown directly
                 */
                if (TYPE_NOTIF_ANTRIAN.equals(remoteMessage.getData().get("type_push_notif"))
                        || TYPE_NOTIF_STATUS_JADWAL_PRAKTEK.equals(remoteMessage.getData().get("type_push_notif"))) {
                    String title = remoteMessage.getData().get("title");
                    String text = remoteMessage.getData().get("text");
                    // typePushNotif and kodeUnik live in fields. A callback for an earlier message
                    // that completes after a newer queue or status message arrives sees the newer
                    // values; other pushes (reservation, chat) leave them alone.
                    typePushNotif = remoteMessage.getData().get("type_push_notif");
                    String attachment = remoteMessage.getData().get("attachment");
                    // This is kept as a string and parsed only on the queue path, in
                    // checkUntuk10AntreanTerakhir.
                    String notifikasiMinimum = remoteMessage.getData().get("notifikasi_minimum");
                    kodeUnik  = remoteMessage.getData().get("kodeUnik");

                    if (TYPE_NOTIF_ANTRIAN.equals(typePushNotif)) {
                        Gson gson = new Gson();
                        JadwalPraktek jadwalPraktek = gson.fromJson(attachment, JadwalPraktek.class);
                        loadDataReservasi(jadwalPraktek, notifikasiMinimum, title, text);
                    } else if (TYPE_NOTIF_STATUS_JADWAL_PRAKTEK.equals(typePushNotif)) {
                        Gson gson = new Gson();
                        JadwalPraktek jadwalPraktek = gson.fromJson(attachment, JadwalPraktek.class);

                        NotifikasiApiModel notifikasiModel = new NotifikasiApiModel();
                        notifikasiModel.setTitleNotification(title);
                        // A null text becomes "--", so the stored and displayed message is never
                        // null. A missing title stays null.
                        if(text == null){
                            notifikasiModel.setMessageNotification("--");
                        }else{
                            notifikasiModel.setMessageNotification(text);
                        }
                        notifikasiModel.setStatusReadNotification(false);
                        notifikasiModel.setNamaDokter(jadwalPraktek.getNamaDOkter());
                        notifikasiModel.setSpesialisasi(jadwalPraktek.getSpesialisName());
                        // The timestamp is the moment of handling on the device, not the moment
                        // the server sent the push.
                        notifikasiModel.setCurrentTimeMillis(System.currentTimeMillis());

                        // Status pushes skip the reservation check: every device that receives one
                        // stores it or shows it.
                        getCurrentUidLogin(notifikasiModel, jadwalPraktek);

                    }
                }
    }


    /**
     * Fetches the current faskes first, then the reservations of the user whose uid is stored (also
     * after signing out) for the schedule's doctor, section and date. Work runs on the io scheduler and results arrive on the main
     * thread. Errors are only logged.
     */
    private void loadDataReservasi(final JadwalPraktek jadwalPraktek, final String notifikasiMinimum, String title, String text) {
        final AntrianMessagingPointer service = this;
        final DataManager dataManager = App.getInstance().getComponent().getDataManager();
        // Each step starts only after the previous one emits, so one message leads to one
        // reservation request, made with the current faskes and uid.
        dataManager.getCurrentFaskes()
                .flatMap(currentFaskes -> dataManager.getCurrentUidLogin().flatMap(uid -> dataManager.getListReservasiSekarang(
                        uid,
                        jadwalPraktek.getDokterID(),
                        jadwalPraktek.getSectionID(),
                        jadwalPraktek.getTanggal(),
                        currentFaskes
                )))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listPaginationResult -> {

                    service.checkUntuk10AntreanTerakhir(jadwalPraktek, listPaginationResult.getData(), notifikasiMinimum, title, text);

                }, throwable -> Timber.e(throwable));

    }

    /**
     * A reservation is notified when its queue number is at most notifikasi_minimum ahead of the
     * current one. Example: current 12, minimum 5, noUrut 15 gives a difference of 3, so it is
     * notified. noUrut 12 gives 0 and an already called noUrut gives a negative difference, so
     * both are skipped. The reservation must also have mobile notifications enabled.
     */
    private void checkUntuk10AntreanTerakhir(JadwalPraktek jadwalPraktek, List<Reservasi> reservasiList, String notifikasiMinimum, String title, String text) {
        for (Reservasi reservasi : reservasiList) {
            // The current number comes from the pushed schedule, not from the loaded reservations,
            // so it is the same for each entry.
            int noAntrianSaatIni = jadwalPraktek.getNoAntrianSaatIni();
            int noUrut = reservasi.getNoUrut();
            int selisih = noUrut - noAntrianSaatIni;
            boolean mobileNotifikasiAktif = reservasi.isMobileNotifikasiAktif();


            // A missing or non-numeric notifikasi_minimum makes parseInt throw inside the
            // subscriber. RxJava then routes the error to the error callback in loadDataReservasi,
            // where it is only logged.
            if (selisih <= Integer.parseInt(notifikasiMinimum) && selisih > 0 && mobileNotifikasiAktif) {
                // Read later by createNotification for the mute button: the matching reservation.
                idReservasi = reservasi.getNoReservasi();
                NotifikasiApiModel notifikasiModel = new NotifikasiApiModel();
                notifikasiModel.setTitleNotification(title);
                if(text == null){
                    notifikasiModel.setMessageNotification("--");
                }else{
                    notifikasiModel.setMessageNotification(text);
                }

                notifikasiModel.setStatusReadNotification(false);
                notifikasiModel.setNamaDokter(jadwalPraktek.getNamaDOkter());
                notifikasiModel.setSpesialisasi(jadwalPraktek.getSpesialisName());
                notifikasiModel.setCurrentTimeMillis(System.currentTimeMillis());

                // Each matching reservation starts its own uid lookup, so several matches give
                // several stored and shown notifications.
                getCurrentUidLogin(notifikasiModel, jadwalPraktek);

            }
        }
    }

    /**
     * Reads the stored uid and then branches on the Firebase sign-in state at the time that result
     * arrives. If the uid lookup fails, the user sees only a toast and the notification is neither
     * stored nor shown.
     */
    private void getCurrentUidLogin(NotifikasiApiModel notifikasiModel, JadwalPraktek jadwalPraktek) {
        final AntrianMessagingPointer service = this;
        App.getInstance().getComponent().getDataManager()
                .getCurrentUidLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uid -> {
                    // A signed-out user gets a notification saved under the remembered uid, but no
                    // notification is shown.
                    if(FirebaseAuth.getInstance().getCurrentUser() == null){
                        service.saveNotificationToFirestoreWithNoLogin(notifikasiModel, uid, jadwalPraktek);
                    }else{
                        service.showNotification(notifikasiModel, jadwalPraktek);
                    }
                }, throwable -> {
                    Toast.makeText(service.context, "Failed get currentFaskes", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Inserts the model first and shows the notification only after the insert succeeds; if the
     * insert fails, the user sees only a toast.
     */
    private void showNotification(NotifikasiApiModel notifikasiModel, JadwalPraktek jadwalPraktek) {
        final AntrianMessagingPointer service = this;
        App.getInstance().getComponent().getDataManager()
                .insertNotification(notifikasiModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    service.createNotification(notifikasiModel.getTitleNotification(), notifikasiModel.getMessageNotification(), service.context, notifikasiModel, jadwalPraktek);

                }, throwable -> {
                    Toast.makeText(service.context, "Gagal insert notifikasi", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Posts the notification in one of two ways, chosen by API level. From API 26 it plays the
     * default ringtone itself, creates the channel if it is missing, and shows a custom-view
     * notification with a per-second ID and a mute button for queue pushes. Below API 26 it posts
     * a big-text notification under the fixed ID 1, so each one replaces the one before.
     */
    public void createNotification(String aMessageTitle, String aMessageText, Context context, NotifikasiApiModel notifikasiModel, JadwalPraktek jadwalPraktek) {

        final long epochSeconds = new Date().getTime() / 1000;
        final int smallIcon = R.mipmap.ic_launcher_rsbk;
        // In Android's format, the first value is a delay before vibrating, then on and off
        // durations alternate, all in milliseconds. The pattern is applied only when this code
        // creates the channel.
        final long[] mVibratePattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        final String CHANNEL_ID = "ChannelJadwalPraktek";
        final String CHANNEL_NAME = "Channel Name";
        // epochSeconds is epoch seconds, and the modulo keeps it within int range. For example,
        // 2,147,483,650 seconds becomes ID 3. Messages in different seconds get separate
        // notifications; two in the same second share an ID and the later one replaces the
        // earlier.
        final int NOTIFICATION_ID = (int) (epochSeconds % Integer.MAX_VALUE);
        final long currentTimeMillis = System.currentTimeMillis();
        // The cast keeps the low 32 bits of the millisecond clock and may be negative. It serves
        // only as the pending intent request code, so notifications posted in different
        // milliseconds keep separate intents with their own extras.
        final int rc = (int) currentTimeMillis;


        // The collapsed and expanded layouts get the same title and message under the same view
        // IDs.
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.custom_view_notification);
        collapsedView.setTextViewText(R.id.tv_title, aMessageTitle);
        collapsedView.setTextViewText(R.id.tv_message, aMessageText);

        RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.custom_view_notification_large);
        expandedView.setTextViewText(R.id.tv_title, aMessageTitle);
        expandedView.setTextViewText(R.id.tv_message, aMessageText);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 ke atas
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The ringtone plays at once, apart from the notification's own sound. Any failure
                // is printed, so the notification is still posted.
                Ringtone r = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The channel is set up only if it is missing. When it is created here, it is named
            // after that message's title. If it already exists, for example because the
            // reservation notification in MyFirebaseMessagingService created it, its current
            // settings are kept.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(CHANNEL_ID,
                        aMessageTitle,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                notificationChannel.setVibrationPattern(mVibratePattern);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(aMessageTitle)
                    .setContentText(aMessageText)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_RINGTONE_URI)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView)
                    .build();

            Intent resultIntent = new Intent(context, DetailNotificationActivity.class);
            // The tap intent carries the model and the schedule as JSON, plus kodeUnik from the
            // field, which holds the value of the most recent queue or status message.
            resultIntent.putExtra("KEY_NOTIFICATION", new Gson().toJson(notifikasiModel));
            resultIntent.putExtra("KEY_KODE_UNIK", kodeUnik);
            resultIntent.putExtra("KEY_NOTIFICATION_JADWAL_PRAKTEK", new Gson().toJson(jadwalPraktek));
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, rc, resultIntent, 0);
            // This sets the pending intent on the built Notification directly, together with
            // auto-cancel and default sound and vibration.
            notification.contentIntent = pendingIntent;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;






            Intent broadcastIntent = new Intent(context, DetailNotificationActivity.class);
            broadcastIntent.putExtra("KEY_NOTIFICATION", new Gson().toJson(notifikasiModel));
            broadcastIntent.putExtra("KEY_KODE_UNIK", kodeUnik);
            broadcastIntent.putExtra("KEY_NOTIFICATION_JADWAL_PRAKTEK", new Gson().toJson(jadwalPraktek));
            broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.sendBroadcast(broadcastIntent);

            // NOTIFICATION_ID and idReservasi go into the mute intent, so the mute action gets the
            // ID this notification is posted under and the reservation chosen in
            // checkUntuk10AntreanTerakhir.
            PendingIntent dismissIntentMute = DetailNotificationActivity.getDismissIntent(context,
                    new Gson().toJson(notifikasiModel),
                    new Gson().toJson(jadwalPraktek), false,
                    NOTIFICATION_ID, idReservasi);



            // This reads the field rather than a parameter, so it reflects the type of the most
            // recent queue or status message: status pushes hide the mute button and queue pushes
            // show it.
            if(typePushNotif.equals(TYPE_NOTIF_STATUS_JADWAL_PRAKTEK)){
                expandedView.setViewVisibility(R.id.ll_btn_mute, View.GONE);

            }else if(typePushNotif.equals(TYPE_NOTIF_ANTRIAN)){
                expandedView.setViewVisibility(R.id.ll_btn_mute, View.VISIBLE);
            }
            expandedView.setOnClickPendingIntent(R.id.ll_btn_mute, dismissIntentMute);


            notificationManager.notify(NOTIFICATION_ID, notification);
        } else {

            NotificationManager legacyNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                NotificationChannel alarmChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                alarmChannel.setDescription(aMessageText);
                alarmChannel.enableLights(true);
                alarmChannel.enableVibration(true);
                alarmChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                legacyNotificationManager.createNotificationChannel(alarmChannel);
            }

            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ChannelJadwalPraktek")
                    .setSmallIcon(R.mipmap.ic_launcher_rsbk)
                    .setContentTitle(aMessageTitle)
                    .setContentText(aMessageText)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(aMessageText))
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setChannelId("ChannelJadwalPraktek")
                    .setPriority(Notification.PRIORITY_HIGH);

            Intent intent = new Intent(context, DetailNotificationActivity.class);
            intent.putExtra("KEY_NOTIFICATION", new Gson().toJson(notifikasiModel));
            intent.putExtra("KEY_KODE_UNIK",kodeUnik);
            intent.putExtra("KEY_NOTIFICATION_JADWAL_PRAKTEK", new Gson().toJson(jadwalPraktek));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT makes the latest notification's extras
            // replace the pending intent's, which matches the fixed ID 1 replacing the
            // notification.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
            legacyNotificationManager.notify(1, builder.build());
        }
    }

    /**
     * Stores the model under the given uid for a signed-out user. Success does nothing more, and
     * failure is reported with a toast and a console line.
     */
    private void saveNotificationToFirestoreWithNoLogin(NotifikasiApiModel notifikasiModel, String uid, JadwalPraktek jadwalPraktek) {
        final AntrianMessagingPointer service = this;
        App.getInstance().getComponent().getDataManager()
                .insertNotificationWithNoLogin(notifikasiModel, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {

                }, throwable -> {

                    Toast.makeText(service.context, "Failed insert notification to firestore ", Toast.LENGTH_SHORT).show();
                    System.out.println("GAGAL INSERT TO FIRESTORE : " + throwable.getMessage());
                });
    }

    private void sendNotification(String title, String message, Reservasi reservasi) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel alarmChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            alarmChannel.setDescription(message);
            alarmChannel.enableLights(true);
            alarmChannel.enableVibration(true);

            notificationManager.createNotificationChannel(alarmChannel);
        }

        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_rsbk)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setChannelId(CHANNEL_ID)
                .setPriority(Notification.PRIORITY_HIGH);


        Intent intent = new Intent(context, DetailReservasiActivity.class);
        intent.putExtra("RESERVASI_DATA", reservasi);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(resultPendingIntent);

        notificationManager.notify(1, builder.build());
    }

}
