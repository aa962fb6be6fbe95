/*
 * Builds the network stack for BpjsApiService. provideAuthInterceptor stamps each request with
 * consumer-id, timestamp and signature headers taken from BpjsUtil. provideOkHttpClient puts that
 * interceptor ahead of the logging one. provideBpjsApiService wraps the client in Retrofit, taking
 * the base URL from the stored Faskes when it reports an available API, and otherwise from a
 * system property or BASE_URL. Only the client carries @PerApplication, so the other two providers
 * build new objects each time they are called.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.BpjsOkHttpClient;
import com.braronia.braronia.injection.annotation.PerApplication;
import com.braronia.braronia.utils.BpjsUtil;
import com.braronia.braronia.utils.NullOnEmptyConverterFactory;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class BpjsModule {

    /**
     * Fallback base URL, used only when neither the stored Faskes nor the braronia.bpjs.endpoint
     * system property supplies one.
     */
    private final String BASE_URL = "https://dvlp.bpjs-kesehatan.go.id:8081/";

    @Provides
    public BpjsApiService provideBpjsApiService(@BpjsOkHttpClient OkHttpClient okHttpClient, PrefHelper preference,
                                                Gson gson){
        final String url;
        // Preferences are read each time this provider runs, so a Faskes saved later only affects
        // services built after that point.
        Faskes faskes = preference.getFaskes();
        // The Faskes URL is used only when the Faskes is present and isApiBpjsTersedia is true. A
        // null Faskes or a false flag falls through to the system property.
        if(faskes != null && faskes.isApiBpjsTersedia()){
            url = faskes.getApiBpjsUrl();
        }else {
            url = System.getProperty("braronia.bpjs.endpoint", BASE_URL);
        }
        // Retrofit's baseUrl throws if the chosen URL is null, unparseable or has a path not
        // ending in '/', so a bad stored URL fails this provider rather than later calls.
        // Converter factories are consulted in the order added, so NullOnEmptyConverterFactory
        // sees each response body before Gson does.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(BpjsApiService.class);
    }

    /**
     * Application scope shares one client, with its 60-second connect timeout. Interceptors run in
     * the order added, so the logging interceptor sees the request after the auth headers are on
     * it.
     */
    @BpjsOkHttpClient
    @PerApplication
    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                            Interceptor authInterceptor){
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    public Interceptor provideAuthInterceptor(final BpjsUtil util){
        // Consumer id, timestamp and signature are fetched from BpjsUtil anew for each intercepted
        // request, not fixed when the client is built.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // addHeader appends rather than replaces, so a request that already carries one of
                // these headers would send both values.
                Request request = original.newBuilder()
                        .addHeader("X-cons-id", util.getConsumerId())
                        .addHeader("X-timestamp", String.valueOf(util.getTimeStamp()))
                        .addHeader("X-signature", util.getSignature())
                        .build();
                return chain.proceed(request);
            }
        };
    }

}
