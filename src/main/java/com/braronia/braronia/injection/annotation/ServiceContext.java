package com.braronia.braronia.injection.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Context of the Service a ServiceComponent was built for.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceContext {
}
