/*
 * Keeps a sensor listener registered only while its screen is in the foreground. The constructor
 * finds the device's default sensor of the given type once. start() registers the listener at the
 * UI delay rate and stop() unregisters it, so the two must be paired in the screen's resume and
 * pause callbacks.
 */
package app.shared.core.lifecycle;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Keeps a sensor listener registered only while its screen is in the foreground: start() in
 * onResume, stop() in onPause.
 */
public class LifecycleHelper {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final SensorEventListener listener;

    public LifecycleHelper(Context context, int sensorType, SensorEventListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of this type.
        this.sensor = sensorManager.getDefaultSensor(sensorType);
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        // Unregisters the listener from every sensor it was registered for, not just this one.
        sensorManager.unregisterListener(listener);
    }
}
