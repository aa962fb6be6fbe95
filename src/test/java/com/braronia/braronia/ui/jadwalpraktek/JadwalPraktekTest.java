/*
 * Robolectric test of the practice schedule reached through the general-practitioner
 * specialisation. It picks a day, filters the doctors by name, taps a slot, signs in, and checks
 * the slot handed to the next screen. pick needs the jadwal field set, because it reads the date
 * field from that screen. The date picker is driven by tapping a day in its month view and
 * confirming.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.utils.DateTimeUtil;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JadwalPraktekTest {

    private JadwalPraktekActivity jadwal;

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Picks the day in the date picker that shows, and hands back the date field's text. */
    private String pick(Calendar day) {
        // Idles so the picker dialog opened by the preceding tap is showing before it is fetched
        // as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        StandIns.tapMonthDay(picker.getDatePicker(), day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close so the date field already holds the confirmed day.
        StandIns.waitUntil(() -> !picker.isShowing());
        return ((TextView) jadwal.findViewById(R.id.et_pilih_tanggal)).getText().toString();
    }

    @Test
    public void aSpecialisationShowsThePickedDaysDoctorsFindsOneByNameAndItsSlotOpensTheConfirmation() {
        SpesialisasiDokterFragment specialisations = StandIns.poliPage(SpesialisasiDokterFragment.class, null);
        jadwal = StandIns.tapRow(specialisations.getView().findViewById(R.id.rv_dokter_spesialis), "Dokter Umum", R.id.linear_dokter_spesialisasi);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 3);
        // A day three ahead is picked first, so the earlier day picked next must replace a set
        // value rather than fill an empty field.
        pick(later);
        // Then an earlier day, the next one on which the second general practitioner practises too (Mon, Wed, Fri, Sun).
        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. The loop starts at tomorrow and
        // skips odd days except Sunday, so it stops on Monday (2), Wednesday (4), Friday (6) or
        // Sunday (1); when today is Tuesday, it stops at Wednesday.
        do {
            day.add(Calendar.DATE, 1);
        } while (day.get(Calendar.DAY_OF_WEEK) % 2 == 1 && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
        jadwal.findViewById(R.id.et_pilih_tanggal).performClick();
        // The field shows the picked day in the EEEE, dd MMMM yyyy format.
        assertEquals(DateTimeUtil.getStringFromDate(day.getTime(), "EEEE, dd MMMM yyyy"), pick(day));
        RecyclerView cards = jadwal.findViewById(R.id.rv_jadwal_praktek);
        StandIns.waitUntil(() -> StandIns.texts(cards).contains("dr. Made Suryawan") && StandIns.texts(cards).contains("dr. Ketut Ayu Lestari"));
        ((SearchView) jadwal.findViewById(R.id.searchview_jadwal_praktek_poli)).setQuery("Ketut", false);
        StandIns.waitUntil(() -> cards.getChildCount() == 1 && !StandIns.texts(cards).contains("dr. Made Suryawan"));
        cards.getChildAt(0).performClick();
        StandIns.signIn(jadwal, "tamu.poli@contoh.id", "Tamu Poli");
        // The first activity started after sign-in is passed over; the second carries the slot
        // extra.
        StandIns.nextStarted(jadwal);
        JadwalPraktek slot = StandIns.nextStarted(jadwal).getParcelableExtra("JadwalPraktek");
        // substring(0, 10) keeps the yyyy-MM-dd part of the slot's date, so doctor, section and
        // day are compared in one string.
        assertEquals("DR002 SEC001 " + DateTimeUtil.getStringFromDate(day.getTime(), "yyyy-MM-dd"),
                slot.getDokterID() + " " + slot.getSectionID() + " " + slot.getTanggal().substring(0, 10));
    }
}
