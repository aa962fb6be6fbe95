package com.braronia.braronia.injection.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the life of a ServiceComponent, that is of the Service that built it.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
