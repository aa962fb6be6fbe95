/*
 * Checks that signing in from the dashboard's reservation-list tile records the session in two
 * places. One is the DataManager's stored login uid. The other is Firestore, where a user document
 * is written along with exactly one patient, under the fixed facility, marked as account owner.
 * The test starts signed out and signs out afterwards, so a leftover session cannot skip the
 * sign-in flow.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardSignInTest {

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signingInFromAReservationTileStoresTheUserAndTheOwnerPatient() {
        DashboardActivity dashboard = StandIns.startApp(screen -> { });
        // Until the current facility has loaded, a tap only asks for it.
        StandIns.waitUntil(() -> {
            dashboard.findViewById(R.id.ll_list_reservasi_menu).performClick();
            // The loop ends once a click starts an activity for result, which the following
            // StandIns.signIn call relies on.
            return shadowOf(dashboard).peekNextStartedActivityForResult() != null;
        });
        StandIns.signIn(dashboard, "sari@contoh.id", "Sari Dewi");

        String uid = FirebaseAuth.getInstance().getUid();
        AtomicReference<String> storedUid = new AtomicReference<>();
        // getCurrentUidLogin is subscribed afresh on each try because the uid is stored
        // asynchronously. Errors are ignored, so a missing value just means another try.
        StandIns.waitUntil(() -> {
            App.getInstance().getComponent().getDataManager().getCurrentUidLogin()
                    .subscribe(storedUid::set, e -> { });
            return uid.equals(storedUid.get());
        });

        // Firestore writes land asynchronously too, so the read is retried until the user document
        // exists before its email is checked.
        DocumentReference user = FirebaseFirestore.getInstance().collection("user").document(uid);
        StandIns.waitUntil(() -> StandIns.result(user.get()).exists());
        assertEquals("sari@contoh.id", StandIns.result(user.get()).get("email"));

        // Patients sit under user/{uid}/faskes/{facility id}/pasien for the same fixed facility
        // document used across these tests.
        CollectionReference pasien = user.collection("faskes").document("lZmrKYmg5NaSFNUAEdgq").collection("pasien");
        StandIns.waitUntil(() -> !StandIns.result(pasien.get()).isEmpty());
        List<UserPasien> patients = new ArrayList<>();
        for (DocumentSnapshot document : StandIns.result(pasien.get())) {
            patients.add(document.toObject(UserPasien.class));
        }
        // There must be exactly one patient, carrying the name given at sign-in and flagged by
        // isAccountOwner, so sign-in creates the owner once.
        assertEquals(1, patients.size());
        UserPasien owner = patients.get(0);
        assertEquals("Sari Dewi", owner.getNama());
        assertTrue(owner.isAccountOwner());
    }
}
