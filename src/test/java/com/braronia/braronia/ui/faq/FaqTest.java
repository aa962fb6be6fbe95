/*
 * Robolectric test that reads the faq collection from Firestore, opens the FAQ list through the
 * Dashboard's more menu, and checks the list's rows against those documents. Tapping the first
 * question opens its answer as one extra row directly below it.
 */
package com.braronia.braronia.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @After
    public void close() {
        StandIns.closeAll();
    }

    @Test
    public void theQuestionsListAndATappedOneOpensToItsAnswer() {
        List<DocumentSnapshot> faqs = new ArrayList<>();
        // The documents are read before the app starts, so the expected questions and answers are
        // known before the screen loads.
        StandIns.result(FirebaseFirestore.getInstance().collection("faq").get()).forEach(faqs::add);
        DashboardActivity home = StandIns.startApp(screen -> { });
        shadowOf(home).clickMenuItem(R.id.action_more);
        Activity more = StandIns.launch(StandIns.nextStarted(home));
        more.findViewById(R.id.cv_faq).performClick();
        RecyclerView rows = StandIns.launch(StandIns.nextStarted(more)).findViewById(R.id.rv_faq);
        StandIns.waitUntil(() -> rows.getAdapter() != null);
        // Robolectric does no layout on its own, so the RecyclerView is given a 480 by 800 size to
        // create its row views.
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again so that the answer row added by the tap is bound before texts
        // reads it.
        rows.layout(0, 0, 480, 800);
        List<String> shown = StandIns.texts(rows);
        // One row per question plus the one opened answer: with 5 questions, 6 rows are expected.
        assertEquals(faqs.size() + 1, shown.size());
        assertEquals(faqs.get(0).get("questions"), shown.get(0));
        assertEquals(faqs.get(0).get("answers"), shown.get(1));
    }
}
