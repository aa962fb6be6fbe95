/*
 * Builds the object graph that supplies presenters to the app's activities and fragments, using
 * Dagger's Provider, Factory, DoubleCheck and MembersInjector types. A Builder takes an
 * ApplicationComponent, and its DataManager and PrefHelper are wrapped as delegating providers.
 * The outer component then creates fifteen presenter providers cached with DoubleCheck, so each
 * one yields a single instance for the life of this component object. activityComponent creates an
 * inner component for each ActivityModule; that inner component wires further, uncached presenter
 * providers and one members injector per screen type. A screen calls the matching inject overload,
 * which fills its fields from these providers, so the cached presenters are shared by every inner
 * component made from the same outer one.
 */
package com.braronia.braronia.injection.component;

import android.app.Activity;
import android.content.Context;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.module.ActivityModule;
import com.braronia.braronia.injection.module.ActivityModule_ProvideActivityFactory;
import com.braronia.braronia.injection.module.ActivityModule_ProvidesContextFactory;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity;
import com.braronia.braronia.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.braronia.braronia.ui.changepassword.ChangePasswordPresenter;
import com.braronia.braronia.ui.changepassword.ChangePasswordPresenter_Factory;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity_MembersInjector;
import com.braronia.braronia.ui.customhome.rsbk.RsbkFragment;
import com.braronia.braronia.ui.customhome.rsbk.RsbkFragment_MembersInjector;
import com.braronia.braronia.ui.customhome.rsbk.RsbkPresenter;
import com.braronia.braronia.ui.customhome.rsbk.RsbkPresenter_Factory;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity_MembersInjector;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekPresenter;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekPresenter_Factory;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity_MembersInjector;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterPresenter;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformationFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformationFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesPresenter;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesPresenter_Factory;
import com.braronia.braronia.ui.detailimage.DetailImagePresenter;
import com.braronia.braronia.ui.detailimage.DetailImagePresenter_Factory;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity;
import com.braronia.braronia.ui.detailimage.OpenDetailImageActivity_MembersInjector;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity_MembersInjector;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationPresenter;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationPresenter_Factory;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiPresenter;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiPresenter_Factory;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity_MembersInjector;
import com.braronia.braronia.ui.editpasien.EditPasienPresenter;
import com.braronia.braronia.ui.editpasien.EditPasienPresenter_Factory;
import com.braronia.braronia.ui.editprofile.EditProfileActivity;
import com.braronia.braronia.ui.editprofile.EditProfileActivity_MembersInjector;
import com.braronia.braronia.ui.editprofile.EditProfilePresenter;
import com.braronia.braronia.ui.editprofile.EditProfilePresenter_Factory;
import com.braronia.braronia.ui.faq.FaqActivity;
import com.braronia.braronia.ui.faq.FaqActivity_MembersInjector;
import com.braronia.braronia.ui.faq.FaqPresenter;
import com.braronia.braronia.ui.faq.FaqPresenter_Factory;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity_MembersInjector;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterPresenter;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterPresenter_Factory;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesPresenter;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesPresenter_Factory;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity_MembersInjector;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekPresenter;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekPresenter_Factory;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiPresenter;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiPresenter_Factory;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabActivity;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabActivity_MembersInjector;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabPresenter;
import com.braronia.braronia.ui.lab.kalender.KalenderPraktekLabPresenter_Factory;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment;
import com.braronia.braronia.ui.listfaskes.ListFaskesFragment_MembersInjector;
import com.braronia.braronia.ui.listfaskes.ListFaskesPresenter;
import com.braronia.braronia.ui.listfaskes.ListFaskesPresenter_Factory;
import com.braronia.braronia.ui.listpasien.ListPasienActivity;
import com.braronia.braronia.ui.listpasien.ListPasienActivity_MembersInjector;
import com.braronia.braronia.ui.listpasien.ListPasienPresenter;
import com.braronia.braronia.ui.listpasien.ListPasienPresenter_Factory;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity_MembersInjector;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesPresenter;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesPresenter_Factory;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity_MembersInjector;
import com.braronia.braronia.ui.listreservasi.ListReservasiPresenter;
import com.braronia.braronia.ui.listreservasi.ListReservasiPresenter_Factory;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.main.MainActivity_MembersInjector;
import com.braronia.braronia.ui.main.MainPresenter;
import com.braronia.braronia.ui.main.MainPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity;
import com.braronia.braronia.ui.medicalpoint.MedicalPointActivity_MembersInjector;
import com.braronia.braronia.ui.medicalpoint.MedicalPointPresenter;
import com.braronia.braronia.ui.medicalpoint.MedicalPointPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment_MembersInjector;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationPresenter;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationPresenter_Factory;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity_MembersInjector;
import com.braronia.braronia.ui.more.MoreActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity;
import com.braronia.braronia.ui.notifikasi.NotificationActivity_MembersInjector;
import com.braronia.braronia.ui.notifikasi.NotificationPresenter;
import com.braronia.braronia.ui.notifikasi.NotificationPresenter_Factory;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity_MembersInjector;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberPresenter;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberPresenter_Factory;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberActivity_MembersInjector;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberPresenter;
import com.braronia.braronia.ui.phonenumber.VerifyPhoneNumberPresenter_Factory;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity;
import com.braronia.braronia.ui.pilihpasien.CekNoKartuActivity_MembersInjector;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment_MembersInjector;
import com.braronia.braronia.ui.pilihpasien.PilihPasienPresenter;
import com.braronia.braronia.ui.pilihpasien.PilihPasienPresenter_Factory;
import com.braronia.braronia.ui.profile.ProfileActivity;
import com.braronia.braronia.ui.profile.ProfileActivity_MembersInjector;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.ui.profile.ProfileFragment_MembersInjector;
import com.braronia.braronia.ui.profile.ProfilePresenter;
import com.braronia.braronia.ui.profile.ProfilePresenter_Factory;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.ui.section.PoliActivityPresenter;
import com.braronia.braronia.ui.section.PoliActivityPresenter_Factory;
import com.braronia.braronia.ui.section.PoliActivity_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionFragment;
import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionPresenter;
import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionPresenter_Factory;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterPresenter;
import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterPresenter_Factory;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment_MembersInjector;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliPresenter;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliPresenter_Factory;
import com.braronia.braronia.ui.splash.SplashPresenter;
import com.braronia.braronia.ui.splash.SplashPresenter_Factory;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.braronia.braronia.ui.splash.SplashScreenActivity_MembersInjector;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity;
import com.braronia.braronia.ui.welcome.WelcomeScreenActivity_MembersInjector;
import com.braronia.braronia.ui.welcome.WelcomeScreenPresenter;
import com.braronia.braronia.ui.welcome.WelcomeScreenPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer component whose providers live as long as this object, not as long as a single activity.
 * Its fields are filled once in initialize and then only read, both here and by
 * ActivityComponentImpl, which reaches them through the enclosing instance.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Cached with DoubleCheck in initialize, so every DetailDokterPraktekActivity injected through
   * any ActivityComponentImpl of this component receives the same presenter.
   */
  private Provider<DetailDokterPraktekPresenter> detailDokterPraktekPresenterProvider;

  /**
   * Delegating provider over ApplicationComponent.getDataManager(). Almost every presenter factory
   * in this file takes it, so it must be assigned before any of them.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Delegating provider over ApplicationComponent.getPrefHelper(). Only the MedicalPointPresenter
   * and FaqPresenter factories inside ActivityComponentImpl read it.
   */
  private Provider<PrefHelper> getPrefHelperProvider;

  private Provider<JadwalPraktekPresenter> jadwalPraktekPresenterProvider;

  /**
   * Both the ProfileFragment and ProfileActivity injectors take this cached provider, so the two
   * screens get the same ProfilePresenter instance.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<VerifyPhoneNumberPresenter> verifyPhoneNumberPresenterProvider;

  private Provider<WelcomeScreenPresenter> welcomeScreenPresenterProvider;

  private Provider<ListReservasiPresenter> listReservasiPresenterProvider;

  private Provider<ListPasienPresenter> listPasienPresenterProvider;

  private Provider<EditPasienPresenter> editPasienPresenterProvider;

  private Provider<ListPasienFaskesPresenter> listPasienFaskesPresenterProvider;

  private Provider<DetailReservasiPresenter> detailReservasiPresenterProvider;

  private Provider<ChangePhoneNumberPresenter> changePhoneNumberPresenterProvider;

  private Provider<KonfirmasiReservasiPresenter> konfirmasiReservasiPresenterProvider;

  /**
   * Private, so instances come only from Builder.build. That method has already checked that an
   * ApplicationComponent was supplied, so initialize can read builder.applicationComponent without
   * a null check of its own.
   */
  private DaggerConfigPersistentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction: call applicationComponent(...) on the result, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field of the outer component, and the order matters. Each presenter factory
   * receives the current value of getDataManagerProvider, so that field is set first; moving a
   * presenter assignment above it would pass null into the factory. The anonymous providers copy
   * builder.applicationComponent into their own field when created, so later calls on the same
   * Builder do not change this component.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get() asks the ApplicationComponent again, so any reuse of one DataManager
    // is decided there, not here.
    this.getDataManagerProvider = new Factory<DataManager>() {
      // Copied once when the anonymous provider is created; get() then reads this field instead of
      // going back to the builder.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        // A null from getDataManager() surfaces here as a NullPointerException carrying this
        // message. It happens at the moment a presenter or screen first needs the DataManager,
        // rather than showing up later as a null field.
        return Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck.provider memoises the factory: the first get() builds the presenter, and later
    // calls from any thread return that same object. The noOp members injector means no field
    // injection runs on the presenter after its constructor.
    this.detailDokterPraktekPresenterProvider =
        DoubleCheck.provider(
            DetailDokterPraktekPresenter_Factory.create(
                MembersInjectors.<DetailDokterPraktekPresenter>noOp(), getDataManagerProvider));

    // Same pattern as getDataManagerProvider, applied to PrefHelper: each get() delegates to the
    // ApplicationComponent and rejects a null result with a NullPointerException.
    this.getPrefHelperProvider = new Factory<PrefHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PrefHelper get() {
        return Preconditions.checkNotNull(
            applicationComponent.getPrefHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only JadwalPraktekActivity, inside ActivityComponentImpl, injects this presenter. The cache
    // outlives each ActivityComponentImpl, so a newly created activity component still hands out
    // the first instance.
    this.jadwalPraktekPresenterProvider =
        DoubleCheck.provider(
            JadwalPraktekPresenter_Factory.create(
                MembersInjectors.<JadwalPraktekPresenter>noOp(), getDataManagerProvider));

    this.profilePresenterProvider =
        DoubleCheck.provider(
            ProfilePresenter_Factory.create(
                MembersInjectors.<ProfilePresenter>noOp(), getDataManagerProvider));

    // The remaining presenters down to konfirmasiReservasiPresenterProvider follow the same shape:
    // a factory over getDataManagerProvider, wrapped in DoubleCheck. For example, two
    // ActivityComponentImpl objects made from this component both inject MainActivity with the one
    // MainPresenter created on first use.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider));

    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(), getDataManagerProvider));

    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.<ChangePasswordPresenter>noOp(), getDataManagerProvider));

    this.verifyPhoneNumberPresenterProvider =
        DoubleCheck.provider(
            VerifyPhoneNumberPresenter_Factory.create(
                MembersInjectors.<VerifyPhoneNumberPresenter>noOp(), getDataManagerProvider));

    this.welcomeScreenPresenterProvider =
        DoubleCheck.provider(
            WelcomeScreenPresenter_Factory.create(
                MembersInjectors.<WelcomeScreenPresenter>noOp(), getDataManagerProvider));

    this.listReservasiPresenterProvider =
        DoubleCheck.provider(
            ListReservasiPresenter_Factory.create(
                MembersInjectors.<ListReservasiPresenter>noOp(), getDataManagerProvider));

    this.listPasienPresenterProvider =
        DoubleCheck.provider(
            ListPasienPresenter_Factory.create(
                MembersInjectors.<ListPasienPresenter>noOp(), getDataManagerProvider));

    this.editPasienPresenterProvider =
        DoubleCheck.provider(
            EditPasienPresenter_Factory.create(
                MembersInjectors.<EditPasienPresenter>noOp(), getDataManagerProvider));

    this.listPasienFaskesPresenterProvider =
        DoubleCheck.provider(
            ListPasienFaskesPresenter_Factory.create(
                MembersInjectors.<ListPasienFaskesPresenter>noOp(), getDataManagerProvider));

    this.detailReservasiPresenterProvider =
        DoubleCheck.provider(
            DetailReservasiPresenter_Factory.create(
                MembersInjectors.<DetailReservasiPresenter>noOp(), getDataManagerProvider));

    this.changePhoneNumberPresenterProvider =
        DoubleCheck.provider(
            ChangePhoneNumberPresenter_Factory.create(
                MembersInjectors.<ChangePhoneNumberPresenter>noOp(), getDataManagerProvider));

    // Last scoped presenter. konfirmasiReservasiActivityMembersInjector reads it, but that
    // injector is built only when activityComponent is called, after this method has returned.
    this.konfirmasiReservasiPresenterProvider =
        DoubleCheck.provider(
            KonfirmasiReservasiPresenter_Factory.create(
                MembersInjectors.<KonfirmasiReservasiPresenter>noOp(), getDataManagerProvider));
  }

  /**
   * Returns a new ActivityComponentImpl on each call, so the per-screen factories and injectors
   * are rebuilt every time. The DoubleCheck providers above are reached through this outer
   * instance and are shared. A null module is rejected in the ActivityComponentImpl constructor
   * with a NullPointerException.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the single required dependency. A null value is rejected at once by
   * applicationComponent(...); a missing value is caught only by build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called, and build() checks for that.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers never see the implementation class. Calling build()
     * twice on one Builder yields two independent components, each with its own cached presenters.
     */
    public ConfigPersistentComponent build() {
      // A missing dependency fails fast with an IllegalStateException naming ApplicationComponent,
      // for example when builder().build() is called without a prior applicationComponent(...)
      // call.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    /**
     * Returns this so calls can be chained, as in builder().applicationComponent(app).build(). A
     * second call replaces the first value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused here with a NullPointerException. The only way to reach build() with a
      // null field is therefore never to call this method.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Per-activity component. As a non-static inner class it reads the outer providers directly, so
   * getDataManagerProvider, getPrefHelperProvider and the scoped presenters all come from the
   * enclosing component. Its own presenter providers are plain factories without DoubleCheck, so
   * nothing is cached at this level.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Checked for null in the constructor; the source of the Activity and Context providers.
     */
    private final ActivityModule activityModule;

    /**
     * Not cached here: each getActivity() call goes back to the module factory.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Built from the same module as provideActivityProvider and likewise not cached; getContext()
     * reads it.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Plain factory provider without DoubleCheck, so each get() goes to the factory rather than a
     * cache, and each DokterPoliFragment injection draws from it separately.
     */
    private Provider<DokterPoliPresenter> dokterPoliPresenterProvider;

    private Provider<ListSectionPresenter> listSectionPresenterProvider;

    private Provider<MedicalPointPresenter> medicalPointPresenterProvider;

    /**
     * Each MembersInjector field pairs one screen type with the provider for what that screen
     * receives. The inject overload for that type just forwards to it.
     */
    private MembersInjector<MedicalPointActivity> medicalPointActivityMembersInjector;

    private MembersInjector<DokterPoliFragment> dokterPoliFragmentMembersInjector;

    private MembersInjector<ListSectionFragment> listSectionFragmentMembersInjector;

    private MembersInjector<JadwalPraktekActivity> jadwalPraktekActivityMembersInjector;

    private Provider<DetailInformationFaskesPresenter> detailInformationFaskesPresenterProvider;

    private MembersInjector<DetailInformasiFaskesFragment>
        detailInformasiFaskesFragmentMembersInjector;

    private Provider<ListFaskesPresenter> listFaskesPresenterProvider;

    private MembersInjector<ListFaskesFragment> listFaskesFragmentMembersInjector;

    private MembersInjector<DetailDokterPraktekActivity> detailDokterPraktekActivityMembersInjector;

    /**
     * Two injectors use this provider: DirectLocationFragment and DirectionLocationActivity.
     * Because it is not cached, the two screens draw their presenters from it independently.
     */
    private Provider<DirectLocationPresenter> directLocationPresenterProvider;

    private MembersInjector<DirectLocationFragment> directLocationFragmentMembersInjector;

    private MembersInjector<DirectionLocationActivity> directionLocationActivityMembersInjector;

    private Provider<DetailNotificationPresenter> detailNotificationPresenterProvider;

    private MembersInjector<DetailNotificationActivity> detailNotificationActivityMembersInjector;

    private Provider<NotificationPresenter> notificationPresenterProvider;

    private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

    private Provider<SpesialisasiDokterPresenter> spesialisasiDokterPresenterProvider;

    private MembersInjector<SpesialisasiDokterFragment> spesialisasiDokterFragmentMembersInjector;

    private MembersInjector<KonfirmasiReservasiActivity> konfirmasiReservasiActivityMembersInjector;

    private MembersInjector<CekNoKartuActivity> cekNoKartuActivityMembersInjector;

    private MembersInjector<ChangePhoneNumberActivity> changePhoneNumberActivityMembersInjector;

    private MembersInjector<DetailReservasiActivity> detailReservasiActivityMembersInjector;

    private MembersInjector<ListPasienFaskesActivity> listPasienFaskesActivityMembersInjector;

    private MembersInjector<EditPasienActivity> editPasienActivityMembersInjector;

    private MembersInjector<ListPasienActivity> listPasienActivityMembersInjector;

    private MembersInjector<ListReservasiActivity> listReservasiActivityMembersInjector;

    private Provider<PilihPasienPresenter> pilihPasienPresenterProvider;

    private MembersInjector<PilihPasienFragment> pilihPasienFragmentMembersInjector;

    private MembersInjector<WelcomeScreenActivity> welcomeScreenActivityMembersInjector;

    private MembersInjector<VerifyPhoneNumberActivity> verifyPhoneNumberActivityMembersInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<FaqPresenter> faqPresenterProvider;

    private MembersInjector<FaqActivity> faqActivityMembersInjector;

    private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

    private Provider<PoliActivityPresenter> poliActivityPresenterProvider;

    private MembersInjector<PoliActivity> poliActivityMembersInjector;

    /**
     * Both the RsbkFragment and DashboardActivity injectors use this provider, and it is not
     * cached, so each injection draws from the factory separately.
     */
    private Provider<RsbkPresenter> rsbkPresenterProvider;

    private MembersInjector<RsbkFragment> rsbkFragmentMembersInjector;

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    private MembersInjector<ProfileActivity> profileActivityMembersInjector;

    private Provider<KalenderPraktekLabPresenter> kalenderPraktekLabPresenterProvider;

    private MembersInjector<KalenderPraktekLabActivity> kalenderPraktekLabActivityMembersInjector;

    /**
     * Declared before detailFaskesPresenterProvider but assigned after it in initialize; only the
     * order of assignment matters for wiring.
     */
    private MembersInjector<DetailFaskesActivity> detailFaskesActivityMembersInjector;

    private Provider<DetailFaskesPresenter> detailFaskesPresenterProvider;

    private Provider<DetailImagePresenter> detailImagePresenterProvider;

    private MembersInjector<OpenDetailImageActivity> openDetailImageActivityMembersInjector;

    private MembersInjector<ReviewDokterActivity> reviewDokterActivityMembersInjector;

    private Provider<ReviewDokterPresenter> reviewDokterPresenterProvider;

    private MembersInjector<ReviewFaskesFragment> reviewFaskesFragmentMembersInjector;

    private Provider<ReviewFaskesPresenter> reviewFaskesPresenterProvider;

    private Provider<ListFavoriteFaskesPresenter> listFavoriteFaskesPresenterProvider;

    private MembersInjector<ListFavoriteFaskesActivity> listFavoriteFaskesActivityMembersInjector;

    private Provider<ListFavoriteDokterPresenter> listFavoriteDokterPresenterProvider;

    private MembersInjector<ListFavoriteDokterActivity> listFavoriteDokterActivityMembersInjector;

    /**
     * Private; reached only through activityComponent on the outer component.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      // The null check comes before initialize(), because both module factories created there
      // capture this field.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * Wires this component's providers and injectors in dependency order. Each presenter provider
     * is assigned before the injector that takes it, because create(...) receives the field value
     * at that moment. Outer fields such as getDataManagerProvider are already set, since the outer
     * constructor completed before activityComponent could be called.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Both module-backed providers read activityModule, which the constructor has already
      // assigned.
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);
      this.providesContextProvider =
          ActivityModule_ProvidesContextFactory.create(activityModule);
      // Reads the outer getDataManagerProvider; this presenter and the other local ones below are
      // therefore built on the DataManager from the ApplicationComponent.
      this.dokterPoliPresenterProvider =
          DokterPoliPresenter_Factory.create(
              MembersInjectors.<DokterPoliPresenter>noOp(), getDataManagerProvider);
      this.listSectionPresenterProvider =
          ListSectionPresenter_Factory.create(
              MembersInjectors.<ListSectionPresenter>noOp(), getDataManagerProvider);
      // One of two presenters here that also takes PrefHelper: the PrefHelper provider is passed
      // first, then the DataManager provider.
      this.medicalPointPresenterProvider =
          MedicalPointPresenter_Factory.create(
              MembersInjectors.<MedicalPointPresenter>noOp(), getPrefHelperProvider, getDataManagerProvider);
      // Built after medicalPointPresenterProvider so it receives a non-null provider; swapping the
      // two lines would wire a null.
      this.medicalPointActivityMembersInjector =
          MedicalPointActivity_MembersInjector.create(medicalPointPresenterProvider);
      this.dokterPoliFragmentMembersInjector =
          DokterPoliFragment_MembersInjector.create(dokterPoliPresenterProvider);
      this.listSectionFragmentMembersInjector =
          ListSectionFragment_MembersInjector.create(listSectionPresenterProvider);
      // Takes the cached presenter from the outer component, unlike the local factories around it.
      this.jadwalPraktekActivityMembersInjector =
          JadwalPraktekActivity_MembersInjector.create(jadwalPraktekPresenterProvider);
      this.detailInformationFaskesPresenterProvider =
          DetailInformationFaskesPresenter_Factory.create(
              MembersInjectors.<DetailInformationFaskesPresenter>noOp(), getDataManagerProvider);
      this.detailInformasiFaskesFragmentMembersInjector =
          DetailInformasiFaskesFragment_MembersInjector.create(
              detailInformationFaskesPresenterProvider);
      this.listFaskesPresenterProvider =
          ListFaskesPresenter_Factory.create(
              MembersInjectors.<ListFaskesPresenter>noOp(), getDataManagerProvider);
      this.listFaskesFragmentMembersInjector =
          ListFaskesFragment_MembersInjector.create(listFaskesPresenterProvider);
      // Uses the outer DoubleCheck provider, so every DetailDokterPraktekActivity injected through
      // this component tree receives the same presenter.
      this.detailDokterPraktekActivityMembersInjector =
          DetailDokterPraktekActivity_MembersInjector.create(
              detailDokterPraktekPresenterProvider);
      this.directLocationPresenterProvider =
          DirectLocationPresenter_Factory.create(
              MembersInjectors.<DirectLocationPresenter>noOp(), getDataManagerProvider);
      // Shares directLocationPresenterProvider with the next injector.
      this.directLocationFragmentMembersInjector =
          DirectLocationFragment_MembersInjector.create(directLocationPresenterProvider);
      this.directionLocationActivityMembersInjector =
          DirectionLocationActivity_MembersInjector.create(directLocationPresenterProvider);
      this.detailNotificationPresenterProvider =
          DetailNotificationPresenter_Factory.create(
              MembersInjectors.<DetailNotificationPresenter>noOp(), getDataManagerProvider);
      this.detailNotificationActivityMembersInjector =
          DetailNotificationActivity_MembersInjector.create(
              detailNotificationPresenterProvider);
      this.notificationPresenterProvider =
          NotificationPresenter_Factory.create(
              MembersInjectors.<NotificationPresenter>noOp(), getDataManagerProvider);
      this.notificationActivityMembersInjector =
          NotificationActivity_MembersInjector.create(notificationPresenterProvider);
      this.spesialisasiDokterPresenterProvider =
          SpesialisasiDokterPresenter_Factory.create(
              MembersInjectors.<SpesialisasiDokterPresenter>noOp(), getDataManagerProvider);
      this.spesialisasiDokterFragmentMembersInjector =
          SpesialisasiDokterFragment_MembersInjector.create(
              spesialisasiDokterPresenterProvider);
      // Takes a cached presenter from the outer component. So do the changePhoneNumber,
      // detailReservasi, listPasienFaskes, editPasien, listPasien and listReservasi injectors
      // below.
      this.konfirmasiReservasiActivityMembersInjector =
          KonfirmasiReservasiActivity_MembersInjector.create(
              konfirmasiReservasiPresenterProvider);
      // Receives the DataManager provider itself rather than a presenter, so CekNoKartuActivity
      // gets whatever ApplicationComponent.getDataManager() returns at injection time.
      this.cekNoKartuActivityMembersInjector =
          CekNoKartuActivity_MembersInjector.create(getDataManagerProvider);
      this.changePhoneNumberActivityMembersInjector =
          ChangePhoneNumberActivity_MembersInjector.create(
              changePhoneNumberPresenterProvider);
      this.detailReservasiActivityMembersInjector =
          DetailReservasiActivity_MembersInjector.create(detailReservasiPresenterProvider);
      this.listPasienFaskesActivityMembersInjector =
          ListPasienFaskesActivity_MembersInjector.create(listPasienFaskesPresenterProvider);
      this.editPasienActivityMembersInjector =
          EditPasienActivity_MembersInjector.create(editPasienPresenterProvider);
      this.listPasienActivityMembersInjector =
          ListPasienActivity_MembersInjector.create(listPasienPresenterProvider);
      this.listReservasiActivityMembersInjector =
          ListReservasiActivity_MembersInjector.create(listReservasiPresenterProvider);
      this.pilihPasienPresenterProvider =
          PilihPasienPresenter_Factory.create(
              MembersInjectors.<PilihPasienPresenter>noOp(), getDataManagerProvider);
      this.pilihPasienFragmentMembersInjector =
          PilihPasienFragment_MembersInjector.create(pilihPasienPresenterProvider);
      // This injector and the next three (verify phone number, change password, splash) all take
      // cached presenters from the outer component.
      this.welcomeScreenActivityMembersInjector =
          WelcomeScreenActivity_MembersInjector.create(welcomeScreenPresenterProvider);
      this.verifyPhoneNumberActivityMembersInjector =
          VerifyPhoneNumberActivity_MembersInjector.create(
              verifyPhoneNumberPresenterProvider);
      this.changePasswordActivityMembersInjector =
          ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
      this.splashScreenActivityMembersInjector =
          SplashScreenActivity_MembersInjector.create(splashPresenterProvider);
      this.editProfilePresenterProvider =
          EditProfilePresenter_Factory.create(
              MembersInjectors.<EditProfilePresenter>noOp(), getDataManagerProvider);
      this.editProfileActivityMembersInjector =
          EditProfileActivity_MembersInjector.create(editProfilePresenterProvider);
      // MainPresenter comes from the outer cache, so MainActivity instances injected through any
      // ActivityComponentImpl of one outer component share it.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider);
      // Second PrefHelper consumer, with the same argument order as MedicalPointPresenter.
      this.faqPresenterProvider =
          FaqPresenter_Factory.create(
              MembersInjectors.<FaqPresenter>noOp(), getPrefHelperProvider, getDataManagerProvider);
      this.faqActivityMembersInjector =
          FaqActivity_MembersInjector.create(faqPresenterProvider);
      // Uses the same cached provider as profileActivityMembersInjector below, so ProfileFragment
      // and ProfileActivity get one shared ProfilePresenter.
      this.profileFragmentMembersInjector =
          ProfileFragment_MembersInjector.create(profilePresenterProvider);
      this.poliActivityPresenterProvider =
          PoliActivityPresenter_Factory.create(
              MembersInjectors.<PoliActivityPresenter>noOp(), getDataManagerProvider);
      this.poliActivityMembersInjector =
          PoliActivity_MembersInjector.create(poliActivityPresenterProvider);
      this.rsbkPresenterProvider =
          RsbkPresenter_Factory.create(MembersInjectors.<RsbkPresenter>noOp(), getDataManagerProvider);
      this.rsbkFragmentMembersInjector =
          RsbkFragment_MembersInjector.create(rsbkPresenterProvider);
      // Reuses rsbkPresenterProvider, so DashboardActivity receives a presenter of the same type
      // as RsbkFragment, drawn through the same uncached factory.
      this.dashboardActivityMembersInjector =
          DashboardActivity_MembersInjector.create(rsbkPresenterProvider);
      this.profileActivityMembersInjector =
          ProfileActivity_MembersInjector.create(profilePresenterProvider);
      this.kalenderPraktekLabPresenterProvider =
          KalenderPraktekLabPresenter_Factory.create(
              MembersInjectors.<KalenderPraktekLabPresenter>noOp(), getDataManagerProvider);
      this.kalenderPraktekLabActivityMembersInjector =
          KalenderPraktekLabActivity_MembersInjector.create(
              kalenderPraktekLabPresenterProvider);
      // The presenter provider is assigned before its injector, even though the field declarations
      // list them the other way round.
      this.detailFaskesPresenterProvider =
          DetailFaskesPresenter_Factory.create(
              MembersInjectors.<DetailFaskesPresenter>noOp(), getDataManagerProvider);
      this.detailFaskesActivityMembersInjector =
          DetailFaskesActivity_MembersInjector.create(detailFaskesPresenterProvider);
      this.detailImagePresenterProvider =
          DetailImagePresenter_Factory.create(
              MembersInjectors.<DetailImagePresenter>noOp(), getDataManagerProvider);
      this.openDetailImageActivityMembersInjector =
          OpenDetailImageActivity_MembersInjector.create(detailImagePresenterProvider);
      this.reviewDokterPresenterProvider =
          ReviewDokterPresenter_Factory.create(
              MembersInjectors.<ReviewDokterPresenter>noOp(), getDataManagerProvider);
      this.reviewDokterActivityMembersInjector =
          ReviewDokterActivity_MembersInjector.create(reviewDokterPresenterProvider);
      this.reviewFaskesPresenterProvider =
          ReviewFaskesPresenter_Factory.create(
              MembersInjectors.<ReviewFaskesPresenter>noOp(), getDataManagerProvider);
      this.reviewFaskesFragmentMembersInjector =
          ReviewFaskesFragment_MembersInjector.create(reviewFaskesPresenterProvider);
      this.listFavoriteFaskesPresenterProvider =
          ListFavoriteFaskesPresenter_Factory.create(
              MembersInjectors.<ListFavoriteFaskesPresenter>noOp(), getDataManagerProvider);
      this.listFavoriteFaskesActivityMembersInjector =
          ListFavoriteFaskesActivity_MembersInjector.create(
              listFavoriteFaskesPresenterProvider);
      this.listFavoriteDokterPresenterProvider =
          ListFavoriteDokterPresenter_Factory.create(
              MembersInjectors.<ListFavoriteDokterPresenter>noOp(), getDataManagerProvider);
      this.listFavoriteDokterActivityMembersInjector =
          ListFavoriteDokterActivity_MembersInjector.create(
              listFavoriteDokterPresenterProvider);
    }

    /**
     * Each call goes through the uncached module factory, so the result is whatever ActivityModule
     * supplies at that moment.
     */
    @Override
    public Activity getActivity() {
      return provideActivityProvider.get();
    }

    @Override
    public Context getContext() {
      return providesContextProvider.get();
    }

    /**
     * Each inject overload forwards to its prebuilt injector, which sets the screen's injected
     * fields from the matching provider. Call it before the screen uses those fields.
     */
    @Override
    public void inject(MedicalPointActivity activity) {
      medicalPointActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DokterPoliFragment fragment) {
      dokterPoliFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListSectionFragment fragment) {
      listSectionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(JadwalPraktekActivity activity) {
      jadwalPraktekActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailInformasiFaskesFragment fragment) {
      detailInformasiFaskesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListFaskesFragment fragment) {
      listFaskesFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The presenter comes from the outer cache, so repeated injections into new
     * DetailDokterPraktekActivity objects see one instance.
     */
    @Override
    public void inject(DetailDokterPraktekActivity activity) {
      detailDokterPraktekActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DirectLocationFragment fragment) {
      directLocationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DirectionLocationActivity activity) {
      directionLocationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailNotificationActivity activity) {
      detailNotificationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationActivity activity) {
      notificationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpesialisasiDokterFragment fragment) {
      spesialisasiDokterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(KonfirmasiReservasiActivity activity) {
      konfirmasiReservasiActivityMembersInjector.injectMembers(activity);
    }

    /**
     * CekNoKartuActivity is injected with a DataManager, not a presenter.
     */
    @Override
    public void inject(CekNoKartuActivity activity) {
      cekNoKartuActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePhoneNumberActivity activity) {
      changePhoneNumberActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailReservasiActivity activity) {
      detailReservasiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListPasienFaskesActivity activity) {
      listPasienFaskesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditPasienActivity activity) {
      editPasienActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListPasienActivity activity) {
      listPasienActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ListReservasiActivity activity) {
      listReservasiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PilihPasienFragment fragment) {
      pilihPasienFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WelcomeScreenActivity activity) {
      welcomeScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VerifyPhoneNumberActivity activity) {
      verifyPhoneNumberActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      splashScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      editProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FaqActivity activity) {
      faqActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Receives the same cached ProfilePresenter as ProfileActivity.
     */
    @Override
    public void inject(ProfileFragment fragment) {
      profileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PoliActivity activity) {
      poliActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RsbkFragment fragment) {
      rsbkFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * DashboardActivity is filled from rsbkPresenterProvider, the same provider RsbkFragment uses.
     */
    @Override
    public void inject(DashboardActivity activity) {
      dashboardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      profileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(KalenderPraktekLabActivity activity) {
      kalenderPraktekLabActivityMembersInjector.injectMembers(activity);
    }

    /**
     * MoreActivity has no injector field. A no-op injector is fetched on each call, so nothing on
     * the activity is changed.
     */
    @Override
    public void inject(MoreActivity activity) {
      MembersInjectors.<MoreActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(DetailFaskesActivity activity) {
      detailFaskesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OpenDetailImageActivity activity) {
      openDetailImageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReviewDokterActivity activity) {
      reviewDokterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReviewFaskesFragment fragment) {
      reviewFaskesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListFavoriteFaskesActivity activity) {
      listFavoriteFaskesActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Last overload. Adding a screen type needs a field, a wiring step in initialize placed after
     * its presenter provider, and a forwarding overload here.
     */
    @Override
    public void inject(ListFavoriteDokterActivity activity) {
      listFavoriteDokterActivityMembersInjector.injectMembers(activity);
    }
  }
}
