package com.braronia.braronia.ui.splash;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start path from the launcher. It is also the README's start command: it prints what each
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void launcherLeadsThroughWelcomeToTheDashboardWithTheFacilityArticles() {
        DashboardActivity home = StandIns.startApp(screen -> System.out.println(
                screen.getClass().getSimpleName() + ": " + StandIns.texts(screen.getWindow().getDecorView())));

        RecyclerView articles = home.findViewById(R.id.rv_artikel_berita);
        assertTrue(articles.getAdapter().getItemCount() > 1);
    }
}
