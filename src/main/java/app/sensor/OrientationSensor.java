/*
 * Listens to the device orientation sensor and reports the x value to one listener, but only when
 * it moved more than one unit since the previous reading. start must run before stop, because stop
 * uses the SensorManager that start looks up.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * @class describe : 方向传感器
 */
public class OrientationSensor implements SensorEventListener {
    public float lastValue;
    public Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public OrientationListener orientationListener;

    public OrientationSensor(Context context) {
        this.context = context;
    }

    public interface OrientationListener {
        void onOrientationChanged(float orientation);
    }

    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        // If the device has no orientation sensor, nothing is registered and no callbacks arrive.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //x方向变化的方向角
            float x = event.values[SensorManager.DATA_X];
            // The comparison is with the previous event, not the last reported value. From 10.0 to
            // 10.8 nothing is reported, and 10.8 to 11.5 is skipped too, so slow drift can go
            // unreported.
            if (Math.abs(x - lastValue) > 1.0) {
                //收到方向改变时回调
                if (orientationListener != null) {
                    orientationListener.onOrientationChanged(x);
                }
            }
            lastValue = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public void setmOnOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
