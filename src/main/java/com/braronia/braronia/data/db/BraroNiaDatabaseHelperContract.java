/*
 * The local storage operations the data layer calls, covering facilities, doctors, sections,
 * specialisations, chat history, reservations and patient queues. Most list inserts return the new
 * row ids, and most reads return a Single list. Deletes are Completable, so they report only
 * success or failure. The schedule-based reservation lookup is a Maybe, which can complete with no
 * value.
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

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Room reads and writes of the local copy, each wrapped in RxJava.
 */
public interface BraroNiaDatabaseHelperContract {
    Single<List<Long>> insertFaskesLocal(List<Faskes> faskesList);
    Single<Faskes> getFaskesLocal(String faskesId);
    Single<List<Faskes>> getAllFaskesLocal();
    Single<List<Long>> insertDokterLocal(List<Dokter> dokterList);
    Single<List<Dokter>> getAllDokterLocal();
    Single<List<Long>> insertSectionLocal(List<Section> sectionList);
    Single<List<Section>> getAllSectionLocal();
    Single<List<Long>> insertDokterSpesialisLocal(List<DokterSpesialis> dokterSpesialisList);
    Single<List<DokterSpesialis>> getAllDokterSpesialisLocal();
    /**
     * Unlike the other inserts, this one gives back a list of chats rather than row ids.
     */
    Single<List<HistoryChat>> insertHistoryChatLocal(List<HistoryChat> historyChatList);
    Single<List<HistoryChat>> getAllHistoryChat();
    Single<HistoryChat> updateHistoryChat(HistoryChat eachHistoryChat);
    Single<HistoryChat> updateHistoryChatLastMessage(HistoryChat historyChat);
    Single<Integer> updateCounterUnreadMessage(int counterUnread, String uid);
    /**
     * Completable, so callers learn only whether the delete finished, not how many rows went.
     */
    Completable deleteAllHistoryChat();
    Completable deleteHistoryChatByUid(String uid);
    Single<List<Long>> insertReservasiDataLocal(List<Reservasi> reservasiData);
    Single<List<Reservasi>> getAllReservasiDataFromLocal();
    /**
     * Overloaded with the id lookup below; the argument type picks the version, and this one may
     * complete empty instead of emitting.
     */
    Maybe<List<Reservasi>> getReservasiDataLocal(JadwalPraktek jadwalDokter);
    Completable deleteAllReservasiDataFromLocal();
    /**
     * By id the result is a Single of one reservation, so not finding one surfaces as an error
     * rather than an empty completion.
     */
    Single<Reservasi> getReservasiDataLocal(String reservasiId);
    Single<List<Long>> insertPasienAndAntrean(List<PasienAndAntrean> pasienAndAntreanList);
    Single<List<PasienAndAntrean>> getAllPasienAndAntrean();
    Single<PasienAndAntrean> updatePasienAndAntrean(PasienAndAntrean eachPasienAndAntreanData);
}
