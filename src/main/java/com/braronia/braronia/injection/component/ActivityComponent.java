/*
 * Dagger subcomponent that injects the app's screens. Each inject method takes one concrete
 * activity or fragment class and fills its @Inject members, including inherited ones, from
 * ActivityModule and the parent graph. Dagger picks the overload by the argument's static type, so
 * a subclass passed to its parent's overload gets only the parent's members filled. getActivity
 * and getContext expose two of the graph's bindings to code that holds the component.
 */
package com.braronia.braronia.injection.component;

import android.app.Activity;
import android.content.Context;

import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.customhome.rsbk.RsbkFragment;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabActivity;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.braronia.braronia.ui.more.MoreActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionFragment;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;

import dagger.Subcomponent;

/**
 * One per activity instance, made by ConfigPersistentComponent.activityComponent with the activity's
 * ActivityModule. Presenters without a scope are new on each inject.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Needs an Activity binding from ActivityModule or a parent component, or the component fails
     * to compile.
     */
    Activity getActivity();

    /**
     * An unqualified Context; the ApplicationContext qualifier keeps the application's Context a
     * separate binding, so neither satisfies a request for the other.
     */
    Context getContext();

    /**
     * To add a screen, add an overload for its exact class and call inject before the screen
     * touches an injected field; until that call those fields are still null.
     */
    void inject(MedicalPointActivity activity);

    /**
     * Fragments share this interface with activities; the Activity they see is whichever one the
     * injecting component was built for.
     */
    void inject(DokterPoliFragment fragment);

    void inject(ListSectionFragment fragment);

    void inject(JadwalPraktekActivity activity);

    void inject(DetailInformasiFaskesFragment fragment);

    void inject(ListFaskesFragment fragment);

    void inject(DetailDokterPraktekActivity activity);

    void inject(DirectLocationFragment fragment);

    void inject(DirectionLocationActivity activity);

    void inject(DetailNotificationActivity activity);

    void inject(NotificationActivity activity);

    void inject(SpesialisasiDokterFragment fragment);

    void inject(KonfirmasiReservasiActivity activity);

    void inject(CekNoKartuActivity activity);

    void inject(ChangePhoneNumberActivity activity);

    void inject(DetailReservasiActivity activity);

    void inject(ListPasienFaskesActivity activity);

    void inject(EditPasienActivity activity);

    void inject(ListPasienActivity activity);

    void inject(ListReservasiActivity activity);

    void inject(PilihPasienFragment fragment);

    void inject(WelcomeScreenActivity activity);

    void inject(VerifyPhoneNumberActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(SplashScreenActivity activity);

    void inject(EditProfileActivity activity);

    void inject(MainActivity activity);

    void inject(FaqActivity activity);

    void inject(ProfileFragment fragment);

    void inject(PoliActivity activity);

    void inject(RsbkFragment fragment);

    void inject(DashboardActivity activity);

    void inject(ProfileActivity activity);

    void inject(KalenderPraktekLabActivity activity);

    void inject(MoreActivity activity);

    void inject(DetailFaskesActivity activity);

    void inject(OpenDetailImageActivity activity);

    void inject(ReviewDokterActivity activity);

    void inject(ReviewFaskesFragment fragment);

    void inject(ListFavoriteFaskesActivity activity);

    void inject(ListFavoriteDokterActivity activity);
}
