/*
 * Builds and holds the process-wide object graph. initialize wires one Provider per binding, from
 * the Application, Firebase, network and BPJS modules up to DataManager, and the three getters
 * hand out instances from that graph. No bound object is constructed when the component is built:
 * the first getter call pulls its chain through the providers, and scoped providers keep their
 * result afterward. Two separate OkHttpClient chains exist. The unqualified one backs Retrofit,
 * the base service and the Google service; the BPJS one adds an auth interceptor that depends on
 * BpjsUtil and PrefHelper. Builder supplies the modules and creates defaults for all but
 * ApplicationModule.
 */
package com.braronia.braronia.injection.component;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.DataManager_Factory;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper_Factory;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.auth.AuthHelper_Factory;
import com.braronia.braronia.data.network.base.apiservice.ApiServiceGenerator;
import com.braronia.braronia.data.network.base.apiservice.ApiServiceGenerator_Factory;
import com.braronia.braronia.data.network.base.apiservice.BaseApiService;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper_Factory;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper_Factory;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.data.pref.PrefHelper_Factory;
import com.braronia.braronia.injection.module.ApplicationModule;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideApplicationContextFactory;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideBraroNiaDatabaseFactory;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideContextFactory;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideGsonFactory;
import com.braronia.braronia.injection.module.BpjsModule;
import com.braronia.braronia.injection.module.BpjsModule_ProvideAuthInterceptorFactory;
import com.braronia.braronia.injection.module.BpjsModule_ProvideBpjsApiServiceFactory;
import com.braronia.braronia.injection.module.BpjsModule_ProvideOkHttpClientFactory;
import com.braronia.braronia.injection.module.FirebaseModule;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirebaseAuthFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirebaseStorageFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirestoreFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirestoreSettingsFactory;
import com.braronia.braronia.injection.module.NetworkModule;
import com.braronia.braronia.injection.module.NetworkModule_ProvideBaseApiServiceFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideDistanceAndDurationApiServiceFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.braronia.braronia.utils.BpjsUtil;
import com.braronia.braronia.utils.BpjsUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Component for the whole process. Every @PerApplication binding is wrapped in DoubleCheck, so it
 * is built once, on first use, and then shared by every caller of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PrefHelper> prefHelperProvider;

  private Provider<FirebaseAuth> provideFirebaseAuthProvider;

  private Provider<FirebaseFirestoreSettings> provideFirestoreSettingsProvider;

  private Provider<FirebaseFirestore> provideFirestoreProvider;

  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  /**
   * The unqualified Context binding, also unscoped; within this component only the database
   * provider takes it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<BraroNiaDatabase> provideBraroNiaDatabaseProvider;

  private Provider<AuthHelper> authHelperProvider;

  private Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Unqualified client carrying just the logging interceptor; Retrofit and ApiServiceGenerator
   * take it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DistanceAndDurationApiService> provideDistanceAndDurationApiServiceProvider;

  private Provider<FirestoreHelper> firestoreHelperProvider;

  private Provider<BaseApiService> provideBaseApiServiceProvider;

  private Provider<ApiServiceGenerator> apiServiceGeneratorProvider;

  /**
   * BaseApiServiceHelper has no scope, so each get() builds a new one. DataManager, which is
   * scoped, takes it once.
   */
  private Provider<BaseApiServiceHelper> baseApiServiceHelperProvider;

  private Provider<BpjsUtil> bpjsUtilProvider;

  /**
   * Unscoped, yet effectively built once per component, because its only taker, the BPJS client
   * provider, is DoubleCheck-wrapped and calls it at most once.
   */
  private Provider<Interceptor> provideAuthInterceptorProvider;

  /**
   * The @BpjsOkHttpClient client, kept apart from the unqualified one above.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  /**
   * Unscoped, so every get() runs BpjsModule's method again; DataManager's provider is its only
   * taker here, and DataManager's DoubleCheck calls that factory at most once.
   */
  private Provider<BpjsApiService> provideBpjsApiServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * All providers are wired before the constructor returns, so a getter never sees an unset field.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields it is given, so every provider is assigned before
   * the first factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);
    // provideGson makes a new Gson per call; DoubleCheck turns that into one instance shared by
    // PrefHelper, Retrofit's converter, the BPJS service and getGson.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    this.prefHelperProvider =
        DoubleCheck.provider(
            PrefHelper_Factory.create(provideApplicationContextProvider, provideGsonProvider));
    this.provideFirebaseAuthProvider =
        DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthFactory.create(builder.firebaseModule));
    this.provideFirestoreSettingsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirestoreSettingsFactory.create(builder.firebaseModule));
    // Takes the settings provider, so the first Firestore request builds the settings first; both
    // are kept afterward.
    this.provideFirestoreProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirestoreFactory.create(
                builder.firebaseModule, provideFirestoreSettingsProvider));
    this.provideFirebaseStorageProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirebaseStorageFactory.create(builder.firebaseModule));
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // The database is opened from the unqualified Context binding, not the @ApplicationContext
    // one; ApplicationModule returns the same Application for both.
    this.provideBraroNiaDatabaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBraroNiaDatabaseFactory.create(
                builder.applicationModule, provideContextProvider));
    // AuthHelper and FirestoreHelper receive the same scoped FirebaseAuth and Firestore providers,
    // so they share one instance of each.
    this.authHelperProvider =
        DoubleCheck.provider(
            AuthHelper_Factory.create(
                provideFirebaseAuthProvider,
                prefHelperProvider,
                provideFirestoreProvider,
                provideFirebaseStorageProvider,
                provideBraroNiaDatabaseProvider));
    this.braroNiaDatabaseHelperProvider =
        DoubleCheck.provider(BraroNiaDatabaseHelper_Factory.create(provideBraroNiaDatabaseProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // The logging interceptor provider passed here is the same one the BPJS client takes below, so
    // both clients hold one interceptor object.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpLoggingInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // This service and BaseApiService both come from the one scoped Retrofit, so they share the
    // unqualified client and Gson.
    this.provideDistanceAndDurationApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDistanceAndDurationApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.firestoreHelperProvider =
        DoubleCheck.provider(
            FirestoreHelper_Factory.create(
                provideFirestoreProvider,
                braroNiaDatabaseHelperProvider,
                provideDistanceAndDurationApiServiceProvider,
                provideFirebaseAuthProvider));
    this.provideBaseApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBaseApiServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.apiServiceGeneratorProvider =
        DoubleCheck.provider(
            ApiServiceGenerator_Factory.create(provideRetrofitProvider, provideOkHttpClientProvider));
    this.baseApiServiceHelperProvider =
        BaseApiServiceHelper_Factory.create(
            provideBaseApiServiceProvider,
            braroNiaDatabaseHelperProvider,
            firestoreHelperProvider,
            apiServiceGeneratorProvider);
    // BpjsUtil reads through the same PrefHelper instance as the rest of the graph.
    this.bpjsUtilProvider = DoubleCheck.provider(BpjsUtil_Factory.create(prefHelperProvider));
    this.provideAuthInterceptorProvider =
        BpjsModule_ProvideAuthInterceptorFactory.create(builder.bpjsModule, bpjsUtilProvider);
    // Has its own DoubleCheck, separate from the unqualified client's, so the two OkHttpClient
    // bindings never resolve to one instance.
    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(
            BpjsModule_ProvideOkHttpClientFactory.create(
                builder.bpjsModule,
                provideHttpLoggingInterceptorProvider,
                provideAuthInterceptorProvider));
    this.provideBpjsApiServiceProvider =
        BpjsModule_ProvideBpjsApiServiceFactory.create(
            builder.bpjsModule, provideOkHttpClientProvider2, prefHelperProvider, provideGsonProvider);
    // The same DistanceAndDurationApiService provider fills both of DataManager's parameters of
    // that type.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                authHelperProvider,
                firestoreHelperProvider,
                provideDistanceAndDurationApiServiceProvider,
                braroNiaDatabaseHelperProvider,
                baseApiServiceHelperProvider,
                provideDistanceAndDurationApiServiceProvider,
                prefHelperProvider,
                provideBpjsApiServiceProvider));
  }

  @Override
  public DataManager getDataManager() {
    // Returns one DataManager for the component's lifetime; the first call builds it through the
    // provider chain wired in initialize.
    return dataManagerProvider.get();
  }

  @Override
  public PrefHelper getPrefHelper() {
    // The same PrefHelper that AuthHelper, BpjsUtil and DataManager receive, since every taker
    // uses the one DoubleCheck provider.
    return prefHelperProvider.get();
  }

  @Override
  public Gson getGson() {
    // The same Gson the Retrofit converter and PrefHelper use; dependent components reach it only
    // through this method.
    return provideGsonProvider.get();
  }

  /**
   * ApplicationModule has no default constructor and must be given. The other modules are created
   * by build() when they were not set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private FirebaseModule firebaseModule;

    private BpjsModule bpjsModule;

    private Builder() {}

    /**
     * Example: builder().applicationModule(new ApplicationModule(app)).build() passes the first
     * check, then creates default NetworkModule, FirebaseModule and BpjsModule; omitting
     * applicationModule throws IllegalStateException naming that class.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The no-argument constructors are used only when no module was set, so any module passed to
      // a setter wins.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (bpjsModule == null) {
        this.bpjsModule = new BpjsModule();
      }
      // Each build() makes a new component with fresh singletons, even when the same builder and
      // modules are reused.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException right away, so a null never reaches build(),
      // where it would count as unset.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder bpjsModule(BpjsModule bpjsModule) {
      this.bpjsModule = Preconditions.checkNotNull(bpjsModule);
      return this;
    }
  }
}
