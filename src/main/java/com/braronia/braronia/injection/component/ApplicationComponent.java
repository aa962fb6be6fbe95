package com.braronia.braronia.injection.component;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.PerApplication;
import com.braronia.braronia.injection.module.ApplicationModule;
import com.braronia.braronia.injection.module.BpjsModule;
import com.braronia.braronia.injection.module.FirebaseModule;
import com.braronia.braronia.injection.module.NetworkModule;

import dagger.Component;

/**
 * The graph for the whole process. ConfigPersistentComponent and ServiceComponent depend on it and
 * reach its bindings only through these methods.
 */
@PerApplication
@Component(modules = {ApplicationModule.class, NetworkModule.class, FirebaseModule.class,
        BpjsModule.class})
public interface ApplicationComponent {

    DataManager getDataManager();

    PrefHelper getPrefHelper();

    Gson getGson();
}
