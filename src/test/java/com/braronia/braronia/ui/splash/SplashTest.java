/*
 * Runs SplashScreenActivity against a loopback HTTP server that answers every request with one
 * fixed status and body, so each test decides what the facility's API returns. The helper points
 * the apiUrl of a fixed Firestore facility document at that server, launches the activity and runs
 * the test's check. In a finally block it then restores the old apiUrl and stops the server.
 */
package com.braronia.braronia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the Splash while the facility's server answers every call with the status and body, then runs the check. */
    private static void startAgainst(int status, String body, Runnable check) throws IOException {
        StandIns.server();
        // Port 0 lets the system pick a free port, which is read back through getAddress below. A
        // backlog of 0 takes the system default.
        HttpServer answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body at all, whereas 0 would announce a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        answering.start();
        DocumentReference reference = FirebaseFirestore.getInstance().collection("faskes").document("lZmrKYmg5NaSFNUAEdgq");
        Faskes faskes = StandIns.result(reference.get()).toObject(Faskes.class);
        String apiUrl = faskes.getApiUrl();
        faskes.setApiUrl("http://localhost:" + answering.getAddress().getPort() + "/");
        StandIns.result(reference.set(faskes));
        try {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            check.run();
        } finally {
            // Restoring in finally puts the original apiUrl back even when the check throws, so
            // the shared document is not left pointing at a stopped port.
            faskes.setApiUrl(apiUrl);
            StandIns.result(reference.set(faskes));
            answering.stop(0);
        }
    }

    @Test
    public void aServerErrorOnTheStartLoadShowsItsDialog() throws IOException {
        startAgainst(500, "", () -> {
            // The dialog may not exist yet right after setup, so the check waits for ShadowDialog
            // to record one before asserting on it.
            StandIns.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Error 500", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        });
    }

    @Test
    public void todaysReservationsSubscribeTheirQueueTopics() throws IOException {
        LocalDate today = LocalDate.now();
        // Example: a reservation for today with doctor DR001, section SEC001 and WaktuID 1 is
        // expected to give the topic made of the document id, today as yyyyMMdd, DR001, SEC001 and
        // 1, joined by hyphens.
        startAgainst(200, "{\"Data\":[{\"UntukTanggal\":\"" + today + "T08:00:00\",\"UntukDokterID\":\"DR001\",\"UntukSectionID\":\"SEC001\",\"WaktuID\":1}]}",
                () -> StandIns.waitUntil(() -> FirebaseMessaging.getInstance().getSubscribedTopics()
                        .contains("lZmrKYmg5NaSFNUAEdgq-" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-DR001-SEC001-1")));
    }
}
