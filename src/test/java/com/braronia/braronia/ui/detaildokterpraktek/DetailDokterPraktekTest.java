package com.braronia.braronia.ui.detaildokterpraktek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailDokterPraktekTest {

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Opens the doctor, taps tomorrow in the calendar and hands back the day's slot list once it shows. */
    private static RecyclerView tomorrowsSlots(DetailDokterPraktekActivity detail) {
        CompactCalendarView calendar = detail.findViewById(R.id.calendarview_jadwal_praktek_dokter);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        if (tomorrow.get(Calendar.DAY_OF_MONTH) == 1) calendar.scrollRight();
        StandIns.waitUntil(() -> !calendar.getEvents(tomorrow.getTime()).isEmpty());
        StandIns.tapDay(calendar, tomorrow);
        RecyclerView slots = detail.findViewById(R.id.rv_jadwal_praktek);
        StandIns.waitUntil(() -> slots.isShown() && StandIns.texts(slots).toString().contains(
                new SimpleDateFormat("dd MMMM yyyy").format(tomorrow.getTime())));
        return slots;
    }

    @Test
    public void aSlotOfATappedDaySignsInPutsTheUserOnceAndOpensTheConfirmation() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Made Suryawan", null);
        RecyclerView slots = tomorrowsSlots(detail);
        assertTrue(StandIns.texts(detail.findViewById(R.id.tv_nama_dokter)).contains("dr. Made Suryawan"));

        slots.getChildAt(0).performClick();
        StandIns.signIn(detail, "tamu.praktek@contoh.id", "Tamu Praktek");
        StandIns.nextStarted(detail);
        Intent konfirmasi = StandIns.nextStarted(detail);
        JadwalPraktek slot = konfirmasi.getParcelableExtra("JadwalPraktek");
        assertEquals("DR001", slot.getDokterID());
        assertTrue(App.getInstance().getComponent().getDataManager().isUserPut().blockingGet());

        // The user is put now: the next slot goes straight to the confirmation.
        slots.getChildAt(0).performClick();
        assertEquals(KonfirmasiReservasiActivity.class.getName(), StandIns.nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void scrollingBackToALoadedMonthKeepsTheDaysSlots() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Made Suryawan", null);
        RecyclerView slots = tomorrowsSlots(detail);
        CompactCalendarView calendar = detail.findViewById(R.id.calendarview_jadwal_praktek_dokter);
        calendar.scrollRight();
        StandIns.waitUntil(() -> !calendar.getEventsForMonth(calendar.getFirstDayOfCurrentMonth()).isEmpty());
        calendar.scrollLeft();
        StandIns.waitUntil(() -> true);
        assertTrue(slots.isShown());
    }

    @Test
    public void theFavouriteButtonSavesTheDoctorAndASecondTapRemovesIt() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Ketut Ayu Lestari", "suka.dokter@contoh.id");
        detail.findViewById(R.id.iv_actionbar_favorite).performClick();
        StandIns.waitUntil(() -> favourites().contains("DR002") && !ShadowDialog.getLatestDialog().isShowing());
        detail.findViewById(R.id.iv_actionbar_favorite).performClick();
        StandIns.waitUntil(() -> !favourites().contains("DR002"));
    }

    private static List<String> favourites() {
        DataManager data = App.getInstance().getComponent().getDataManager();
        List<String> ids = new ArrayList<>();
        for (DokterApi dokter : data.getCurrentFaskes().flatMap(faskes -> data.getListDokter(
                FirebaseAuth.getInstance().getUid(), faskes, "", "true", 1000, 0)).blockingGet().getData()) {
            ids.add(dokter.getDokterID());
        }
        return ids;
    }
}
