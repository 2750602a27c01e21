/*
 * Shows a map with built-in zoom controls, an overlay marking the user's current location, and a
 * marker overlay holding one fixed point given in microdegrees. The location overlay follows the
 * user only while the activity is started.
 */
package com.pritenor.example.HelloMaps;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.OverlayItem;

public class HelloMaps extends MapActivity{
	private MapView mv;
	private MyLocationOverlay mLocationOverlay;
	private MyItemizedOverlay mItemizedOverlay;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The map view must be assigned before either init method runs, since both add to its
		// overlay list.
		mv = (MapView) findViewById(R.id.map);
		//set to display default zoom control
		mv.setBuiltInZoomControls(true);

		// The marker overlay must be created before addOverlayItem, which uses mItemizedOverlay
		// and would fail while it is still null.
		initLocationOverlay();
		initItemizedOverlay();

		// Microdegrees here mean 37.422006 and -122.084095 degrees.
		addOverlayItem(37422006, -122084095, "Googleplex", "Google HQ");
	}




	private void initItemizedOverlay() {
		Drawable marker = getResources().getDrawable(R.drawable.marker);
		// The marker needs bounds to be drawn; this sizes it to its own image at the origin.
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());

		//add itemized overlay to the map
		mItemizedOverlay = new MyItemizedOverlay(marker);
		mv.getOverlays().add(mItemizedOverlay);
	}
	/**
	 * Adds a marker at the given position to the itemized overlay.
	 * @param latitude latitude in microdegrees
	 * @param longitude longitude in microdegrees
	 * @param itemTitle title of the item
	 * @param itemBody snippet of the item
	 */
	private void addOverlayItem(int latitude, int longitude, String itemTitle, String itemBody){
		//add specific marker to the map
		mItemizedOverlay.addItem(new OverlayItem(new GeoPoint(latitude, longitude), itemTitle, itemBody));
	}

	private void initLocationOverlay(){
		// will display "Blue Circle" that can tell where the user currently is.
		mLocationOverlay = new MyLocationOverlay(this, mv);
		// Starts location updates so the overlay has a position to draw.
		mLocationOverlay.enableMyLocation();
		mv.getOverlays().add(mLocationOverlay);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Location updates stop while the map is hidden, and onRestart starts them again.
		mLocationOverlay.disableMyLocation();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mLocationOverlay.enableMyLocation();
	}

	@Override
	protected boolean isRouteDisplayed() {
		// False reports that this map shows no route.
		return false;
	}

}
