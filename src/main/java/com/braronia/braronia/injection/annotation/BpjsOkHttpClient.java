package com.braronia.braronia.injection.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the OkHttpClient that signs requests to the BPJS API, apart from the faskes API client.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BpjsOkHttpClient {
}
