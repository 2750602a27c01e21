/*
 * Sets the connectivity states that the shadow ConnectivityManager reports before the activity
 * starts, then checks the text the activity writes for Wi-Fi and for mobile. The second test maps
 * the mobile entry to nothing, and setup must still show the all-false mobile text.
 */
package com.pritenor.example.NetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

    @Test
    public void showsWifiAndMobileStates() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each network info is built with its availability flag and state. Wi-Fi is available and
        // connected and its text stops after the connected line, while the mobile text adds a
        // roaming line.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));

        NetworkStatus activity = Robolectric.setupActivity(NetworkStatus.class);
        assertEquals("사용가능 : true\n접속됨 : true\n",
                ((TextView) activity.findViewById(R.id.wifi_status)).getText().toString());
        assertEquals("사용가능 : false\n접속됨 : false\n로밍 : false",
                ((TextView) activity.findViewById(R.id.mobile_status)).getText().toString());
    }

    @Test
    public void startsWithoutAMobileRadio() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mapping TYPE_MOBILE to null means the manager reports no mobile network, yet setup must
        // still complete and show false values.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        NetworkStatus activity = Robolectric.setupActivity(NetworkStatus.class);
        assertEquals("사용가능 : false\n접속됨 : false\n로밍 : false",
                ((TextView) activity.findViewById(R.id.mobile_status)).getText().toString());
    }
}
