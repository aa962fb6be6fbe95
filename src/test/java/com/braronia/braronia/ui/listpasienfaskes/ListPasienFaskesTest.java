/*
 * Checks that a patient's facility records screen lists only one of two records kept for that
 * patient. It adds one patient and writes two records into that patient's faskes subcollection in
 * Firestore. It then taps the row's facility button and expects exactly one row, carrying the
 * fields of the first document id.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPasienFaskesTest {

    @Test
    public void aPatientRowShowsItsRecordAtThisBuildsFacilityOnly() {
        ListPasienActivity list = StandIns.patients("pasien.faskes@contoh.id", "Faskes Pasien");
        StandIns.addPatient(list, "Gede", "5104010000000061");
        // Nothing in the app writes these records: the facilities keep them, here in the Firestore stand-in.
        CollectionReference records = FirebaseFirestore.getInstance().collection("user").document(FirebaseAuth.getInstance().getUid())
                .collection("pasien").document(StandIns.storedPatients().get(0).getPasienIdBraroNia()).collection("faskes");
        // Each record's fields are built from the first four characters of its document id, so the
        // asserted texts show which document the screen chose.
        for (String id : new String[] {"lZmrKYmg5NaSFNUAEdgq", "Kq3vT8wPZ1mNcR5sYb2d"}) {
            String k = id.substring(0, 4);
            StandIns.result(records.document(id).set(Map.of("nama", "Faskes " + k, "alamat", "Jl. " + k, "namaPasienFaskes", "GEDE", "noRm", "RM-" + k)));
        }

        StandIns.tap(list, R.id.btn_detail_rs);
        ListPasienFaskesActivity faskes = StandIns.launch(StandIns.nextStarted(list));
        RecyclerView rows = faskes.findViewById(R.id.rv_pasien_faskes);
        // The count is checked only once the adapter is no longer empty, so a list that also held
        // the second record would fail the next assertion.
        StandIns.waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StandIns.texts(rows).containsAll(Arrays.asList("Faskes lZmr", "Jl. lZmr", "GEDE", "RM-lZmr")));
    }
}
