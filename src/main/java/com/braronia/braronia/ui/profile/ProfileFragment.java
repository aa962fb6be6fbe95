/*
 * Shows either the signed-in user's profile (email, phone, name, photo and a menu) or a login
 * card, depending on Firebase auth state. The fragment registers itself as an auth listener while
 * resumed, and each auth change calls the presenter's signIn or signOut. onSignedIn(User) fills
 * the views and then asks the presenter for the user's icon, which answers through
 * onIconUserLoaded or onIconUserLoadNull. Views must be bound and the presenter injected in
 * onViewCreated before any of these callbacks run. The options menu is held in a field that stays
 * null until onCreateOptionsMenu, so code that touches it guards against that.
 */
package com.braronia.braronia.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileContract.View, FirebaseAuth.AuthStateListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.cv_login)
    CardView cvLogin;
    @BindView(R.id.linear_profile)
    LinearLayout linearProfile;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.iv_profile_image)
    ImageView ivPhotoProfile;

    @BindView(R.id.cv_telepon)
    CardView cvTelepon;
    @BindView(R.id.cv_email)
    CardView cvEmail;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalLoadImage;
    @BindView(R.id.avi_load_image_photo_profile)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.cv_favorite_faskes)
    CardView cardviewFavoriteFaskes;
    @BindView(R.id.btn_pasien)
    Button btnDetailPasien;
    @BindView(R.id.ll_pasien_reservasi)
    LinearLayout llPasienReservasi;

    /**
     * Null until onCreateOptionsMenu runs; the menu loops below sit in try blocks so a callback
     * that arrives earlier only logs the NullPointerException.
     */
    private Menu menu;
    private AppCompatActivity activity;
    /**
     * Created lazily on the first showLoading(true) and reused after that.
     */
    private ProgressDialog progressDialog;
    private FirebaseAuth fireBaseAuth = FirebaseAuth.getInstance();
    /**
     * Set only in onAuthStateChanged and read by onSignedIn(User) for the provider list, so an
     * auth callback must come before that method runs.
     */
    private FirebaseUser firebaseUser;

    Unbinder unbinder;
    @Inject
    ProfilePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupEnv, because setupEnv and every later callback use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        setupEnv();
    }

    private void setupEnv(){
        // The presenter is injected before attachView, since the field is null until inject runs.
        activityComponent().inject(this);
        presenter.attachView(this);

        activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        if(!"com.braronia.rsbk".equals("com.braronia.braronia")){
            // favorite faskes is only shown in the com.braronia.braronia build
            cardviewFavoriteFaskes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fireBaseAuth.addAuthStateListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fireBaseAuth.removeAuthStateListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_profile, menu);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit_profile:
                // The request code must match the one checked in onActivityResult.
                startActivityForResult(new Intent(getContext(), EditProfileActivity.class), EditProfileActivity.RC_EDIT_PROFILE);
                break;
            case R.id.action_change_password:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            case R.id.action_logout:
                signOut();
                break;
        }
        // Items handled above still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the presenter is detached afterwards so that it holds
        // no view reference once the layout is gone.
        unbinder.unbind();
        presenter.dettachView();

    }

    @OnClick({R.id.bt_login, R.id.btn_detail, R.id.btn_dokter_favorite, R.id.btn_faskes_favorite, R.id.btn_pasien})
    public void onButtonClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_login:

                signIn();
                break;
            case R.id.btn_dokter_favorite:
                ListFavoriteDokterActivity.start(getActivity());
                break;
            case R.id.btn_detail:
                // The reservation list is opened with a new, empty PasienAPI rather than a chosen
                // patient.
                ListReservasiActivity.start(getContext(), new PasienAPI());
                break;
            case R.id.btn_faskes_favorite:
                ListFavoriteFaskesActivity.start(getActivity());
                break;
            case R.id.btn_pasien:
                ListPasienActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the edit screen reloads the stored profile;
        // presenter.loadLocalUser then calls back into onSignedIn(User) to redraw the fields.
        if (requestCode == EditProfileActivity.RC_EDIT_PROFILE) {
            if (resultCode == Activity.RESULT_OK)
                presenter.loadLocalUser();
        }
    }

    @Override
    public void onSignedIn() {

    }

    @Override
    public void signIn() {
        ((MainActivity) getActivity()).signIn();
    }

    @Override
    public void signOut() {
        // The uid is read here, before MainActivity's signOut runs, and is passed along with the
        // call that stores it as null.
        presenter.saveCurrentUidNull(fireBaseAuth.getUid());
        presenter.setFalseUserPut();
        ((MainActivity) getActivity()).signOut();
    }

    @Override
    public void onSignedIn(User user) {
        cvLogin.setVisibility(View.GONE);
        linearProfile.setVisibility(View.VISIBLE);

        user.getUrlGambar();

        // A null phone number and an empty one are treated the same way, and in both cases the
        // phone card is hidden.
        boolean hasPhone = false;
        if (user.getNoHp() != null && !user.getNoHp().isEmpty())
            hasPhone = true;

        tvEmail.setText(user.getEmail());
        tvPhone.setText(user.getNoHp());
        cvTelepon.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        collapsingToolbar.setTitle(user.getNama());

        boolean canChangePassword = false;
        List<UserInfo> profileUsers = firebaseUser.getProviderData();

        // Stops at the first provider whose id is "password". For example, providers [firebase,
        // google.com] leave the flag false and the change-password item is hidden, while
        // [firebase, password] set it true.
        for (UserInfo item : profileUsers) {
            canChangePassword = item.getProviderId().equals("password");
            if (canChangePassword)
                break;
        }

        try {
            // Every item except change-password is made visible. Change-password is shown only
            // when the user has a password provider.
            for (int i = 0; i < menu.size(); i++) {
                if (!canChangePassword) {
                    if (menu.getItem(i).getItemId() == R.id.action_change_password) {
                        menu.getItem(i).setVisible(false);
                        continue;
                    }
                }
                menu.getItem(i).setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The icon request is answered later through onIconUserLoaded on success or
        // onIconUserLoadNull on error.
        presenter.getIconUser();
    }

    public void onUserPhotoLoaded(String url) {
        // The loading indicator and the failure text are handed to the loader so it can show
        // progress or an error in place of the image.
        GlideCustomLoading.setImageFromURL(getActivity(), url, avLoadingIndicatorView, ivPhotoProfile, tvGagalLoadImage);
        ivPhotoProfile.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onSignedOut() {
        linearProfile.setVisibility(View.GONE);
        cvLogin.setVisibility(View.VISIBLE);

        try {
            // Hides every menu item, which means edit profile, change password and logout are
            // unavailable while signed out.
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        collapsingToolbar.setTitle(" ");
        GlideCustomLoading.setEmptyImage(getActivity(), ivPhotoProfile, R.drawable.ic_person_white, avLoadingIndicatorView);
    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // getCurrentUser is called twice; the stored user is the second result.
        if (firebaseAuth.getCurrentUser() != null) {
            this.firebaseUser = firebaseAuth.getCurrentUser();
            this.firebaseUser.getUid();
            presenter.signIn();
        } else presenter.signOut();
    }

    @Override
    public void showLoading(boolean isShown) {
        super.showLoading(isShown);
        if (isShown) {
            // The dialog is built once and reused on later calls.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(getContext(), R.string.loading_title);
            }
            // With no current user the spinner is never shown. Instead the signed-out layout is
            // drawn and any open dialog is dismissed.
            if (fireBaseAuth.getCurrentUser() == null) {
                linearProfile.setVisibility(View.GONE);
                cvLogin.setVisibility(View.VISIBLE);

                try {
                    for (int i = 0; i < menu.size(); i++) {
                        menu.getItem(i).setVisible(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                collapsingToolbar.setTitle(" ");
                GlideCustomLoading.setEmptyImage(getActivity(), ivPhotoProfile, R.drawable.ic_person_white, avLoadingIndicatorView);
                progressDialog.dismiss();
            } else {
                progressDialog.show();
            }
        } else {
            // A hide request that comes before any show finds the dialog still null and does
            // nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onIconUserLoaded(String iconName) {

        // The icon name is matched against the current uid plus a fixed suffix. For uid "abc", an
        // iconName of "abc-user2" selects bgdua. Because equals is called on iconName, it must be
        // non-null.
        if(iconName.equals(FirebaseAuth.getInstance().getUid() + "-user1")){
            GlideCustomLoading.setSingleImage(getActivity(), ivPhotoProfile, R.drawable.bgsatu);
        }else if(iconName.equals(FirebaseAuth.getInstance().getUid() + "-user2")){
            GlideCustomLoading.setSingleImage(this.getActivity(), ivPhotoProfile, R.drawable.bgdua);
        }
        else if(iconName.equals(FirebaseAuth.getInstance().getUid() + "-user3")){
            GlideCustomLoading.setSingleImage(this.getActivity(), ivPhotoProfile, R.drawable.bgtiga);
        }else if(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() == null ){
            GlideCustomLoading.setSingleImage(this.getActivity(), ivPhotoProfile, R.drawable.patient);
        } else{
            GlideCustomLoading.setImageFromURL(requireActivity(), FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString(), avLoadingIndicatorView, ivPhotoProfile, tvGagalLoadImage);
        }
    }

    @Override
    public void onIconUserLoadNull() {
        // When the icon lookup fails, the same drawable as the "-user1" case is shown.
        GlideCustomLoading.setSingleImage(this.getActivity(), ivPhotoProfile, R.drawable.bgsatu);
    }
}
