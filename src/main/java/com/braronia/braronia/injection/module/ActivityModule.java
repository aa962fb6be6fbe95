/*
 * Hands the one Activity it was built with to an activity graph, bound both as Activity and as
 * plain Context, so both bindings resolve to the same object.
 */
package com.braronia.braronia.injection.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    Context providesContext() {
        return activity;
    }

}
