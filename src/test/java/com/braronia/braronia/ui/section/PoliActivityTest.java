/*
 * Exercises the doctor and specialisation screen opened from the dashboard's reservation tile.
 * Each test calls open first, which fills the poli, list and search fields. find then searches by
 * name and returns the first row's view. The tests cover the name search, paging by scrolling, a
 * page asked for again after a lost connection, the specialisation grid, the today filter, and the
 * favourite heart, whose drawable is read through icon. Every test ends signed out.
 */
package com.braronia.braronia.ui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoliActivityTest {

    private PoliActivity poli;
    private RecyclerView list;
    private SearchView search;

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Opens PoliActivity from the Dashboard's reservation tile once its doctor list has loaded. */
    private void open(boolean signedIn) {
        poli = StandIns.tapToOpen(signedIn ? StandIns.startAppSignedIn("poli11@contoh.id", "Poli Sebelas")
                : StandIns.startApp(screen -> { }), R.id.ll_reservasi_menu);
        list = poli.findViewById(R.id.rv_dokter);
        search = poli.findViewById(R.id.searchview_dokter_poli);
        // The count includes a footer besides the rows, so more than one item means at least one
        // doctor has arrived.
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() > 1);
    }

    /** Searches by name until the list holds that many items (rows and footer); the first row. */
    private View find(String name, int items) {
        search.setQuery(name, false);
        // Waiting for a view holder at position 0, as well as for the count, makes sure the row
        // returned below is laid out.
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() >= items && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void doctorTabFindsDoctorsPageByPageShowsAPhotoAndOpensADoctor() {
        open(false);
        assertEquals(Arrays.asList("Dokter", "Spesialis"), StandIns.texts(poli.findViewById(R.id.tabs)));
        // A query that matches nothing must bring up the no-data label.
        search.setQuery("zzz", false);
        StandIns.waitUntil(() -> poli.findViewById(R.id.tv_no_data).isShown());
        // Two items are one row plus the footer. Tapping that row's doctor icon opens a dialog
        // whose first text is the doctor's name.
        find("Wirata", 2).findViewById(R.id.iv_icon_dokter).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertEquals("dr. Gede Wirata", StandIns.texts(photo.getWindow().getDecorView()).get(0));
        photo.dismiss();

        // The search for dr needs at least 11 items. Scrolling to position 10 afterwards must then
        // load more and push the count above 11.
        find("dr", 11).performClick();
        assertEquals(DetailDokterPraktekActivity.class.getName(), StandIns.nextStarted(poli).getComponent().getClassName());
        list.scrollToPosition(10);
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() > 11);
        // After paging, a new search must still narrow the list to one row.
        find("Wirata", 2);
    }

    @Test
    public void aDoctorPageThatFailedIsAskedForAgainOnTheNextScroll() {
        open(false);
        DataManager data = App.getInstance().getComponent().getDataManager();
        // The current facility is read here and written back below, before the list is scrolled
        // again.
        Faskes faskes = data.getCurrentFaskes().blockingGet();
        StandIns.loseConnection();
        list.scrollToPosition(10);
        StandIns.waitUntil(() -> poli.getString(R.string.error_message_connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A failed page shows the connection toast but leaves the list on screen.
        assertTrue(list.isShown());

        data.setCurrentFaskes(faskes).blockingAwait();
        // Scrolling back to the top and then down again gives the list a new scroll to its end.
        // That scroll must ask again for the failed page and push the count past 11.
        list.scrollToPosition(0);
        StandIns.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.scrollToPosition(10);
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() > 11);
    }

    @Test
    public void specialisationTabOpensTheScheduleOfTheTappedSpecialisation() {
        open(false);
        ((TabLayout) poli.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView grid = poli.findViewById(R.id.rv_dokter_spesialis);
        StandIns.waitUntil(() -> grid.getChildCount() > 1);
        // The child at index 1 is a specialisation cell with one text. Tapping it must pass SP002
        // as the schedule extra.
        assertEquals(Arrays.asList("Spesialis Anak"), StandIns.texts(grid.getChildAt(1)));
        grid.getChildAt(1).performClick();
        assertEquals("SP002", StandIns.nextStarted(poli).getStringExtra(JadwalPraktekActivity.KEY_EXTRA_JADWAL_PRAKTEK));
    }

    @Test
    public void todayFilterFindsByNameOnlyDoctorsPractisingToday() {
        open(false);
        // With the today filter on, a search for one doctor shows no data while a doctor who
        // practises every day is still found.
        poli.findViewById(R.id.filter_tanggal_jadwal_praktek).performClick();
        StandIns.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        search.setQuery("Wirata", false);
        StandIns.waitUntil(() -> poli.findViewById(R.id.tv_no_data).isShown());
        // dr. Made Suryawan practises every day.
        assertEquals("dr. Made Suryawan", StandIns.texts(find("Made Suryawan", 2)).get(0));
    }

    @Test
    public void heartFavouritesADoctorAndUnfavouritingEmptiesItAgain() {
        open(true);
        View heart = find("Suryawan", 2).findViewById(R.id.btn_favorite_dokter);
        heart.performClick();
        // The wait ends when the heart has requested the filled drawable through Glide, which is
        // what icon reads.
        StandIns.waitUntil(() -> icon(heart) == R.drawable.ic_favorite);
        // Tapped again before the list reloads, the heart takes the favourite away; a third tap gives it back.
        heart.performClick();
        StandIns.waitUntil(() -> icon(heart) == R.drawable.ic_favorite_border);
        heart.performClick();
        StandIns.waitUntil(() -> icon(heart) == R.drawable.ic_favorite);
        // Found again, the doctor is a favourite, and the heart takes it away.
        View again = find("Made Suryawan", 2).findViewById(R.id.btn_favorite_dokter);
        assertEquals(R.drawable.ic_favorite, icon(again));
        again.performClick();
        StandIns.waitUntil(() -> icon(again) == R.drawable.ic_favorite_border);
    }

    /** The drawable that the heart last asked Glide for (Glide keeps its request on the view). */
    private static int icon(View heart) {
        try {
            // Glide keeps its request as the view's tag, and the request's declared model field
            // holds what was asked for.
            Field model = heart.getTag().getClass().getDeclaredField("model");
            model.setAccessible(true);
            // The cast to Integer holds because the heart loads its drawables by resource id.
            return (Integer) model.get(heart.getTag());
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access fails the test as an AssertionError, not as a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
