/*
 * Home screen that shows a banner slider of cover images, a list of articles and menu tiles for
 * the current health facility. RsbkPresenter does the loading after attachView in onCreate and
 * reports back through the View callbacks. onCurrentFaskesLoaded stores currentFaskes, which every
 * facility action needs before it can navigate; while it is null, an action only asks for a
 * reload. The auth listener is added in onResume and removed in onPause. It forwards sign-in state
 * to the presenter. The loading dialog opened in onCreate and on refresh is closed by the article
 * and app-message callbacks.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.htmlcontent.ReadHtmlContentActivity;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.maintenance.MaintenanceActivity;
import com.braronia.braronia.ui.more.MoreActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DashboardActivity extends BaseAuthActivity implements RsbkContract.View, FirebaseAuth.AuthStateListener, ArtikelFirestoreAdapter.OnItemClickedKontenKoleksi {

    /**
     * Plain launch with no extras; the screen fetches everything it needs itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DashboardActivity.class));
    }

    /**
     * Null until activityComponent().inject runs in onCreate, so no presenter call may come
     * earlier.
     */
    @Inject
    RsbkPresenter presenter;
    Unbinder unbinder;

    @BindView(R.id.ll_reservasi_menu)
    LinearLayout llReservasiMenu;
    @BindView(R.id.ll_detail_menu)
    LinearLayout llDetailMenu;
    @BindView(R.id.ll_reservasi_lab)
    LinearLayout llReservasiLab;
    @BindView(R.id.ll_list_reservasi_menu)
    LinearLayout llListReservasiMenu;
    @BindView(R.id.rv_button_dinamis)
    RecyclerView rvButtonDinamis;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.rv_artikel_berita)
    RecyclerView rvKegiatanBerita;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout swipeRefreshLayoutHome;


    /**
     * Shared auth handle used for both the listener and the signed-in checks before the lab,
     * patient-list and notification screens open.
     */
    private FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    /**
     * Null until the first non-null onCurrentFaskesLoaded; every menu action checks it first.
     */
    private Faskes currentFaskes;

    /**
     * Created in initListKontenUnggulan, which onCreate calls before loadArtikelFirestore so that
     * addData has a target when results arrive.
     */
    private ArtikelFirestoreAdapter artikelFirestoreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        unbinder = ButterKnife.bind(this);
        // Injection follows view binding and comes before attachView, because presenter is null
        // until this call.
        activityComponent().inject(this);

        presenter.attachView(this);
        presenter.getAllImageCover();
        showLoadingDialogFragment();
        initListKontenUnggulan();
        presenter.loadArtikelFirestore();
        presenter.getMessageApp();


        // The swipe spinner is stopped at once and the loading dialog is used instead; clearing
        // first keeps the reload from appending a second copy of every article.
        swipeRefreshLayoutHome.setOnRefreshListener(() -> {
            swipeRefreshLayoutHome.setRefreshing(false);
            artikelFirestoreAdapter.clearData();
            showLoadingDialogFragment();
            presenter.loadArtikelFirestore();
        });

        // Only logs the Base64 form of this colon-separated hex fingerprint through hashFromSHA1;
        // nothing else reads the result.
        hashFromSHA1("A9:40:16:CE:BF:6D:4E:BC:0A:D2:20:A5:77:39:FF:CB:63:99:73:6B");
    }

    private void initListKontenUnggulan() {
        TelephonyManager teleManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Grid on devices without a phone radio, list otherwise
        if (teleManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            // Two columns on such devices.
            rvKegiatanBerita.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvKegiatanBerita.setLayoutManager(new LinearLayoutManager(this));
        }

        artikelFirestoreAdapter = new ArtikelFirestoreAdapter();
        artikelFirestoreAdapter.setOnClickedKonten(this);

        rvKegiatanBerita.setAdapter(artikelFirestoreAdapter);
    }

    /**
     * Splits on ':' and parses each piece as a hex byte, e.g. "A9:40" gives bytes 0xA9 and 0x40,
     * which log as "qUA=". A piece that is not hex, or an empty input, makes Integer.decode throw
     * NumberFormatException.
     */
    public void hashFromSHA1(String sha1) {
        String[] arr = sha1.split(":");
        byte[] byteArr = new byte[arr.length];
        for (int i = 0; i < arr.length; ++i) {
            // byteValue keeps the low 8 bits, so 0xA9 (169) is stored as -87 with the same bit
            // pattern.
            byteArr[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ", Base64.encodeToString(byteArr, Base64.NO_WRAP));
    }

    private void focusTapView() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addAuthStateListener in onResume, so only one registration is active while
        // the screen is in front.
        firebaseAuth.removeAuthStateListener(this);
    }

    /**
     * Appends one slide per cover and clears nothing first, so a second onImageCoverLoaded adds
     * its covers after the existing ones. Each slide inflates the image_slider layout and lets
     * bindEventAndShow load its image into the daimajia_slider_image view.
     */
    private void setupSlider(List<ImageCoverModel> imageCoverModels) {

        for (int i = 0; i < imageCoverModels.size(); i++) {
            BaseSliderView bannerView = new BaseSliderView(this) {
                @Override
                public View getView() {
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.image_slider, null);
                    bindEventAndShow(v, (ImageView) v.findViewById(R.id.daimajia_slider_image));
                    return v;
                }
            };
            bannerView.image(imageCoverModels.get(i).getGambar());
            bannerView.setOnSliderClickListener(slider1 -> {
            });
            slider.addSlider(bannerView);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-cycling stops in onStop and restarts only in onRestart, that is, when the user
        // comes back after the screen was stopped.
        slider.stopAutoCycle();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        slider.startAutoCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are released before the presenter is detached; any presenter callback still
        // pending after this point would reach unbound fields.
        unbinder.unbind();
        presenter.dettachView();
    }

    /**
     * Request code that tags the sign-in screen's result.
     */
    private static final int RC_SIGN_IN = 792;

    /**
     * Opens the FirebaseUI sign-in flow with the app theme and logo, offering email, Google and
     * Facebook accounts.
     */
    private void signLogin() {
        AuthUI.SignInIntentBuilder signInIntentBuilder = AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setTheme(R.style.FirebaseLoginTheme)
                .setLogo(R.drawable.logo)
                .setAvailableProviders(Arrays.asList(
                        new AuthUI.IdpConfig.Builder(AuthUI.EMAIL_PROVIDER)
                                .build(),
                        new AuthUI.IdpConfig.Builder(AuthUI.GOOGLE_PROVIDER)
                                .build(),
                        new AuthUI.IdpConfig.Builder(AuthUI.FACEBOOK_PROVIDER)
                                .build()));
        startActivityForResult(signInIntentBuilder.build(), RC_SIGN_IN);
    }

    /**
     * Each tile needs currentFaskes. If it is still null, the tap only starts a reload and
     * returns, so the user must tap again once onCurrentFaskesLoaded has run. The lab and
     * patient-list tiles also need a signed-in user and start signLogin otherwise.
     */
    @OnClick({R.id.ll_reservasi_menu, R.id.ll_detail_menu, R.id.ll_reservasi_lab, R.id.ll_list_reservasi_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reservasi_menu:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }

                // The reservation screen gets the facility name and the latitude and longitude of
                // its geo address.
                PoliActivity.start(this
                        , currentFaskes.getNama()
                        , currentFaskes.getAlamatGeo().getLatitude()
                        , currentFaskes.getAlamatGeo().getLongitude()
                );
                break;

            case R.id.ll_detail_menu:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }

                DetailFaskesActivity.start(this, currentFaskes.getNama());
                break;

            case R.id.ll_reservasi_lab:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }

                if (firebaseAuth.getCurrentUser() == null) {
                    signLogin();
                } else {
                    KalenderPraktekLabActivity.start(this);
                }

                break;

            case R.id.ll_list_reservasi_menu:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return;
                }

                if (firebaseAuth.getCurrentUser() == null) {
                    signLogin();
                } else {
                    ListPasienActivity.start(this);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Notifications need both a loaded facility and a signed-in user; profile and more open
        // without either. Every branch still returns the superclass result.
        switch (item.getItemId()) {
            case R.id.action_notification:
                if (currentFaskes == null) {
                    presenter.loadCurrentFaskes();
                    return super.onOptionsItemSelected(item);
                }

                if (firebaseAuth.getCurrentUser() == null) {
                    signLogin();
                } else {
                    NotificationActivity.start(this);
                }

                break;

            case R.id.action_profile:
                ProfileActivity.start(this);
                break;

            case R.id.action_more:
                MoreActivity.start(this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        if (faskes == null) {
            presenter.loadCurrentFaskes();
            return;
        }

        currentFaskes = faskes;
        if (currentFaskes.isShowReservasiLab()) {
            llReservasiLab.setVisibility(View.VISIBLE);
        } else {
            llReservasiLab.setVisibility(View.GONE);
        }

        presenter.isFirstLaunch();

        if (!getAppVersion().equals(faskes.getAppVersion())) {
            try {
                // Closing may throw if no dialog is showing; that is ignored so that the update
                // prompt still appears.
                closeLoadingDialogFragment();
            } catch (Exception e) {
            }
            alertDialogHarusUpdate(currentFaskes.getAppVersion());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The facility is reloaded on every resume, so the version check and the first-launch
        // check run again each time the user returns.
        presenter.loadCurrentFaskes();
        firebaseAuth.addAuthStateListener(this);
    }

    @Override
    public void onFirstLaunched() {
        // Clearing the flag means onFirstLaunched is not reported again for later isFirstLaunch
        // checks.
        focusTapView();
        presenter.setFirstLaunch(false);
    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // Only the presence of a current user decides the call; the presenter is told on every
        // auth change, including the first callback that follows registration.
        if (firebaseAuth.getCurrentUser() != null) {
            presenter.signIn();
        } else {
            presenter.signOut();
        }
    }

    @Override
    public void onSignedIn() {
        super.onSignedIn();
    }

    @Override
    public void onSignedIn(User user) {

    }

    @Override
    public void onSignedOut() {

    }

    @Override
    public void onInfoHaidLoaded(InfoHaidMed infoHaidMed) {
        // Same exact-string version check as onCurrentFaskesLoaded, using the getRsbk value of
        // this model.
        if (!getAppVersion().equals(infoHaidMed.getRsbk())) {
            alertDialogHarusUpdate(infoHaidMed.getRsbk());
        }
        presenter.isFirstLaunch();
        presenter.loadCurrentFaskes();
    }

    @Override
    public void signIn() {
        super.signIn();
    }

    @Override
    public void signOut() {

    }

    @Override
    public void onImageCoverLoaded(List<ImageCoverModel> imageCoverModels) {
        // Covers are added as they are delivered; an empty list adds no slides.
        setupSlider(imageCoverModels);
    }

    @Override
    public void onImageLoadError(String message) {
        showToast("Message slider : " + message);
    }

    @Override
    public void onArtikelFirestoreLoaded(List<ArtikelFirestoreModel> artikelFirestores) {
        closeLoadingDialogFragment();
        // Sorts the caller's list in place, in the reverse of ArtikelFirestoreModel's natural
        // ordering.
        Collections.sort(artikelFirestores, Collections.reverseOrder());
        // Appends, which relies on refresh having cleared the adapter first.
        artikelFirestoreAdapter.addData(artikelFirestores);
    }

    @Override
    public void onArtikelFirestoreError(String message) {
        closeLoadingDialogFragment();
        showToast("Message konten koleksi : " + message);
    }

    /**
     * When isPerbaikan is set, the maintenance screen replaces this one and the dashboard
     * finishes. Any exception, such as one from a null model, is only printed.
     */
    @Override
    public void onMessageAppLoaded(MessageMaintenanceModel messageMaintenanceModel) {
        try {
            closeLoadingDialogFragment();
            if (messageMaintenanceModel.isPerbaikan()) {
                MaintenanceActivity.start(this, messageMaintenanceModel);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMessageAppError(String message) {
        closeLoadingDialogFragment();
        showToast("Message APP : " + message);
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick a button.
     * Update opens this package's Play Store page and finishes the screen. Exit ends the process.
     */
    private void alertDialogHarusUpdate(String version) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        alertDialog.setTitle(getResources().getString(R.string.lbl_pembaharuan_versi) + " " + version);
        alertDialog.setMessage(getResources().getString(R.string.lbl_desc_harus_update_app));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getResources().getString(R.string.lbl_perbaharui),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                });
        alertDialog.setNegativeButton(getResources().getString(R.string.lbl_keluar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Computes a SHA digest of each signing signature and logs its Base64 form. It returns the
     * last one, or null when there are no signatures or any exception is caught and logged.
     */
    public static String printKeyHash(Context context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            String packageName = context.getApplicationContext().getPackageName();

            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            Log.e("Package Name=", context.getApplicationContext().getPackageName());

            for (Signature signature : packageInfo.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which adds a trailing line break to the encoded text.
                key = new String(Base64.encode(md.digest(), 0));

                Log.e("Key Hash=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return key;
    }

    @Override
    public void onClickedKonten(ArtikelFirestoreModel artikelFirestoreModel) {
        // Opens the tapped article in the HTML reader screen.
        ReadHtmlContentActivity.start(this, artikelFirestoreModel);
    }
}
