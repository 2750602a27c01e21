/*
 * Stand-in for the maps library's MyLocationOverlay, which has no location service behind it
 * here: it only keeps whether the user's location is turned on.
 */
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
    private boolean myLocationEnabled;

    public MyLocationOverlay(Context context, MapView mapView) {
    }

    public boolean enableMyLocation() {
        myLocationEnabled = true;
        return true;
    }

    public void disableMyLocation() {
        myLocationEnabled = false;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
