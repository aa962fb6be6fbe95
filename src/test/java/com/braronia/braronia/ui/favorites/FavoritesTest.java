/*
 * Robolectric tests cover the favourites lists reached from Profile. Facility favourites are
 * stored under the user's Firestore document; doctor favourites are put on the current facility's
 * server through the DataManager. Each test signs in a fresh user, writes the favourites before
 * opening the list, and checks a removal by waiting for the row count to drop. rows turns the
 * visible rows into a name-to-distance map, so the facility check does not depend on row order.
 * The last test checks that a further page loads when the list is scrolled to its last item.
 */
package com.braronia.braronia.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Opens the profile from the Dashboard menu and, from it, the list that the button names. */
    private static RecyclerView openFromProfile(DashboardActivity home, int button, int list) {
        shadowOf(home).clickMenuItem(R.id.action_profile);
        // tapToOpen taps the given button on the profile screen and returns the screen that the
        // tap starts.
        Activity favourites = StandIns.tapToOpen(StandIns.launch(StandIns.nextStarted(home)), button);
        return favourites.findViewById(list);
    }

    @Test
    public void facilityFavouritesShowEachFacilityWithItsOwnDistanceAndOneCanBeRemoved() {
        DashboardActivity home = StandIns.startAppSignedIn("favfaskes11@contoh.id", "Fav Faskes");
        for (String id : new String[] {"lZmrKYmg5NaSFNUAEdgq", "Kq3vT8wPZ1mNcR5sYb2d", "Xy7hJ2kLq9WeR4tUo6Pa"}) {
            // Each add creates a document with a generated id, so the three facility ids give
            // three favourites.
            StandIns.result(FirebaseFirestore.getInstance().collection("user").document(FirebaseAuth.getInstance().getUid())
                    .collection("favorite").add(Map.of("bookmark", true, "idFaskes", id)));
        }
        RecyclerView list = openFromProfile(home, R.id.btn_faskes_favorite, R.id.rv_list_favorite_faskes);
        // Road distances from the device position that the splash screen stores.
        Map<String, String> distances = new HashMap<>(Map.of("RSU Sehat Ubud", "4.9 km, 7 mins",
                "Klinik Pratama Tegallalang", "10.7 km, 16 mins", "RSIA Kasih Ibu Gianyar", "5.9 km, 9 mins"));
        // Names and distances arrive asynchronously, so the test waits for all three rows before
        // comparing.
        StandIns.waitUntil(() -> rows(list).size() == 3);
        assertEquals(distances, rows(list));

        // Removes whichever facility is in the second row; the check below does not name it,
        // because row order is not fixed.
        list.getChildAt(1).findViewById(R.id.btn_favorite_rumah_sakit).performClick();
        StandIns.waitUntil(() -> rows(list).size() == 2);
        // retainAll drops the expected entry for the facility no longer shown, so the two
        // remaining rows must keep their own distances whichever one was removed.
        distances.keySet().retainAll(rows(list).keySet());
        assertEquals(distances, rows(list));
    }

    /** The facility name of each row with the distance that the row shows. */
    private static Map<String, String> rows(RecyclerView list) {
        // Keyed by facility name, so the order of the rows does not affect the comparison.
        Map<String, String> rows = new HashMap<>();
        // Only the row views the RecyclerView currently holds as children are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.tv_nama_rumah_sakit)).getText().toString(),
                    ((TextView) list.getChildAt(i).findViewById(R.id.tv_jarak_rumah_sakit)).getText().toString());
        }
        return rows;
    }

    /** Marks the doctors as the signed-in user's favourites on the facility's server. */
    private static void favourite(String... ids) {
        DataManager data = App.getInstance().getComponent().getDataManager();
        for (String id : ids) {
            DokterFavoriteAPIModel favourite = new DokterFavoriteAPIModel();
            favourite.setDokterID(id);
            favourite.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
            favourite.setActive(true);
            // blockingGet waits for each put, so every favourite is on the server before the list
            // opens; the current facility is fetched again for each doctor.
            data.getCurrentFaskes().flatMap(faskes -> data.putDokterFavoriteAPI(favourite, faskes)).blockingGet();
        }
    }

    @Test
    public void doctorFavouritesListTheUsersDoctorsAndOneCanBeRemoved() {
        DashboardActivity home = StandIns.startAppSignedIn("favdokter11@contoh.id", "Fav Dokter");
        favourite("DR002", "DR003");
        RecyclerView list = openFromProfile(home, R.id.btn_dokter_favorite, R.id.rv_dokter);
        StandIns.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("dr. Ketut Ayu Lestari", StandIns.texts(list).get(0));
        // Removing the first row, dr. Ketut Ayu Lestari, must leave only the other favourite.
        list.getChildAt(0).findViewById(R.id.btn_favorite_dokter).performClick();
        StandIns.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("dr. Putu Gede Arsana, Sp.A", StandIns.texts(list).get(0));
    }

    @Test
    public void doctorFavouritesBeyondOnePageFollowWhenTheListIsScrolledToItsEnd() {
        DashboardActivity home = StandIns.startAppSignedIn("favdokter12@contoh.id", "Fav Dokter");
        // Eleven favourites against a first load of ten items: scrolling to position 9, the last
        // loaded item, must bring in the eleventh.
        favourite("DR001", "DR002", "DR003", "DR004", "DR005", "DR006", "DR007", "DR008", "DR009", "DR010", "DR011");
        RecyclerView list = openFromProfile(home, R.id.btn_dokter_favorite, R.id.rv_dokter);
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(list.isShown());
    }
}
