package com.braronia.braronia.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.favorites.dokterfav.ListFavoriteDokterActivity;
import com.braronia.braronia.ui.favorites.faskesfav.ListFavoriteFaskesActivity;
import com.braronia.braronia.ui.profile.ProfileActivity;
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

    /** Opens the profile from the Dashboard menu and, from it, the list the button names. */
    private static <T extends android.app.Activity> T openFromProfile(DashboardActivity home, int button) {
        shadowOf(home).clickMenuItem(R.id.action_profile);
        ProfileActivity profile = StandIns.launch(StandIns.nextStarted(home));
        return StandIns.tap(profile, button);
    }

    @Test
    public void facilityFavouritesShowEachFacilityWithItsOwnDistanceAndOneCanBeRemoved() {
        DashboardActivity home = StandIns.startAppSignedIn("favfaskes11@contoh.id", "Fav Faskes");
        for (String id : new String[] {"lZmrKYmg5NaSFNUAEdgq", "Kq3vT8wPZ1mNcR5sYb2d", "Xy7hJ2kLq9WeR4tUo6Pa"}) {
            Map<String, Object> favourite = new HashMap<>();
            favourite.put("bookmark", true);
            favourite.put("idFaskes", id);
            StandIns.result(FirebaseFirestore.getInstance().collection("user")
                    .document(FirebaseAuth.getInstance().getUid()).collection("favorite").add(favourite));
        }
        ListFavoriteFaskesActivity favourites = openFromProfile(home, R.id.btn_faskes_favorite);
        RecyclerView list = favourites.findViewById(R.id.rv_list_favorite_faskes);
        // Road distances from the device position that the splash screen stores.
        Map<String, String> distances = new HashMap<>();
        distances.put("RSU Sehat Ubud", "4.9 km, 7 mins");
        distances.put("Klinik Pratama Tegallalang", "10.7 km, 16 mins");
        distances.put("RSIA Kasih Ibu Gianyar", "5.9 km, 9 mins");
        StandIns.waitUntil(() -> rows(list).size() == 3);
        assertEquals(distances, rows(list));

        list.getChildAt(1).findViewById(R.id.btn_favorite_rumah_sakit).performClick();
        StandIns.waitUntil(() -> rows(list).size() == 2);
        distances.keySet().retainAll(rows(list).keySet());
        assertEquals(distances, rows(list));
    }

    /** The facility names on the list's rows with the distance each row shows. */
    private static Map<String, String> rows(RecyclerView list) {
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tv_nama_rumah_sakit)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_jarak_rumah_sakit)).getText().toString());
        }
        return rows;
    }

    @Test
    public void doctorFavouritesListTheUsersDoctorsAndOneCanBeRemoved() {
        DashboardActivity home = StandIns.startAppSignedIn("favdokter11@contoh.id", "Fav Dokter");
        DataManager data = App.getInstance().getComponent().getDataManager();
        for (String id : new String[] {"DR002", "DR003"}) {
            DokterFavoriteAPIModel favourite = new DokterFavoriteAPIModel();
            favourite.setDokterID(id);
            favourite.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
            favourite.setActive(true);
            data.getCurrentFaskes().flatMap(faskes -> data.putDokterFavoriteAPI(favourite, faskes)).blockingGet();
        }
        ListFavoriteDokterActivity favourites = openFromProfile(home, R.id.btn_dokter_favorite);
        RecyclerView list = favourites.findViewById(R.id.rv_dokter);
        StandIns.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("dr. Ketut Ayu Lestari", StandIns.texts(list).get(0));

        list.getChildAt(0).findViewById(R.id.btn_favorite_dokter).performClick();
        StandIns.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("dr. Putu Gede Arsana, Sp.A", StandIns.texts(list).get(0));
        assertEquals(1, data.getCurrentFaskes().flatMap(faskes -> data.getListDokter(FirebaseAuth.getInstance().getUid(),
                faskes, "", "true", 10, 0)).blockingGet().getData().size());
    }
}
