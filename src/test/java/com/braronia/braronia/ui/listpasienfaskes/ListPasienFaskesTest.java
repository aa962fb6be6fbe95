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
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPasienFaskesTest {

    @Test
    public void aPatientRowShowsItsRecordAtThisBuildsFacility() {
        ListPasienActivity list = StandIns.patients("pasien.faskes@contoh.id", "Faskes Pasien");
        StandIns.addPatient(list, "Gede", "5104010000000061");
        String uid = FirebaseAuth.getInstance().getUid();
        String pasienId = StandIns.storedPatients().get(0).getPasienIdBraroNia();
        // Nothing in the app writes these records: the facilities keep them, here in the Firestore stand-in.
        CollectionReference records = FirebaseFirestore.getInstance().collection("user").document(uid)
                .collection("pasien").document(pasienId).collection("faskes");
        for (String faskesId : new String[] {"lZmrKYmg5NaSFNUAEdgq", "Kq3vT8wPZ1mNcR5sYb2d"}) {
            Map<String, Object> record = new HashMap<>();
            record.put("nama", "Faskes " + faskesId.substring(0, 4));
            record.put("alamat", "Jl. " + faskesId.substring(0, 4));
            record.put("namaPasienFaskes", "GEDE");
            record.put("noRm", "RM-" + faskesId.substring(0, 4));
            StandIns.result(records.document(faskesId).set(record));
        }

        ((RecyclerView) list.findViewById(R.id.rv_pasien)).getChildAt(0).findViewById(R.id.btn_detail_rs).performClick();
        ListPasienFaskesActivity faskes = StandIns.launch(StandIns.nextStarted(list));
        RecyclerView rows = faskes.findViewById(R.id.rv_pasien_faskes);
        StandIns.waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(StandIns.texts(rows).containsAll(Arrays.asList("Faskes lZmr", "Jl. lZmr", "GEDE", "RM-lZmr")));
    }
}
