/*
 * Declares the backend's REST endpoints under api/ as Retrofit methods returning RxJava Single or
 * Maybe. Paths are relative, so they resolve against the base URL given to
 * ApiServiceGenerator.createService, which also adds the Authorization header. @Path values fill
 * URL segments, @Query values become query parameters, and @Body objects are serialized by the
 * converter Retrofit is built with. List endpoints wrap results in PaginationResult and take
 * PageIndex and PageSize.
 */
package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.network.base.model.BiayaSementaraApi;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.KerjasamaApi;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.RegistrasiApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.data.network.base.model.SisaAntrian;
import com.braronia.braronia.data.network.base.model.UserAPI;

import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseApiService {
    /**
     * getDokter and getDetailDokterFaskes call the same URL and differ only by name.
     */
    @GET("api/Dokter/{id}")
    Single<DokterApi> getDokter(@Path("id") String id);

    @GET("api/Dokter/{id}")
    Single<DokterApi> getDetailDokterFaskes(@Path("id") String id);

    @GET("api/Pasien/PasienRelasi/{idRelasi}")
    Single<PasienAPI> getPasienByIdRelasi(@Path("idRelasi") String idRelasi);

    /**
     * PageIndex comes before PageSize here, while several other methods take them in the reverse
     * order, so arguments must follow each method's own parameter order.
     */
    @GET("api/PasienBraronia")
    Single<PaginationResult<PasienAPI>> getListPasienAPI(@Query("userId") String userId, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @POST("api/PasienBraronia")
    Single<PasienAPI> createPasien(@Body PasienAPI body);

    @PUT("api/PasienBraronia")
    Single<PasienAPI> updatePasien(@Body PasienAPI body);

    @GET("api/Pasien/{id}")
    Single<PasienAPI> getPasien(@Path("id") String id);

    @GET("api/Section/{id}")
    Single<SectionApi> getSection(@Path("id") String id);

    /**
     * Retrofit omits null query arguments, so a null sectionName requests the list without that
     * filter.
     */
    @GET("api/Section/All")
    Single<PaginationResult<SectionApi>> getSectionList(@Query("sectionName") String sectionName, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    @GET("api/Spesialisasi")
    Single<PaginationResult<DokterSpesialisApi>> getDokterSpesialisasiList(@Query("namaSpesialisasi") String namaSpesialisasi, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    /**
     * favorit is sent as a string query parameter, not a boolean.
     */
    @GET("api/DokterFavorit")
    Single<PaginationResult<DokterApi>> getDokterList(@Query("userId") String userId, @Query("namaDokter") String namaDokter, @Query("favorit") String favorit, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    @GET("api/Pasien")
    Single<PaginationResult<PasienAPI>> getPasienList(@Query("namaPasien") String namaPasien, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    /**
     * Two methods are named getJadwalPraktekList. This one queries a date range with dariTanggal
     * and sampaiTanggal on api/JadwalPraktek, and the other takes a single tanggal on
     * api/JadwalPraktek/PerTanggal; Java picks between them by argument count.
     */
    @GET("api/JadwalPraktek")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekList(@Query("dariTanggal") String dariTanggal, @Query("sampaiTanggal") String sampaiTanggal, @Query("dokterId") String dokterId, @Query("sectionId") String sectionId, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex, @Query("namaDokter") String namaDokter);

    /**
     * Same endpoint as the range query, but it filters by spesialisasiId instead of dokterId and
     * sectionId.
     */
    @GET("api/JadwalPraktek")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(@Query("dariTanggal") String dariTanggal, @Query("sampaiTanggal") String sampaiTanggal, @Query("spesialisasiId") String spesialisasiId, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex, @Query("namaDokter") String namaDokter);

    @GET("api/JadwalPraktek/PerTanggal")
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekList(@Query("tanggal") String tanggal, @Query("dokterId") String dokterId, @Query("sectionId") String sectionId, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    /**
     * Selects one entry by tanggal, dokterId, waktuId and sectionId; cancelJadwalPraktek sends the
     * same four values with PATCH.
     */
    @GET("api/JadwalPraktek")
    Maybe<JadwalPraktek> getJadwalPraktek(@Query("tanggal") String tanggal, @Query("dokterId") String dokterId, @Query("waktuId") int waktuId, @Query("sectionId") String sectionId);

    @PATCH("api/JadwalPraktek")
    Single<JadwalPraktek> cancelJadwalPraktek(@Query("tanggal") String tanggal, @Query("dokterId") String dokterId, @Query("waktuId") int waktuId, @Query("sectionId") String sectionId);

    /**
     * aktif is sent as a true or false query parameter, and the response is read as a plain
     * String.
     */
    @PATCH("api/Reservasi/Notifikasi/{id}")
    Single<String> muteNotification(@Path("id") String id, @Query("aktif") boolean aktif);

    @PUT("api/User")
    Single<UserAPI> putUser(@Body UserAPI body);

    /**
     * postReservasiPenunjang sends the same Reservasi body type to a separate path.
     */
    @POST("api/Reservasi")
    Single<Reservasi> postReservasi(@Body Reservasi body);

    @GET("api/Reservasi/{id}")
    Single<Reservasi> getReservasi(@Path("id") String id);

    /**
     * Sends nik and userId as query parameters of a PATCH that has no body.
     */
    @PATCH("api/Pasien")
    Single<PasienAPI> claimPasien(@Query(value = "nik") String nik, @Query(value = "userId") String userId);

    @POST("api/Reservasi/Penunjang")
    Single<Reservasi> postReservasiPenunjang(@Body Reservasi body);

    /**
     * Several methods call GET api/Reservasi and differ only in the query parameters they send;
     * null string arguments are dropped from the request.
     */
    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getReservasiDataTanggalSekarang(@Query("dariTanggal") String dariTanggal, @Query("sampaiTanggal") String sampaiTanggal, @Query("userId") String userId);

    /**
     * The three booleans are always sent because a primitive boolean can't be null, so false
     * values also go out as filters, for example sudahBayar=false.
     */
    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getReservasiList(@Query("nrm") String nrm, @Query("userId") String userId, @Query("sudahRegistrasi") boolean sudahRegistrasi, @Query("sudahBayar") boolean sudahBayar, @Query("batalRegistrasi") boolean batalRegistrasi, @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getListReservasiByUserIdPasien(@Query(value = "userId") String userId);

    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getListReservasi(@Query(value = "pasienId") String pasienId, @Query(value = "userId") String userId);

    @GET("api/Reservasi/{id}")
    Single<Reservasi> getDetailReservasi(@Path("id") String id);

    @GET("api/BiayaPasien/RekapSementara/{noReg}")
    Single<BiayaSementaraApi> getBiayaSementara(@Path("noReg") String id);

    @GET("api/Registrasi/{noReservasi}")
    Maybe<RegistrasiApi> getRegistrasi(@Path("noReservasi") String noReservasi);

    @GET("api/Anggotakerjasama")
    Single<PaginationResult<KerjasamaApi>> getKerjasamaByNRM(@Query("nrm") String nrm);

    /**
     * Posts to api/Registrasi/ with the trailing slash kept, and reads the response as a Reservasi
     * rather than a RegistrasiApi.
     */
    @POST("api/Registrasi/")
    Single<Reservasi> postRegistrasi(@Body RegistrasiInsert body);

    /**
     * The token travels as a query parameter here, in addition to the Authorization header set by
     * ApiServiceGenerator.
     */
    @POST("api/Registrasi/Print/{noReg}")
    Single<String> printUlang(@Path("noReg") String noReg, @Query("token") String token);

    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getListReservasiSekarang(@Query("userId") String userId,@Query("dokterId") String dokterId, @Query("sectionId") String sectionId, @Query("tanggal") String tanggal);

    /**
     * Same endpoint as getDokterList, but it filters by a date range; PageIndex precedes PageSize
     * here.
     */
    @GET("api/DokterFavorit")
    Single<PaginationResult<DokterApi>> getDokterListByTanggalPraktek(@Query("userId") String userId, @Query("namaDokter") String namaDokter,
                                                                      @Query("dariTanggal") String dariTanggal,
                                                                      @Query("sampaiTanggal") String sampaiTanggal,
                                                                      @Query("PageIndex") int pageIndex,
                                                                      @Query("PageSize") int pageSize);

    /**
     * Another call to api/DokterFavorit, whose results map to DokterFavoriteAPIModel instead of
     * DokterApi.
     */
    @GET("api/DokterFavorit")
    Single<PaginationResult<DokterFavoriteAPIModel>> getListDokterFavoriteAPI(@Query("userId") String userId, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @GET("api/Notifikasi")
    Single<PaginationResult<NotifikasiApiModel>> getListNotifAPI(@Query("userId") String userId, @Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @PUT("api/DokterFavorit")
    Single<DokterFavoriteAPIModel> putDokterFavoriteAPI(@Body DokterFavoriteAPIModel body);

    @HTTP(method = "DELETE", path = "api/DokterFavorit", hasBody = true)
    Single<DokterFavoriteAPIModel> deleteDokterFavoriteAPI(@Body DokterFavoriteAPIModel body);

    @HTTP(method = "DELETE", path = "api/Notifikasi", hasBody = true)
    Single<NotifikasiApiModel> deleteNotifikasiAPI(@Body NotifikasiApiModel body);

    /**
     * updateNotifikasiAPI sends the full model in the body, while updateNotifikasiByKodeUnik
     * identifies the entry only by the userId and kodeUnik query parameters.
     */
    @PATCH("api/Notifikasi")
    Single<NotifikasiApiModel> updateNotifikasiAPI(@Body NotifikasiApiModel body);

    @PATCH("api/Notifikasi/TerbacaByKodeUnik")
    Single<NotifikasiApiModel> updateNotifikasiByKodeUnik(@Query("userId") String userId, @Query("kodeUnik") String kodeUnik);

    /**
     * Each string filter is optional, and a null value drops it from the query, while the two
     * paging ints are always sent. For example, only userId and pasienId with nulls elsewhere
     * gives a request filtered by those two plus paging.
     */
    @GET("api/Reservasi")
    Single<PaginationResult<Reservasi>> getResultFilterListReservasi(@Query("userId") String userId,@Query("pasienId") String pasienId,
                                                                     @Query("PageIndex") int pageIndex,
                                                                     @Query("PageSize") int pageSize,
                                                                     @Query("namaDokter") String namaDokter,
                                                                     @Query("spesialisasi") String spesialisasi,
                                                                     @Query("dariTanggal") String dariTanggal,
                                                                     @Query("sampaiTanggal") String sampaiTanggal);

    /**
     * Paged list with no other filters.
     */
    @GET("api/ReviewFaskes")
    Single<PaginationResult<ReviewFaskesAPI>> getListReviewFaskesAPI(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @POST("api/ReviewFaskes")
    Single<ReviewFaskesAPI> postReviewFaskesAPI(@Body ReviewFaskesAPI body);

    /**
     * Returns a single object rather than a PaginationResult.
     */
    @GET("api/ReviewFaskes/Summary")
    Single<FaskesSummaryAPIModel> getFaskesSummaryAPI();

    /**
     * Takes noReservasi as a query parameter rather than a path segment, unlike getReservasi.
     */
    @GET("api/AntreanPasien/SisaAntrean")
    Single<SisaAntrian> getSisaAntreanPasien(@Query("noReservasi") String noReservasi);
}
