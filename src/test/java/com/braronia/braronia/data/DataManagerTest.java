/*
 * Tests the data layer through the DataManager that the app's component supplies. The start sync,
 * triggered by the splash screen, fills the local facility and specialisation stores and sets a
 * current facility. Favourites are written, read back, set to false and deleted for a signed-in
 * user, and a repeat sync overwrites stored rows. Each test starts signed out, and expected values
 * are read straight from the Firestore collections, so each assertion compares local state with
 * what the backend holds. The static get helper, also used by ReservasiApiTest, turns each Single
 * into its one value.
 */
package com.braronia.braronia.data;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.braronia.braronia.App;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.splash.SplashScreenActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data layer's stores (Firestore, Room, prefs) as the app's graph joins them. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * Id of a facility document the tests expect to find in the faskes collection;
     * ReservasiApiTest and PushNotificationTest's stored-title path use the same id, and the start
     * sync must make it the current facility.
     */
    static final String FASKES_ID = "lZmrKYmg5NaSFNUAEdgq";

    private DataManager dataManager;

    @Before
    public void setUp() {
        StandIns.server();
        // Signing out before each test keeps a user from an earlier test out of per-user data such
        // as favourites.
        FirebaseAuth.getInstance().signOut();
        dataManager = App.getInstance().getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    /** What a Single of the data layer gives, run off the main thread as the app runs it. */
    static <T> T get(Single<T> single) {
        // subscribeOn moves the work to a background thread, so test() returns before the Single
        // finishes and the wait below is needed before any value is read.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        StandIns.waitUntil(observer::isTerminated);
        observer.assertNoErrors();
        // A successful Single emits exactly one value, and assertNoErrors has already failed the
        // test on an error, so index 0 is the result.
        return observer.values().get(0);
    }

    /** Document id to the value of one field, for a Firestore collection. */
    private static Map<String, Object> field(String collection, String name) {
        Map<String, Object> byId = new HashMap<>();
        // Ids are unique within one collection, so each document gives exactly one entry, and map
        // equality later checks both the set of ids and each value.
        for (DocumentSnapshot document : StandIns.result(FirebaseFirestore.getInstance().collection(collection).get())) {
            byId.put(document.getId(), document.get(name));
        }
        return byId;
    }

    @Test
    public void theStartSyncStoresFacilitiesAndSpecialisationsAndTheCurrentFacility() {
        // The sync under test is the one the splash screen starts; the local reads below rely on
        // it having finished once the next screen has started.
        StandIns.nextStarted(StandIns.launch(new Intent(App.getInstance(), SplashScreenActivity.class)));

        Map<String, Object> nama = new HashMap<>();
        for (Faskes faskes : get(dataManager.getAllFaskesLocal())) {
            nama.put(faskes.getId(), faskes.getNama());
        }
        // Map equality fails on any missing, extra or differently named facility, so the local
        // store must mirror the collection exactly.
        assertEquals(field("faskes", "nama"), nama);
        Map<String, Object> spesialisasi = new HashMap<>();
        for (DokterSpesialis dokterSpesialis : get(dataManager.getAllDokterSpesialisLocal())) {
            spesialisasi.put(dokterSpesialis.getId(), dokterSpesialis.getNamaSpesialisasi());
        }
        assertEquals(field("spesialisasi", "namaSpesialisasi"), spesialisasi);
        // The facility list reads each position back from Room to ask for its distance.
        Faskes seeded = StandIns.result(FirebaseFirestore.getInstance().collection("faskes").document(FASKES_ID).get()).toObject(Faskes.class);
        Faskes stored = get(dataManager.getFaskesLocal(FASKES_ID));
        // A delta of 0 demands exact equality, so the coordinates must survive the round trip
        // through the local store without any loss.
        assertEquals(seeded.getAlamatGeo().getLatitude(), stored.getAlamatGeo().getLatitude(), 0);
        assertEquals(seeded.getAlamatGeo().getLongitude(), stored.getAlamatGeo().getLongitude(), 0);
        Faskes current = get(dataManager.getCurrentFaskes());
        assertEquals(FASKES_ID, current.getId());
        // The current facility's API URL must be the address StandIns.server() returns, which is
        // where the REST calls of the other tests go.
        assertEquals(StandIns.server(), current.getApiUrl());
    }

    /**
     * Builds the map body that the save, update and delete calls take; false in bookmark marks a
     * facility as no longer favoured.
     */
    private static Map<String, Object> favorit(boolean bookmark, String idFaskes) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookmark", bookmark);
        map.put("idFaskes", idFaskes);
        return map;
    }

    private Map<String, Boolean> favorites() {
        Map<String, Boolean> bookmarks = new HashMap<>();
        // Keyed by facility id, so two stored favourites of one facility would collapse into a
        // single entry here.
        for (UserFavorit favorit : get(dataManager.getAllFaskesFavorited().toSingle())) {
            bookmarks.put(favorit.getIdFaskes(), favorit.isBookmark());
        }
        return bookmarks;
    }

    @Test
    public void favouriteFacilitiesAreSavedReadBackAndRemoved() {
        // The nanoTime suffix gives each run a new account, so favourites saved by earlier runs
        // cannot appear in the maps compared below.
        FirebaseAuth.getInstance().signIn("favorit-" + System.nanoTime() + "@example.org", "Favorit", "rahasia1");
        // A second favourite shows that removing one facility leaves the other untouched.
        String other = "Kq3vT8wPZ1mNcR5sYb2d";
        get(dataManager.saveFavoriteFaskes(favorit(true, FASKES_ID)));
        get(dataManager.saveFavoriteFaskes(favorit(true, other)));
        Map<String, Boolean> expected = new HashMap<>();
        expected.put(FASKES_ID, true);
        expected.put(other, true);
        assertEquals(expected, favorites());

        // Unfavouriting, as the facility list does: the document is set to false, then deleted.
        String documentId = null;
        // Update and delete both need the Firestore document id, which is only known after saving,
        // so it is looked up among the stored favourites; if none matches, documentId stays null.
        for (UserFavorit favorit : get(dataManager.getAllFaskesFavorited().toSingle())) {
            if (favorit.getIdFaskes().equals(FASKES_ID)) documentId = favorit.getDocumentId();
        }
        get(dataManager.updateFavoriteFaskes(favorit(false, FASKES_ID), documentId));
        // After the update the favourite is still listed, now with bookmark false; only the delete
        // removes it from the list.
        expected.put(FASKES_ID, false);
        assertEquals(expected, favorites());
        get(dataManager.deleteDataFavoriteFaskes(favorit(false, FASKES_ID), documentId));
        assertEquals(Collections.singletonMap(other, true), favorites());
    }

    @Test
    public void theNextStartSyncReplacesStoredFacilitiesInsteadOfFailing() {
        // syncFaskes returns the list it fetched; its first entry is renamed and written locally
        // to create a stale row.
        List<Faskes> synced = get(dataManager.syncFaskes());
        Faskes stale = synced.get(0);
        String nama = stale.getNama();
        stale.setNama("Nama lama");
        get(dataManager.insertFaskesLocal(Collections.singletonList(stale)));

        get(dataManager.syncFaskes());
        // An unchanged count shows that the second sync replaced rows with existing ids instead of
        // adding duplicates, and the name check below shows the server value won over the stale
        // one.
        List<Faskes> stored = get(dataManager.getAllFaskesLocal());
        assertEquals(synced.size(), stored.size());
        assertEquals(nama, get(dataManager.getFaskesLocal(stale.getId())).getNama());
    }
}
