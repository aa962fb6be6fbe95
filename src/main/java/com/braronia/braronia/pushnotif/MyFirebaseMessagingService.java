/*
 * Receives every Firebase Cloud Messaging push for the app and spreads it over several handlers.
 * onCreate builds this service's dependency component from the application component, injects the
 * queue handler and only then registers it, so the handler list never holds an unset field.
 * onMessageReceived first passes each message to every registered handler, and each handler
 * filters by type itself. It then opens a reservation detail notification for data messages of
 * type "NoReservasi". It ends with a local broadcast that goes out for every message, whatever its
 * content.
 */
package com.braronia.braronia.pushnotif;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.injection.component.DaggerServiceComponent;
import com.braronia.braronia.injection.component.ServiceComponent;
import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    @Inject
    AntrianMessagingPointer notifAntrianService;
    /**
     * Handlers that see each incoming message before this class does its own handling; it is
     * filled once, in onCreate.
     */
    private List<MessagingPointer> messagingPointerList = new ArrayList<>();
    private ServiceComponent serviceComponent;
    private RemoteViews remoteViews;

    @Override
    public void onCreate() {
        super.onCreate();

        serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(App.get(this).getComponent())
                .serviceModule(new ServiceModule(this))
                .build();

        // This must come before registerPointers: until injection runs, notifAntrianService is
        // null, and adding it then would make runPointers throw on the first message.
        serviceComponent.inject(this);

        registerPointers();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // This runs for messages without a data payload too, so handlers must cope with an empty
        // data map.
        runPointers(remoteMessage);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            String title = remoteMessage.getData().get("title");
            String text = remoteMessage.getData().get("text");
            String typePushNotif = remoteMessage.getData().get("type_push_notif");
            String attachment = remoteMessage.getData().get("reservasi");

            // With the constant first, a message that has no "type_push_notif" key (null) simply
            // fails the test instead of throwing.
            if ("NoReservasi".equals(typePushNotif)) {
                Gson gson = new Gson();
                // Gson returns null for a null string, so a message without a "reservasi" key
                // passes a null Reservasi into the notification intent.
                Reservasi reservasi = gson.fromJson(attachment, Reservasi.class);
                sendNotificationToReservasi(title, text, reservasi);
            }


        }

        // This goes to every receiver registered in this process for
        // "event-history-chat-displayed", after any reservation notification, whether or not the
        // message carried data.
        runBroadcastChat();


    }

    private void registerPointers() {
        messagingPointerList.add(notifAntrianService);
    }

    private void runPointers(RemoteMessage remoteMessage) {
        // Handlers run in registration order, on the thread that delivered the message.
        for(MessagingPointer pointer : messagingPointerList){
            pointer.onMessageReceived(remoteMessage);
        }
    }

    private void runBroadcastChat() {

        Intent intent = new Intent("event-history-chat-displayed");
        LocalBroadcastManager.getInstance(App.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    private void runBroadCastChat(HistoryChat historyChat) {
        Intent intent = new Intent("event-get-message");
        intent.putExtra("abo",new Gson().toJson(historyChat));

        LocalBroadcastManager.getInstance(App.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title  notification title.
     * @param message notification text.
     * @param reservasi reservation opened when the notification is tapped.
     */
    private void sendNotificationToReservasi(String title, String message, Reservasi reservasi) {
        // The Reservasi goes into the extra "RESERVASI_DATA", which the detail activity reads when
        // the notification is tapped.
        Intent intent = new Intent(this, DetailReservasiActivity.class);
        intent.putExtra("RESERVASI_DATA", reservasi);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means the newest reservation's extras replace
        // those of any pending intent still waiting. FLAG_ONE_SHOT lets the intent be sent only
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ChannelJadwalPraktek")
                .setSmallIcon(R.mipmap.ic_launcher_prima_medika)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        // Only API levels above KitKat (19) get the message category.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification shows only on a channel; the same one the queue alerts use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("ChannelJadwalPraktek", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
        }
        // The fixed ID 0 means a later reservation notification replaces the one already shown,
        // instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    public interface MessagingPointer {
        void onMessageReceived(RemoteMessage message);
    }
}
