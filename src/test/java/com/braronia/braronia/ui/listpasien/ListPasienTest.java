package com.braronia.braronia.ui.listpasien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListPasienTest {

    @Test
    public void theDashboardTileListsTheAddedPatientsByNameAndSearchesThem() {
        ListPasienActivity list = StandIns.patients("pasien.daftar@contoh.id", "Daftar Pasien");
        View root = list.getWindow().getDecorView();
        assertTrue(StandIns.texts(root).contains(list.getString(R.string.lbl_desc_tambah_pasien)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_data).getVisibility());

        StandIns.addPatient(list, "zaki", "5104010000000011");
        StandIns.addPatient(list, "Ani", "5104010000000012");
        View rows = list.findViewById(R.id.rv_pasien);
        assertEquals(Arrays.asList("ANI", "5104010000000012", "Sabtu, 03 Februari 1990", "Ubah", "Daftar Reservasi", "Daftar Faskes",
                "ZAKI", "5104010000000011", "Sabtu, 03 Februari 1990", "Ubah", "Daftar Reservasi", "Daftar Faskes"), StandIns.texts(rows));

        ((SearchView) list.findViewById(R.id.searchview_pasien)).setQuery("zak", false);
        StandIns.waitUntil(() -> StandIns.texts(rows).size() == 6);
        assertEquals("ZAKI", StandIns.texts(rows).get(0));
    }

    @Test
    public void addingIsRefusedAtFivePatientsAndAFailedLoadEndsTheShimmer() {
        ListPasienActivity list = StandIns.patients("pasien.lima@contoh.id", "Lima Pasien");
        for (int i = 1; i <= 5; i++) {
            StandIns.addPatient(list, "Pasien " + i, "510401000000002" + i);
        }
        Intent started = shadowOf(list).peekNextStartedActivity();
        list.findViewById(R.id.fab_add).performClick();
        assertSame(started, shadowOf(list).peekNextStartedActivity());
        assertEquals(list.getString(R.string.lbl_desc_sebanyak_5_pasien), message());

        StandIns.wrongApiKey();
        ListPasienActivity.start(list);
        ListPasienActivity again = StandIns.launch(StandIns.nextStarted(list));
        StandIns.waitUntil(() -> again.findViewById(R.id.shimmer_list_pasien).getVisibility() == View.GONE);
        assertTrue(message().contains("401"));
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
