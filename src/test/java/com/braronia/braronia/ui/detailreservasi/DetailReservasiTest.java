/*
 * Walks one signed-in user's reservation through its detail screen. The steps cover the queue
 * count, number, barcode and topic subscription, the prescription status, registration with a bad
 * and then a good scanned token, the bill and stepper state, a reprint, and review validation. A
 * second reservation checks a set prescription status and a registration attempted after the
 * connection is lost. There, RxJava's global error handler collects any undelivered errors so the
 * test can require none. The scan helper replays the scanner screen's result into the detail
 * screen and confirms the dialog.
 */
package com.braronia.braronia.ui.detailreservasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.registrasiscanner.RegistrasiScannerActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailReservasiTest {

    @Test
    public void aReservationIsRegisteredWithTheScannedTokenShowsItsBillReprintsAndTakesAReview() {
        ListPasienActivity list = StandIns.patients("reservasi.detail@contoh.id", "Detail Reservasi");
        StandIns.addPatient(list, "Luh", "5104010000000091");
        Reservasi reservasi = StandIns.reserve(StandIns.storedPatients().get(0), true, 1, "01.88.01", null);
        DetailReservasiActivity.start(list, reservasi);
        DetailReservasiActivity detail = StandIns.launch(StandIns.nextStarted(list));
        // The remaining-queue text loads asynchronously, so the test waits for it to match the
        // pattern before checking number and barcode.
        StandIns.waitUntil(() -> text(detail, R.id.tv_sisa_antrian_reservasi).matches("Sisa antrean: \\d+"));
        assertEquals(reservasi.getNoReservasi(), text(detail, R.id.tv_no_reservasi));
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_barcode)).getDrawable());
        // Opening the detail subscribes a messaging topic ending in -DR001-SEC001-1 for this
        // reservation.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().stream().anyMatch(t -> t.endsWith("-DR001-SEC001-1")));
        StandIns.tap(detail, R.id.btn_status_receipt);
        // With no status set, the message ends with the default status and a trailing space.
        // Compare the second reservation's text, which has no space after the colon.
        assertEquals("Status resep Anda: belum diproses ", StandIns.message());

        // Camera permission is granted first so the registration button can open the scanner for a
        // result.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandIns.tap(detail, R.id.btn_registrasi_barcode);
        // A wrong token is refused with a message, so a fresh tap is needed to start the next
        // scan.
        scan(detail, "token-salah");
        StandIns.waitUntil(() -> StandIns.message().equals("Token registrasi tidak valid"));
        StandIns.tap(detail, R.id.btn_registrasi_barcode);
        scan(detail, "REG-RSBK-2f8a");
        // A valid token registers the reservation. The bill shows, the registration number starts
        // with REG, the reservation step is activated and the registration step selected.
        StandIns.waitUntil(() -> text(detail, R.id.tv_biaya_sementara).startsWith("Rp.75.000,00"));
        assertTrue(text(detail, R.id.tv_no_registrasi).startsWith("REG"));
        assertTrue(detail.findViewById(R.id.stepper_reservasi).isActivated() && detail.findViewById(R.id.stepper_registrasi).isSelected());
        // Reprinting also goes through a scan of the same token.
        StandIns.tap(detail, R.id.btn_print_ulang);
        scan(detail, "REG-RSBK-2f8a");
        StandIns.waitUntil(() -> StandIns.message().equals(detail.getString(R.string.lbl_berhasil_cetak_ulang)));

        // The review button needs text first and then stars: an error on the field, then a toast,
        // then success once both are set.
        StandIns.tap(detail, R.id.rate);
        assertEquals("Wajib diisi", "" + ((EditText) detail.findViewById(R.id.tv_ulasan)).getError());
        ((EditText) detail.findViewById(R.id.tv_ulasan)).setText("Pelayanan cepat");
        StandIns.tap(detail, R.id.rate);
        assertEquals(detail.getString(R.string.lbl_rating_harus_disi), ShadowToast.getTextOfLatestToast());
        ((MaterialRatingBar) detail.findViewById(R.id.rate_star)).setRating(4);
        StandIns.tap(detail, R.id.rate);
        StandIns.waitUntil(() -> StandIns.message().equals(detail.getString(R.string.lbl_berhasil_kirim_ulasan)));

        // A reservation whose prescription the facility has given a status shows that status.
        DetailReservasiActivity.start(list, StandIns.reserve(StandIns.storedPatients().get(0), true, 2, "01.88.01", "Siap diambil"));
        DetailReservasiActivity second = StandIns.launch(StandIns.nextStarted(list));
        StandIns.tap(second, R.id.btn_status_receipt);
        assertEquals("Status resep Anda:Siap diambil", StandIns.message());

        // Registering without a connection says so, and the app carries on.
        List<Throwable> crashes = new ArrayList<>();
        // Errors reaching RxJava's global handler are collected instead of crashing. reset
        // restores the default handler before the list is checked.
        RxJavaPlugins.setErrorHandler(crashes::add);
        StandIns.loseConnection();
        StandIns.tap(second, R.id.btn_registrasi_barcode);
        scan(second, "REG-RSBK-2f8a");
        StandIns.waitUntil(() -> second.getString(R.string.error_message_connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        RxJavaPlugins.reset();
        assertEquals(List.of(), crashes);
    }

    /** The camera reads a QR code carrying the token; the scanner hands it back and the user confirms. */
    private static void scan(Activity detail, String token) {
        // Takes the scanner intent off the for-result queue, so each scan must follow a tap that
        // started one.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        RegistrasiScannerActivity scanner = StandIns.launch(intent);
        // Feeds a QR result straight into the scanner's handleResult, with the token as its text.
        scanner.handleResult(new Result(token, null, null, BarcodeFormat.QR_CODE));
        // Hands the scanner's result code and data back to the detail screen as its activity
        // result.
        shadowOf(detail).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirm click before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
