/*
 * Tests the facility detail screen opened from the dashboard's detail tile. It covers the info
 * page, the website link, and a favourite heart backed by the user's favorite collection. It also
 * covers review validation and posting in the review dialog, and closing the screen before its
 * loads finish. Each test signs in under its own email, so favourites and reviews do not mix
 * across tests, and signs out afterwards.
 */
package com.braronia.braronia.ui.detailfaskes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailFaskesActivityTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static DetailFaskesActivity open(String email) {
        // Starts the app already signed in under the given email, taps the detail tile and returns
        // the launched detail screen.
        return StandIns.tapToOpen(StandIns.startAppSignedIn(email, "Detail Sebelas"), R.id.ll_detail_menu);
    }

    @Test
    public void detailTileShowsTheFacilityAndItsHeartStoresThenDropsTheFavourite() {
        DetailFaskesActivity detail = open("detail11@contoh.id");
        // The phone number appears once the view pager's info page has loaded, and the toolbar
        // must show the facility name.
        StandIns.waitUntil(() -> StandIns.texts(detail.findViewById(R.id.viewpager)).contains("0361975000"));
        assertTrue(StandIns.texts(detail.findViewById(R.id.toolbar)).contains("RSU Sehat Ubud"));
        detail.findViewById(R.id.ll_website_faskes).performClick();
        // The website row starts a screen that gets the facility URL in its urlpdf extra.
        assertEquals("https://www.example.org/rsu-sehat-ubud", StandIns.nextStarted(detail).getStringExtra("urlpdf"));

        // Favourites are read straight from user/{uid}/favorite, so the test checks what was
        // stored rather than what the screen shows.
        CollectionReference favourites = FirebaseFirestore.getInstance().collection("user")
                .document(FirebaseAuth.getInstance().getUid()).collection("favorite");
        View heart = detail.findViewById(R.id.iv_actionbar_favorite);
        heart.performClick();
        // One heart tap stores a document whose idFaskes is the fixed facility id, and a second
        // tap must empty the collection again.
        StandIns.waitUntil(() -> !StandIns.result(favourites.get()).isEmpty());
        assertEquals("lZmrKYmg5NaSFNUAEdgq", StandIns.result(favourites.get()).iterator().next().get("idFaskes"));
        heart.performClick();
        StandIns.waitUntil(() -> StandIns.result(favourites.get()).isEmpty());
    }

    @Test
    public void aReviewNeedsTextAndStarsInItsOpenDialogAndEachPostedReviewShowsOnce() {
        DetailFaskesActivity detail = open("ulasan11@contoh.id");
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView reviews = detail.findViewById(R.id.recyclerview_review);
        StandIns.waitUntil(() -> !detail.findViewById(R.id.shimmer_list_review).isShown());
        int before = reviews.getAdapter().getItemCount();

        // With no text and zero stars, the dialog stays open and the text field gets an error,
        // since text is checked before stars.
        Dialog dialog = write(detail, "", 0);
        assertTrue(dialog.isShowing() && ((EditText) dialog.findViewById(R.id.et_ulasan)).getError() != null);
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText("Parkir luas");
        // Text alone is still refused with a toast about the rating, and the dialog stays open.
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        assertEquals("Rating harus diisi", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(4);
        // Text plus 4 stars posts one review. The second full review then adds exactly one more,
        // so each post appears once.
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        StandIns.waitUntil(() -> reviews.getAdapter().getItemCount() == before + 1);

        write(detail, "Dokter ramah", 5);
        StandIns.waitUntil(() -> reviews.getAdapter().getItemCount() == before + 2);
    }

    @Test
    public void leavingTheFacilityScreenBeforeItsAnswersArriveBreaksNothing() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        home.findViewById(R.id.ll_detail_menu).performClick();
        Intent detail = StandIns.nextStarted(home);
        // closedBeforeTheyLoad runs the launch and must hand back an empty list for the test to
        // pass.
        assertEquals(List.of(), StandIns.closedBeforeTheyLoad(() -> StandIns.launch(detail)));
    }

    /** Opens the review dialog, types the text, gives the stars and sends it; hands back the dialog. */
    private static Dialog write(DetailFaskesActivity detail, String review, int stars) {
        // Each call opens the dialog afresh and works on the latest one shown, so a dialog from an
        // earlier call is not reused.
        detail.findViewById(R.id.ll_create_review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText(review);
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(stars);
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        return dialog;
    }
}
