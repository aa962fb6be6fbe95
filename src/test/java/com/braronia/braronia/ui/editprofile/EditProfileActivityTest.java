/*
 * Robolectric tests open the profile editor from the Profile screen's menu and check that edits
 * reach Firebase and the Profile screen. openEdit needs the profile field already set by
 * openProfile, and it records the started intent in editIntent; StandIns.finished later uses both
 * to hand the editor's result back. One test saves a new name and checks Firestore, the Auth
 * account and the toolbar title. The other crops a picked photo, waits for its upload and display,
 * then replaces it with a preset icon. Signing out before and after each test keeps one test's
 * account out of the next.
 */
package com.braronia.braronia.ui.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * The Profile screen each test opens first; openEdit and backWithIcon act on it.
     */
    private ProfileActivity profile;
    /**
     * Intent of the most recently opened editor, kept so that its result can be delivered back to
     * profile.
     */
    private Intent editIntent;

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void close() {
        StandIns.closeAll();
        FirebaseAuth.getInstance().signOut();
    }

    /** Opens the edit screen from the Profile menu. */
    private EditProfileActivity openEdit() {
        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        editIntent = StandIns.startedForResult(profile, EditProfileActivity.class);
        return StandIns.launch(editIntent);
    }

    /** Goes back to Profile once the chosen icon is stored, as it is long before a user can tap back. */
    private void backWithIcon(EditProfileActivity edit, String suffix) {
        // The stored icon value is the user's uid followed by a suffix for the chosen icon.
        // onErrorReturnItem turns a read error into an empty string, so the wait keeps polling
        // instead of throwing.
        StandIns.waitUntil(() -> (FirebaseAuth.getInstance().getUid() + suffix)
                .equals(App.getInstance().getComponent().getDataManager().getIconUser().onErrorReturnItem("").blockingGet()));
        // android.R.id.home is the toolbar's up button, used here as the way back to Profile.
        shadowOf(edit).clickMenuItem(android.R.id.home);
        StandIns.finished(profile, editIntent, edit);
    }

    /** The colour in the middle of the view's image, or 0 while it shows none. */
    private static int shown(ImageView view) {
        // Any drawable that is not a bitmap counts as showing nothing and returns 0, so colour
        // checks keep waiting.
        return view.getDrawable() instanceof BitmapDrawable ? centre(((BitmapDrawable) view.getDrawable()).getBitmap()) : 0;
    }

    private static int centre(Bitmap bitmap) {
        // The picked test image is one solid colour, so its centre pixel is enough to tell which
        // image is displayed.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aNewNameIsSavedToTheStoreTheAccountAndTheProfile() {
        profile = StandIns.openProfile("dewi.ubah@contoh.id", "+6281200000011");
        EditProfileActivity edit = openEdit();
        EditText name = edit.findViewById(R.id.et_nama_lengkap);
        // An empty name must be rejected on the form with an error on its input layout, and the
        // editor stays open.
        name.setText("");
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.til_nama_lengkap)).getError());

        name.setText("Dewi Lestari");
        shadowOf(edit).clickMenuItem(R.id.action_result_ok);
        // A valid save finishes the editor, and finished hands its result to Profile.
        StandIns.finished(profile, editIntent, edit);
        // Profile shows the saved name as the collapsing toolbar title once it has reloaded.
        StandIns.waitUntil(() -> "Dewi Lestari".equals(((CollapsingToolbarLayout) profile.findViewById(R.id.collapsing_toolbar)).getTitle()));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("Dewi Lestari", StandIns.result(FirebaseFirestore.getInstance().collection("user").document(user.getUid()).get()).get("nama"));
        assertEquals("Dewi Lestari", user.getDisplayName());
        // The phone number given at sign-up must survive a name edit unchanged.
        assertEquals("+6281200000011", StandIns.texts(profile.findViewById(R.id.cv_telepon)).get(0));
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownAndAPresetIconReplacesIt() throws IOException {
        profile = StandIns.openProfile("eko.foto@contoh.id", "+6281200000012");
        EditProfileActivity edit = openEdit();
        edit.findViewById(R.id.iv_camera).performClick();
        // Tapping this icon records it as the user's icon, which backWithIcon later checks through
        // the -user4 suffix, and it also starts the crop screen.
        edit.findViewById(R.id.iv_user_4).performClick();
        Intent cropIntent = StandIns.startedForResult(edit, CropImageActivity.class);
        CropImageActivity crop = StandIns.launch(cropIntent);
        File picked = new File(crop.getCacheDir(), "dipilih.png");
        // A 300 by 200 solid green PNG serves as the picked photo; later checks look for its
        // strong green channel.
        Bitmap green = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper's own pick request is answered with that file, as a gallery app would answer
        // it.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The crop screen's done control is reached by its position in the view tree: the
        // content's first child, then that view's second child, then that child's second child.
        ViewGroup cropScreen = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) cropScreen.getChildAt(1)).getChildAt(1).performClick();
        StandIns.finished(edit, cropIntent, crop);

        // A green value above 200 means the uploaded photo is displayed; shown returns 0 while no
        // bitmap is set.
        StandIns.waitUntil(() -> Color.green(shown(edit.findViewById(R.id.iv_profile_image))) > 200);
        assertEquals(View.GONE, edit.findViewById(R.id.tv_gagal_load_gambar).getVisibility());
        String uid = FirebaseAuth.getInstance().getUid();
        // The account's photo URL must equal the download URL of users/<uid>/user-profile.jpg in
        // Firebase Storage, so the upload and the account update point at the same file.
        assertEquals(StandIns.result(FirebaseStorage.getInstance().getReference().child("users").child(uid)
                .child("user-profile.jpg").getDownloadUrl()), FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl());
        backWithIcon(edit, "-user4");
        StandIns.waitUntil(() -> Color.green(shown(profile.findViewById(R.id.iv_profile_image))) > 200);
        assertEquals(View.GONE, profile.findViewById(R.id.tv_gagal_menampilkan_gambar).getVisibility());

        EditProfileActivity again = openEdit();
        // The reopened editor must load the uploaded photo again before a preset is chosen.
        StandIns.waitUntil(() -> Color.green(shown(again.findViewById(R.id.iv_profile_image))) > 200);
        again.findViewById(R.id.iv_camera).performClick();
        again.findViewById(R.id.iv_user_2).performClick();
        backWithIcon(again, "-user2");
        // The expected colour is the centre pixel of the bgdua drawable, so Profile must show
        // exactly that preset once the second icon is chosen.
        int preset = centre(BitmapFactory.decodeResource(profile.getResources(), R.drawable.bgdua));
        StandIns.waitUntil(() -> shown(profile.findViewById(R.id.iv_profile_image)) == preset);
    }
}
