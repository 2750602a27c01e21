package com.pritenor.example.WifiScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {

    private static void setWifiAvailable(boolean available) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, available, NetworkInfo.State.CONNECTED));
    }

    private static ScanResult result(String bssid, String ssid, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.BSSID = bssid;
        result.SSID = ssid;
        result.capabilities = "[WPA2-PSK-CCMP]";
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    @Test
    public void listsEachScanResultWithItsFields() {
        setWifiAvailable(true);
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(
                result("00:11:22:33:44:55", "home", 2412, -40),
                result("66:77:88:99:aa:bb", "office", 5180, -70)));

        WifiScanner activity = Robolectric.setupActivity(WifiScanner.class);
        ListAdapter adapter = activity.getListAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, activity.getListView());
        assertEquals("BSSID : 66:77:88:99:aa:bb", ((TextView) row.findViewById(R.id.bssid)).getText().toString());
        assertEquals("SSID : office", ((TextView) row.findViewById(R.id.ssid)).getText().toString());
        assertEquals("Capablities : [WPA2-PSK-CCMP]", ((TextView) row.findViewById(R.id.cabalilities)).getText().toString());
        assertEquals("Frequency : 5180", ((TextView) row.findViewById(R.id.frequency)).getText().toString());
        assertEquals("Signal Level : -70", ((TextView) row.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void unavailableWifiShowsToastAndNoList() {
        setWifiAvailable(false);
        WifiScanner activity = Robolectric.setupActivity(WifiScanner.class);
        assertNull(activity.getListAdapter());
        assertEquals("Wi-Fi를 사용할 수 없습니다.", ShadowToast.getTextOfLatestToast());
    }
}
