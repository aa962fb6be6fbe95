package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.google.firebase.auth.FirebaseAuth;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewDokterTest {

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void theDoctorsReviewsShowAndASignedInUserAddsOne() {
        DetailDokterPraktekActivity detail = StandIns.openDoctor("dr. Nyoman Wirawan, Sp.PD", "pengulas.baru@contoh.id");
        detail.findViewById(R.id.btn_lihat_ulasan).performClick();
        ReviewDokterActivity reviews = StandIns.launch(StandIns.nextStarted(detail));
        RecyclerView list = reviews.findViewById(R.id.recyclerview_review);
        StandIns.waitUntil(() -> list.isShown() && list.getChildCount() > 1);
        int before = list.getAdapter().getItemCount();

        reviews.findViewById(R.id.fab_add_review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.et_ulasan)).getError());
        ((EditText) dialog.findViewById(R.id.et_ulasan)).setText("Penjelasannya sabar dan rinci.");
        ((MaterialRatingBar) dialog.findViewById(R.id.rate_star)).setRating(4);
        dialog.findViewById(R.id.btn_kirim_ulasan).performClick();

        StandIns.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        StandIns.waitUntil(() -> StandIns.texts(list).contains("Penjelasannya sabar dan rinci."));
        assertTrue(StandIns.texts(list).contains("pengulas.baru"));
    }
}
