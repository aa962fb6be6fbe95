/*
 * Dagger module that hands out the Service given to its constructor as the
 * ServiceContext-qualified Context, returning that same object every time.
 */
package com.braronia.braronia.injection.module;

import android.app.Service;
import android.content.Context;

import com.braronia.braronia.injection.annotation.ServiceContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

    @Provides
    @ServiceContext
    Context provideServiceContext() {
        return service;
    }

}
