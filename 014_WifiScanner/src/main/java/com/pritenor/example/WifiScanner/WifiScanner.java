/*
 * Lists the Wi-Fi access points from the device's latest scan, one row each with BSSID, SSID,
 * capabilities, frequency and signal level. onCreate fetches the Wi-Fi and connectivity services
 * and calls refresh only when Wi-Fi is available; otherwise it shows a toast and sets no adapter.
 * refresh turns each ScanResult into a map of labelled strings and binds the maps to the row
 * layout through a SimpleAdapter.
 */
package com.pritenor.example.WifiScanner;

import android.app.ListActivity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WifiScanner extends ListActivity {
	private SimpleAdapter adapter = null;
	private ArrayList<HashMap<String, String>> list = null;
	private WifiManager wifiManager = null;
	private ConnectivityManager connManager = null;
	private List<ScanResult> scanResult = null;
    
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        list = new ArrayList<HashMap<String, String>>();
        wifiManager = (WifiManager)this.getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null on a device without Wi-Fi, so the null check must come
        // before isAvailable.
        if(wifiInfo != null && wifiInfo.isAvailable()){
        	refresh();
        } else {
        	Toast.makeText(this, "Wi-Fi를 사용할 수 없습니다.", Toast.LENGTH_LONG).show();
        }
    }
	
	private void refresh(){
		// getScanResults returns the last completed scan without starting a new one.
		scanResult = wifiManager.getScanResults();
		
		for(ScanResult result : scanResult){
			HashMap<String, String> hash = new HashMap<String, String>();
			hash.put("bssid", "BSSID : " + result.BSSID);
			hash.put("ssid", "SSID : " + result.SSID);
			hash.put("capablities", "Capablities : " + result.capabilities);
			hash.put("frequency", "Frequency : " + result.frequency);
			hash.put("level", "Signal Level : " + result.level);
			list.add(hash);
		}
		
		// Keys pair with view ids by position, so from and to must keep the same order and length,
		// and each key must match its spelling above.
		String[] from = new String[]{
				"bssid", "ssid", "capablities", "frequency", "level"	
		};
		int[] to = new int[]{
				R.id.bssid,
				R.id.ssid,
				R.id.cabalilities,
				R.id.frequency,
				R.id.level
		};
		
		adapter = new SimpleAdapter(this, list, R.layout.row, from, to);
		setListAdapter(adapter);
	}
}
