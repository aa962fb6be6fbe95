/*
 * Drives the patient list screen in one test. An empty list shows the add hint and the no-data
 * label. Five added patients appear sorted by name in upper case, and a search narrows the rows. A
 * sixth add is refused with a message instead of opening a screen. A relaunch after
 * StandIns.wrongApiKey ends its loading shimmer and reports a 401.
 */
package com.braronia.braronia.ui.listpasien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPasienTest {

    @Test
    public void theTileListsPatientsByNameSearchesThemRefusesASixthAndEndsAFailedLoad() {
        ListPasienActivity list = StandIns.patients("pasien.daftar@contoh.id", "Daftar Pasien");
        assertTrue(StandIns.texts(list.getWindow().getDecorView()).contains(list.getString(R.string.lbl_desc_tambah_pasien)));
        assertTrue(list.findViewById(R.id.tv_no_data).isShown());
        for (String nama : new String[] {"zaki", "Ani", "Wira", "Nita", "Oka"}) {
            StandIns.addPatient(list, nama, "5104010000000011");
        }
        View rows = list.findViewById(R.id.rv_pasien);
        // Names typed in mixed case come back upper-cased and sorted, so ANI leads although zaki
        // was added first. The date is one text containing a comma. The first seven texts are
        // therefore ANI's six fields and then the next row's name, NITA.
        assertEquals("[ANI, 5104010000000011, Sabtu, 03 Februari 1990, Ubah, Daftar Reservasi, Daftar Faskes, NITA]",
                StandIns.texts(rows).subList(0, 7).toString());
        ((SearchView) list.findViewById(R.id.searchview_pasien)).setQuery("zak", false);
        // One row gives six texts, so a size of 6 means the query left a single patient.
        StandIns.waitUntil(() -> StandIns.texts(rows).size() == 6);
        assertEquals("ZAKI", StandIns.texts(rows).get(0));

        Intent started = shadowOf(list).peekNextStartedActivity();
        StandIns.tap(list, R.id.fab_add);
        // The intent peeked before the tap must still be the next one afterwards, which shows the
        // sixth add started no screen.
        assertSame(started, shadowOf(list).peekNextStartedActivity());
        assertEquals(list.getString(R.string.lbl_desc_sebanyak_5_pasien), StandIns.message());

        StandIns.wrongApiKey();
        ListPasienActivity.start(list);
        ListPasienActivity again = StandIns.launch(StandIns.nextStarted(list));
        StandIns.waitUntil(() -> again.findViewById(R.id.shimmer_list_pasien).getVisibility() == View.GONE);
        assertTrue(StandIns.message().contains("401"));
    }
}
