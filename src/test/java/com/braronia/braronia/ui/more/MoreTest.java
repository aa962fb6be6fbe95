/*
 * Opens the More screen from the dashboard menu and checks the version label against
 * getAppVersion. It expects the privacy policy card to start a view intent for a hosted document.
 * It then turns the language switch off and on, launching the restarted screen each time and
 * checking the action bar title, first in English and then in Indonesian.
 */
package com.braronia.braronia.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @After
    public void close() {
        StandIns.closeAll();
    }

    @Test
    public void itShowsTheVersionOpensTheDocumentsAndSwitchesTheLanguage() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        shadowOf(home).clickMenuItem(R.id.action_more);
        MoreActivity more = StandIns.launch(StandIns.nextStarted(home));
        assertEquals(more.getAppVersion(), ((TextView) more.findViewById(R.id.tv_tentang_app_version)).getText().toString());
        more.findViewById(R.id.cv_privacy_policy).performClick();
        Intent document = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertTrue(document.getDataString().startsWith("https://docs.google.com/file/d/"));

        ((Switch) more.findViewById(R.id.switchlanguage)).setChecked(false);
        // Each switch change starts a fresh MoreActivity, so the title is read from the newly
        // launched screen, not the old one.
        MoreActivity english = StandIns.launch(StandIns.nextStarted(more));
        assertEquals("More", english.getSupportActionBar().getTitle());
        ((Switch) english.findViewById(R.id.switchlanguage)).setChecked(true);
        assertEquals("Lainnya", StandIns.<MoreActivity>launch(StandIns.nextStarted(english)).getSupportActionBar().getTitle());
    }
}
