/*
 * Builds Retrofit service proxies for a given base URL that send a fixed Authorization header on
 * every request. createService derives a new OkHttp client from the injected one with an extra
 * interceptor. It then derives a new Retrofit from the injected one with that client and URL, and
 * neither injected instance is changed.
 */
package com.braronia.braronia.data.network.base.apiservice;

import android.support.annotation.NonNull;

import com.braronia.braronia.injection.annotation.PerApplication;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

@PerApplication
public class ApiServiceGenerator {
    private Retrofit retrofit;
    private OkHttpClient client;

    @Inject
    public ApiServiceGenerator(Retrofit retrofit, OkHttpClient client) {
        this.retrofit = retrofit;
        this.client = client;
    }

    /**
     * The token is sent unchanged as the Authorization value, so any scheme prefix such as "Bearer
     * " must already be part of authToken.
     */
    public <S> S createService(Class<S> serviceClass, @NonNull String baseUrl, @NonNull String authToken) {
        OkHttpClient client = this.client.newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    return chain.proceed(request
                                    .newBuilder()
                                    .addHeader("Authorization", authToken)
                                    .build());
                })
                .build();

        return retrofit.newBuilder().client(client).baseUrl(baseUrl).build().create(serviceClass);
    }


}
