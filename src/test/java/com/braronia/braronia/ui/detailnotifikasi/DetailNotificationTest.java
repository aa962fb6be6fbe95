/*
 * Tests deleting a notification from its detail screen. One helper signs in, books reservations
 * and reads back the notifications they produced through DataManager. Another opens one
 * notification, confirms the delete, waits for the progress dialog to close and returns the texts
 * of the dialog that follows. The shared home field is set by book and used by delete, so book
 * must run first.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailNotificationTest {

    /**
     * DataManager from the app's component, used to read and delete notifications directly
     * alongside the UI.
     */
    private final DataManager data = App.getInstance().getComponent().getDataManager();
    private DashboardActivity home;

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in, books that many reservations and hands back the notifications they gave. */
    private List<NotifikasiApiModel> book(String email, int count) {
        // Signing out before starting the app lets signInAndBook sign in under the given email.
        FirebaseAuth.getInstance().signOut();
        home = StandIns.startApp(screen -> { });
        StandIns.signInAndBook(home, email, count);
        // Reads the first page of up to 25 notifications for the current user and facility,
        // blocking until it arrives.
        return data.getListNotifikasiAPI(FirebaseAuth.getInstance().getUid(), 0, 25, data.getCurrentFaskes().blockingGet()).blockingGet().getData();
    }

    /**
     * Opens the notification as the list does, deletes it with confirmation, and hands back the
     * dialog that follows. Opened so, it names no reservation, and its menu offers no Mute.
     */
    private List<String> delete(NotifikasiApiModel notification) {
        DetailNotificationActivity.start(home, notification);
        DetailNotificationActivity detail = StandIns.launch(StandIns.nextStarted(home));
        ArrayList<View> overflow = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(overflow, detail.getString(
                android.support.v7.appcompat.R.string.abc_action_menu_overflow_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // No view carries the overflow button's content description, so the toolbar has no
        // overflow menu at all.
        assertEquals(0, overflow.size());
        detail.findViewById(R.id.btn_hapus_notifikasi).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the confirm click's work, so the progress dialog exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last ProgressDialog among those shown, since earlier steps may have shown
        // others.
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(ProgressDialog.class::isInstance).reduce((a, b) -> b).get();
        StandIns.waitUntil(() -> !progress.isShowing());
        return StandIns.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void deleteRemovesTheNotificationAndAFailedDeleteSaysSo() {
        List<NotifikasiApiModel> two = book("notif.hapus@contoh.id", 2);
        assertEquals("Sukses", delete(two.get(0)).get(0));
        // The other one is deleted elsewhere while the app still shows it.
        data.deleteNotifikasiAPI(two.get(1), data.getCurrentFaskes().blockingGet()).blockingGet();
        assertTrue(delete(two.get(1)).get(1).startsWith("Error Delete Notif : "));
    }
}
