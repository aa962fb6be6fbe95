/*
 * Checks paging and read marking in the notification list after StandIns.signInAndBook is called
 * with 27. The first page must hold 25 notifications, and scrolling to position 24 must bring the
 * total to exactly 27. Tapping the first row opens a screen and leaves the first notification
 * marked as read, as seen through DataManager. Every test ends signed out.
 */
package com.braronia.braronia.ui.notifikasi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void theListPagesAsTheUserScrollsAndATapOpensTheNotificationMarkingItRead() {
        FirebaseAuth.getInstance().signOut();
        DashboardActivity home = StandIns.startApp(screen -> { });
        StandIns.signInAndBook(home, "notif.halaman@contoh.id", 27);
        shadowOf(home).clickMenuItem(R.id.action_notification);
        NotificationActivity list = StandIns.launch(StandIns.nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.rv_list_notifikasi);
        StandIns.waitUntil(() -> rows.getAdapter().getItemCount() == 25);
        // The RecyclerView is given an explicit size so it lays out rows; without a size,
        // scrolling has no rows to bind.
        rows.layout(0, 0, 480, 800);
        rows.scrollToPosition(24);
        StandIns.waitUntil(() -> rows.getAdapter().getItemCount() >= 27);
        assertEquals(27, rows.getAdapter().getItemCount());

        rows.scrollToPosition(0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_notifikasi).performClick();
        StandIns.launch(StandIns.nextStarted(list));
        DataManager data = App.getInstance().getComponent().getDataManager();
        // The check asks for page 0 with one item at the current facility, so only the first
        // notification's read flag is examined.
        StandIns.waitUntil(() -> data.getListNotifikasiAPI(FirebaseAuth.getInstance().getUid(), 0, 1,
                data.getCurrentFaskes().blockingGet()).blockingGet().getData().get(0).isDibaca());
    }
}
