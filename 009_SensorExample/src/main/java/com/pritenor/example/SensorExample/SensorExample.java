/*
 * Shows live readings from the orientation, accelerometer and magnetic field sensors on screen.
 * onCreate registers the activity itself as the one listener for all three sensors and then looks
 * up nine text views, three per sensor. onSensorChanged sorts each event by sensor type and writes
 * its three values into the matching views. onAccuracyChanged only logs when a sensor reports low
 * or unreliable accuracy. onStop removes the listener from every sensor, and onRestart registers it
 * again.
 */
package com.pritenor.example.SensorExample;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class SensorExample extends Activity implements SensorEventListener {
  private SensorManager sensorManager;

  private TextView azimuth;
  private TextView pitch;
  private TextView roll;

  private TextView x_axis_g;
  private TextView z_axis_g;
  private TextView y_axis_g;

  private TextView mt_x;
  private TextView mt_y;
  private TextView mt_z;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);

    // The manager is kept in a field because onStop and onRestart use it again. Because the same
    // listener object is registered for all three sensors, both callbacks tell the sensors apart
    // with getType().
    sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
        SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
        SensorManager.SENSOR_DELAY_NORMAL);

    // onSensorChanged writes to these view fields, so they must be assigned before any event is
    // handled.
    azimuth = (TextView)findViewById(R.id.azimuth);
    pitch = (TextView)findViewById(R.id.pitch);
    roll = (TextView)findViewById(R.id.roll);

    x_axis_g = (TextView)findViewById(R.id.x_axis_g);
    y_axis_g = (TextView)findViewById(R.id.y_axis_g);
    z_axis_g = (TextView)findViewById(R.id.z_axis_g);

    mt_x = (TextView)findViewById(R.id.mt_x);
    mt_y = (TextView)findViewById(R.id.mt_y);
    mt_z = (TextView)findViewById(R.id.mt_z);
  }

  /**
   * Logs an error only when an accelerometer, magnetic field or orientation sensor drops to
   * unreliable or low accuracy. Medium and high accuracy, and every other sensor type, are
   * ignored.
   */
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    switch (sensor.getType()) {
      case Sensor.TYPE_ACCELEROMETER:
        switch (accuracy) {
          case SensorManager.SENSOR_STATUS_UNRELIABLE:
          case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
            Log.e("SensorManager", "Accelrometer accuracy low");
            break;
          default:
            break;
        }
        break;
      case Sensor.TYPE_MAGNETIC_FIELD:
        switch (accuracy) {
          case SensorManager.SENSOR_STATUS_UNRELIABLE:
          case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
            Log.e("SensorManager", "Magnetic Field sensor accuracy low");
            break;
          default:
            break;
        }
        break;
      case Sensor.TYPE_ORIENTATION:
        switch (accuracy) {
          case SensorManager.SENSOR_STATUS_UNRELIABLE:
          case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
            Log.e("SensorManager", "Orientation sensor accuracy low");
            break;
          default:
            break;
        }
        break;
      default:
    }
  }

  /**
   * DATA_X, DATA_Y and DATA_Z index 0, 1 and 2 of event.values. For orientation events these three
   * slots hold azimuth, pitch and roll. For example, an accelerometer event with values [0.1, 9.8,
   * 0.3] sets the Y view to "Y-axis G : 9.8". Events from any other sensor type change nothing.
   */
  public void onSensorChanged(SensorEvent event) {
    switch (event.sensor.getType()) {
      case Sensor.TYPE_ACCELEROMETER:
        x_axis_g.setText("X-axis G : " + event.values[SensorManager.DATA_X]);
        y_axis_g.setText("Y-axis G : " + event.values[SensorManager.DATA_Y]);
        z_axis_g.setText("Z-axis G : " + event.values[SensorManager.DATA_Z]);
        break;
      case Sensor.TYPE_MAGNETIC_FIELD:
        mt_x.setText("uT X : " + event.values[SensorManager.DATA_X]);
        mt_y.setText("uT Y : " + event.values[SensorManager.DATA_Y]);
        mt_z.setText("uT Z : " + event.values[SensorManager.DATA_Z]);
        break;
      case Sensor.TYPE_ORIENTATION:
        azimuth.setText("Azimuth : " + event.values[SensorManager.DATA_X]);
        pitch.setText("Pitch : " + event.values[SensorManager.DATA_Y]);
        roll.setText("Roll : " + event.values[SensorManager.DATA_Z]);
        break;
      default:
        break;
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Called with only the listener, this removes it from all three sensors at once.
    sensorManager.unregisterListener(this);
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // Back from onStop, the listener is registered again for all three sensors.
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
        SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager.registerListener(
        this,
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
        SensorManager.SENSOR_DELAY_NORMAL);
  }
}
