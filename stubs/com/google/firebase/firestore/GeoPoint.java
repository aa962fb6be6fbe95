// Stand-in for Cloud Firestore's GeoPoint: a latitude/longitude pair. Stored by the
// FirebaseFirestore stand-in (and by Gson elsewhere) as {"latitude": .., "longitude": ..}.
package com.google.firebase.firestore;

public class GeoPoint {

    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
