package com.braronia.braronia.injection.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the life of a ConfigPersistentComponent. BaseActivity keeps that component per
 * activity id, so a presenter with this scope can outlive a configuration change.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
