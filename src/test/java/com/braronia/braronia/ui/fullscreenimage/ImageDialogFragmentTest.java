/*
 * Robolectric test that shows ImageDialogFragment twice over the Dashboard. In normal mode it gets
 * an image URL on the test server and the test waits until a drawable arrives. In barcode mode it
 * gets a reservation code and must show a 500-pixel-wide bitmap right away.
 */
package com.braronia.braronia.ui.fullscreenimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageDialogFragmentTest {

    @After
    public void close() {
        StandIns.closeAll();
    }

    @Test
    public void aPictureShowsFromItsUrlAndABarcodeSourceAsAQrCode() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        ImageDialogFragment.newInstance(ImageDialogFragment.TYPE_NORMAL, StandIns.server() + "gambar/DR001.png").show(home.getSupportFragmentManager(), "gambar");
        // Idling the main looper commits the fragment transaction, so the fragment's view exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = home.getSupportFragmentManager().findFragmentByTag("gambar").getView().findViewById(R.id.iv_content);
        StandIns.waitUntil(() -> picture.getDrawable() != null);

        ImageDialogFragment.newInstance(ImageDialogFragment.TYPE_BARCODE, "RSV202601010001").show(home.getSupportFragmentManager(), "qr");
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = home.getSupportFragmentManager().findFragmentByTag("qr").getView().findViewById(R.id.iv_content);
        // There is no wait here: the code's image is already a bitmap once the looper has idled,
        // unlike the URL image above.
        assertEquals(500, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
