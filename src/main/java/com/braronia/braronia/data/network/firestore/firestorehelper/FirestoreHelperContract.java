/*
 * Contract behind FirestoreHelper: every call returns an RxJava source, so a caller must subscribe
 * to get a result. A Single emits one value or an error, while a Maybe may also complete empty.
 * Write methods such as addUserPasien, sendReviewFaskes and saveFavoriteFaskes return the type
 * they take, so a chain can carry that value onward.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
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
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Firestore reads and writes, each wrapped in a Single or Maybe.
 */
public interface FirestoreHelperContract {
    /**
     * The sync calls each deliver a whole collection as one List inside a Single, so a subscriber
     * gets one list or an error, not items one at a time.
     */
    Single<List<Faskes>> syncFaskes();
    Single<List<Dokter>> syncDokter();
    Single<List<Section>> syncSection();
    Single<List<ImageCoverModel>> syncCoverImage();
    Single<List<DokterSpesialis>> syncDokterSpesialisasi();
    /**
     * Emits FaskesWithDistance items whose distance and travel time are text, so ordering by them
     * needs parsing first.
     */
    Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String fromLocation, String mode, String language, String key);
    Single<InfoHaidMed> getInfoBraroNia();
    Single<Dokter> getDokter(String dokterUid);
    Single<List<UserPasien>> getListUserPasien();
    Single<List<NotifikasiFirestoreModel>> getListNotification();
    /**
     * Takes and returns a notification, so the caller can continue with the returned item after
     * the read status changes.
     */
    Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel userNotification);
    Single<UserPasien> addUserPasien(UserPasien userPasien);
    Single<UserPasien> updateUserPasien(UserPasien userPasien);
    /**
     * faskesID names the facility, which is also the document id that a UserPasienFaskes carries.
     */
    Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesID);
    Single<List<UserPasienFaskes>> getUserPasienFaskesList(String userId);
    /**
     * Favourites travel as plain Map objects instead of a model class, so the keys are whatever
     * the caller puts in.
     */
    Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> faskes);
    Single<FaskesReview> sendReviewFaskes(FaskesReview reviewFaskes, String idFaskes);
    Single<DokterReview> sendReviewDokter(DokterReview reviewDokter, String idDokter);
    Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> faskesFavorited, String idFirestore);
    /**
     * Rating updates take the new review together with the current Faskes or DokterApi, and emit
     * that facility or doctor type back.
     */
    Single<Faskes> updateRatingFaskes(FaskesReview faskesReview, Faskes faskes);
    Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi dokterApi);
    Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> faskesFavorited, String idFirestore);
    Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel userNotification);
    Single<NotifikasiApiModel> insertNotification(NotifikasiApiModel notifikasi);
    /**
     * Unlike insertNotification, the target uid is passed in as an argument.
     */
    Single<NotifikasiApiModel> insertNotificationWithNoLogin(NotifikasiApiModel notifikasi, String uid);
    /**
     * Maybe rather than Single, so subscribers must handle completion without a list as well as
     * success and error.
     */
    Maybe<List<UserFavorit>> getAllFaskesFavorited();
    Single<List<KontenKoleksiModel>> getKontenKoleksiFirestore();
    Single<List<ArtikelFirestoreModel>> getListArtikel();
    Single<MessageMaintenanceModel> getMessageApp();
    Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskesApi);
    Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi);
    Single<List<Parent>> getAllFaq();
    /**
     * Chat timers are keyed by partnerID and chat image URLs by namePaths, so saving and later
     * reading the same data means passing the same key.
     */
    Single<ChatTimer> saveTimerChat(ChatTimer timer, String partnerID);
    Single<ChatTimer> getTimerChat(String partnerID);
    Single<List<String>> getAllImageChatFirestore(String uid, String uid1, String socketId);
    Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> map, String namePaths);
    Single<List<String>> getAllUrlImageChat(String namePaths);
    Single<String> deleteAllUrlImageChat(String namePaths);
}
