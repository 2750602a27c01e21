/*
 * Builds the map activity through its whole lifecycle and checks what it puts on the MapView: zoom
 * controls as the first child, then exactly two overlays, a my-location overlay first and a
 * MyItemizedOverlay holding one marked point second. Pausing and stopping must turn my-location
 * off, and restarting must turn it back on.
 */
package com.pritenor.example.HelloMaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ZoomControls;

import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.OverlayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelloMapsTest {

    @Test
    public void mapShowsZoomControlsMyLocationAndTheMarkedPoint() {
        ActivityController<HelloMaps> controller = Robolectric.buildActivity(HelloMaps.class).setup();
        HelloMaps activity = controller.get();
        MapView map = (MapView) activity.findViewById(R.id.map);

        View zoom = map.getChildAt(0);
        assertTrue(zoom instanceof ZoomControls);
        assertEquals(View.VISIBLE, zoom.getVisibility());

        // Overlay order matters, because the casts below take index 0 as the location overlay and
        // index 1 as the markers.
        assertEquals(2, map.getOverlays().size());
        MyLocationOverlay myLocation = (MyLocationOverlay) map.getOverlays().get(0);
        assertTrue(myLocation.isMyLocationEnabled());
        MyItemizedOverlay markers = (MyItemizedOverlay) map.getOverlays().get(1);
        assertEquals(1, markers.size());
        OverlayItem item = markers.getItem(0);
        // Coordinates are compared in their E6 form, as integer degrees times one million.
        assertEquals(37422006, item.getPoint().getLatitudeE6());
        assertEquals(-122084095, item.getPoint().getLongitudeE6());
        assertEquals("Googleplex", item.getTitle());

        controller.pause().stop();
        assertFalse(myLocation.isMyLocationEnabled());
        controller.restart().start().resume();
        assertTrue(myLocation.isMyLocationEnabled());
    }
}
