/*
 * Walks the reservation list through its filters, its detail screen and its profile entry. One
 * patient gets two reservations, and the list opened from that patient's row is filtered by
 * spinner position and search text, then by a date two days ahead. A tapped row must hand its
 * reservation to the detail screen. Opened from the profile without a patient, the list still
 * names the patient on each row. After a lost connection it stays empty even when searched. settle
 * is the waiting point before every assertion.
 */
package com.braronia.braronia.ui.listreservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListReservasiTest {

    @Test
    public void aPatientsReservationsAreFilteredOpenTheirDetailAndShowTheirPatientFromTheProfile() {
        ListPasienActivity list = StandIns.patients("reservasi.daftar@contoh.id", "Daftar Reservasi");
        StandIns.addPatient(list, "Ayu", "5104010000000071");
        PasienAPI ayu = StandIns.storedPatients().get(0);
        StandIns.reserve(ayu, true, 1, "01.77.01", null);
        Reservasi lab = StandIns.reserve(ayu, false, 2, null, null);
        StandIns.tap(list, R.id.btn_detail_reservasi);
        ListReservasiActivity reservations = StandIns.launch(StandIns.nextStarted(list));
        // Both reservations must be loaded before any filter is touched.
        RecyclerView rows = settle(reservations, 2);

        Spinner filter = reservations.findViewById(R.id.spinner_filter_by_name);
        // Each entry holds the spinner position, the search text, and a text that the one matching
        // row must show, or null when the search should leave the list empty.
        String[][] searches = {{"2", "Made", "dr. Made Suryawan"}, {"1", "Lab", "Laboratorium"}, {"2", "Tidak Ada", null}};
        for (String[] s : searches) {
            filter.setSelection(Integer.parseInt(s[0]));
            // Changing the spinner alone must still show both reservations, so the list is settled
            // at 2 before the query is typed.
            settle(reservations, 2);
            ((SearchView) reservations.findViewById(R.id.searchview_pasien)).setQuery(s[1], false);
            // A null expectation means zero rows. In that case the no-data label must be showing,
            // rather than a row text.
            settle(reservations, s[2] == null ? 0 : 1);
            assertTrue(s[2] == null ? reservations.findViewById(R.id.tv_no_data).isShown() : StandIns.texts(rows).contains(s[2]));
        }
        // Position 3 opens a date picker. Its minimum date must not be earlier than local midnight
        // today, so past days cannot be chosen.
        filter.setSelection(3);
        settle(reservations, 2);
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertTrue(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate() >= today);
        LocalDate day = LocalDate.now().plusDays(2);
        // getMonthValue counts from 1 while the picker takes a month counted from 0, hence the
        // minus one.
        StandIns.pick(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        settle(reservations, 1);
        // Only one reservation is left for that day, and the text 01.77.01 given to the first
        // reserve call is no longer among the rows.
        assertFalse(StandIns.texts(rows).contains("01.77.01"));

        rows.getChildAt(0).performClick();
        Intent detail = StandIns.nextStarted(reservations);
        // The single remaining row is the second reservation, so its number must travel in the
        // RESERVASI_DATA extra.
        assertEquals(lab.getNoReservasi(), ((Reservasi) detail.getParcelableExtra("RESERVASI_DATA")).getNoReservasi());

        // From the profile the list starts without a patient; each row still shows the one it was booked for.
        ProfileActivity.start(list);
        ProfileActivity profile = StandIns.launch(StandIns.nextStarted(list));
        StandIns.tap(profile, R.id.btn_detail);
        RecyclerView all = settle(StandIns.launch(StandIns.nextStarted(profile)), 2);
        assertEquals("AYU", ((TextView) all.getChildAt(0).findViewById(R.id.tv_pasien)).getText());

        // After a failed load a search finds nothing.
        StandIns.loseConnection();
        StandIns.tap(profile, R.id.btn_detail);
        ListReservasiActivity offline = StandIns.launch(StandIns.nextStarted(profile));
        settle(offline, 0);
        ((SearchView) offline.findViewById(R.id.searchview_pasien)).setQuery("Made", true);
        settle(offline, 0);
    }

    /** Waits until the list has stopped loading and holds that many reservations. */
    private static RecyclerView settle(ListReservasiActivity reservations, int count) {
        RecyclerView rows = reservations.findViewById(R.id.recycler_reservasi);
        // Requiring that no layout is pending keeps the child views in step with the adapter
        // count, so the later texts and getChildAt calls see the settled rows.
        StandIns.waitUntil(() -> reservations.findViewById(R.id.shimmer_list_reservasi).getVisibility() == View.GONE
                && rows.getAdapter().getItemCount() == count && !rows.isLayoutRequested());
        return rows;
    }
}
