/*
 * Checks the map screens. The location tab and the direction screen must each show one marker for
 * the current facility, and the tab also shows a phone number and opens the facility detail.
 * Without a current facility the tab's loading dialog must close. Leaving the tab early must leave
 * closedBeforeTheyLoad with an empty list. The medical point screen marks the device location and
 * four hospitals. locationTab opens the tab, and markers reads the map's markers once there are
 * any.
 */
package com.braronia.braronia.ui.medicalpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.braronia.braronia.R;
import com.braronia.braronia.StandIns;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.main.MainActivity;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectionLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /** Opens MainActivity on its location tab and hands back the tab. */
    private static Fragment locationTab(Context from) {
        // The tab is chosen through the bottom navigation view. The wait ends only when the
        // content area holds a DirectLocationFragment.
        MainActivity main = StandIns.launch(new Intent(from, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_location);
        StandIns.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof DirectLocationFragment);
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** The markers that the map shows, as "title lat,lng", once it shows some. */
    private static List<String> markers(FragmentManager fragments) {
        // getMapAsync hands the map over in a callback, so an AtomicReference carries it out to
        // the polling loop.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) fragments.findFragmentById(R.id.googlemap)).getMapAsync(map::set);
        // Waiting for a non-empty marker list, not just for the map, lets the facility load finish
        // before the markers are read.
        StandIns.waitUntil(() -> map.get() != null && !map.get().markers.isEmpty());
        List<String> markers = new ArrayList<>();
        for (Marker marker : map.get().markers) {
            // Each entry is the marker title, a space, then latitude and longitude joined by a
            // comma, which is the form of the expected lists below.
            markers.add(marker.title + " " + marker.position.latitude + "," + marker.position.longitude);
        }
        return markers;
    }

    @Test
    public void locationTabAndDirectionScreenShowTheCurrentFacilityOnTheMap() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        Fragment tab = locationTab(home);
        // List equality means exactly one marker is allowed here.
        assertEquals(Arrays.asList("RSU Sehat Ubud -8.5069,115.2625"), markers(tab.getChildFragmentManager()));
        assertTrue(StandIns.texts(tab.getView()).contains("0361975000"));
        tab.getView().findViewById(R.id.btn_cek_detail).performClick();
        assertEquals(DetailFaskesActivity.class.getName(), StandIns.nextStarted(home).getComponent().getClassName());

        FragmentManager direction = StandIns.<DirectionLocationActivity>launch(new Intent(home, DirectionLocationActivity.class))
                .getSupportFragmentManager();
        // The direction screen's container may be empty at first, so its fragment is awaited
        // before its child fragment manager is used.
        StandIns.waitUntil(() -> direction.findFragmentById(R.id.fl_direction_location) != null);
        assertEquals(Arrays.asList("RSU Sehat Ubud -8.5069,115.2625"),
                markers(direction.findFragmentById(R.id.fl_direction_location).getChildFragmentManager()));
    }

    @Test
    public void withoutACurrentFacilityTheLocationTabLeavesNoLoadingDialog() {
        StandIns.server();
        // The tab is opened from the application context, with no dashboard started first.
        locationTab(RuntimeEnvironment.getApplication());
        StandIns.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The home tab could not load the facility either, and says so.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_default), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheLocationTabBeforeTheFacilityLoadsBreaksNothing() {
        DashboardActivity home = StandIns.startApp(screen -> { });
        assertEquals(List.of(), StandIns.closedBeforeTheyLoad(() -> locationTab(home)));
    }

    @Test
    public void medicalPointsShowAroundTheDeviceLocation() {
        // The fine location permission is granted and a GPS fix is simulated before setup runs, so
        // the screen has a location as soon as it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MedicalPointActivity> screen = Robolectric.buildActivity(MedicalPointActivity.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-8.65);
        here.setLongitude(115.21);
        shadowOf((LocationManager) screen.get().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // List equality checks the order too: the device's own position comes first under the
        // title My Location, followed by the four hospitals.
        assertEquals(Arrays.asList("My Location -8.65,115.21", "RS Renon -8.6863,115.2393", "RS Suli -8.643135,115.2239223",
                "RS Nangka -8.6428961,115.2209417", "RS Puputan -8.6730188,115.2310745"),
                markers(screen.setup().get().getSupportFragmentManager()));
    }
}
