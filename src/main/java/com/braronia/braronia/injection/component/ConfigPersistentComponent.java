package com.braronia.braronia.injection.component;

import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.injection.module.ActivityModule;

import dagger.Component;

/**
 * Kept by BaseActivity per activity id, so its @ConfigPersistent presenters can survive a
 * configuration change. Each activity instance gets its own ActivityComponent from it.
 */
@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {

    ActivityComponent activityComponent(ActivityModule activityModule);
}
