package com.braronia.braronia.injection.component;

import com.braronia.braronia.injection.annotation.PerService;
import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;

import dagger.Component;

/**
 * Built by MyFirebaseMessagingService in onCreate; its @PerService objects live as long as the
 * service.
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(MyFirebaseMessagingService service);
}
