package com.braronia.braronia.ui.listreservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListReservasiTest {

    @Test
    public void aPatientsReservationsAreFilteredByDoctorSectionAndDateAndOpenTheirDetail() {
        ListPasienActivity list = StandIns.patients("reservasi.daftar@contoh.id", "Daftar Reservasi");
        StandIns.addPatient(list, "Ayu", "5104010000000071");
        PasienAPI ayu = StandIns.storedPatients().get(0);
        StandIns.reserve(ayu, true, 1, "01.77.01");
        Reservasi lab = StandIns.reserve(ayu, false, 2, null);

        ((RecyclerView) list.findViewById(R.id.rv_pasien)).getChildAt(0).findViewById(R.id.btn_detail_reservasi).performClick();
        ListReservasiActivity reservations = StandIns.launch(StandIns.nextStarted(list));
        RecyclerView rows = reservations.findViewById(R.id.recycler_reservasi);
        settle(reservations, 2);
        assertEquals("AYU", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_pasien)).getText().toString());

        Spinner filter = reservations.findViewById(R.id.spinner_filter_by_name);
        SearchView search = reservations.findViewById(R.id.searchview_pasien);
        String[][] searches = {{"2", "Made", "dr. Made Suryawan"}, {"1", "Lab", "Laboratorium"}, {"2", "Tidak Ada", null}};
        for (String[] s : searches) {
            filter.setSelection(Integer.parseInt(s[0]));
            settle(reservations, 2);
            search.setQuery(s[1], false);
            settle(reservations, s[2] == null ? 0 : 1);
            assertEquals(s[2] == null ? View.VISIBLE : View.GONE, reservations.findViewById(R.id.tv_no_data).getVisibility());
            if (s[2] != null) {
                assertTrue(StandIns.texts(rows).contains(s[2]));
            }
        }

        filter.setSelection(3);
        settle(reservations, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertTrue(picker.getDatePicker().getMinDate() >= today);
        LocalDate day = LocalDate.now().plusDays(2);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(reservations, 1);
        assertTrue(StandIns.texts(rows).contains("Laboratorium"));

        rows.getChildAt(0).performClick();
        Intent detail = StandIns.nextStarted(reservations);
        assertEquals(DetailReservasiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(lab.getNoReservasi(), ((Reservasi) detail.getParcelableExtra("RESERVASI_DATA")).getNoReservasi());
    }

    /** Waits until the list has stopped loading and shows that many reservations. */
    private static void settle(ListReservasiActivity reservations, int count) {
        RecyclerView rows = reservations.findViewById(R.id.recycler_reservasi);
        StandIns.waitUntil(() -> reservations.findViewById(R.id.shimmer_list_reservasi).getVisibility() == View.GONE
                && rows.getAdapter().getItemCount() == count && !rows.isLayoutRequested());
    }

    @Test
    public void fromTheProfileEveryRowShowsItsOwnPatient() {
        ListPasienActivity list = StandIns.patients("reservasi.profil@contoh.id", "Profil Reservasi");
        StandIns.addPatient(list, "Putu", "5104010000000081");
        StandIns.addPatient(list, "Kadek", "5104010000000082");
        for (PasienAPI pasien : StandIns.storedPatients()) {
            StandIns.reserve(pasien, true, 3, null);
        }
        ProfileActivity.start(list);
        ProfileActivity profile = StandIns.launch(StandIns.nextStarted(list));
        profile.findViewById(R.id.btn_detail).performClick();
        ListReservasiActivity reservations = StandIns.launch(StandIns.nextStarted(profile));
        RecyclerView rows = reservations.findViewById(R.id.recycler_reservasi);
        StandIns.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            rows.scrollToPosition(i);
            StandIns.waitUntil(() -> !rows.isLayoutRequested());
            names.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_pasien)).getText().toString());
        }
        names.sort(null);
        assertEquals("[KADEK, PUTU]", names.toString());
    }
}
