/*
 * Registers three sensors with the shadow SensorManager before the activity starts, then sends
 * events of each type and checks the text views filled from their values. Events reach the
 * activity only while it is a registered listener. It must stop listening once paused and stopped,
 * and listen again after it resumes.
 */
package com.pritenor.example.SensorExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorExampleTest {
    /**
     * Set inside the test before send and text are used, since both helpers read these fields.
     */
    private SensorManager manager;
    private SensorExample activity;

    private void send(int type, float x, float y, float z) {
        // Each event is built for the default sensor of that type, so the type must have been
        // added to the manager first; its values go in x, y, z order.
        SensorEvent event = SensorEventBuilder.newBuilder(manager.getDefaultSensor(type), new float[] {x, y, z}).build();
        shadowOf(manager).sendSensorEventToListeners(event);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sensorEventsUpdateTheirViews() {
        manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Added before the activity is set up, so the sensors exist for any lookup it makes while
        // starting.
        for (int type : new int[] {Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
        ActivityController<SensorExample> controller = Robolectric.buildActivity(SensorExample.class).setup();
        activity = controller.get();

        send(Sensor.TYPE_ACCELEROMETER, 0.1f, 9.8f, 0.3f);
        assertEquals("Y-axis G : 9.8", text(R.id.y_axis_g));
        send(Sensor.TYPE_MAGNETIC_FIELD, 20f, -5f, 40f);
        assertEquals("uT X : 20.0", text(R.id.mt_x));
        assertEquals("uT Z : 40.0", text(R.id.mt_z));
        // Orientation values arrive as azimuth, pitch and roll, so 90, 10 and -3 show as azimuth
        // 90.0 and roll -3.0.
        send(Sensor.TYPE_ORIENTATION, 90f, 10f, -3f);
        assertEquals("Azimuth : 90.0", text(R.id.azimuth));
        assertEquals("Roll : -3.0", text(R.id.roll));

        assertTrue(shadowOf(manager).hasListener(activity));
        controller.pause().stop();
        assertFalse(shadowOf(manager).hasListener(activity));

        controller.restart().start().resume();
        send(Sensor.TYPE_ACCELEROMETER, 0.2f, 9.7f, 0.1f);
        assertEquals("Y-axis G : 9.7", text(R.id.y_axis_g));
    }
}
