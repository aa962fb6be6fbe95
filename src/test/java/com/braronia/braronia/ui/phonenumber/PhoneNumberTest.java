/*
 * Walks a phone number change starting from the edit profile screen. A new account's profile
 * cannot be saved without a number. A number already held by another user document is refused with
 * an error on the field. A free number passes through the verify screen and ends up in the edit
 * field, the Firebase user and the user's Firestore document. Each test starts and ends signed
 * out.
 */
package com.braronia.braronia.ui.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberTest {

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aFreeNumberIsVerifiedAndGoesToTheAccountTheStoreAndTheEditScreen() {
        ProfileActivity profile = StandIns.openProfile("indah.telepon@contoh.id", null);
        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        EditProfileActivity edit = StandIns.launch(StandIns.startedForResult(profile, EditProfileActivity.class));
        // A new account has no number yet, and its profile is not saved without one.
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.til_telepon)).getError());

        edit.findViewById(R.id.et_telepon).performClick();
        Intent changeIntent = StandIns.startedForResult(edit, ChangePhoneNumberActivity.class);
        ChangePhoneNumberActivity change = StandIns.launch(changeIntent);
        String uid = FirebaseAuth.getInstance().getUid();
        // A second user document, keyed by the uid with a prefix, already holds the first number,
        // which is what makes that number count as taken.
        FirebaseFirestore.getInstance().collection("user").document("lain-" + uid).set(Collections.singletonMap("noHp", "+6281300000001"));
        EditText number = change.findViewById(R.id.et_nomor_telepon);
        number.setText("+6281300000001");
        change.findViewById(R.id.bt_kirim_kode).performClick();
        TextInputLayout numberLayout = change.findViewById(R.id.til_nomor_telepon);
        // The error is compared through String.valueOf because it can be null while the check is
        // still running.
        StandIns.waitUntil(() -> change.getString(R.string.lbl_nomor_telepon_sudah_digunakan).equals(String.valueOf(numberLayout.getError())));

        number.setText("+6281300000002");
        change.findViewById(R.id.bt_kirim_kode).performClick();
        Intent verifyIntent = StandIns.startedForResult(change, VerifyPhoneNumberActivity.class);
        // finished is called innermost first: the verify screen returns to the change screen, and
        // the change screen then returns to the edit screen.
        StandIns.finished(change, verifyIntent, StandIns.launch(verifyIntent));
        StandIns.finished(edit, changeIntent, change);
        assertEquals("+6281300000002", ((EditText) edit.findViewById(R.id.et_telepon)).getText().toString());
        assertEquals("+6281300000002", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        // The user's own Firestore document must now carry the new number in noHp.
        assertEquals("+6281300000002", StandIns.result(FirebaseFirestore.getInstance().collection("user").document(uid).get()).get("noHp"));
    }
}
