/*
 * Exercises the dashboard's navigation and content. A helper taps a tile or menu item until an
 * intent is started, then names its target. The tests check tile destinations before and after
 * sign-in, the article screen's date, HTML and share link, and the maintenance screen that takes
 * over when a Firestore flag is set. Expected article and notice values are read from the fixed
 * facility document rather than hard-coded, so they follow the seed data. Cleanup closes StandIns
 * resources and signs out.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Fixed facility document holding the articles and maintenance status that the tests read, and
     * in one test write.
     */
    private final DocumentReference faskes = FirebaseFirestore.getInstance().collection("faskes").document("lZmrKYmg5NaSFNUAEdgq");

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /** Taps the tile, or else the menu item, until it opens something (the facility loads first), and names it. */
    private static String open(DashboardActivity home, int id) {
        StandIns.waitUntil(() -> {
            // Tiles are found in the view tree by id. Menu actions are not, so a null lookup falls
            // back to clicking the menu item with the same id.
            if (home.findViewById(id) != null) home.findViewById(id).performClick(); else shadowOf(home).clickMenuItem(id);
            // Peek rather than get, so the intent stays queued for the read below.
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(home).getNextStartedActivity();
        // Explicit intents are named by their short class name relative to the package, e.g.
        // .ui.section.PoliActivity. Implicit ones, such as the sign-in request, have no component
        // and are named by their action.
        return next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName();
    }

    @Test
    public void tilesAndMenuOpenTheirScreensAndTheUserOnesAskForSignInFirst() {
        FirebaseAuth.getInstance().signOut();
        DashboardActivity home = StandIns.startApp(screen -> { });
        // While signed out, the public tiles open their screens directly, but the lab reservation
        // tile opens the sign-in action instead.
        assertEquals(".ui.section.PoliActivity", open(home, R.id.ll_reservasi_menu));
        assertEquals(".ui.detailfaskes.DetailFaskesActivity", open(home, R.id.ll_detail_menu));
        assertEquals("com.firebase.ui.auth.SIGN_IN", open(home, R.id.ll_reservasi_lab));
        StandIns.signIn(home, "dasbor@contoh.id", "Dasbor");
        // After sign-in, the same lab tile reaches its calendar screen, and the user-only tiles
        // and menu items open directly.
        assertEquals(".ui.lab.kalender.KalenderPraktekLabActivity", open(home, R.id.ll_reservasi_lab));
        assertEquals(".ui.listpasien.ListPasienActivity", open(home, R.id.ll_list_reservasi_menu));
        assertEquals(".ui.notifikasi.NotificationActivity", open(home, R.id.action_notification));
        assertEquals(".ui.profile.ProfileActivity", open(home, R.id.action_profile));
        assertEquals(".ui.more.MoreActivity", open(home, R.id.action_more));
    }

    @Test
    public void anArticleOpensWithItsHtmlAndDateAndSharesItsLink() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        home.findViewById(R.id.ll_item).performClick();
        Activity article = StandIns.launch(StandIns.nextStarted(home));
        // The expected HTML and link come from the artikel1 document, so the test follows whatever
        // that document holds.
        Map<String, Object> newest = StandIns.result(faskes.collection("artikel").document("artikel1").get()).getData();
        // The date is matched against every text under the window's decor view, so the test does
        // not depend on which view shows it.
        assertTrue(StandIns.texts(article.getWindow().getDecorView()).contains("Senin, 04 November 2019"));
        // The shadow WebView records the last loadDataWithBaseURL call, whose data must equal the
        // document's deskripsi field.
        assertEquals(newest.get("deskripsi"), shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        article.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser whose wrapped EXTRA_INTENT carries the article link as
        // EXTRA_TEXT.
        Intent share = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newest.get("link"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMaintenanceNoticeTakesOverWhenTheFacilitySaysSo() {
        DocumentReference status = faskes.collection("perbaikan").document("status");
        Map<String, Object> notice = StandIns.result(status.get()).getData();
        // The flag is set on the stored data and written back whole, so the message and other
        // fields stay as seeded.
        notice.put("perbaikan", true);
        StandIns.result(status.set(notice));
        try {
            DashboardActivity home = StandIns.startApp(screen -> { });
            // The dashboard must start the maintenance screen and finish itself, and that screen
            // shows the document's message field.
            Activity maintenance = StandIns.launch(StandIns.nextStarted(home));
            assertTrue(home.isFinishing());
            assertTrue(StandIns.texts(maintenance.getWindow().getDecorView()).contains(notice.get("message")));
        } finally {
            // The finally block resets the shared flag even when an assertion fails, since later
            // tests starting the app read this same document.
            notice.put("perbaikan", false);
            StandIns.result(status.set(notice));
        }
    }
}
