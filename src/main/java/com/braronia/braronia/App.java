/*
 * App keeps a static reference to itself and builds the component in onCreate, then points
 * connectivity events at the resumed screen. onCreate runs in a fixed order. It sets the instance,
 * plants a debug tree, hands the locales to LocaleChanger and starts the Facebook SDK. It then
 * builds the component and registers the broadcast receiver and the lifecycle callbacks. The state
 * these share is ConnectivityReceiver's static listener field: the callbacks set it on resume and
 * clear it on pause.
 */
package com.braronia.braronia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.franmontiel.localechanger.LocaleChanger;
import com.braronia.braronia.injection.component.ApplicationComponent;
import com.braronia.braronia.injection.component.DaggerApplicationComponent;
import com.braronia.braronia.injection.module.ApplicationModule;
import com.braronia.braronia.utils.receivers.ConnectivityReceiver;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Holds the application component and sets up, once per process, the logging, the locales that
 * the "more" screen switches between, and the connectivity listener of the screen in front.
 */
public class App extends Application {

    /**
     * Handed to LocaleChanger.initialize in onCreate, with Indonesian (Indonesia) listed first.
     */
    private static final List<Locale> SUPPORTED_LOCALES = Arrays.asList(
            new Locale("id", "ID"),
            new Locale("en", "US"));

    /**
     * Set at the start of onCreate, so getInstance() returns null if it is called before the
     * process has created App.
     */
    private static App instance;

    /**
     * Null until onCreate builds it, so getComponent() must not run earlier.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Casts the application context, so it throws ClassCastException if the process runs a
     * different Application class.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Trees are process-wide; a second App in the same process (as under tests) adds none.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        LocaleChanger.initialize(getApplicationContext(), SUPPORTED_LOCALES);
        FacebookSdk.sdkInitialize(this);

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // Registered at runtime for the connectivity action and never unregistered here, so it
        // stays for the process lifetime.
        registerReceiver(new ConnectivityReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerActivityLifecycleCallbacks(new ConnectivityListenerCallbacks());
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    /**
     * Makes the resumed screen, when it listens for connectivity (every BaseActivity does), the
     * one that ConnectivityReceiver tells of a change.
     */
    private static class ConnectivityListenerCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            // A resumed screen that is not a listener leaves the field as it is, which is already
            // null if the previous listener paused.
            if (activity instanceof ConnectivityReceiver.ConnectivityReceiverListener) {
                ConnectivityReceiver.connectivityReceiverListener =
                        (ConnectivityReceiver.ConnectivityReceiverListener) activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears the field only when it still points at the pausing screen, so the static
            // field holds no paused activity and never reports to one.
            if (ConnectivityReceiver.connectivityReceiverListener == activity) {
                ConnectivityReceiver.connectivityReceiverListener = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
