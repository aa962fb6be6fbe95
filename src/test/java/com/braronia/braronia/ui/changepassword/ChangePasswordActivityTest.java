/*
 * Drives the change-password screen, reached from the profile menu, through three submits in turn.
 * It checks the field errors, then a failure toast, then a success toast after which the screen
 * finishes and only the new password signs in. Signing out before and after each test, and
 * StandIns.closeAll afterwards, keeps auth state from leaking between tests.
 */
package com.braronia.braronia.ui.changepassword;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Fills the old, new and repeated fields in that order and clicks submit. Each call overwrites
     * all three fields left by the previous submit.
     */
    private static void submit(ChangePasswordActivity screen, String old, String fresh, String again) {
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.etRePassword)).setText(again);
        screen.findViewById(R.id.bt_submit).performClick();
    }

    private static void toastSays(ChangePasswordActivity screen, int text) {
        // Compares against the resolved string rather than the id, since ShadowToast exposes only
        // the text of the latest toast.
        StandIns.waitUntil(() -> screen.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNewPasswordReplacesTheOldOnceTheFieldsAndTheOldPasswordAreRight() {
        ProfileActivity profile = StandIns.openProfile("gita.sandi@contoh.id", null);
        shadowOf(profile).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity screen = StandIns.launch(StandIns.startedForResult(profile, ChangePasswordActivity.class));
        // An empty old password and a mismatched repeat must put an error on all three fields at
        // once, not just on the first that fails.
        submit(screen, "", "abc", "abd");
        assertNotNull(((EditText) screen.findViewById(R.id.etOldPassword)).getError());
        assertNotNull(((EditText) screen.findViewById(R.id.etNewPassword)).getError());
        assertNotNull(((EditText) screen.findViewById(R.id.etRePassword)).getError());

        // Well-formed fields with a wrong old password pass the form checks, but the default error
        // toast shows and the screen stays open.
        submit(screen, "salah99", "baru123", "baru123");
        toastSays(screen, R.string.error_message_default);
        assertFalse(screen.isFinishing());

        submit(screen, "rahasia1", "baru123", "baru123");
        toastSays(screen, R.string.password_changed);
        StandIns.waitUntil(screen::isFinishing);
        // The new password signs in without throwing, while the old one is rejected with
        // IllegalArgumentException, which proves the change was stored.
        FirebaseAuth.getInstance().signIn("gita.sandi@contoh.id", "Gita", "baru123");
        assertThrows(IllegalArgumentException.class, () -> FirebaseAuth.getInstance().signIn("gita.sandi@contoh.id", "Gita", "rahasia1"));
    }
}
