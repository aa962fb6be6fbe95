/*
 * Declares the reactive operations for reaching one Faskes server: each method takes the Faskes to
 * address and returns a Single, or a Maybe where a result may be absent. BaseApiServiceHelper
 * implements it by turning each method into one call on a BaseApiService built for that Faskes.
 * Parameter order is not uniform, since faskes comes first or second in the earlier methods and
 * last from postRegistrasi onward.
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
import com.braronia.braronia.data.network.firestore.model.Faskes;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface BaseApiServiceHelperContract {
    /**
     * faskes is the second parameter here, after keyword, while getListSection and the next few
     * methods take it first.
     */
    Single<PaginationResult<DokterApi>> getListDokter(String keyword, Faskes faskes, String kodeSection, String kodeSpesialisasi, int page, int size);

    Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String keyword, int page, int size);

    Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String keyword, int page, int size);

    Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String kodeDokter);

    /**
     * The three getJadwalPraktek overloads differ only in argument count: a call with faskes, two
     * Strings and two ints selects this one, where the Strings are tanggal then kodeDokter.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String tanggal, String kodeDokter, int page, int size);

    /**
     * Seven arguments: kodeSection, kodeDokter, tanggal, then page, size and keyword; tanggal
     * moves from second to fourth place compared with the five-argument form, so switching
     * overloads means reordering the Strings.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String kodeSection, String kodeDokter, String tanggal, int page, int size, String keyword);

    /**
     * Adds KodeUnit after tanggal, so Java resolves a call here only when five Strings, counting
     * faskes as the first argument, precede the two ints and keyword.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String kodeSection, String kodeDokter, String tanggal, String KodeUnit, int page, int size, String keyword);

    /**
     * Same layout as the seven-argument getJadwalPraktek, with kodeSpesialisasi in place of
     * kodeSection.
     */
    Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi(Faskes faskes, String kodeSpesialisasi, String kodeDokter, String tanggal, int page, int size, String keyword);

    Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi);

    Single<Reservasi> saveReservasiPenunjang(Faskes faskes, Reservasi reservasi);

    Single<Reservasi> getReservasiFromApi(Faskes faskes, String kodeReservasi);

    Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(String keyword, Faskes faskes, String kodeSection, String kodeSpesialisasi, String tanggal, int page, int size);

    Single<PasienAPI> getPasienById(Faskes faskes, String idRelasi);

    /**
     * Maybe rather than Single, so callers must handle completion without a JadwalPraktek; hari is
     * the only int parameter.
     */
    Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String kodeSection, String tanggal, String kodeDokter, int hari);

    /**
     * Also a Maybe, so subscribers handle the empty case alongside success and error.
     */
    Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String nomorRegistrasi);

    /**
     * From here on, every method takes faskes as its last parameter.
     */
    Single<Reservasi> postRegistrasi(RegistrasiInsert insert, Faskes faskes);

    Single<String> printUlang(String kodeReservasi, String kodeUnit, Faskes faskes);

    Single<BiayaSementaraApi> getBiayaSementara(String nomorRegistrasi, Faskes faskes);

    Single<PaginationResult<KerjasamaApi>> getKerjasamaByNRM(String nrm, Faskes faskes);

    Single<PaginationResult<Reservasi>> getListReservasiByIdPasien(String idPasien, Faskes faskes);

    Single<PaginationResult<Reservasi>> getListReservasiTanggalSekarang(String userId, String kodeSection, String kodeDokter, Faskes faskes);

    Single<PaginationResult<Reservasi>> getListReservasi(String tanggal, String status, Faskes faskes);

    Single<Reservasi> getDetailReservasi(String kodeReservasi, Faskes faskes);

    /**
     * page precedes size in this declaration, while the helper passes them to the service in the
     * opposite order.
     */
    Single<PaginationResult<Reservasi>> getResultFilterListReservasi(String tanggalAwal, String tanggalAkhir, int page, int size, String keyword, String kodeSection, String kodeDokter, String status, Faskes faskes);

    Single<SisaAntrian> getNoSisaAntreanPasien(String idPasien, Faskes faskes);

    Single<String> muteNotification(String userId, boolean mute, Faskes faskes);

    Single<PaginationResult<Reservasi>> getListReservasiSekarang(String userId, String kodeSection, String kodeDokter, String keyword, Faskes faskes);

    Single<UserAPI> putUserAPI(UserAPI api, Faskes faskes);

    /**
     * The list methods from here on take keyword, page and size in that order, except
     * getListReviewFaskesAPI, which has no keyword.
     */
    Single<PaginationResult<PasienAPI>> getListPasienAPI(String keyword, int page, int size, Faskes faskes);

    Single<PasienAPI> createPasien(PasienAPI api, Faskes faskes);

    Single<PasienAPI> updatePasien(PasienAPI api, Faskes faskes);

    Single<PaginationResult<NotifikasiApiModel>> getListNotifikasiAPI(String keyword, int page, int size, Faskes faskes);

    Single<NotifikasiApiModel> updateNotifikasiByKodeUnik(String kodeUnik, String status, Faskes faskes);

    Single<NotifikasiApiModel> updateNotifikasiAPI(NotifikasiApiModel model, Faskes faskes);

    Single<NotifikasiApiModel> deleteNotifikasiAPI(NotifikasiApiModel model, Faskes faskes);

    Single<PaginationResult<DokterFavoriteAPIModel>> getListDokterFavoriteAPI(String keyword, int page, int size, Faskes faskes);

    Single<DokterFavoriteAPIModel> putDokterFavoriteAPI(DokterFavoriteAPIModel model, Faskes faskes);

    Single<DokterFavoriteAPIModel> deleteDokterFavoriteAPI(DokterFavoriteAPIModel model, Faskes faskes);

    Single<FaskesSummaryAPIModel> getFaskesSummaryAPI(Faskes faskes);

    Single<PaginationResult<ReviewFaskesAPI>> getListReviewFaskesAPI(int page, int size, Faskes faskes);

    /**
     * Returns the ReviewFaskesAPI emitted after posting the given one.
     */
    Single<ReviewFaskesAPI> postReviewFaskesAPI(ReviewFaskesAPI api, Faskes faskes);


}
