/*
 * Tests the doctor's practice detail screen: booking a calendar slot, the favourite toggle, the
 * reviews screen with a new review, and the patient picker. Doctors are opened by display name
 * through StandIns.openDoctor, optionally signed in under an email. The tests then tap slots and
 * check the started intents, DataManager state and Firestore. The favourites helper reads
 * favourites back through DataManager by chaining the current facility into a blocking doctor-list
 * query for the signed-in uid. Signing out after each test keeps one test's session out of the
 * next.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Method;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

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

    @Test
    public void aSlotOfATappedDaySignsInPutsTheUserOnceAndOpensTheConfirmation() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Made Suryawan", null);
        RecyclerView slots = StandIns.tomorrowsSlots(detail);
        // Back from the next month, which was loaded before: the day's slots stay.
        CompactCalendarView calendar = detail.findViewById(R.id.calendarview_jadwal_praktek_dokter);
        // Scrolling to the next month and back must leave the chosen day's slot list shown. The
        // wait on the next month's events makes sure that month has loaded before scrolling back.
        calendar.scrollRight();
        StandIns.waitUntil(() -> !calendar.getEventsForMonth(calendar.getFirstDayOfCurrentMonth()).isEmpty());
        calendar.scrollLeft();
        StandIns.waitUntil(() -> true);
        assertTrue(slots.isShown());

        // Tapping a slot while signed out leads into sign-in. After it, the first started intent
        // is skipped and the next must carry the slot's JadwalPraktek for DR001.
        slots.getChildAt(0).performClick();
        StandIns.signIn(detail, "tamu.praktek@contoh.id", "Tamu Praktek");
        StandIns.nextStarted(detail);
        assertEquals("DR001", StandIns.nextStarted(detail).<JadwalPraktek>getParcelableExtra("JadwalPraktek").getDokterID());
        // isUserPut must report the user as stored. The second tap on the same slot then opens the
        // confirmation screen straight away.
        assertTrue(App.getInstance().getComponent().getDataManager().isUserPut().blockingGet());
        slots.getChildAt(0).performClick();
        assertEquals(KonfirmasiReservasiActivity.class.getName(), StandIns.nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void theFavouriteButtonSavesAndRemovesTheDoctorAndTheReviewsButtonShowsReviewsThatTheUserAddsTo() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Nyoman Wirawan, Sp.PD", "pengulas.baru@contoh.id");
        detail.findViewById(R.id.iv_actionbar_favorite).performClick();
        // The wait needs both the saved favourite and the latest dialog closed before the second
        // click, which must remove DR004 again.
        StandIns.waitUntil(() -> favourites().contains("DR004") && !ShadowDialog.getLatestDialog().isShowing());
        detail.findViewById(R.id.iv_actionbar_favorite).performClick();
        StandIns.waitUntil(() -> !favourites().contains("DR004"));

        detail.findViewById(R.id.btn_lihat_ulasan).performClick();
        ReviewDokterActivity reviews = StandIns.launch(StandIns.nextStarted(detail));
        RecyclerView list = reviews.findViewById(R.id.recyclerview_review);
        // The baseline count is taken only once the list is shown with more than one row, so it
        // counts loaded reviews.
        StandIns.waitUntil(() -> list.isShown() && list.getChildCount() > 1);
        int before = list.getAdapter().getItemCount();
        reviews.findViewById(R.id.fab_add_review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText("Sabar dan rinci.");
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(4);
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        // The new review must add exactly one item, showing its text and the reviewer shown as the
        // email's part before the @.
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() == before + 1
                && StandIns.texts(list).containsAll(java.util.Arrays.asList("Sabar dan rinci.", "pengulas.baru")));
        // Once the review's write has landed, the doctor reopened still shows its own record.
        StandIns.waitUntil(() -> StandIns.result(FirebaseFirestore.getInstance().collection("dokter").document("DR004").get()).get("DokterID") != null);
        DetailDokterPraktekActivity again = StandIns.launch(detail.getIntent());
        // The reopened screen must reach a rating of 4.5 after the 4-star review, with name and
        // specialty still from the doctor's record.
        StandIns.waitUntil(() -> ((MaterialRatingBar) again.findViewById(R.id.rate_dokter)).getRating() == 4.5f);
        assertEquals("dr. Nyoman Wirawan, Sp.PD", ((TextView) again.findViewById(R.id.tv_nama_dokter)).getText().toString());
        assertEquals("Spesialis Penyakit Dalam", ((TextView) again.findViewById(R.id.tv_spesialisasi)).getText().toString());
    }

    /**
     * Returns the signed-in user's favourite doctor IDs joined by commas, fetched as one page of
     * up to 1000 from offset 0. Callers test membership with String.contains, which is a substring
     * match on that joined text.
     */
    private static String favourites() {
        DataManager data = App.getInstance().getComponent().getDataManager();
        return data.getCurrentFaskes().flatMap(faskes -> data.getListDokter(FirebaseAuth.getInstance().getUid(), faskes, "", "true", 1000, 0))
                .blockingGet().getData().stream().map(dokter -> dokter.getDokterID()).collect(java.util.stream.Collectors.joining(","));
    }

    @Test
    public void thePatientPickerShowsTheUsersPatientsAndAConfirmedPickBooksTheSlot() throws Exception {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Made Suryawan", "pilih.pasien@contoh.id");
        StandIns.tomorrowsSlots(detail).getChildAt(0).performClick();
        StandIns.nextStarted(detail);
        // Nothing calls showPilihPasienFragment: the picker is shown the way it would show it.
        Method show = DetailDokterPraktekActivity.class.getDeclaredMethod("showPilihPasienFragment");
        // setAccessible permits the reflective call whatever the method's visibility. Renaming
        // showPilihPasienFragment breaks this test only at run time, not at compile time.
        show.setAccessible(true);
        show.invoke(detail);
        // The picker is looked up by its PILIH_PASIEN tag once the fragment transaction has run.
        StandIns.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("PILIH_PASIEN") != null);
        RecyclerView patients = detail.getSupportFragmentManager().findFragmentByTag("PILIH_PASIEN").getView().findViewById(R.id.rv_pilih_pasien);
        StandIns.waitUntil(() -> StandIns.texts(patients).contains("pilih.pasien"));
        // Picking the first patient asks for confirmation, and the positive button books the slot
        // and starts a screen given the Reservasi extra.
        patients.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Reservasi reservasi = StandIns.nextStarted(detail).getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA);
        // The booking must pair DR001 with the picked patient, whose name here is the email's part
        // before the @.
        assertEquals("DR001 pilih.pasien", reservasi.getDokterID() + " " + reservasi.getNama());
    }
}
