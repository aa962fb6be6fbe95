/*
 * Robolectric tests of the reservation confirmation screen, opened directly with a JadwalPraktek
 * extra fetched for DR001 through the DataManager. The first test books a slot and checks the
 * detail screen and the push topic. It then shows that the same booking and a pending, full slot
 * are both refused. The second test walks the form's checks, pause and resume, the back question,
 * a day not yet open and a lost connection. open must run before submit or tap, since both act on
 * the konfirmasi field it sets.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KonfirmasiReservasiTest {

    private final DataManager data = App.getInstance().getComponent().getDataManager();
    private KonfirmasiReservasiActivity konfirmasi;

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** DR001's slot some days ahead, as the schedule screens hand it on. */
    private JadwalPraktek slot(int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        // Takes the first schedule entry the server returns for DR001 on that day, in the current
        // facility.
        return data.getCurrentFaskes().flatMap(faskes -> data.getJadwalPraktek(faskes, "DR001",
                DateTimeUtil.getISOStringFromDate(day.getTime()), 1000, 0)).blockingGet().getData().get(0);
    }

    private void open(JadwalPraktek slot) {
        konfirmasi = StandIns.launch(new Intent(App.getInstance(), KonfirmasiReservasiActivity.class).putExtra("JadwalPraktek", slot));
        // The patient spinner fills asynchronously, and the form is only usable once it has an
        // entry.
        StandIns.waitUntil(() -> ((Spinner) konfirmasi.findViewById(R.id.spinner_pasien)).getCount() > 0);
    }

    private String submit() {
        String message = StandIns.answer(konfirmasi, R.id.bt_submit);
        // The answer dialog is dismissed so the next check finds a fresh one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }

    private void tap(int id) {
        konfirmasi.findViewById(id).performClick();
        // Idling runs the click handler and any posted UI updates before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReservationIsSavedSubscribedAndShownAndRefusedWhenTakenOrFull() {
        StandIns.startApp(screen -> { });
        StandIns.signInWithPatients("wayan.pesan@contoh.id", new String[] {"WAYAN PESAN", "01.02.03", "Jl. Bisma 3"});
        open(slot(1));
        assertEquals(konfirmasi.getString(R.string.lbl_berhasil_melakukan_reservasi), StandIns.answer(konfirmasi, R.id.bt_submit));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DetailReservasiActivity.class.getName(), StandIns.nextStarted(konfirmasi).getComponent().getClassName());
        // The subscribed topic contains the booked slot's doctor and section ids.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().toString().contains("-DR001-SEC001-1"));
        open(slot(1));
        // Reopening the same slot and submitting again must be refused as already booked.
        assertEquals(konfirmasi.getString(R.string.lbl_reservasi_sudah_pernah_dilakukan), submit());

        JadwalPraktek pending = slot(2);
        // The slot is changed locally to pending with a note, and its queue count is set equal to
        // its quota so that it is full.
        pending.setStatusPraktek("Pending");
        pending.setKeteranganStatusPraktek("Dokter belum hadir");
        pending.setJmlAntrian(pending.getQuotaAntrian());
        open(pending);
        // The pending note is answered first; only after it is confirmed does the quota message
        // follow.
        assertEquals("Dokter belum hadir", StandIns.answer(konfirmasi, R.id.bt_submit));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(konfirmasi.getString(R.string.lbl_desc_quota), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theFormChecksADayNotOpenYetAndALostConnectionStopTheReservationWithAMessage() {
        StandIns.startApp(screen -> { });
        // The first patient has no record number or address; the second is complete.
        StandIns.signInWithPatients("wayan.isi@contoh.id", new String[] {"WAYAN ISI", null, null}, new String[] {"WAYAN JAUH", "01.02.04", "Jl. Bisma 4"});
        // A slot 45 days ahead; the submits at the end of this test are answered that reservation
        // is closed.
        open(slot(45));
        tap(R.id.rb_pasien_lama);
        tap(R.id.bt_submit);
        // Choosing a returning patient with an empty record number flags that field as required.
        assertEquals(konfirmasi.getString(R.string.error_required_field), ((TextInputLayout) konfirmasi.findViewById(R.id.til_no_rm)).getError());
        tap(R.id.rb_pasien_baru);
        ((TextView) konfirmasi.findViewById(R.id.et_telepon)).setText("");
        tap(R.id.bt_submit);
        assertEquals(konfirmasi.getString(R.string.lbl_silakan_isi_nomer_tlp), ((TextInputLayout) konfirmasi.findViewById(R.id.til_telepon)).getError());
        ((TextView) konfirmasi.findViewById(R.id.et_telepon)).setText("081234567890");
        tap(R.id.bt_submit);
        // With the phone filled in, submit opens the patient editor instead of booking.
        assertEquals(EditPasienActivity.class.getName(), shadowOf(konfirmasi).getNextStartedActivity().getComponent().getClassName());

        Spinner patients = konfirmasi.findViewById(R.id.spinner_pasien);
        // Selects the second, complete patient.
        patients.setSelection(1);
        // Coming back to the screen reloads the patients and keeps the one picked.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(konfirmasi);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(konfirmasi);
        // The resume reload shows a dialog, and the test waits for it to close before it checks
        // the kept selection.
        StandIns.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, patients.getSelectedItemPosition());
        // Back asks first and leaves the screen open.
        konfirmasi.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        konfirmasi.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(konfirmasi.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertEquals(konfirmasi.getString(R.string.lbl_reservasi_sudah_ditutup), submit());
        // After loseConnection the request fails, and the message shown mentions the server.
        StandIns.loseConnection();
        assertTrue(submit().contains("server"));
    }
}
