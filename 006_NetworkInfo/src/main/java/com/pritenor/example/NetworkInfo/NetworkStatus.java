/*
 * Shows whether Wi-Fi and mobile networks are available and connected, plus mobile roaming, in two
 * text views. onCreate looks up the views and the connectivity service, stores one NetworkInfo per
 * network type, then calls refresh, which formats those stored objects into the views.
 */
package com.pritenor.example.NetworkInfo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

public class NetworkStatus extends Activity {
	
	private TextView wifiStatus, mobileStatus;
	private ConnectivityManager connManager;
	private NetworkInfo wifiInfo, mobileInfo;
	private StringBuilder wifiString, mobileString;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		wifiStatus = (TextView) findViewById(R.id.wifi_status);
		mobileStatus = (TextView) findViewById(R.id.mobile_status);
		
		connManager = 
				 (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Fetched once here and read by refresh, so refresh must run after these assignments.
		wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
		mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
		
		refresh();
	}
	
	private void refresh() {
		wifiString = new StringBuilder();
		wifiString.append("사용가능 : ")
				.append(wifiInfo.isAvailable())
				.append("\n접속됨 : ")
				.append(wifiInfo.isConnected())
				.append("\n");
		
		mobileString = new StringBuilder();
		// Unlike the Wi-Fi text, this adds a roaming line and ends without a newline. A device without
		// a mobile radio has no mobile NetworkInfo, and every line reads false.
		mobileString.append("사용가능 : ")
				.append(mobileInfo != null && mobileInfo.isAvailable())
				.append("\n접속됨 : ")
				.append(mobileInfo != null && mobileInfo.isConnected())
				.append("\n로밍 : ")
				.append(mobileInfo != null && mobileInfo.isRoaming());
		
		wifiStatus.setText(wifiString);
		mobileStatus.setText(mobileString);
	}
}
