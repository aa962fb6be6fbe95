/*
 * Screen for editing the signed-in user's name, phone number and profile picture. On creation it
 * injects and attaches EditProfilePresenter, which hands back the locally stored profile. That
 * callback asks for the saved icon key, whose value picks one of three bundled images or the
 * Firebase photo. A sliding row of four icons lets the user pick a bundled image or crop a new
 * photo, and the phone field opens ChangePhoneNumberActivity for result. Saving goes through the
 * validator, whose success callback copies the fields into the loaded profile and hands it to the
 * presenter.
 */
package com.braronia.braronia.ui.editprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseValidationActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EditProfileActivity extends BaseValidationActivity
        implements EditProfileContract.View, View.OnClickListener {

    public static final int RC_EDIT_PROFILE = 596;

    @Inject
    EditProfilePresenter presenter;
    /**
     * Received in onProfileLoaded; onValidationSucceeded edits and saves this same object, so it
     * must be set before a save.
     */
    private User userProfile;

    /**
     * Saripaar rule, checked when validator.validate() runs from the confirm menu item.
     */
    @NotEmpty
    @BindView(R.id.til_nama_lengkap)
    TextInputLayout tilNamaLengkap;

    @NotEmpty
    @BindView(R.id.til_telepon)
    TextInputLayout tilTelepon;

    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.et_telepon)
    EditText etTelepon;

    @BindView(R.id.et_nama_lengkap)
    TextInputEditText etNamaLengkap;

    @BindView(R.id.ll_user_icon)
    LinearLayout llIconUser;
    /**
     * True while the icon row is slid into view; it starts false and is flipped by each
     * checkAnimationSlideUpDown call.
     */
    private boolean isUp;
    @BindView(R.id.iv_user_1)
    ImageView ivIconUser1;
    @BindView(R.id.iv_user_2)
    ImageView ivIconUser2;
    @BindView(R.id.iv_user_3)
    ImageView ivIconUser3;
    @BindView(R.id.iv_user_4)
    ImageView ivIconUser4;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.progress_edit_foto_profile)
    AVLoadingIndicatorView progressBarGambar;
    @BindView(R.id.tv_gagal_load_gambar)
    TextView tvGagalLoadGambar;

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        setupEnv();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_for_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two result sources, the image cropper and ChangePhoneNumberActivity; any other
        // request code is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri photoUri = result.getUri();
                // Keeps the current Firebase display name and only swaps in the cropped image's
                // local URI; the presenter uploads that URI before anything is shown.
                UserProfileChangeRequest profileChangeRequest = new UserProfileChangeRequest.Builder()
                        .setDisplayName(FirebaseAuth.getInstance().getCurrentUser().getDisplayName())
                        .setPhotoUri(photoUri)
                        .build();

                presenter.updateFotoFirebaseProfile(profileChangeRequest);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A cancelled crop matches neither branch and is ignored.
                showError(result.getError());
            }
        } else if( requestCode == ChangePhoneNumberActivity.RC_CHANGE_PHONE_NUMBER){
            if( resultCode == RESULT_OK){
                // The new number comes back in Intent.EXTRA_PHONE_NUMBER and only updates the
                // field; it is saved with the rest of the profile on confirm.
                String phoneNumber = data.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                etTelepon.setText(phoneNumber);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation reports RESULT_OK without saving the fields.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.action_result_ok:
                // On success the validator calls onValidationSucceeded, which does the save.
                validator.validate();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupEnv() {
        ButterKnife.bind(this);
        // Injection must come before attachView, and attachView before loadProfile. loadProfile
        // calls back into onProfileLoaded straight away, and that callback uses the presenter
        // again.
        activityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadProfile();

        // The title and message set here are replaced in showLoading each time the dialog is
        // shown.
        dialog = DialogFactory.createProgressDialog(this, "Loading...");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ivProfileImage.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivIconUser1.setOnClickListener(this);
        ivIconUser2.setOnClickListener(this);
        ivIconUser3.setOnClickListener(this);
        ivIconUser4.setOnClickListener(this);
        // The first three images are the selectable bundled icons; the fourth is the button that
        // opens the cropper.
        GlideCustomLoading.setSingleImage(this, ivIconUser1, R.drawable.bgsatu);
        GlideCustomLoading.setSingleImage(this, ivIconUser2, R.drawable.bgdua);
        GlideCustomLoading.setSingleImage(this, ivIconUser3, R.drawable.bgtiga);
        GlideCustomLoading.setSingleImage(this, ivIconUser4, R.drawable.addimage);

        // INVISIBLE rather than GONE keeps the row's height laid out, which slideUp uses as its
        // starting offset.
        llIconUser.setVisibility(View.INVISIBLE);
        isUp = false;
    }


    // slide the view from below itself to the current position
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        // Example: a 200-pixel-high row starts 200 px lower and rises into place over 500 ms.
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        // The view stays VISIBLE; setFillAfter holds it drawn one height lower once the 500 ms
        // end.
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }


    @Override
    public void onValidationSucceeded() {
        // Only name and phone come from the form. Email comes from Firebase Auth, the geo point is
        // fixed at 0,0, and the creation, last-login and last-updated dates are all set to now.
        userProfile.setNama(etNamaLengkap.getText().toString());
        userProfile.setAlamatGeo(new GeoPoint(0.0, 0.0));
        userProfile.setCreateDate(new Date());
        userProfile.setEmail(FirebaseAuth.getInstance().getCurrentUser().getEmail());
        userProfile.setLastLogin(new Date());
        userProfile.setLastUpdated(new Date());
        userProfile.setNoHp(etTelepon.getText().toString());

        // The presenter shows and hides the loading dialog around the save and then calls
        // onProfileSaved or showError.
        presenter.saveProfile(userProfile);

    }

    @Override
    public void onProfileLoaded(User profile) {
        this.userProfile = profile;
        etNamaLengkap.setText(userProfile.getNama());
        etTelepon.setText(userProfile.getNoHp());
        // The phone field becomes clickable only once a profile has loaded, so
        // ChangePhoneNumberActivity is opened with its current text.
        etTelepon.setOnClickListener(this);

        // Loading the profile triggers the icon lookup that fills ivProfileImage.
        presenter.getIconUser();
    }

    @Override
    public void onProfileSaved() {
        setResult(RESULT_OK);
        Toast.makeText(this, R.string.dialog_desc_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onIconUserSaved() {
        // Re-reads the stored key so the shown picture matches what was just saved.
        presenter.getIconUser();
    }

    @Override
    public void onIconUserLoaded(String iconUrl) {
        // Keys are the Firebase uid plus a suffix; for uid abc, abc-user2 shows bgdua. Any other
        // value, including abc-user4, falls to the Firebase photo URL, or to the patient drawable
        // when there is none.
        if (iconUrl.equals(FirebaseAuth.getInstance().getUid() + "-user1")) {
            GlideCustomLoading.setSingleImage(this, ivProfileImage, R.drawable.bgsatu);
        } else if (iconUrl.equals(FirebaseAuth.getInstance().getUid() + "-user2")) {
            GlideCustomLoading.setSingleImage(this, ivProfileImage, R.drawable.bgdua);
        } else if (iconUrl.equals(FirebaseAuth.getInstance().getUid() + "-user3")) {
            GlideCustomLoading.setSingleImage(this, ivProfileImage, R.drawable.bgtiga);
        } else {
            if (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() == null) {
                GlideCustomLoading.setSingleImage(this, ivProfileImage, R.drawable.patient);
            } else {
                String photoProfileUrl = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString();
                GlideCustomLoading.setImageFromURL(this, photoProfileUrl, progressBarGambar, ivProfileImage, tvGagalLoadGambar);
            }
        }
    }

    @Override
    public void onIconUserLoadNull() {
        // Any failure reading the key shows the first bundled icon.
        GlideCustomLoading.setSingleImage(this, ivProfileImage, R.drawable.bgsatu);
    }

    @Override
    public void onUpdateFotoFirebaseProfileSuccess(UserProfileChangeRequest profileChangeRequest) {
        // Storing the -user4 key marks the uploaded photo as the chosen picture; the reload that
        // follows goes through onIconUserLoaded's fallback branch.
        presenter.setIconUser(FirebaseAuth.getInstance().getUid() + "-user4");
        progressBarGambar.setVisibility(View.GONE);
        tvGagalLoadGambar.setVisibility(View.GONE);

        // The request built by the presenter carries the uploaded photo's URI, which is loaded
        // here.
        GlideCustomLoading.setImageFromURL(this, profileChangeRequest.getPhotoUri().toString(), progressBarGambar, ivProfileImage, tvGagalLoadGambar);
        Toast.makeText(this, "Berhasil update photo profile", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateFotoFirebaseError(String message) {
        tvGagalLoadGambar.setVisibility(View.VISIBLE);
        tvGagalLoadGambar.setText(message);
        showToast(message);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
        if (isLoading) {
            dialog.setTitle(getString(R.string.loading_title));
            dialog.setMessage(getString(R.string.loading_message));
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable t) {
        // Retrofit HTTP errors are toasted with their message here; everything else goes to the
        // base handling.
        if (t instanceof HttpException) {
            Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            super.showError(t);
        }
    }

    @Override
    public void onClick(View view) {
        // Every icon and the picture toggle the icon row. Choosing icons 1–3 also stores the
        // matching key, while icon 4 opens the cropper instead.
        switch (view.getId()) {
            case R.id.iv_camera:
                checkAnimationSlideUpDown();
                break;
            case R.id.iv_user_1:
                presenter.setIconUser(FirebaseAuth.getInstance().getUid() + "-user1");
                checkAnimationSlideUpDown();
                break;
            case R.id.iv_user_2:
                presenter.setIconUser(FirebaseAuth.getInstance().getUid() + "-user2");
                checkAnimationSlideUpDown();
                break;
            case R.id.iv_user_3:
                presenter.setIconUser(FirebaseAuth.getInstance().getUid() + "-user3");
                checkAnimationSlideUpDown();
                break;
            case R.id.iv_user_4:
                // Requests a square crop at 1280 by 1280. The shape passed last wins, giving a
                // rectangle on Android 9 (API 28) and up and an oval below.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                        .setAutoZoomEnabled(true)
                        .setAspectRatio(1, 1)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setRequestedSize(1280, 1280)
                        .setCropShape((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                                ? CropImageView.CropShape.RECTANGLE
                                : CropImageView.CropShape.OVAL)
                        .start(EditProfileActivity.this);
                checkAnimationSlideUpDown();
                break;
            case R.id.iv_profile_image:
                checkAnimationSlideUpDown();
                break;
            case R.id.et_nik:
                Toast.makeText(this, "Clicked", Toast.LENGTH_SHORT).show();
                break;
            case R.id.et_telepon:
                // The current number is passed along; the result arrives in onActivityResult.
                ChangePhoneNumberActivity.startForResult(EditProfileActivity.this, etTelepon.getText().toString());
                break;
        }
    }

    private void checkAnimationSlideUpDown() {
        // Example: the first click slides the row up and sets isUp true; the second slides it down
        // and sets it false.
        if (isUp) {
            slideDown(llIconUser);
        } else {
            slideUp(llIconUser);
        }
        isUp = !isUp;
    }
}
