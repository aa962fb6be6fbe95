package com.braronia.braronia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashErrorTest {

    @Test
    public void aServerErrorOnTheStartLoadShowsItsDialog() throws IOException {
        StandIns.server();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        DocumentReference reference = FirebaseFirestore.getInstance().collection("faskes").document("lZmrKYmg5NaSFNUAEdgq");
        Faskes faskes = StandIns.result(reference.get()).toObject(Faskes.class);
        String apiUrl = faskes.getApiUrl();
        faskes.setApiUrl("http://localhost:" + failing.getAddress().getPort() + "/");
        StandIns.result(reference.set(faskes));
        try {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            StandIns.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Error 500", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            faskes.setApiUrl(apiUrl);
            StandIns.result(reference.set(faskes));
            failing.stop(0);
        }
    }
}
