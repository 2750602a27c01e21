/*
 * Feeds a network operator, device id, service state and call states to the shadow
 * TelephonyManager, then checks that the activity's single TextView content reflects each one. The
 * call state is changed again after a full pause-to-resume cycle, so the activity must keep
 * following call changes once it comes back.
 */
package com.pritenor.example.PhoneStateView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateViewTest {

    @Test
    public void showsPhoneAndFollowsCallState() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("Olleh");
        shadowOf(tm).setDeviceId("356938035643809");

        ActivityController<PhoneStateView> controller = Robolectric.buildActivity(PhoneStateView.class).setup();
        PhoneStateView activity = controller.get();
        // The service state and call states are set after setup, so they can reach the activity
        // only through a listener, not through values read while it started.
        ServiceState service = new ServiceState();
        service.setState(ServiceState.STATE_OUT_OF_SERVICE);
        shadowOf(tm).setServiceState(service);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "0101234");
        String text = ((TextView) shadowOf(activity).getContentView()).getText().toString();
        assertTrue(text, text.contains("Operator : Olleh"));
        assertTrue(text, text.contains("IMEI : 356938035643809"));
        assertTrue(text, text.contains("Service state : Out of service"));
        assertTrue(text, text.contains("Call state : Ringing"));

        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        text = ((TextView) shadowOf(activity).getContentView()).getText().toString();
        assertTrue(text, text.contains("Call state : offHook"));

        // After this cycle, the Idle text appears only if call state updates still reach the
        // resumed activity.
        controller.pause().stop().restart().start().resume();
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        text = ((TextView) shadowOf(activity).getContentView()).getText().toString();
        assertTrue(text, text.contains("Call state : Idle"));
    }
}
