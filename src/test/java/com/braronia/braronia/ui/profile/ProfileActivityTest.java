/*
 * Signs in and out from the profile screen and from MainActivity's profile tab, through the shared
 * signIn and logOut helpers. The screen test first stores a pending reservation topic and expects
 * the messaging subscriptions to contain it after sign-in. The tab test expects DataManager to
 * report the user as put. Every test starts and ends signed out.
 */
package com.braronia.braronia.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.TextView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in through the login card and checks the profile shown and the uid stored after a sign-in. */
    private static void signIn(Activity screen, String email, String name) {
        // Earlier starts are drained so that the next started-for-result intent is the one the
        // login tap makes.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // starts made before this screen
        }
        screen.findViewById(R.id.bt_login).performClick();
        StandIns.signIn(screen, email, name);
        StandIns.waitUntil(() -> screen.findViewById(R.id.linear_profile).getVisibility() == View.VISIBLE);
        assertEquals(name, ((CollapsingToolbarLayout) screen.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertEquals(email, ((TextView) screen.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.cv_telepon).getVisibility());
        // The stored uid is read with an empty-string fallback. That way the wait keeps polling,
        // rather than failing, while no uid is stored yet.
        StandIns.waitUntil(() -> FirebaseAuth.getInstance().getUid().equals(data().getCurrentUidLogin().onErrorReturnItem("").blockingGet()));
    }

    /** Logs out through the menu: the login card shows again and the local profile is gone. */
    private static void logOut(Activity screen) {
        String uid = FirebaseAuth.getInstance().getUid();
        shadowOf(screen).clickMenuItem(R.id.action_logout);
        // The login card showing again is the sign that the logout has been handled, so the checks
        // below run only after it.
        StandIns.waitUntil(() -> screen.findViewById(R.id.cv_login).getVisibility() == View.VISIBLE);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(data().getLocalUserProfile());
        // The uid stays, so that queue notifications that come while signed out are kept for it.
        assertEquals(uid, data().getCurrentUidLogin().blockingGet());
    }

    private static DataManager data() {
        return App.getInstance().getComponent().getDataManager();
    }

    @Test
    public void theProfileScreenSignsInSubscribesThePendingTopicAndLogsOut() {
        // nanoTime makes the topic name differ between runs, so a subscription left by an earlier
        // run cannot satisfy the wait.
        String pending = "topik-profil-" + System.nanoTime();
        // blockingAwait stores the topic before the profile opens, so it is already pending when
        // the sign-in happens.
        data().setTopikReservasiDokterPending(pending).blockingAwait();
        ProfileActivity profile = StandIns.openProfile(null, null);
        signIn(profile, "rina.profil@contoh.id", "Rina Profil");
        StandIns.waitUntil(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains(pending));
        logOut(profile);
    }

    @Test
    public void theProfileTabSignsInSendsTheUserToTheServerAndLogsOut() {
        DashboardActivity dashboard = StandIns.startApp(screen -> { });
        MainActivity.start(dashboard);
        MainActivity main = StandIns.launch(StandIns.nextStarted(dashboard));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        // The null check is needed because the login card is not in the view tree until the tab
        // switch has put the profile fragment there.
        StandIns.waitUntil(() -> main.findViewById(R.id.cv_login) != null && main.findViewById(R.id.cv_login).getVisibility() == View.VISIBLE);
        signIn(main, "fira.tab@contoh.id", "Fira Tab");
        StandIns.waitUntil(() -> data().isUserPut().blockingGet());
        logOut(main);
    }
}
