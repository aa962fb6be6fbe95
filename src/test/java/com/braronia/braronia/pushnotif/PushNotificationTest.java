/*
 * Drives MyFirebaseMessagingService with queue, schedule-status and reservation pushes, and checks
 * what the notification manager shows and which titles are stored per user in Firestore. Tests
 * sign in through the dashboard's reservation tile and book reservations in one doctor's slot, so
 * each booking has a queue number. They then push a schedule whose current queue number sets where
 * the line stands. push() swaps the IO scheduler for trampoline, so background work finishes
 * inside onMessageReceived. shown() and storedTitles() then idle the main looper before they read.
 * reset() runs before and after each test, so no sign-in or scheduler handler carries over.
 */
package com.braronia.braronia.pushnotif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The running messaging service, which gets every push of a test. */
    private MyFirebaseMessagingService service;

    /**
     * Both annotations are used, so the same cleanup also runs after the last test.
     */
    @Before
    @After
    public void reset() {
        FirebaseAuth.getInstance().signOut();
        // Removes the IO scheduler handler that push() installs, which would otherwise stay in
        // effect for later tests.
        RxJavaPlugins.reset();
    }

    /** Starts the app and signs in from the reservation tile, which stores the uid that pushes read. */
    private static String signedIn(String email) {
        DashboardActivity dashboard = StandIns.startApp(screen -> { });
        // The click is retried inside the wait, so the test goes on only once the tile has started
        // a screen for a result.
        StandIns.waitUntil(() -> {
            dashboard.findViewById(R.id.ll_list_reservasi_menu).performClick();
            return shadowOf(dashboard).peekNextStartedActivityForResult() != null;
        });
        StandIns.signIn(dashboard, email, "Pasien Push");
        String uid = FirebaseAuth.getInstance().getUid();
        AtomicReference<String> stored = new AtomicReference<>();
        // Polls the uid the DataManager stores until it equals the signed-in uid, so no push
        // arrives while an older or empty uid is stored; the empty error handler lets polling go
        // on after a failed read.
        StandIns.waitUntil(() -> {
            dataManager().getCurrentUidLogin().subscribe(stored::set, e -> { });
            return uid.equals(stored.get());
        });
        return uid;
    }

    private static DataManager dataManager() {
        return App.getInstance().getComponent().getDataManager();
    }

    /** Books dr. Made's morning schedule of that day for a patient, as the booking screen posts it. */
    private static Reservasi book(String uid, String tanggal, String pasienId) {
        Reservasi reservasi = new Reservasi();
        reservasi.setNama(pasienId);
        // Waktu 1, one doctor and one section put every booking of a date into a single queue, so
        // successive calls get consecutive queue numbers.
        reservasi.setWaktuID(1);
        reservasi.setUntukTanggal(tanggal);
        reservasi.setDokterID("DR001");
        reservasi.setUntukDokterID("DR001");
        reservasi.setUntukSectionID("SEC001");
        reservasi.setBraroNiaUserId(uid);
        reservasi.setBraroNiaRelasiId(pasienId);
        // Blocks on the current facility and then on the post; the returned reservation carries
        // the queue number that the pushed schedules refer to.
        return dataManager().saveReservasi(dataManager().getCurrentFaskes().blockingGet(), reservasi).blockingGet();
    }

    private static JadwalPraktek jadwal(String tanggal, int noAntrianSaatIni) {
        JadwalPraktek jadwal = new JadwalPraktek();
        jadwal.setDokterID("DR001");
        jadwal.setNamaDOkter("dr. Made Suryawan");
        jadwal.setSectionID("SEC001");
        jadwal.setWaktuID(1);
        jadwal.setTanggal(tanggal);
        // The current queue number is set to a booked reservation's number, which places the other
        // bookings of that date before or after it in line.
        jadwal.setNoAntrianSaatIni(noAntrianSaatIni);
        return jadwal;
    }

    /**
     * Delivers a push to the service (started once) as the host does; the app's background work runs at once and
     * its results come back on the main looper, which shown() and storedTitles() run first.
     */
    private void push(String type, String title, Object attachment, String minimum) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("text", "Pesan " + title);
        if (type != null) {
            data.put("type_push_notif", type);
            // Reservation pushes carry their object as JSON under reservasi, and every other typed
            // push under attachment.
            data.put("NoReservasi".equals(type) ? "reservasi" : "attachment", new Gson().toJson(attachment));
            data.put("notifikasi_minimum", minimum);
            // The unique code comes from the title, so pushes with different titles never share a
            // code.
            data.put("kodeUnik", "KU-" + title);
        }
        // Installed again on each push, since reset() clears it between tests; trampoline runs the
        // IO work on the calling thread before onMessageReceived returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (service == null) {
            // Created once per test and kept, so all pushes of a test reach the same service
            // instance.
            service = Robolectric.setupService(MyFirebaseMessagingService.class);
        }
        service.onMessageReceived(new RemoteMessage("/topics/jadwal", data));
    }

    private static NotificationManager manager() {
        return (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> shown() {
        // Results posted back to the main looper are only delivered when it is idled, so the count
        // would otherwise miss them.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager()).getAllNotifications();
    }

    private static List<String> storedTitles(String uid) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The facility id in the path is the same as DataManagerTest.FASKES_ID, the current
        // facility after the start sync.
        for (DocumentSnapshot document : StandIns.result(FirebaseFirestore.getInstance().collection("user").document(uid)
                .collection("faskes").document("lZmrKYmg5NaSFNUAEdgq").collection("notifikasi").get())) {
            titles.add((String) document.get("titleNotification"));
        }
        return titles;
    }

    private static View expanded(Notification notification) {
        // The expanded layout is applied to a real view, so its buttons can be found, checked for
        // visibility and clicked.
        return notification.bigContentView.apply(App.getInstance(), new FrameLayout(App.getInstance()));
    }

    private static boolean notificationsOn(Reservasi reservasi) {
        // Reads the reservation's notification flag back from the server, where the mute calls and
        // the mute screen change it.
        return dataManager().getDetailReservasi(reservasi.getNoReservasi(), dataManager().getCurrentFaskes().blockingGet())
                .blockingGet().isMobileNotifikasiAktif();
    }

    @Test
    public void queueAlertsNotifyTheNextReservationAndEachMuteButtonMutesItsOwn() {
        String uid = signedIn("antre14@contoh.id");
        // Each test books on its own day offset, so queues from different tests on the shared
        // server never mix.
        String tanggal = LocalDate.now().plusDays(23) + "T00:00:00";
        Reservasi first = book(uid, tanggal, "P14-A");
        Reservasi second = book(uid, tanggal, "P14-B");
        Reservasi third = book(uid, tanggal, "P14-C");

        // With the current number set to first's number and a minimum of 1, second is one place
        // behind (difference 1) and is alerted, while third at difference 2 is beyond the minimum.
        push("AntrianJadwalPraktek", "Antrean B", jadwal(tanggal, first.getNoUrut()), "1");
        assertEquals(1, shown().size());
        assertEquals("Antrean B", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(List.of("Antrean B"), storedTitles(uid));
        // The next alert comes a second later, so it is a notification of its own.
        long second0 = new Date().getTime() / 1000;
        StandIns.waitUntil(() -> new Date().getTime() / 1000 > second0);
        // Now second's number is current, so third, one place behind, gets the alert.
        push("AntrianJadwalPraktek", "Antrean C", jadwal(tanggal, second.getNoUrut()), "1");
        assertEquals(2, shown().size());

        // The order of shown notifications is not assumed; the one titled for second's alert is
        // picked by its title.
        Notification forB = shown().get(0).extras.getString(Notification.EXTRA_TITLE).equals("Antrean B") ? shown().get(0) : shown().get(1);
        View mute = expanded(forB).findViewById(R.id.ll_btn_mute);
        assertEquals(View.VISIBLE, mute.getVisibility());
        mute.performClick();
        // The click only records the started activity, so the intent is taken from the recorder
        // and launched by hand for the mute to take effect.
        Intent muteIntent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DetailNotificationActivity.class.getName(), muteIntent.getComponent().getClassName());
        StandIns.launch(muteIntent);
        // Only the reservation behind the muted alert is turned off; the others stay on, and its
        // notification is removed, leaving the alert for third.
        StandIns.waitUntil(() -> !notificationsOn(second));
        assertTrue(notificationsOn(first) && notificationsOn(third));
        assertEquals(1, shown().size());
        assertEquals("Antrean C", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void queueAlertSkipsCalledReservationsThoseBeyondTheMinimumAndThoseMuted() {
        String uid = signedIn("aturan14@contoh.id");
        String tanggal = LocalDate.now().plusDays(24) + "T00:00:00";
        Reservasi a = book(uid, tanggal, "P14-D");
        book(uid, tanggal, "P14-E");
        Reservasi c = book(uid, tanggal, "P14-F");
        Reservasi muted = book(uid, tanggal, "P14-G");
        // Passing false turns off notifications for this reservation, as notificationsOn would
        // show.
        dataManager().muteNotification(muted.getNoReservasi(), false, dataManager().getCurrentFaskes().blockingGet()).blockingGet();

        // Differences -2, -1, 0 and +1 (muted), then 0, +1, +2 and +3 with a minimum of 0.
        push("AntrianJadwalPraktek", "Tidak 1", jadwal(tanggal, c.getNoUrut()), "1");
        push("AntrianJadwalPraktek", "Tidak 2", jadwal(tanggal, a.getNoUrut()), "0");
        // All eight differences fall outside the alert rule, being already called, beyond the
        // minimum or muted, so nothing is shown or stored.
        assertEquals(0, shown().size());
        assertEquals(List.of(), storedTitles(uid));

        // Turned back on, the reservation one place behind c qualifies and is the only one
        // alerted.
        dataManager().muteNotification(muted.getNoReservasi(), true, dataManager().getCurrentFaskes().blockingGet()).blockingGet();
        push("AntrianJadwalPraktek", "Ya", jadwal(tanggal, c.getNoUrut()), "1");
        assertEquals(1, shown().size());
        assertEquals(List.of("Ya"), storedTitles(uid));
    }

    @Test
    public void scheduleStatusAlertIsShownWithoutMuteAndStored() {
        String uid = signedIn("status14@contoh.id");
        // Status pushes carry no minimum, so null is put for that key.
        push("StatusJadwalPraktek", "Praktek dibatalkan", jadwal(LocalDate.now().plusDays(2) + "T00:00:00", 0), null);
        // A push of another kind (no type) before the alert is built leaves it as it is.
        push(null, "Chat", null, null);

        // The chat push adds no notification and leaves the status alert in place, so exactly one
        // is shown.
        assertEquals(1, shown().size());
        assertEquals("Praktek dibatalkan", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
        // Status alerts have no mute button, unlike queue alerts.
        assertEquals(View.GONE, expanded(shown().get(0)).findViewById(R.id.ll_btn_mute).getVisibility());
        assertEquals(List.of("Praktek dibatalkan"), storedTitles(uid));
    }

    @Test
    public void reservationAlertShowsOnItsChannelAndOpensTheReservation() {
        // The app is started but no one signs in; the booking uses a fixed user id.
        StandIns.startApp(screen -> { });
        Reservasi reservasi = book("u14-reservasi", LocalDate.now().plusDays(3) + "T00:00:00", "P14-R");

        push("NoReservasi", "Reservasi diterima", reservasi, null);

        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Reservasi diterima", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's channel must have been created with the manager, not only named.
        assertNotNull(manager().getNotificationChannel(notification.getChannelId()));
        // The PendingIntent's saved intent is what a tap would start.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        Activity detail = StandIns.launch(opened);
        assertEquals(DetailReservasiActivity.class, detail.getClass());
        // The detail screen loads asynchronously, so the test waits until the reservation number
        // appears among its texts.
        StandIns.waitUntil(() -> StandIns.texts(detail.getWindow().getDecorView()).contains(reservasi.getNoReservasi()));

        // The next reservation's alert takes the place of this one and opens its own reservation.
        Reservasi next = book("u14-reservasi", LocalDate.now().plusDays(4) + "T00:00:00", "P14-R");
        push("NoReservasi", "Reservasi diterima", next, null);
        // Still one notification: the new reservation's alert replaces the previous one and does
        // not add a second.
        assertEquals(1, shown().size());
        assertEquals(next.getNoReservasi(), ((Reservasi) shadowOf(shown().get(0).contentIntent).getSavedIntent()
                .getParcelableExtra("RESERVASI_DATA")).getNoReservasi());
    }

    @Test
    public void signedOutPushesAreKeptUnderTheStoredUidAndNotShown() {
        String uid = signedIn("keluar14@contoh.id");
        String tanggal = LocalDate.now().plusDays(25) + "T00:00:00";
        Reservasi own = book(uid, tanggal, "P14-S");
        // Another user's booking right after own puts it one place behind own in the queue.
        book("u14-lain", tanggal, "P14-T");
        // Signing out leaves the stored uid in place, and pushes are filed under it.
        FirebaseAuth.getInstance().signOut();

        // Only another user's reservation is next in line.
        push("AntrianJadwalPraktek", "Antrean orang lain", jadwal(tanggal, own.getNoUrut()), "1");
        push("StatusJadwalPraktek", "Jadwal berubah", jadwal(tanggal, 0), null);

        // Nothing is shown while signed out, and the queue alert is not stored because the next
        // reservation belongs to another user; only the status alert is kept.
        assertEquals(0, shown().size());
        assertEquals(List.of("Jadwal berubah"), storedTitles(uid));
    }
}
