// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, a map renderer that
// needs Google Play services): a new camera target and/or zoom; null or NaN leaves a value as is.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
