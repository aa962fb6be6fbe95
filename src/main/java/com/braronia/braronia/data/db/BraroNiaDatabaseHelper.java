/*
 * Wraps the Room DAOs in RxJava types so that database work happens when a caller subscribes.
 * Writes are wrapped with fromCallable, fromAction or create, so nothing touches the database
 * before subscription. Reads return the Single or Maybe that the DAO already supplies. Void DAO
 * writes become Singles that echo back the argument that was passed in.
 */
package com.braronia.braronia.data.db;

import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.PasienAndAntrean;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.other.HistoryChat;
import com.braronia.braronia.injection.annotation.PerApplication;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@PerApplication
public class BraroNiaDatabaseHelper implements BraroNiaDatabaseHelperContract{

    /**
     * The one injected database instance. Every method looks up its DAO from it on each call.
     */
    private final BraroNiaDatabase db;

    @Inject
    public BraroNiaDatabaseHelper(BraroNiaDatabase braroNiaDatabase) {
        this.db = braroNiaDatabase;
    }

    /**
     * fromCallable defers the insert until subscription and then emits the row ids the DAO
     * returns, one per element. It runs on whatever scheduler the caller subscribes on.
     */
    @Override
    public Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList) {
        return Single.fromCallable(() -> db.faskesDao()
                .insertAll(faskesList));
    }

    /**
     * The DAO already returns a lazy Single, so no wrapping is needed here.
     */
    @Override
    public Single<Faskes> getFaskesLocal(String faskesId) {
        return db.faskesDao()
                .get(faskesId);
    }

    @Override
    public Single<List<Faskes>> getAllFaskesLocal() {
        return db.faskesDao()
                .getAll();
    }

    @Override
    public Single<List<Long>> insertDokterLocal(List<Dokter> dokterList) {
        return Single.fromCallable(() -> db.dokterDao()
                .insertAll(dokterList));
    }

    @Override
    public Single<List<Dokter>> getAllDokterLocal() {
        return db.dokterDao()
                .getAll();
    }

    @Override
    public Single<List<Long>> insertSectionLocal(List<Section> sectionList) {
        return Single.fromCallable(() -> db.sectionDao()
                .insertAll(sectionList));
    }

    @Override
    public Single<List<Section>> getAllSectionLocal() {
        return db.sectionDao()
                .getAll();
    }

    @Override
    public Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList) {
        return Single.fromCallable(() -> db.dokterSpesialisDao()
                .insertAll(dokterSpesialisList));
    }

    @Override
    public Single<List<DokterSpesialis>> getAllDokterSpesialisLocal() {
        return db.dokterSpesialisDao()
                .getAll();
    }

    /**
     * The DAO insert returns nothing, so the Completable is turned into a Single that emits the
     * same list that was passed in, not rows read back.
     */
    @Override
    public Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> historyChatList) {
        return Completable.fromAction(() -> db.historyChatDao()
                .insertDataHistoryChat(historyChatList)).toSingle(() -> historyChatList);
    }

    @Override
    public Single<List<HistoryChat>> getAllHistoryChat() {
        return db.historyChatDao()
                .getAllHistoryChat();
    }

    /**
     * Arguments follow the DAO's parameter order: status, uid, sender/receiver, unread count,
     * timestamp, unique key. Swapping two of the string arguments would silently write values into
     * the wrong columns. The input object is echoed back, and an update that matches no uid still
     * succeeds.
     */
    @Override
    public Single<HistoryChat> updateHistoryChat(HistoryChat eachHistoryChat) {
        return Completable.fromAction(() -> db.historyChatDao()
                .updateHistoryChat(eachHistoryChat.getStatusReadmessage(), eachHistoryChat.getUid(),
                        eachHistoryChat.getStatusSenderOrReceiver(), eachHistoryChat.getUnreadMessage(),
                        eachHistoryChat.getTimeStamp(), eachHistoryChat.getUniqueKey()))
                .toSingle(() -> eachHistoryChat);
    }

    @Override
    public Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat) {
        return Completable.fromAction(() -> db.historyChatDao()
                .updateHistoryChatLastMessage(historyChat.getLastMessage(), historyChat.getStatusReadmessage(),
                        historyChat.getUid(), historyChat.getStatusSenderOrReceiver(), historyChat.getUnreadMessage(),
                        historyChat.getTimeStamp(), historyChat.getUniqueKey()))
                .toSingle(() -> historyChat);
    }

    /**
     * The counter update runs inside create's subscribe body. If the DAO throws, RxJava routes the
     * error to onError, so the only value ever emitted is the counter that was actually written,
     * for example 0 after clearing.
     */
    @Override
    public Single<Integer> updateCounterUnreadMessage(int counterUnread, String uid) {
        return Single.create(e -> {
            db.historyChatDao()
                    .updateCounterUnRead(counterUnread, uid);
            e.onSuccess(counterUnread);
        });
    }

    @Override
    public Completable deleteAllHistoryChat() {
        return Completable.fromAction(() -> db.historyChatDao()
                .deleteAllHistoryChat());
    }

    @Override
    public Completable deleteHistoryChatByUid(String uid) {
        return Completable.fromAction(() -> db.historyChatDao()
                .deleteHistoryChat(uid));
    }

    @Override
    public Single<List<Long>> insertReservasiDataLocal(List<Reservasi> reservasiData) {
        return Single.fromCallable(() -> db.reservasiDataTanggalSekarangDao()
        .insertReservasiData(reservasiData));
    }

    @Override
    public Single<List<Reservasi>> getAllReservasiDataFromLocal() {
        return db.reservasiDataTanggalSekarangDao()
                .getAllDataReservasiTanggalSekarang();
    }

    /**
     * The schedule's date string is converted with DateTimeUtil first. It is then matched together
     * with the doctor, section and time IDs.
     */
    @Override
    public Maybe<List<Reservasi>> getReservasiDataLocal(JadwalPraktek jadwalDokter){
        return db.reservasiDataTanggalSekarangDao()
                .getReservasiData(DateTimeUtil.getDateFromISOString(jadwalDokter.getTanggal()), jadwalDokter.getDokterID(),
                        jadwalDokter.getSectionID(), jadwalDokter.getWaktuID());
    }

    @Override
    public Completable deleteAllReservasiDataFromLocal() {
        return Completable.fromAction(() -> db.reservasiDataTanggalSekarangDao()
                .deleteAll());
    }

    /**
     * A freshly constructed Reservasi is substituted when the Maybe completes without a row.
     * Subscribers therefore never see an empty completion and must inspect the object's fields
     * instead.
     */
    @Override
    public Single<Reservasi> getReservasiDataLocal(String reservasiId) {
        return db.reservasiDataTanggalSekarangDao()
                .getReservasiData(reservasiId)
                .toSingle(new Reservasi());
    }

    @Override
    public Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanList) {
        return Single.fromCallable(() -> db.pasienAndAntreanDao()
        .insertPasienAndAntrean(pasienAndAntreanList));
    }

    @Override
    public Single<List<PasienAndAntrean>> getAllPasienAndAntrean() {
        return db.pasienAndAntreanDao()
                .getAllPasienAndAntrean();
    }

    /**
     * Only the current queue number column is written, keyed by patient id. The other fields of
     * the passed object are not stored, yet the whole object is emitted back.
     */
    @Override
    public Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean eachPasienAndAntreanData) {
        return Completable.fromAction(() -> db.pasienAndAntreanDao()
                .updatePasienAndAntrean(eachPasienAndAntreanData.getIdPasien(),
                        eachPasienAndAntreanData.getNoAntreanSekarang()))
                .toSingle(() -> eachPasienAndAntreanData);
    }

}
