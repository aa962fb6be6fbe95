/*
 * Fills a MyFirebaseMessagingService's fields through a members injector whose only dependency is
 * one AntrianMessagingPointer provider. initialize wires that pointer from three providers:
 * bridges to the parent's getGson and getDataManager, plus ServiceModule's Context. The bridges
 * call the parent on each get(), so the pointer receives the parent's scoped Gson and DataManager.
 * The pointer itself is built only when the injector first asks for it.
 */
package com.braronia.braronia.injection.component;

import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.injection.module.ServiceModule_ProvideServiceContextFactory;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService_MembersInjector;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of one messaging service. Gson and DataManager come from the ApplicationComponent; the
 * service's own Context comes from ServiceModule.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Gson> getGsonProvider;

  private Provider<Context> provideServiceContextProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * Wrapped in DoubleCheck for @PerService: one AntrianMessagingPointer per component.
   */
  private Provider<AntrianMessagingPointer> antrianMessagingPointerProvider;

  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Factories bridge the parent component's provision methods, as in
    // DaggerConfigPersistentComponent.
    this.getGsonProvider = new Factory<Gson>() {
      // Captured when initialize runs, so later changes to the builder don't reach this bridge.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Gson get() {
        // Throws NullPointerException with this message if the parent returns null, instead of
        // passing null on to the pointer.
        return Preconditions.checkNotNull(
            applicationComponent.getGson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unscoped: each get() asks ServiceModule again.
    this.provideServiceContextProvider =
        ServiceModule_ProvideServiceContextFactory.create(builder.serviceModule);

    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.antrianMessagingPointerProvider =
        DoubleCheck.provider(
            AntrianMessagingPointer_Factory.create(
                getGsonProvider, provideServiceContextProvider, getDataManagerProvider));

    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(antrianMessagingPointerProvider);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    // A second inject on the same component hands the service the same pointer again, because its
    // provider is DoubleCheck-wrapped.
    myFirebaseMessagingServiceMembersInjector.injectMembers(service);
  }

  /**
   * Both the ServiceModule (it holds the service) and the ApplicationComponent must be given
   * before build().
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() gives a new component, and so a new AntrianMessagingPointer, while Gson and
      // DataManager stay the parent's.
      return new DaggerServiceComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Keeps the parent component itself, not its instances; the bridges call its getters on every
     * get().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
