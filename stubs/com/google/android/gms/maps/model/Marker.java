// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, a map renderer that
// needs Google Play services): a marker kept in its map's list until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    public final LatLng position;
    public final String title;
    public final String snippet;
    public boolean infoWindowShown;
    private final List<Marker> markers;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.markers = markers;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        markers.remove(this);
    }
}
