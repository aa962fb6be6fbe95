/*
 * Checks that the image viewer, opened with a chat id and one image URL, pages through that chat's
 * stored images and starts on the given one. The URL comes from the gambar2 document, so with the
 * seeded two images the pager must show 2 pages at index 1.
 */
package com.braronia.braronia.ui.detailimage;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenDetailImageTest {

    @After
    public void close() {
        StandIns.closeAll();
    }

    @Test
    public void itPagesTheDocumentsImagesOpeningOnTheTappedOne() {
        Object tapped = StandIns.result(FirebaseFirestore.getInstance().collection("imagechaturl").document("chat-contoh")
                .collection("url").document("gambar2").get()).get("urlimagechat");
        DashboardActivity home = StandIns.startApp(screen -> { });
        OpenDetailImageActivity.start(home, (String) tapped, "chat-contoh");
        ViewPager pages = StandIns.launch(StandIns.nextStarted(home)).findViewById(R.id.viewpager_image_chat);
        // The adapter is set only after the images load, so the count and position are read after
        // that.
        StandIns.waitUntil(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }
}
