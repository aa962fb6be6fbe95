/*
 * Builds the home screen for one health facility: a slider of cover images, a logo, and cards that
 * open the practice schedule, facility profile, patient list, notifications and lab reservation.
 * After the view is created it injects and attaches an RsbkPresenter, then asks it for cover
 * images and app info. The presenter answers through the RsbkContract.View callbacks below. App
 * info triggers a version check, the first-launch tutorial check and a facility load, and onResume
 * loads the facility again. The loaded Faskes is kept in currentFaskes and gates every card click,
 * while Firebase auth changes are listened to only between onResume and onPause and forwarded to
 * the presenter.
 */
package com.braronia.braronia.ui.customhome.rsbk;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.utils.GlideCustomLoading;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

public class RsbkFragment extends BaseFragment implements RsbkContract.View, FirebaseAuth.AuthStateListener {
    /**
     * Comes from the bind call in onViewCreated, while inflateUnbinder comes from the one in
     * onCreateView. Each bind returns its own binding object, and onDestroyView unbinds both.
     */
    Unbinder unbinder;
    @BindView(R.id.cv_list_reservasi)
    CardView cvListReservasi;
    @BindView(R.id.cv_list_notifikasi)
    CardView cvNotifikasi;
    /**
     * Stays null until activityComponent().inject runs in onViewCreated, so nothing may call the
     * presenter before that point.
     */
    @Inject
    RsbkPresenter presenter;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.cv_reservasi_lab)
    CardView cvResevasiLab;
    @BindView(R.id.ll_reservasi_menu)
    LinearLayout llReservasiMenu;
    @BindView(R.id.cv_jadwal_praktek)
    CardView cvJadwalPraktek;
    @BindView(R.id.cv_profile_faskes)
    CardView cvProfileAriCanti;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    Unbinder inflateUnbinder;
    /**
     * Shared Firebase auth instance, used to check for a signed-in user on card clicks and as the
     * source of auth-state callbacks.
     */
    private FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Null until a non-null facility arrives in onCurrentFaskesLoaded; every card click checks it
     * first.
     */
    private Faskes currentFaskes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_rsad_denpasar, container, false);
        inflateUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before attachView and the load calls, because they all dereference
        // the presenter field.
        activityComponent().inject(this);
        // Attaching first lets the presenter deliver the cover images and app info requested below
        // back to this view.
        presenter.attachView(this);
        presenter.getAllImageCover();
        GlideCustomLoading.setSingleImage(getActivity(), ivDetail, R.drawable.logorsbk);
        presenter.loadInfoBraroNia();

        // The fingerprint is converted and the result is only logged; nothing else reads it.
        String sha1Fingerprint="50:E1:B6:93:A1:7E:69:E0:18:70:E0:DF:AA:CF:D1:20:C9:58:ED:EE";
        hashFromSHA1(sha1Fingerprint);

    }

    // Converts a colon separated SHA-1 fingerprint into its Base64 key hash and logs it
    public void hashFromSHA1(String sha1) {

        // Each colon-separated pair becomes one byte, so a 20-pair SHA-1 fingerprint yields 20
        // bytes.
        String[] sha1Array = sha1.split(":");

        byte[] returnValue = new byte[sha1Array.length];
        for (int i = 0; i < sha1Array.length; i++){
            // Integer.decode reads the pair as hex and byteValue keeps the low 8 bits. For
            // example, "AB" gives 171, which is stored as -85. A pair that is not valid hex throws
            // NumberFormatException.
            returnValue[i] = Integer.decode("0x"+sha1Array[i]).byteValue();
        }

        // NO_WRAP keeps the Base64 text on a single line.
        Log.e("hash : ", Base64.encodeToString(returnValue, Base64.NO_WRAP));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration made in onResume, so auth callbacks stop while the fragment is
        // not in front.
        firebaseAuth.removeAuthStateListener(this);
    }

    /**
     * Appends one slide per cover in list order and keeps any slides already in the slider; an
     * empty list adds nothing.
     */
    private void setupSlider(List<ImageCoverModel> imageList) {
        for (int i = 0; i < imageList.size(); i++) {
            // An anonymous BaseSliderView makes each slide use the app's image_slider layout, and
            // bindEventAndShow loads the image set below into that layout's ImageView.
            BaseSliderView sliderView = new BaseSliderView(getActivity()) {
                @Override
                public View getView() {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.image_slider, null);
                    bindEventAndShow(view, (ImageView) view.findViewById(R.id.daimajia_slider_image));
                    return view;
                }
            };
            sliderView.image(imageList.get(i).getGambar());
            // Tapping a slide does nothing.
            sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                }

            });
            slider.addSlider(sliderView);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider's automatic cycling before the bindings to its views are released.
        slider.stopAutoCycle();
        unbinder.unbind();
        inflateUnbinder.unbind();
        // Detaches from the presenter that attachView bound to this fragment in onViewCreated.
        presenter.dettachView();
    }

    /**
     * Every card first needs currentFaskes. While it is null, a tap only requests the facility and
     * opens nothing, so the user must tap again once it arrives. Notifications, patient list and
     * lab reservation also need a signed-in Firebase user and call signIn when there is none.
     * Schedule and profile open without sign-in.
     */
    @OnClick({R.id.cv_jadwal_praktek, R.id.cv_profile_faskes, R.id.cv_list_reservasi, R.id.cv_list_notifikasi, R.id.cv_reservasi_lab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_jadwal_praktek:
                if(currentFaskes == null){
                    presenter.loadCurrentFaskes();
                }else{
                    // The schedule screen receives the facility name plus the latitude and
                    // longitude of its geo address.
                    PoliActivity.start(getContext(),  currentFaskes.getNama() ,currentFaskes.getAlamatGeo().getLatitude(),
                            currentFaskes.getAlamatGeo().getLongitude() );
                }
                break;
            case R.id.cv_list_notifikasi:
                if(currentFaskes == null){
                    presenter.loadCurrentFaskes();
                }else{
                if (firebaseAuth.getCurrentUser() == null){
                    signIn();
                }else{
                    NotificationActivity.start(getActivity());
                }
                }
                break;
            case R.id.cv_list_reservasi:
                if(currentFaskes == null){
                    presenter.loadCurrentFaskes();
                }else{
                if (firebaseAuth.getCurrentUser() == null) {
                    signIn();
                }else{
                    ListPasienActivity.start(getActivity());
                }
                }
                break;
            case R.id.cv_reservasi_lab:
                if(currentFaskes == null){
                    presenter.loadCurrentFaskes();
                }else{
                if (firebaseAuth.getCurrentUser() == null) {
                    signIn();
                }else{
                    KalenderPraktekLabActivity.start(getActivity());
                }
                }
                break;
            case R.id.cv_profile_faskes:
                if(currentFaskes == null){
                    presenter.loadCurrentFaskes();
                }else{
                    DetailFaskesActivity.start(getActivity(), currentFaskes.getNama());
                }
                break;
        }
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes model) {
        // A null facility triggers another load, so requests repeat until a non-null value is
        // stored.
        if (model == null) {
            presenter.loadCurrentFaskes();
        } else {
            currentFaskes = model;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the facility each time the fragment comes to the front, refreshing
        // currentFaskes.
        presenter.loadCurrentFaskes();
        firebaseAuth.addAuthStateListener(this);
    }

    @Override
    public void onFirstLaunched() {
        // Shows the tutorial bubble, then clears the stored first-launch flag through the
        // presenter.
        focusTapView();
        presenter.setFirstLaunch(false);
    }

    @Override
    public void onInfoHaidLoaded(InfoHaidMed model) {
        // Any difference between getAppVersion and the rsbk value of the loaded info opens the
        // blocking update dialog. Because the check uses equals, an older remote value counts too.
        if (!getAppVersion().equals(model.getRsbk())) {
            alertDialogHarusUpdate(model.getRsbk());
        }

        // These run whether or not the update dialog was shown.
        presenter.isFirstLaunch();
        presenter.loadCurrentFaskes();

    }

    /**
     * The dialog is non-cancelable, so it can only be left through its two buttons. Update opens
     * the store listing for this app's package and finishes the host activity; exit dismisses the
     * dialog and ends the process.
     */
    private void alertDialogHarusUpdate(String newAppVersion) {
        new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setTitle(getResources().getString(R.string.lbl_pembaharuan_versi) + " " + newAppVersion)
                .setMessage(getResources().getString(R.string.lbl_desc_harus_update_app))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.lbl_perbaharui), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW on the details URL built from the package name lets the
                        // system choose an app to show the listing.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                        startActivity(i);
                        getActivity().finish();
                    }
                }).setNegativeButton(getResources().getString(R.string.lbl_keluar), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Ends the whole process, not only the activity.
                System.exit(0);
                getActivity().finish();
            }
        }).show();
    }

    @Override
    public void onImageCoverLoaded(List<ImageCoverModel> imageList) {
        setupSlider(imageList);
    }

    /**
     * Article results and errors are ignored by this fragment.
     */
    @Override
    public void onArtikelFirestoreError(String msg) {

    }

    @Override
    public void onArtikelFirestoreLoaded(List<ArtikelFirestoreModel> listModel) {

    }

    @Override
    public void onImageLoadError(String msg) {
        showAlertDialogOk("Failed", msg);
    }

    @Override
    public void onMessageAppError(String msg) {
        showToast("Message APP : " + msg);
    }

    @Override
    public void onMessageAppLoaded(MessageMaintenanceModel model) {

    }

    /**
     * Points a bubble at the practice-schedule card, showing the reservation title and the
     * schedule hint in the primary color. Its target-click and close callbacks are empty.
     */
    private void focusTapView() {
        new BubbleShowCaseBuilder(getActivity())
                .title(getResources().getString(R.string.lbl_reservasi))
                .description(getResources().getString(R.string.lbl_untuk_melihat_jadwal_pratek))
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {

                    }
                })
                .targetView(cvJadwalPraktek)
                .show();
    }

    @Override
    public void onSignedIn(User user) {

    }

    /**
     * Requires the host activity to be a MainActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void signIn() {
        ((MainActivity) getActivity()).signIn();
    }

    @Override
    public void onSignedOut() {

    }

    @Override
    public void signOut() {

    }


    /**
     * Chooses the presenter's signIn or signOut depending on whether Firebase reports a current
     * user.
     */
    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        if (firebaseAuth.getCurrentUser() != null){
            presenter.signIn();
        }else{
            presenter.signOut();
        }
    }

    @Override
    public void onSignedIn() {

    }

    /**
     * Logs the package name and a Base64 SHA-1 hash of each signing certificate. Returns the last
     * hash computed, or null when the package lookup or hashing throws.
     */
    public static String printKeyHash(Context context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest
            String packageName = context.getApplicationContext().getPackageName();

            //Retrieving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            Log.e("Package Name=", context.getApplicationContext().getPackageName());

            for (Signature signature : packageInfo.signatures) {
                // "SHA" selects SHA-1 in the standard Java providers, which gives a 20-byte
                // digest.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which ends the text with a line break, unlike the
                // NO_WRAP used in hashFromSHA1.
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

}
