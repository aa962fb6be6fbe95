package com.braronia.braronia.ui.konfirmasireservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Faskes;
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

@RunWith(RobolectricTestRunner.class)
public class KonfirmasiReservasiTest {

    private final DataManager data = App.getInstance().getComponent().getDataManager();

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** The confirmation, started as the schedule screens start it, for the doctor's first slot some days ahead. */
    private KonfirmasiReservasiActivity konfirmasi(String dokterId, int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        JadwalPraktek slot = data.getCurrentFaskes().flatMap(faskes -> data.getJadwalPraktek(faskes, dokterId,
                DateTimeUtil.getISOStringFromDate(day.getTime()), 1000, 0)).blockingGet().getData().get(0);
        KonfirmasiReservasiActivity konfirmasi = StandIns.launch(new Intent(App.getInstance(), KonfirmasiReservasiActivity.class).putExtra("JadwalPraktek", slot));
        StandIns.waitUntil(() -> ((Spinner) konfirmasi.findViewById(R.id.spinner_pasien)).getCount() > 0);
        return konfirmasi;
    }

    /** Taps Reservasi and hands back the message of the answer that the user sees. */
    private static String submit(KonfirmasiReservasiActivity konfirmasi) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        konfirmasi.findViewById(R.id.bt_submit).performClick();
        StandIns.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aReservationIsSavedSubscribedAndShownAndTheSameOneAgainIsRefused() {
        StandIns.startApp(screen -> { });
        StandIns.signInWithPatients("wayan.pesan@contoh.id", new String[] {"WAYAN PESAN", "01.02.03", "Jl. Bisma 3"});
        KonfirmasiReservasiActivity konfirmasi = konfirmasi("DR001", 1);
        assertEquals(konfirmasi.getString(R.string.lbl_berhasil_melakukan_reservasi), submit(konfirmasi));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().toString().contains("-DR001-SEC001-1"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        assertEquals(konfirmasi.getString(R.string.lbl_reservasi_sudah_pernah_dilakukan), submit(konfirmasi));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    @Test
    public void aDayNotOpenYetAndALostConnectionTellTheUserAndCloseTheWaitDialog() {
        StandIns.startApp(screen -> { });
        StandIns.signInWithPatients("wayan.jauh@contoh.id", new String[] {"WAYAN JAUH", "01.02.04", "Jl. Bisma 4"});
        KonfirmasiReservasiActivity konfirmasi = konfirmasi("DR001", 45);
        assertEquals(konfirmasi.getString(R.string.lbl_reservasi_sudah_ditutup), submit(konfirmasi));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        Faskes faskes = data.getCurrentFaskes().blockingGet();
        faskes.setApiUrl("http://localhost:1/");
        data.setCurrentFaskes(faskes).blockingAwait();
        assertTrue(submit(konfirmasi).contains("server"));
    }

    /** A tap on the view; the next tap on a button is taken only after the main looper has run. */
    private static void tap(KonfirmasiReservasiActivity konfirmasi, int id) {
        konfirmasi.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMissingRecordNumberOrPhoneStopsTheReservationAndAPatientWithoutAddressIsSentToEditing() {
        StandIns.startApp(screen -> { });
        StandIns.signInWithPatients("wayan.isi@contoh.id", new String[] {"WAYAN ISI", null, null});
        KonfirmasiReservasiActivity konfirmasi = konfirmasi("DR001", 2);
        tap(konfirmasi, R.id.rb_pasien_lama);
        tap(konfirmasi, R.id.bt_submit);
        assertEquals(konfirmasi.getString(R.string.error_required_field), ((TextInputLayout) konfirmasi.findViewById(R.id.til_no_rm)).getError());

        tap(konfirmasi, R.id.rb_pasien_baru);
        ((TextView) konfirmasi.findViewById(R.id.et_telepon)).setText("");
        tap(konfirmasi, R.id.bt_submit);
        assertEquals(konfirmasi.getString(R.string.lbl_silakan_isi_nomer_tlp), ((TextInputLayout) konfirmasi.findViewById(R.id.til_telepon)).getError());

        ((TextView) konfirmasi.findViewById(R.id.et_telepon)).setText("081234567890");
        tap(konfirmasi, R.id.bt_submit);
        assertEquals(EditPasienActivity.class.getName(), shadowOf(konfirmasi).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
