/*
 * Routes every DataManagerContract call to one of seven injected back ends: the auth helper,
 * Firestore helper, local database helper, base REST helper, distance-and-duration service,
 * preference helper or BPJS service. Most methods return the helper's Rx stream untouched, so
 * scheduling, retries and error shapes come from the helpers, not from here. The preference
 * accessors are the exception: they wrap synchronous prefHelper calls in Single.fromCallable or
 * Completable.fromAction, so nothing is read or written until something subscribes. The only state
 * is the set of final helper references assigned once in the constructor, so the methods need no
 * particular call order.
 */
package com.braronia.braronia.data;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
import com.braronia.braronia.data.network.base.model.BiayaSementaraApi;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.KerjasamaApi;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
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
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.bpjs.model.BpjsResponse;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.ChatTimer;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.KontenKoleksiModel;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.data.network.other.StateListDokterSession;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.PerApplication;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Nothing here is mutable after construction, so which helper a method reaches never depends on
 * earlier calls.
 */
@PerApplication
public class DataManager implements DataManagerContract {

    /**
     * Serves the user, profile, password and phone methods; a few of these return plain values at
     * call time rather than Rx streams.
     */
    private final AuthHelper authHelper;
    /**
     * Local store for cached faskes, dokter, section, dokter spesialis, chat history, reservasi
     * and pasien-antrean rows; every local insert, query, update and delete goes through it.
     */
    private final BraroNiaDatabaseHelper braroNiaDatabaseHelper;
    /**
     * Serves the sync* fetches, reviews, favorites, notifications, chat timers and chat image
     * URLs.
     */
    private final FirestoreHelper firestoreHelper;
    /**
     * REST helper; most of its calls take a Faskes argument next to the query values, and the
     * paged ones emit PaginationResult.
     */
    private final BaseApiServiceHelper baseApiServiceHelper;
    /**
     * Used only by getDistanceAndDuration; getFaskesLocalAndDistance takes apiKey and mode too,
     * but forwards them to firestoreHelper instead.
     */
    private final DistanceAndDurationApiService distanceAndDurationApiService;
    /**
     * Synchronous key-value store; every getter and setter is adapted below into a deferred Single
     * or Completable.
     */
    private final PrefHelper prefHelper;
    /**
     * Used by getPesertaByNoKartu alone.
     */
    private final BpjsApiService bpjsApiService;

    /**
     * The javax.inject constructor lets the injector supply every helper; this class never creates
     * one itself.
     */
    @Inject
    public DataManager(AuthHelper authHelper,
                       FirestoreHelper firestoreHelper,
                       DistanceAndDurationApiService distanceAndDurationApiService,
                       BraroNiaDatabaseHelper braroNiaDatabaseHelper,
                       BaseApiServiceHelper baseApiServiceHelper,
                       DistanceAndDurationApiService distanceAndDurationApiService1,
                       PrefHelper prefHelper,
                       BpjsApiService bpjsApiService) {
        // Only assignments: no helper is called here, so building the object does no I/O.
        this.authHelper = authHelper;
        this.braroNiaDatabaseHelper = braroNiaDatabaseHelper;
        this.firestoreHelper = firestoreHelper;
        this.baseApiServiceHelper = baseApiServiceHelper;
        this.distanceAndDurationApiService = distanceAndDurationApiService1;
        this.prefHelper = prefHelper;
        this.bpjsApiService = bpjsApiService;
    }

    /* . AUTHHELPER METHOD . */
    @Override
    public FirebaseUser getFirebaseUser() {
        // Not deferred: evaluated when called, so the caller gets whatever the auth helper holds
        // at that moment rather than a stream.
        return authHelper.getFirebaseUser();
    }

    @Override
    public User getLocalUserProfile() {
        // Synchronous, like getFirebaseUser; compare getUserProfile, which yields a Maybe that may
        // complete without a value.
        return authHelper.getLocalUserProfile();
    }

    @Override
    public Maybe<User> getUserProfile() {
        // A Maybe lets the helper report "no profile" by completing empty instead of failing, so
        // subscribers need an onComplete path as well as onSuccess.
        return authHelper.getUserProfile();
    }

    @Override
    public Single<Uri> saveUserPhoto(Uri photoUri) {
        // The photo Uri passes through unchanged; the Uri emitted is the auth helper's result.
        return authHelper.saveUserPhoto(photoUri);
    }

    @Override
    public Completable saveUserProfile(User user) {
        // Completes without a value; success is only the absence of an error, so callers chain
        // follow-up work with andThen or similar.
        return authHelper.saveUserProfile(user);
    }

    @Override
    public Single<Uri> uploadPhotoChat(Uri photoUri, String docId, String userPasienId, String pesanId) {
        return authHelper.uploadPhotoChat(photoUri, docId, userPasienId, pesanId);
    }

    /**
     * A Single cannot complete empty, so unlike getUserProfile a missing profile here can only
     * surface as an error or as whatever User the helper emits.
     */
    @Override
    public Single<User> syncUserProfile() {
        return authHelper.syncUserProfile();
    }

    /**
     * The only void method in the class: it runs as soon as it is called, not on subscription like
     * the Completable setters around it.
     */
    @Override
    public void setUserProfile(User user) {
        authHelper.setUserProfile(user);
    }

    @Override
    public Completable saveAuthProfile(User user) {
        return authHelper.saveAuthProfile(user);
    }

    /**
     * Both passwords are forwarded as given; no checks on them happen in this class.
     */
    @Override
    public Completable changePassword(String oldPass, String newPass) {
        return authHelper.changePassword(oldPass, newPass);
    }

    /**
     * Overload taking old and new numbers as strings; the other overload takes an already obtained
     * PhoneAuthCredential instead.
     */
    @Override
    public Completable changePhoneNumber(String oldPhoneNumber, String newPhoneNumber) {
        return authHelper.changePhoneNumber(oldPhoneNumber, newPhoneNumber);
    }

    @Override
    public Completable changePhoneNumber(PhoneAuthCredential credential) {
        return authHelper.changePhoneNumber(credential);
    }

    /**
     * This class adds no caching, so every call goes to the helper afresh.
     */
    @Override
    public Single<Boolean> checkPhoneNumber(String phoneNumber) {
        return authHelper.checkPhoneNumber(phoneNumber);
    }

    /**
     * Emits a UserProfileChangeRequest from the helper, the same type as the argument.
     */
    @Override
    public Single<UserProfileChangeRequest> changePhotoProfileFirebaseAuth(UserProfileChangeRequest request) {
        return authHelper.changePhotoProfileFirebaseAuth(request);
    }
    /* . - AUTHHELPER METHOD - . */

    /* . FIRESTOREHELPER METHOD . */
    @Override
    public Single<List<Faskes>> syncFaskes() {
        // The sync* methods only fetch; the matching insert*Local methods only store. This class
        // never chains them, so callers must pair, say, syncFaskes with insertFaskesLocal
        // themselves.
        return firestoreHelper.syncFaskes();
    }

    @Override
    public Single<List<Dokter>> syncDokter() {
        return firestoreHelper.syncDokter();
    }

    @Override
    public Single<List<Section>> syncSection() {
        return firestoreHelper.syncSection();
    }

    @Override
    public Single<List<ImageCoverModel>> syncCoverImage() {
        return firestoreHelper.syncCoverImage();
    }

    @Override
    public Single<List<DokterSpesialis>> syncDokterSpesialisasi() {
        return firestoreHelper.syncDokterSpesialisasi();
    }

    @Override
    public Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String currentLat, String currentLong,
                                                                      String apiKey, String mode) {
        // Coordinates arrive as strings, so the caller formats them; apiKey and mode go to the
        // Firestore helper, which owns the distance lookup for this call.
        return firestoreHelper.getFaskesLocalAndDistance(currentLat, currentLong, apiKey, mode);
    }

    @Override
    public Single<InfoHaidMed> getInfoBraroNia() {
        return firestoreHelper.getInfoBraroNia();
    }

    @Override
    public Single<Dokter> getDokter(String dokterId) {
        // Single lookup by id; since a Single cannot be empty, an unknown id can only end as an
        // error or a helper-chosen value.
        return firestoreHelper.getDokter(dokterId);
    }

    @Override
    public Single<List<UserPasien>> getListUserPasien() {
        return firestoreHelper.getListUserPasien();
    }

    @Override
    public Single<List<NotifikasiFirestoreModel>> getListNotification() {
        return firestoreHelper.getListNotification();
    }

    @Override
    public Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel notifikasiFirestoreModel) {
        // Emits the notification model the helper returns after the read-status change.
        return firestoreHelper.updateStatusReadNotification(notifikasiFirestoreModel);
    }

    @Override
    public Single<UserPasien> addUserPasien(UserPasien userPasien) {
        // Add and update take and emit the same UserPasien type; choosing between them is up to
        // the caller.
        return firestoreHelper.addUserPasien(userPasien);
    }

    @Override
    public Single<UserPasien> updateUserPasien(UserPasien userPasien) {
        return firestoreHelper.updateUserPasien(userPasien);
    }

    @Override
    public Single<UserPasienFaskes> getUserPasienFaskes(String userDocRef, String faskesDocRef) {
        // Both references are document reference strings; getUserPasienFaskesList drops the
        // facility reference to list every link for one user.
        return firestoreHelper.getUserPasienFaskes(userDocRef, faskesDocRef);
    }

    @Override
    public Single<List<UserPasienFaskes>> getUserPasienFaskesList(String userDocRef) {
        return firestoreHelper.getUserPasienFaskesList(userDocRef);
    }

    @Override
    public Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> stringObjectMap) {
        // The favorite payload is an untyped Map; its keys are not checked here, so key names must
        // match what the helper expects.
        return firestoreHelper.saveFavoriteFaskes(stringObjectMap);
    }

    @Override
    public Single<FaskesReview> sendReviewFaskes(FaskesReview faskesReview, String idFaskes) {
        // Sending a review does not touch the rating here; updateRatingFaskes and
        // updateDokterRatingDokter are separate calls the caller must make.
        return firestoreHelper.sendReviewFaskes(faskesReview, idFaskes);
    }

    @Override
    public Single<DokterReview> sendReviewDokter(DokterReview dokterReview, String dokterId) {
        return firestoreHelper.sendReviewDokter(dokterReview, dokterId);
    }

    @Override
    public Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> stringObjectMap, String id) {
        // Update and delete take the same map plus a document id, while saveFavoriteFaskes takes
        // the map alone.
        return firestoreHelper.updateFavoriteFaskes(stringObjectMap, id);
    }

    @Override
    public Single<Faskes> updateRatingFaskes(FaskesReview review, Faskes faskes) {
        return firestoreHelper.updateRatingFaskes(review, faskes);
    }

    @Override
    public Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi api) {
        // Mixes model families: a Firestore DokterReview with a REST DokterApi, and emits the
        // DokterApi.
        return firestoreHelper.updateDokterRatingDokter(dokterReview, api);
    }

    @Override
    public Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> stringObjectMap, String id) {
        return firestoreHelper.deleteDataFavoriteFaskes(stringObjectMap, id);
    }

    @Override
    public Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel model) {
        return firestoreHelper.deleteNotifikasi(model);
    }

    @Override
    public Single<NotifikasiApiModel> insertNotification(NotifikasiApiModel apiModel) {
        // Uses the signed-in user implicitly; insertNotificationWithNoLogin instead takes the
        // user-pasien document reference explicitly.
        return firestoreHelper.insertNotification(apiModel);
    }

    @Override
    public Single<NotifikasiApiModel> insertNotificationWithNoLogin(NotifikasiApiModel apiModel, String docRefUserPasien) {
        return firestoreHelper.insertNotificationWithNoLogin(apiModel, docRefUserPasien);
    }

    @Override
    public Maybe<List<UserFavorit>> getAllFaskesFavorited() {
        // Maybe: an account with no favorites may complete empty rather than emit an empty list.
        return firestoreHelper.getAllFaskesFavorited();
    }

    @Override
    public Single<List<KontenKoleksiModel>> getKontenKoleksiFirestore() {
        return firestoreHelper.getKontenKoleksiFirestore();
    }

    @Override
    public Single<List<ArtikelFirestoreModel>> getListArtikel() {
        return firestoreHelper.getListArtikel();
    }

    @Override
    public Single<MessageMaintenanceModel> getMessageApp() {
        return firestoreHelper.getMessageApp();
    }

    @Override
    public Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskes) {
        // The review lists are Maybe too, so a facility or doctor without reviews may complete
        // empty.
        return firestoreHelper.getAllListReviewFaskes(faskes);
    }

    @Override
    public Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi) {
        return firestoreHelper.getAllListReviewDokter(dokterApi);
    }

    @Override
    public Single<List<Parent>> getAllFaq() {
        return firestoreHelper.getAllFaq();
    }

    @Override
    public Single<ChatTimer> saveTimerChat(ChatTimer timer, String referralRegNum) {
        // Saved under referralRegNum but read back by docId in getTimerChat, so callers must use
        // matching identifiers.
        return firestoreHelper.saveTimerChat(timer, referralRegNum);
    }

    @Override
    public Single<ChatTimer> getTimerChat(String docId) {
        return firestoreHelper.getTimerChat(docId);
    }

    @Override
    public Single<List<String>> getAllImageChatFirestore(String documentIdChat, String startTime, String finishTime) {
        // The time window is passed as two strings; their format must match what the Firestore
        // helper compares against.
        return firestoreHelper.getAllImageChatFirestore(documentIdChat, startTime, finishTime);
    }

    @Override
    public Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> stringStringMap, String docId) {
        // Save, list and delete of chat image URLs are all keyed by the same chat docId.
        return firestoreHelper.saveURLImageChatIntoFirestore(stringStringMap, docId);
    }

    @Override
    public Single<List<String>> getAllUrlImageChat(String docId) {
        return firestoreHelper.getAllUrlImageChat(docId);
    }

    @Override
    public Single<String> deleteAllUrlImageChat(String docId) {
        return firestoreHelper.deleteAllUrlImageChat(docId);
    }
    /* . - FIRESTOREHELPER METHOD - . */

    /* . HAIMEDDATABASEHELPER METHOD . */

    /* .. FASKES .. */
    @Override
    public Single<List<Long>> insertFaskesLocal(List<Faskes> faskes) {
        // Faskes here is the same model syncFaskes emits, so a synced list can be stored without
        // conversion.
        return braroNiaDatabaseHelper.insertFaskesLocal(faskes);
    }

    @Override
    public Single<Faskes> getFaskesLocal(String faskesId) {
        // A Single cannot be empty, so a faskesId missing from the local store can only end as an
        // error or a helper-chosen value.
        return braroNiaDatabaseHelper.getFaskesLocal(faskesId);
    }

    @Override
    public Single<List<Faskes>> getAllFaskesLocal() {
        return braroNiaDatabaseHelper.getAllFaskesLocal();
    }

    /* .. DOKTER .. */

    @Override
    public Single<List<Long>> insertDokterLocal(List<Dokter> dokters) {
        // Dokter, Section and DokterSpesialis inserts likewise take the exact model lists their
        // sync* methods emit.
        return braroNiaDatabaseHelper.insertDokterLocal(dokters);
    }

    @Override
    public Single<List<Dokter>> getAllDokterLocal() {
        return braroNiaDatabaseHelper.getAllDokterLocal();
    }

    /* .. SECTION .. */
    @Override
    public Single<List<Long>> insertSectionLocal(List<Section> sections) {
        return braroNiaDatabaseHelper.insertSectionLocal(sections);
    }

    @Override
    public Single<List<Section>> getAllSectionLocal() {
        return braroNiaDatabaseHelper.getAllSectionLocal();
    }

    /* .. DOKTER SPESIALIS .. */

    @Override
    public Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialis) {
        return braroNiaDatabaseHelper.insertDokterSpesialisLocal(dokterSpesialis);
    }

    @Override
    public Single<List<DokterSpesialis>> getAllDokterSpesialisLocal() {
        return braroNiaDatabaseHelper.getAllDokterSpesialisLocal();
    }

    /* .. HISTORY CHAT .. */

    @Override
    public Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> historyChatList) {
        // Unlike the other bulk inserts, this one emits HistoryChat objects rather than a
        // List<Long>.
        return braroNiaDatabaseHelper.insertHistoryChatLocal(historyChatList);
    }

    @Override
    public Single<List<HistoryChat>> getAllHistoryChat() {
        return braroNiaDatabaseHelper.getAllHistoryChat();
    }

    @Override
    public Single<HistoryChat> updateHistoryChat(HistoryChat historyChat) {
        // Two update paths for the same row type: a general update and one aimed at the
        // last-message field.
        return braroNiaDatabaseHelper.updateHistoryChat(historyChat);
    }

    @Override
    public Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat) {
        return braroNiaDatabaseHelper.updateHistoryChatLastMessage(historyChat);
    }

    /**
     * The count and chat document id are passed as given. The Integer emitted comes from
     * BraroNiaDatabaseHelper.
     */
    @Override
    public Single<Integer> updateCounterUnreadMessage(int count, String documentIdChat) {
        return braroNiaDatabaseHelper.updateCounterUnreadMessage(count, documentIdChat);
    }

    @Override
    public Completable deleteAllHistoryChat() {
        // Removes every cached chat row; deleteHistoryChatByUid limits removal to one uid.
        return braroNiaDatabaseHelper.deleteAllHistoryChat();
    }

    @Override
    public Completable deleteHistoryChatByUid(String uid) {
        return braroNiaDatabaseHelper.deleteHistoryChatByUid(uid);
    }

    /* .. RESERVASI DATA LOCAL .. */

    @Override
    public Single<List<Long>> insertReservasiDataLocal(List<Reservasi> reservasiList) {
        // Reservasi is a REST model stored locally as is, so results of getReservasiFromApi or
        // saveReservasi can be cached directly.
        return braroNiaDatabaseHelper.insertReservasiDataLocal(reservasiList);
    }

    @Override
    public Single<List<Reservasi>> getAllReservasiDataFromLocal() {
        return braroNiaDatabaseHelper.getAllReservasiDataFromLocal();
    }

    @Override
    public Maybe<List<Reservasi>> getReservasiDataLocal(JadwalPraktek jadwalPraktek) {
        // Overload by JadwalPraktek yields a Maybe list that may complete empty; the String
        // overload below yields a single Reservasi.
        return braroNiaDatabaseHelper.getReservasiDataLocal(jadwalPraktek);
    }

    @Override
    public Completable deleteAllReservasiDataFromLocal() {
        return braroNiaDatabaseHelper.deleteAllReservasiDataFromLocal();
    }

    @Override
    public Single<Reservasi> getReservasiDataLocal(String reservasiId) {
        return braroNiaDatabaseHelper.getReservasiDataLocal(reservasiId);
    }

    /* .. PASIEN AND ANTREAN .. */

    @Override
    public Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> list) {
        // Bulk insert and full read of the combined pasien-antrean rows; updatePasienAndAntrean
        // emits the updated row.
        return braroNiaDatabaseHelper.insertPasienAndAntrean(list);
    }

    @Override
    public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
        return braroNiaDatabaseHelper.getAllPasienAndAntrean();
    }

    @Override
    public Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean pasienAndAntrean) {
        return braroNiaDatabaseHelper.updatePasienAndAntrean(pasienAndAntrean);
    }
    /* . - HAIMEDDATABASEHELPER METHOD - . */

    /* . BASEAPISERVICEHELPER METHOD . */
    @Override
    public Single<PaginationResult<DokterApi>> getListDokter(String faskesIp, Faskes faskes, String spesialisKode,
                                                             String sectionCode, final int page, int pageSize) {
        // page and pageSize go straight through, so the numbering base is whatever the helper and
        // server use; nothing is clamped here.
        return baseApiServiceHelper.getListDokter(faskesIp, faskes, spesialisKode, sectionCode, page, pageSize);
    }

    @Override
    public Single<PaginationResult<SectionApi>> getListSection(Faskes faskes, String faskesIp, int currentPage, int pageSize) {
        // Argument order differs from getListDokter: the Faskes comes before faskesIp here.
        return baseApiServiceHelper.getListSection(faskes, faskesIp, currentPage, pageSize);
    }

    @Override
    public Single<PaginationResult<DokterSpesialisApi>> getListDokterSpesialisasi(Faskes faskes, String faskesIp, int currentPage, int pageSize) {
        return baseApiServiceHelper.getListDokterSpesialisasi(faskes, faskesIp, currentPage, pageSize);
    }

    @Override
    public Single<Reservasi> getReservasiFromApi(Faskes faskes, String reservasiId) {
        return baseApiServiceHelper.getReservasiFromApi(faskes, reservasiId);
    }

    @Override
    public Single<PaginationResult<DokterApi>> getListDokterByTanggalPraktek(String filterNama, Faskes faskes, String spesialisKode, String tanggalPraktek, String sectionCode, int currentPage, int pageSize) {
        // Like getListDokter but filtered by name and practice date; all filter strings pass
        // through unchanged.
        return baseApiServiceHelper.getListDokterByTanggalPraktek(filterNama, faskes, spesialisKode, tanggalPraktek, sectionCode, currentPage, pageSize);
    }

    @Override
    public Single<DokterApi> getDetailDokterPraktek(Faskes faskes, String dokterId) {
        return baseApiServiceHelper.getDetailDokterPraktek(faskes, dokterId);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggalPraktek, int page, int pageSize) {
        // Three getJadwalPraktek overloads: this one uses dokter and date only; the next adds
        // unitkerjanKode and filterNamaPoli; the third also adds spesialisKode.
        return baseApiServiceHelper.getJadwalPraktek(faskes, dokterId, tanggalPraktek, page, pageSize);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggalPraktek, String unitkerjanKode, int page, int pageSize, String filterNamaPoli) {
        // Note pageSize comes before filterNamaPoli, so positional calls must keep that order.
        return baseApiServiceHelper.getJadwalPraktek(faskes, dokterId, tanggalPraktek, unitkerjanKode, page, pageSize, filterNamaPoli);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktek(Faskes faskes, String dokterId, String tanggalPraktek, String unitkerjanKode, String spesialisKode, int page, int pageSize, String filterNamaPoli) {
        return baseApiServiceHelper.getJadwalPraktek(faskes, dokterId, tanggalPraktek, unitkerjanKode, spesialisKode,
                page, pageSize, filterNamaPoli);
    }

    @Override
    public Single<PaginationResult<JadwalPraktek>> getJadwalPraktekBySpesialisasi (Faskes faskes, String spesialisKode,
                                                                                   String tanggal, String unitKode, int page, int pageSize, String filterNama) {
        // Finds schedules by spesialisKode without a dokterId, for listing across doctors.
        return baseApiServiceHelper.getJadwalPraktekBySpesialisasi(faskes, spesialisKode, tanggal, unitKode, page, pageSize, filterNama);
    }

    @Override
    public Single<Reservasi> saveReservasi(Faskes faskes, Reservasi reservasi) {
        // Same signature as saveReservasiPenunjang; only the helper method called differs, so
        // callers must pick the right one.
        return baseApiServiceHelper.saveReservasi(faskes, reservasi);
    }

    @Override
    public Single<Reservasi> saveReservasiPenunjang(Faskes faskes, Reservasi reservasi) {
        return baseApiServiceHelper.saveReservasiPenunjang(faskes, reservasi);
    }

    @Override
    public Single<PasienAPI> getPasienById(Faskes faskes, String pasienId) {
        return baseApiServiceHelper.getPasienById(faskes, pasienId);
    }

    @Override
    public Maybe<JadwalPraktek> getRefreshJadwalPraktek(Faskes faskes, String dokterId, String tanggalPraktek, String unitkerjanKode, int page) {
        // Takes a page but no pageSize, and yields at most one JadwalPraktek, so it may complete
        // empty.
        return baseApiServiceHelper.getRefreshJadwalPraktek(faskes, dokterId, tanggalPraktek, unitkerjanKode, page);
    }

    @Override
    public Maybe<RegistrasiApi> getRegistrasi(Faskes faskes, String nomorRegistrasi) {
        // Maybe: an unknown registration number may complete empty rather than fail.
        return baseApiServiceHelper.getRegistrasi(faskes, nomorRegistrasi);
    }

    @Override
    public Single<Reservasi> postRegistrasi(RegistrasiInsert registrasiInsert, Faskes faskes) {
        // Argument order is insert payload then Faskes, the reverse of saveReservasi, and it emits
        // a Reservasi, not a registration model.
        return baseApiServiceHelper.postRegistrasi(registrasiInsert, faskes);
    }

    @Override
    public Single<String> printUlang(String nomerAntrean, String poliKode, Faskes faskes) {
        // Emits the helper's String result.
        return baseApiServiceHelper.printUlang(nomerAntrean, poliKode, faskes);
    }

    @Override
    public Single<BiayaSementaraApi> getBiayaSementara(String registrasiBillingId, Faskes faskes) {
        return baseApiServiceHelper.getBiayaSementara(registrasiBillingId, faskes);
    }
    /* . - BASEAPISERVICEHELPER METHOD - . */

    /* . DISTANCE AND DURATION API SERVICE HELPER METHOD . */
    @Override
    public Single<DirectionResultsModel> getDistanceAndDuration(String origins, String destination, String apiKey, String mode, String language) {
        // The only REST-style call without a Faskes; origins and destination strings are forwarded
        // as given.
        return distanceAndDurationApiService.getDistanceAndDuration(origins, destination, apiKey, mode, language);
    }


    /* . PREF HELPER . */
    @Override
    public Single<Boolean> isFirstLaunch() {
        // fromCallable defers the read to subscription time and repeats it on every subscription,
        // so a later subscriber sees values written by setFirstLaunch. If a getter returns null,
        // RxJava 2 fails the Single with a NullPointerException instead of emitting.
        return Single.fromCallable(prefHelper::getIsFirstLaunch);
    }

    @Override
    public Completable setFirstLaunch(boolean isFirstLaunch) {
        // fromAction runs the setter only on subscription: calling this without subscribing writes
        // nothing, and an exception from the setter becomes onError.
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunch(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchMainDashboard() {
        return Single.fromCallable(prefHelper::getIsFirstLaunchMainDashboard);
    }

    @Override
    public Completable setFirstLaunchMainDashboard(boolean isFirstLaunchMainDashboard) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchMainDashboard(isFirstLaunchMainDashboard));
    }

    @Override
    public Single<Boolean> isUserPut() {
        // Reads the flag that setUserPutToLocal writes.
        return Single.fromCallable(prefHelper::isUserPutToLocal);
    }

    @Override
    public Completable setUserPutToLocal(boolean isUserPutToLocal) {
        return Completable.fromAction(() -> prefHelper.setUserPutToLocal(isUserPutToLocal));
    }

    @Override
    public Single<Boolean> isFirstLaunchPoliActivity() {
        return Single.fromCallable(prefHelper::getIsFirstLaunchPolActivity);
    }

    @Override
    public Completable setFirstLaunchPoliActivity(boolean isFirstLaunchPoliActivity) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchPoliActivity(isFirstLaunchPoliActivity));
    }

    @Override
    public Single<Boolean> isFirstLaunchPoliFragment() {
        return Single.fromCallable(prefHelper::getIsFirstLaunchPoliFragment);
    }

    @Override
    public Completable setFirstLaunchPoliFragment(boolean isFirstLaunchPoliFragment) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchPoliFragment(isFirstLaunchPoliFragment));
    }

    @Override
    public Single<Boolean> isFirstLaunchDokterPoli() {
        return Single.fromCallable(prefHelper::isFirstLaunchDokterPoli);
    }

    @Override
    public Completable setFirstLaunchDokterPoli(boolean isFirstLaunchDokterPoli) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchDokterPoli(isFirstLaunchDokterPoli));
    }

    @Override
    public Single<String> getTopikReservasiDokterPending() {
        // String-valued preferences are subject to the same null rule: an unset value that the
        // getter returns as null fails the Single.
        return Single.fromCallable(prefHelper::getTopikReservasiDokterPending);
    }

    @Override
    public Completable setTopikReservasiDokterPending(String topikReservasiDokterPending) {
        return Completable.fromAction(() -> prefHelper.setTopikReservasiDokterPending(topikReservasiDokterPending));
    }

    @Override
    public Single<String> getCurrentUidLogin() {
        // Reads the uid written by saveCurrentUidLogin.
        return Single.fromCallable(prefHelper::getCurrentLoginUid);
    }

    @Override
    public Completable saveCurrentUidLogin(String uid) {
        return Completable.fromAction(() -> prefHelper.setCurrentUidLogin(uid));
    }

    @Override
    public Single<Boolean> isFirstLaunchListPasien() {
        return Single.fromCallable(prefHelper::isFirstLaunchListPasien);
    }

    @Override
    public Completable setFirstLaunchListPasien(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchListPasien(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchDokterSpesialis() {
        return Single.fromCallable(prefHelper::isFistLaunchDokterSpesialis);
    }

    @Override
    public Completable setFirstLaunchDokterSpesialis(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setIsFirstLaunchDokterSpesialis(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchTambahPasienPageKOnfirmasi() {
        return Single.fromCallable(prefHelper::isFirstLauchTambahPasienPageKonfirmasi);
    }

    @Override
    public Completable setFirstLaunchTambahPasienPageKonfirmasi(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setFirstLaunchTambahPasienPageKOnfirmasi(isFirstLaunch));
    }

    @Override
    public Single<Boolean> isFirstLaunchReservasiPageDetailFaskes() {
        return Single.fromCallable(prefHelper::isFirstLaunchReservasiPageDetailFaskes);
    }

    @Override
    public Completable setFirstLaunchReservasiDetailFaskes(boolean isFirstLaunch) {
        return Completable.fromAction(() -> prefHelper.setFirstLaunchReservasiPageDetailFaskes(isFirstLaunch));
    }

    @Override
    public Single<Faskes> getCurrentFaskes() {
        // Returns the Faskes last stored by setCurrentFaskes; if none was stored and the getter
        // returns null, the Single errors rather than emitting.
        return Single.fromCallable(prefHelper::getFaskes);
    }

    @Override
    public Completable setCurrentFaskes(Faskes faskes) {
        return Completable.fromAction(() -> prefHelper.setCurrentFaskes(faskes));
    }

    @Override
    public Completable setStringValue(String key, String value) {
        // Free-form pair: getStringValue must use the exact same key string to read this value
        // back.
        return Completable.fromAction(() -> prefHelper.saveStringValue(key, value));
    }

    @Override
    public Single<String> getStringValue(String key) {
        return Single.fromCallable(() -> prefHelper.getStringValue(key));
    }

    @Override
    public Completable setTopicChat(String channelId) {
        return Completable.fromAction(() -> prefHelper.setTopicChat(channelId));
    }

    @Override
    public Single<String> getTopicChat() {
        return Single.fromCallable(prefHelper::getTopicChat);
    }

    @Override
    public Completable setStateDokterSession(StateListDokterSession stateListDokterSession) {
        // Written through setStatusListDokterSession and read back through getListDokterState, so
        // both must stay in step if the stored shape changes.
        return Completable.fromAction(() -> prefHelper.setStatusListDokterSession(stateListDokterSession));
    }

    @Override
    public Single<StateListDokterSession> getListDokterStateSession() {
        return Single.fromCallable(prefHelper::getListDokterState);
    }

    @Override
    public Completable setTopicReservasi(String channelId) {
        // Chat and reservasi topics are separate preferences with their own setters and getters.
        return Completable.fromAction(() -> prefHelper.setTopicReservasi(channelId));
    }

    @Override
    public Single<String> getTopicReservasi() {
        return Single.fromCallable(prefHelper::getTopicReservasi);
    }

    @Override
    public Completable setCustomPackageName(CustomPackageName customPackageName) {
        // Stores and reads a CustomPackageName object whole.
        return Completable.fromAction(() -> prefHelper.setCustomPackageName(customPackageName));
    }

    @Override
    public Single<CustomPackageName> getCustomPackageName() {
        return Single.fromCallable(prefHelper::getCustomPackageName);
    }

    @Override
    public Completable saveStateSessionTimer(String stateSessionTimer) {
        // Paired with getStateSessionTImer further down.
        return Completable.fromAction(() -> prefHelper.saveStateSessionTimer(stateSessionTimer));
    }

    @Override
    public Single<String> getEndSessionName() {
        return Single.fromCallable(prefHelper::getNameEndSession);
    }

    @Override
    public Completable saveEndSessionName(String channelId) {
        // The channelId argument is stored by saveEndChat and read back by getEndSessionName.
        return Completable.fromAction(() -> prefHelper.saveEndChat(channelId));
    }

    @Override
    public Completable saveDokterNameForVideoCall(String dokterName) {
        // The video-call dokter name, id and photo URL are three independent preferences; each
        // setter updates only its own field.
        return Completable.fromAction(() -> prefHelper.saveDokterName(dokterName));
    }

    @Override
    public Single<String> getDokterNameForVideoCall() {
        return Single.fromCallable(prefHelper::getDokterName);
    }

    @Override
    public Completable saveDokterIDForVideoCall(String dokterID) {
        return Completable.fromAction(() -> prefHelper.saveDokterID(dokterID));
    }

    @Override
    public Single<String> getDokterIDForVideoCall() {
        return Single.fromCallable(prefHelper::getDokterID);
    }

    @Override
    public Completable saveDokterPhotoUrlForVideoCall(String videoCallPhotoUrl) {
        return Completable.fromAction(() -> prefHelper.saveDokterPhotoUrl(videoCallPhotoUrl));
    }

    @Override
    public Single<String> getPhotoUrlVideoCall() {
        return Single.fromCallable(prefHelper::getDokterPhotoUrl);
    }

    @Override
    public Single<String> getStateSessionTImer() {
        return Single.fromCallable(prefHelper::getStateSessionTimer);
    }

    @Override
    public Single<GeoPoint> getCurrentLatLongDevice() {
        // Stored as a Firestore GeoPoint, unlike getFaskesLocalAndDistance, which takes string
        // coordinates.
        return Single.fromCallable(prefHelper::getCurrentLatLongDevice);
    }

    @Override
    public Completable setCurrentLatLangDevice(GeoPoint geoPoint) {
        return Completable.fromAction(() -> prefHelper.setCurrentLatLongDevice(geoPoint));
    }

    @Override
    public Completable setIconUser(String icon) {
        // Icon is stored as a string and read back by getIconUser.
        return Completable.fromAction(() -> prefHelper.setUserIcon(icon));
    }

    @Override
    public Single<String> getIconUser() {
        return Single.fromCallable(prefHelper::getUserIcon);
    }
    /* . - PREF HELPER - . */

    /* . KERJA SAMA METHOD . */
    @Override
    public Single<PaginationResult<KerjasamaApi>> getKerjasamaByNRM(String nomorKartu, Faskes faskes) {
        // Goes to the REST helper with the card number and Faskes as given.
        return baseApiServiceHelper.getKerjasamaByNRM(nomorKartu, faskes);
    }
    /* . - KERJA SAMA METHOD - . */

    /* . RESERVASI METHOD . */
    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiByIdPasien(String idPasien, Faskes faskes) {
        // The reservasi list queries differ only by which filters they send: by pasien; by dokter,
        // pasien and date; or by pasien and dokter.
        return baseApiServiceHelper.getListReservasiByIdPasien(idPasien, faskes);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiTanggalSekarang(String dokterId, String idPasien, String tanggal, Faskes faskes) {
        return baseApiServiceHelper.getListReservasiTanggalSekarang(dokterId, idPasien, tanggal, faskes);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasi(String idPasien, String dokterId, Faskes faskes) {
        return baseApiServiceHelper.getListReservasi(idPasien, dokterId, faskes);
    }

    @Override
    public Single<Reservasi> getDetailReservasi(String reservasiId, Faskes faskes) {
        return baseApiServiceHelper.getDetailReservasi(reservasiId, faskes);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getResultFilterListReservasi(String filterNama, String filterPasien, int statusPasien, int statusDokter, String spesialis, String section, String tglAwal, String tglAkhir, Faskes faskes) {
        // statusPasien and statusDokter are passed as raw ints; their meaning is defined by the
        // helper and server, not here.
        return baseApiServiceHelper.getResultFilterListReservasi(filterNama, filterPasien, statusPasien, statusDokter, spesialis, section, tglAwal, tglAkhir, faskes);
    }

    @Override
    public Single<SisaAntrian> getNoSisaAntreanPasien(String dokterId, Faskes faskes) {
        return baseApiServiceHelper.getNoSisaAntreanPasien(dokterId, faskes);
    }

    @Override
    public Single<String> muteNotification(String antrianId, boolean isMute, Faskes faskes) {
        // The isMute flag is forwarded untouched; the emitted String is the helper's response.
        return baseApiServiceHelper.muteNotification(antrianId, isMute, faskes);
    }

    @Override
    public Single<PaginationResult<Reservasi>> getListReservasiSekarang(String idPasien, String dokterId, String tanggal, String sectionCode, Faskes faskes) {
        return baseApiServiceHelper.getListReservasiSekarang(idPasien, dokterId, tanggal, sectionCode, faskes);
    }
    /* . - RESERVASI METHOD - . */

    /* . USER MANAGEMENT MANAGER . */
    @Override
    public Single<UserAPI> putUserAPI(UserAPI userAPI, Faskes faskes) {
        // Every user-management call takes the Faskes last, after its payload or paging values.
        return baseApiServiceHelper.putUserAPI(userAPI, faskes);
    }

    @Override
    public Single<PaginationResult<PasienAPI>> getListPasienAPI(String keyword, int page, int pageSize, Faskes faskes) {
        return baseApiServiceHelper.getListPasienAPI(keyword, page, pageSize, faskes);
    }

    @Override
    public Single<PasienAPI> createPasien(PasienAPI pasienAPI, Faskes faskes) {
        return baseApiServiceHelper.createPasien(pasienAPI, faskes);
    }

    @Override
    public Single<PasienAPI> updatePasien(PasienAPI pasienAPI, Faskes faskes) {
        return baseApiServiceHelper.updatePasien(pasienAPI, faskes);
    }

    @Override
    public Single<PaginationResult<NotifikasiApiModel>> getListNotifikasiAPI(String userId, int page, int pageSize, Faskes faskes) {
        // Notifications are paged by userId, page and pageSize; updateNotifikasiByKodeUnik instead
        // targets one record by its unique code with a readStatus string.
        return baseApiServiceHelper.getListNotifikasiAPI(userId, page, pageSize, faskes);
    }

    @Override
    public Single<NotifikasiApiModel> updateNotifikasiByKodeUnik(String kodeUnik, String readStatus, Faskes faskes) {
        return baseApiServiceHelper.updateNotifikasiByKodeUnik(kodeUnik, readStatus, faskes);
    }

    @Override
    public Single<NotifikasiApiModel> updateNotifikasiAPI(NotifikasiApiModel notifikasiApiModel, Faskes faskes) {
        return baseApiServiceHelper.updateNotifikasiAPI(notifikasiApiModel, faskes);
    }

    @Override
    public Single<NotifikasiApiModel> deleteNotifikasiAPI(NotifikasiApiModel notifikasiApiModel, Faskes faskes) {
        return baseApiServiceHelper.deleteNotifikasiAPI(notifikasiApiModel, faskes);
    }

    @Override
    public Single<PaginationResult<DokterFavoriteAPIModel>> getListDokterFavoriteAPI(String userId, int page, int pageSize, Faskes faskes) {
        // Favorite doctors are listed with paging, then added or removed by passing the same
        // DokterFavoriteAPIModel type.
        return baseApiServiceHelper.getListDokterFavoriteAPI(userId, page, pageSize, faskes);
    }

    @Override
    public Single<DokterFavoriteAPIModel> putDokterFavoriteAPI(DokterFavoriteAPIModel dokterFavoriteAPIModel, Faskes faskes) {
        return baseApiServiceHelper.putDokterFavoriteAPI(dokterFavoriteAPIModel, faskes);
    }

    @Override
    public Single<DokterFavoriteAPIModel> deleteDokterFavoriteAPI(DokterFavoriteAPIModel dokterFavoriteAPIModel, Faskes faskes) {
        return baseApiServiceHelper.deleteDokterFavoriteAPI(dokterFavoriteAPIModel, faskes);
    }

    @Override
    public Single<FaskesSummaryAPIModel> getFaskesSummaryAPI(Faskes faskes) {
        return baseApiServiceHelper.getFaskesSummaryAPI(faskes);
    }

    @Override
    public Single<PaginationResult<ReviewFaskesAPI>> getListReviewFaskesAPI(int page, int pageSize, Faskes faskes) {
        // Reviews here go through the REST helper, separate from the Firestore reviews sent by
        // sendReviewFaskes.
        return baseApiServiceHelper.getListReviewFaskesAPI(page, pageSize, faskes);
    }

    @Override
    public Single<ReviewFaskesAPI> postReviewFaskesAPI(ReviewFaskesAPI reviewFaskesAPI, Faskes faskes) {
        return baseApiServiceHelper.postReviewFaskesAPI(reviewFaskesAPI, faskes);
    }
    /* . - USER MANAGEMENT MANAGER - . */

    @Override
    public Single<BpjsResponse<Peserta>> getPesertaByNoKartu(String noKartu) {
        // The BpjsResponse wrapper is returned as received; this class does not unpack or check
        // it.
        return bpjsApiService.getPesertaByNoKartu(noKartu);
    }
}
