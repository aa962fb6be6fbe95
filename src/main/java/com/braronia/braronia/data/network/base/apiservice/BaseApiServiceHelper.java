package com.braronia.braronia.data.network.base.apiservice;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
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
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Facade over the base API that targets one health facility per call. Every method asks
 * apiServiceGenerator for a BaseApiService bound to that Faskes's API URL and API key. One helper
 * instance can therefore serve any facility, and each request goes to the server of the faskes
 * argument. The service's Single or Maybe is returned as is, with no added scheduling, retry or
 * error mapping, so callers pick threads and handle errors.
 */
public class BaseApiServiceHelper implements BaseApiServiceHelperContract {
    private final BaseApiService service;
    private final BraroNiaDatabaseHelper db;
    private final FirestoreHelper firestoreHelper;
    private final ApiServiceGenerator apiServiceGenerator;

    /**
     * Dagger builds this through BaseApiServiceHelper_Factory, which passes the four dependencies
     * in exactly this order. If this parameter list changes, the factory has to change with it.
     */
    @Inject
    public BaseApiServiceHelper(
            BaseApiService service, BraroNiaDatabaseHelper db, FirestoreHelper firestoreHelper
            , ApiServiceGenerator apiServiceGenerator
    ) {
        this.service = service;
        this.db = db;
        this.firestoreHelper = firestoreHelper;
        this.apiServiceGenerator = apiServiceGenerator;
    }

    /**
     * faskes is dereferenced while the call is being built, before any Single exists. A null
     * faskes therefore throws NullPointerException straight to the caller rather than arriving as
     * onError, and the same holds for every method here. keyword, kodeSection, kodeSpesialisasi,
     * page and size are forwarded without checks.
     */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokter(String keyword, Faskes faskes, String kodeSection, String kodeSpesialisasi, int page, int size) {

        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getDokterList(keyword, kodeSection, kodeSpesialisasi, page, size);
    }

    @Override
    public Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String keyword, int page, int size) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getSectionList(keyword, page, size);
    }

    @Override
    public Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String keyword, int page, int size) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getDokterSpesialisasiList(keyword, page, size);
    }

    @Override
    public Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String kodeDokter) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getDetailDokterFaskes(kodeDokter);
    }

    /**
     * The service receives kodeDokter before tanggal, the reverse of this method's own parameter
     * order, and a fixed empty string in the third position. All of these are Strings, so a swap
     * would still compile; keep this order when editing.
     */
    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String kodeDokter, int page, int size) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getJadwalPraktekList(kodeDokter, tanggal, "", page, size);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String kodeSection, String kodeDokter, String tanggal, int page, int size, String keyword) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getJadwalPraktekList(kodeDokter, tanggal, kodeSection, "", page, size, keyword);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String kodeSection, String kodeDokter, String tanggal, String kodeUnit, int page, int size, String keyword) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getJadwalPraktekList(tanggal, kodeUnit, kodeDokter, kodeSection, page, size, keyword);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String kodeSpesialisasi, String kodeDokter, String tanggal, int page, int size, String keyword) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getJadwalPraktekBySpesialisasi(kodeDokter, tanggal, kodeSpesialisasi, page, size, keyword);
    }

    /**
     * saveReservasi and saveReservasiPenunjang send the same Reservasi type to two different
     * service methods, so choosing the wrong one still compiles.
     */
    @Override
    public Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).postReservasi(reservasi);
    }

    @Override
    public Single<Reservasi> saveReservasiPenunjang(Faskes faskes, Reservasi reservasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).postReservasiPenunjang(reservasi);
    }

    @Override
    public Single<Reservasi> getReservasiFromApi(Faskes faskes, String kodeReservasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getReservasi(kodeReservasi);
    }

    @Override
    public Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(String keyword, Faskes faskes, String kodeSection, String kodeSpesialisasi, String tanggal, int page, int size) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getDokterListByTanggalPraktek(keyword, kodeSection, kodeSpesialisasi, tanggal, page, size);

    }

    @Override
    public Single<PasienAPI> getPasienById(Faskes faskes, String idRelasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getPasienByIdRelasi(idRelasi);

    }

    /**
     * This returns a Maybe, so besides success and error it can complete with no JadwalPraktek,
     * and subscribers need an onComplete path. hari is an int passed separately from the tanggal
     * string.
     */
    @Override
    public Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String kodeSection, String tanggal, String kodeDokter, int hari) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getJadwalPraktek(kodeDokter, kodeSection, hari, tanggal);
    }

    /**
     * The Maybe type allows completion without a RegistrasiApi, so a missing registration need not
     * surface as an error.
     */
    @Override
    public Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String nomorRegistrasi) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getRegistrasi(nomorRegistrasi);
    }

    /**
     * From here on faskes is the last parameter, unlike the earlier methods where it comes first
     * or second.
     */
    @Override
    public Single<Reservasi> postRegistrasi(RegistrasiInsert insert, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).postRegistrasi(insert);
    }

    @Override
    public Single<String> printUlang(String kodeReservasi, String kodeUnit, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).printUlang(kodeReservasi, kodeUnit);
    }

    @Override
    public Single<BiayaSementaraApi> getBiayaSementara(String nomorRegistrasi, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getBiayaSementara(nomorRegistrasi);
    }

    @Override
    public Single<PaginationResult<KerjasamaApi>> getKerjasamaByNRM(String nrm, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getKerjasamaByNRM(nrm);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiByIdPasien(String idPasien, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class,
                faskes.getApiUrl(), faskes.getApiKey()).getListReservasiByUserIdPasien(idPasien);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiTanggalSekarang(String userId, String kodeSection, String kodeDokter, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getReservasiDataTanggalSekarang(userId, kodeSection, kodeDokter);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasi(String tanggal, String status, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListReservasi(tanggal, status);
    }

    @Override
    public Single<Reservasi> getDetailReservasi(String kodeReservasi, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getDetailReservasi(kodeReservasi);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getResultFilterListReservasi(String tanggalAwal, String tanggalAkhir, int page, int size, String keyword, String kodeSection, String kodeDokter, String status, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getResultFilterListReservasi(tanggalAwal, tanggalAkhir, size, page, keyword, kodeSection, kodeDokter, status);
    }

    @Override
    public Single<SisaAntrian> getNoSisaAntreanPasien(String idPasien, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getSisaAntreanPasien(idPasien);
    }

    /**
     * The mute flag is forwarded as a boolean together with userId, and the reply is a plain
     * String.
     */
    @Override
    public Single<String> muteNotification(String userId, boolean mute, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).muteNotification(userId, mute);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiSekarang(String userId, String kodeSection, String kodeDokter, String keyword, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListReservasiSekarang(userId, kodeSection, kodeDokter, keyword);
    }

    @Override
    public Single<UserAPI> putUserAPI(UserAPI api, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).putUser(api);
    }

    /**
     * page and size go to the service unchanged; nothing here clamps or validates them.
     */
    @Override
    public Single<PaginationResult<PasienAPI>> getListPasienAPI(String keyword, int page, int size, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListPasienAPI(keyword, page, size);
    }

    @Override
    public Single<PasienAPI> createPasien(PasienAPI api, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).createPasien(api);
    }

    @Override
    public Single<PasienAPI> updatePasien(PasienAPI api, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).updatePasien(api);
    }

    @Override
    public Single<PaginationResult<NotifikasiApiModel>> getListNotifikasiAPI(String keyword, int page, int size, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListNotifAPI(keyword, page, size);
    }

    @Override
    public Single<NotifikasiApiModel> updateNotifikasiByKodeUnik(String kodeUnik, String status, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).updateNotifikasiByKodeUnik(kodeUnik, status);
    }

    @Override
    public Single<NotifikasiApiModel> updateNotifikasiAPI(NotifikasiApiModel model, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).updateNotifikasiAPI(model);
    }

    @Override
    public Single<NotifikasiApiModel> deleteNotifikasiAPI(NotifikasiApiModel model, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).deleteNotifikasiAPI(model);
    }

    @Override
    public Single<PaginationResult<DokterFavoriteAPIModel>> getListDokterFavoriteAPI(String keyword, int page, int size, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListDokterFavoriteAPI(keyword, page, size);
    }

    @Override
    public Single<DokterFavoriteAPIModel> putDokterFavoriteAPI(DokterFavoriteAPIModel model, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).putDokterFavoriteAPI(model);
    }

    @Override
    public Single<DokterFavoriteAPIModel> deleteDokterFavoriteAPI(DokterFavoriteAPIModel model, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).deleteDokterFavoriteAPI(model);
    }

    @Override
    public Single<FaskesSummaryAPIModel> getFaskesSummaryAPI(Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getFaskesSummaryAPI();
    }

    @Override
    public Single<PaginationResult<ReviewFaskesAPI>> getListReviewFaskesAPI(int page, int size, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).getListReviewFaskesAPI(page, size);
    }

    @Override
    public Single<ReviewFaskesAPI> postReviewFaskesAPI(ReviewFaskesAPI api, Faskes faskes) {
        return apiServiceGenerator.createService(BaseApiService.class, faskes.getApiUrl(), faskes.getApiKey()).postReviewFaskesAPI(api);
    }
}
