package com.braronia.braronia.data.network.bpjs.apiservice;

import com.braronia.braronia.data.network.bpjs.model.BpjsResponse;
import com.braronia.braronia.data.network.bpjs.model.Peserta;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The BPJS insurance API; BpjsModule adds the X-cons-id, X-timestamp and X-signature headers.
 */
public interface BpjsApiService {
    @GET("Peserta/nokartu/{noKartu}")
    Single<BpjsResponse<Peserta>> getPesertaByNoKartu(@Path("noKartu") String noKartu);
}
