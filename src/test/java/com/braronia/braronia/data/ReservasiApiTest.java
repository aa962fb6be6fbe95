/*
 * Exercises the reservation REST calls through DataManager. Each test finds a schedule in the
 * coming week that still has queue places, then posts, lists or re-posts a reservation for it. A
 * wrong API key must produce a 401 whose message and JSON body read as the screens expect. setUp
 * syncs facilities and keeps the one with DataManagerTest's FASKES_ID, whose URL and key every
 * call uses. Each test instance draws a fresh user id from nanoTime, and patient ids extend it, so
 * reservations from earlier runs never appear in a listing.
 */
package com.braronia.braronia.data;

import static com.braronia.braronia.data.DataManagerTest.get;
import static org.junit.Assert.assertEquals;

import com.braronia.braronia.App;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.utils.Constant;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** The app's REST calls through DataManager and ApiServiceGenerator, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReservasiApiTest {

    private DataManager dataManager;
    private Faskes faskes;
    /**
     * JUnit makes a new instance for each test method, so every test gets its own user id.
     */
    private final String userId = "uid-reservasi-" + System.nanoTime();

    @Before
    public void setUp() {
        StandIns.server();
        dataManager = App.getInstance().getComponent().getDataManager();
        // If the synced list lacks that id, faskes stays null and every test then fails on its
        // first call.
        for (Faskes synced : get(dataManager.syncFaskes())) {
            if (synced.getId().equals(DataManagerTest.FASKES_ID)) faskes = synced;
        }
    }

    private static HttpException error(Single<?> single) {
        // Unlike get, no scheduler is set here; the wait still lets the call finish on whatever
        // thread it uses.
        TestObserver<?> observer = single.test();
        StandIns.waitUntil(observer::isTerminated);
        // assertError fails the test if the call succeeded or failed with another type, so the
        // cast below cannot fail.
        observer.assertError(HttpException.class);
        return (HttpException) observer.errors().get(0);
    }

    /** A schedule of the coming week with room left, from the schedule screen's call. */
    private JadwalPraktek jadwalWithRoom() {
        // Dates use the default locale and time zone; the range runs from day N+1 to day N+8 when
        // today is day N.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        String dari = format.format(day.getTime());
        day.add(Calendar.DATE, 7);
        List<JadwalPraktek> jadwal = get(dataManager.getJadwalPraktekBySpesialisasi(faskes, "SP001", dari, format.format(day.getTime()), 1000, 0, "")).getData();
        for (JadwalPraktek praktek : jadwal) {
            // Needs at least two free places: with a quota of 10, 8 booked passes (9 < 10) but 9
            // booked does not (10 < 10 is false).
            if (praktek.getJmlAntrian() + 1 < praktek.getQuotaAntrian()) return praktek;
        }
        // Fails the test when no schedule in the week has room, instead of booking into a full
        // one.
        throw new AssertionError("no schedule with room");
    }

    /** The reservation the booking screens build from a schedule and a patient. */
    private Reservasi reservasi(JadwalPraktek jadwal, String pasienId) {
        // The date and doctor go into both the plain and the untuk fields, as the listing and slot
        // checks may read either.
        Reservasi reservasi = new Reservasi();
        reservasi.setNama("Pasien " + pasienId);
        reservasi.setWaktuID(jadwal.getWaktuID());
        reservasi.setUntukTanggal(jadwal.getTanggal());
        reservasi.setTanggal(jadwal.getTanggal());
        reservasi.setDokterID(jadwal.getDokterID());
        reservasi.setUntukDokterID(jadwal.getDokterID());
        reservasi.setUntukSectionID(jadwal.getSectionID());
        // The user id and patient id set here are the two keys getListReservasi filters by.
        reservasi.setBraroNiaUserId(userId);
        reservasi.setBraroNiaRelasiId(pasienId);
        return reservasi;
    }

    @Test
    public void aPostedReservationComesBackInTheListWithItsQueueNumber() {
        JadwalPraktek jadwal = jadwalWithRoom();
        Reservasi saved = get(dataManager.saveReservasi(faskes, reservasi(jadwal, userId + "-p1")));
        // The queue number must be one above the highest number already registered; for example, a
        // maximum of 4 gives 5, provided no other booking lands between the schedule read and the
        // post.
        assertEquals(jadwal.getNoMaxPasienTerdaftar() + 1, saved.getNoUrut());

        List<Reservasi> list = get(dataManager.getListReservasi(userId + "-p1", userId, faskes)).getData();
        // Exactly one entry is expected, because this patient id exists only in this run.
        assertEquals(1, list.size());
        assertEquals(saved.getNoReservasi(), list.get(0).getNoReservasi());
        assertEquals(saved.getNoUrut(), list.get(0).getNoUrut());
    }

    @Test
    public void aSecondPostForTheSameSlotIsRefusedWith409() {
        JadwalPraktek jadwal = jadwalWithRoom();
        get(dataManager.saveReservasi(faskes, reservasi(jadwal, userId + "-p2")));
        // Same patient and same slot a second time; the server must refuse it with a conflict, not
        // create a second booking.
        assertEquals(409, error(dataManager.saveReservasi(faskes, reservasi(jadwal, userId + "-p2"))).code());
    }

    @Test
    public void aWrongApiKeyGivesTheErrorTheScreensShow() throws IOException {
        JadwalPraktek jadwal = jadwalWithRoom();
        // Only this synced object is changed; setUp syncs again for each test, so other tests keep
        // the correct key.
        faskes.setApiKey("kunci-salah");
        HttpException refused = error(dataManager.saveReservasi(faskes, reservasi(jadwal, userId + "-p3")));
        assertEquals(401, refused.code());
        // The message the screens show is the exception message after Constant.replaceAllString
        // with "server", and for this response it must be exactly this text.
        assertEquals("HTTP 401 Unauthorized", Constant.replaceAllString(refused.getMessage(), "server"));
        // errorBody().string() reads the response body stream, which can only be consumed once and
        // is why the test declares IOException.
        ErrorApi body = new Gson().fromJson(refused.response().errorBody().string(), ErrorApi.class);
        assertEquals("Authorization has been denied for this request.", body.getStringErrors());
    }
}
