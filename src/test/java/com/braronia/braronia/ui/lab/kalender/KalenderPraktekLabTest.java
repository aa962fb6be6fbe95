/*
 * Robolectric test of booking a lab test from the Dashboard. It signs in a user with one patient
 * and checks that a test type is required. It then books a swab antigen for tomorrow and checks
 * the reservation handed to the detail screen. Booking the same day again is refused, and after
 * loseConnection the answer mentions the server.
 */
package com.braronia.braronia.ui.lab.kalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.design.widget.TextInputLayout;
import android.widget.Spinner;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KalenderPraktekLabTest {

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aLabTestIsBookedForThePickedDayOnceAndALostConnectionTellsTheUser() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        StandIns.signInWithPatients("ketut.lab@contoh.id", new String[] {"KETUT LAB", null, "Jl. Arjuna 1"});
        KalenderPraktekLabActivity lab = StandIns.tapToOpen(home, R.id.ll_reservasi_lab);
        // Waits until the spinner holds the single patient the user was given.
        StandIns.waitUntil(() -> ((Spinner) lab.findViewById(R.id.spinner_pasien)).getCount() == 1);
        lab.findViewById(R.id.btn_save_reservasi).performClick();
        // Saving with no test type chosen flags the type field.
        assertEquals(lab.getString(R.string.lbl_jenis_pemeriksaan_harus_dipilih), ((TextInputLayout) lab.findViewById(R.id.til_jenis_pemeriksaan)).getError());

        lab.findViewById(R.id.rb_jenis_swab_antigen).performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // assertTrue fails the test if tapMonthDay could not tap tomorrow in the calendar.
        assertTrue(StandIns.tapMonthDay(lab.findViewById(R.id.calendarview_jadwal_praktek_dokter), tomorrow));
        assertEquals(lab.getString(R.string.lbl_berhasil_melakukan_reservasi), StandIns.answer(lab, R.id.btn_save_reservasi));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Reservasi reservasi = StandIns.nextStarted(lab).getParcelableExtra(DetailReservasiActivity.EXTRA_RESERVASI_DATA);
        // The memo carries the chosen type in upper case, and untukTanggal starts with the booked
        // day in yyyy-MM-dd form.
        assertEquals("SWAB ANTIGEN " + DateTimeUtil.getStringFromDate(tomorrow.getTime(), "yyyy-MM-dd"),
                reservasi.getMemo() + " " + reservasi.getUntukTanggal().substring(0, 10));

        // The same patient, type and day are sent again and must be refused as already booked.
        assertEquals(lab.getString(R.string.lbl_reservasi_sudah_pernah_dilakukan), StandIns.answer(lab, R.id.btn_save_reservasi));
        StandIns.loseConnection();
        assertTrue(StandIns.answer(lab, R.id.btn_save_reservasi).contains("server"));
    }
}
