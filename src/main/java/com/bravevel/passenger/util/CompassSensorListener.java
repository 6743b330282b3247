/*
 * Rotates an AMap marker to follow the device heading from the orientation sensor. startListening
 * and stopListening register and unregister this listener; onSensorChanged adds the screen
 * rotation to the sensor azimuth, folds it into -180 to 180, and turns the marker given to
 * setMarker, skipping updates that come too soon or change too little.
 */
package com.bravevel.passenger.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class CompassSensorListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;
    private Context context;
    private float azimuth;
    private Marker marker;
    private long lastUpdateTime = 0;
    /**
     * Minimum milliseconds between applied marker rotations.
     */
    private final int minInterval = 100;

    public CompassSensorListener(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void startListening() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopListening() {
        sensorManager.unregisterListener(this, sensor);
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        // lastUpdateTime moves only when a rotation is applied, so readings dropped by the 3
        // degree check do not restart this 100 ms wait.
        if ((now - lastUpdateTime) < minInterval) {
            return;
        }
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION: {
                float azimuth0 = event.values[0];
                final float rotation = getDisplayRotation(context);
                azimuth0 += rotation;
                // A reading of 350 with the screen at 90 gives 440, then 80; a reading of 270 with
                // no rotation stays 270 here and the next step makes it -90.
                azimuth0 %= 360.0f;
                if (azimuth0 > 180.0f) {
                    azimuth0 -= 360.0f;
                } else if (azimuth0 < -180.0f) {
                    azimuth0 += 360.0f;
                }
                // Changes under 3 degrees from the last applied heading are ignored, so small
                // sensor noise does not move the marker.
                if (Math.abs(azimuth - azimuth0) < 3.0f) {
                    break;
                }
                // A NaN reading passes the 3 degree test, since any comparison with NaN is false,
                // and is stored as 0.
                azimuth = Float.isNaN(azimuth0) ? 0 : azimuth0;
                if (marker != null) {
                    // The marker angle runs opposite to the heading: a heading of 80 gives 280.
                    marker.setRotateAngle(360 - azimuth);
                }
                lastUpdateTime = System.currentTimeMillis();
                break;
            }
            default:
                break;
        }
    }

    public static int getDisplayRotation(Context context) {
        int rotation = 0;
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                // Display rotations map to 0, 90, 180 and -90 degrees; an unmatched value leaves
                // 0.
                rotation = -90;
                break;
        }
        return rotation;
    }

}
