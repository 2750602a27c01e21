/*
 * Checks the time button against the bind state. Before binding and after unbinding it must show
 * the not-bound toast, and while bound it must show the current time as formatted by
 * SimpleService.
 */
package com.pritenor.example.SimpleAIDL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SimpleAIDLActivityTest {
    private static final String NOT_BOUND = "서비스에 바인드되지 않았습니다.";

    @Test
    public void currentTimeComesFromTheServiceOnlyWhileBound() {
        // Robolectric does not create bound services, so the real service's binder is handed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleService.class);
        // Registers the binder of a created SimpleService under its component name, so a
        // bindService call from the activity receives that binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SimpleService.class),
                Robolectric.buildService(SimpleService.class, intent).create().get().onBind(intent));
        SimpleAIDLActivity activity = Robolectric.setupActivity(SimpleAIDLActivity.class);

        activity.findViewById(R.id.getCurrentTime).performClick();
        assertEquals(NOT_BOUND, ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.bindService).performClick();
        // The connection callback is delivered through the main looper, so the looper is drained
        // before the time is requested.
        shadowOf(Looper.getMainLooper()).idle();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is formatted just before and just after the click, and the toast must match one
        // of them, which allows the second to change during the click, e.g. 12:00:00 before and
        // 12:00:01 after.
        String before = format.format(new Date(System.currentTimeMillis()));
        activity.findViewById(R.id.getCurrentTime).performClick();
        String after = format.format(new Date(System.currentTimeMillis()));
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.equals(before) || shown.equals(after));

        activity.findViewById(R.id.unbindService).performClick();
        activity.findViewById(R.id.getCurrentTime).performClick();
        assertEquals(NOT_BOUND, ShadowToast.getTextOfLatestToast());
    }
}
