/*
 * Builds the default HTTP stack once per application. A logging interceptor feeds one
 * OkHttpClient, which together with the shared Gson and an RxJava2 call adapter forms a Retrofit
 * on Constant.BASE_URL. BaseApiService is created straight from that Retrofit.
 * DistanceAndDurationApiService comes from a copy of it pointed at another base URL, so all
 * services share the client, converter and adapter.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.base.apiservice.BaseApiService;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.injection.annotation.PerApplication;
import com.braronia.braronia.utils.Constant;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @PerApplication
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @PerApplication
    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // Added as an application interceptor, so each call is logged once regardless of redirects
        // or retries.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * ApiServiceGenerator swaps the base URL for the faskes' apiUrl on every service it creates.
     */
    @PerApplication
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @PerApplication
    @Provides
    BaseApiService provideBaseApiService(Retrofit retrofit) {
        return retrofit.create(BaseApiService.class);
    }

    @PerApplication
    @Provides
    DistanceAndDurationApiService provideDistanceAndDurationApiService(Retrofit retrofit) {
        // newBuilder keeps the client, converter and adapter and changes only the base URL; the
        // system property overrides Constant.GOOGLE_END_POINT when set, and Retrofit rejects a
        // base URL whose path doesn't end in a slash.
        return retrofit.newBuilder()
                .baseUrl(System.getProperty("braronia.google.endpoint", Constant.GOOGLE_END_POINT))
                .build()
                .create(DistanceAndDurationApiService.class);
    }

}
