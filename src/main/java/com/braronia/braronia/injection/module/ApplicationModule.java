/*
 * Binds process-wide objects from the Application it is given. The Application serves as both the
 * @ApplicationContext Context and the plain Context. The module also provides one Gson and a Room
 * database built from the plain Context under the name braronia.db. Gson and the database are
 * @PerApplication, so the component keeps one of each.
 */
package com.braronia.braronia.injection.module;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.injection.annotation.ApplicationContext;
import com.braronia.braronia.injection.annotation.PerApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private static final String DATABASE_NAME = "braronia.db";

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @PerApplication
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @PerApplication
    @Provides
    BraroNiaDatabase provideBraroNiaDatabase(Context context) {
        return Room.databaseBuilder(context, BraroNiaDatabase.class, DATABASE_NAME).build();
    }

}
