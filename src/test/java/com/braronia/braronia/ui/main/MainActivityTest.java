/*
 * Starts MainActivity from the dashboard while signed out. It taps each bottom navigation item and
 * checks, by class name, which fragment fills the content area. It then taps the notification card
 * until a screen is started and expects the sign-in action. closeAll runs after the test.
 */
package com.braronia.braronia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void close() {
        StandIns.closeAll();
    }

    @Test
    public void startedByTheHostItsTabsShowTheirScreensAndHomeAsksASignInForNotifications() {
        FirebaseAuth.getInstance().signOut();
        DashboardActivity home = StandIns.startApp(screen -> { });
        MainActivity.start(home);
        MainActivity main = StandIns.launch(StandIns.nextStarted(home));
        int[] tabs = {R.id.navigation_location, R.id.navigation_more, R.id.navigation_profile, R.id.navigation_home};
        String[] shown = {"DirectLocationFragment", "MoreFragment", "ProfileFragment", "RsbkFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling the main looper lets the fragment transaction commit before the content area
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass().getSimpleName());
        }
        // The click is repeated on every poll of the wait, so a tap made before the card starts
        // anything is tried again.
        StandIns.waitUntil(() -> {
            main.findViewById(R.id.cv_list_notifikasi).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertEquals("com.firebase.ui.auth.SIGN_IN", shadowOf(main).getNextStartedActivity().getAction());
    }
}
