/*
 * Checks a card number lookup on a first launch, where no facility is stored yet. It checks it
 * again on a later launch, where a facility read from Firestore is already in the preferences.
 * check types a number, taps the button and returns the text of the toast that follows.
 */
package com.braronia.braronia.ui.pilihpasien;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CekNoKartuTest {

    private static String check(CekNoKartuActivity cek, String noKartu) {
        ((EditText) cek.findViewById(R.id.et_noKartu)).setText(noKartu);
        // The toast record is reset first, so the wait below ends on this tap's toast and not on
        // one left by an earlier check.
        ShadowToast.reset();
        cek.findViewById(R.id.bt_cek).performClick();
        // A lookup for an unknown card also ends in a toast, which carries the server's not-found
        // message.
        StandIns.waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void onAFirstLaunchACardShowsItsParticipantAndAnUnknownOneTheServersMessage() {
        // No facility is stored yet when the app makes its BPJS service: it takes the fallback URL.
        StandIns.startApp(screen -> { });
        CekNoKartuActivity cek = StandIns.launch(new Intent(App.getInstance(), CekNoKartuActivity.class));
        assertEquals("I WAYAN SUDARMA", check(cek, "0001234567890"));
        assertEquals("Peserta dengan nomor kartu 0000000000000 tidak ditemukan", check(cek, "0000000000000"));
    }

    @Test
    public void onALaterLaunchTheCardIsCheckedAtTheStoredFacilitysBpjsUrl() {
        // A user who chose the facility before: it is in the preferences when the app starts.
        StandIns.server();
        // The endpoint property is cleared before the screen launches, so the stored facility's
        // BPJS address is the one the lookup uses.
        System.clearProperty("braronia.bpjs.endpoint");
        App.getInstance().getComponent().getPrefHelper().setCurrentFaskes(StandIns.result(FirebaseFirestore.getInstance()
                .collection("faskes").document("lZmrKYmg5NaSFNUAEdgq").get()).toObject(Faskes.class));
        CekNoKartuActivity cek = StandIns.launch(new Intent(App.getInstance(), CekNoKartuActivity.class));
        assertEquals("NI MADE ARI WIDIASTUTI", check(cek, "0009876543210"));
    }
}
