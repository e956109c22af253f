/*
 * Integrates gyroscope rates into two tilt angles and applies them to GL as rotations.
 * onSensorChanged adds rate times elapsed time to tiltX and tiltY and clamps both to maxTilt.
 * handleGyroscopeRotation reads those volatile values, sets maxTilt for later events, remaps the
 * axes for the screen rotation and calls glRotatef. unRegisterSensorListeners zeroes the tilt, and
 * destroyThis drops both managers, after which registerSensorListeners returns without
 * registering.
 */
package tunnel.astralf;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

import javax.microedition.khronos.opengles.GL10;

public class SensorHandler implements SensorEventListener {

    /**
     * Sensor timestamps are in nanoseconds; this factor turns a timestamp difference into seconds.
     */
    private static final float NS_TO_S = 1.0f / 1000000000.0f;

    private PackageManager packageManager;
    private SensorManager sensorManager;
    private boolean registered = false;
    /**
     * Zero means no earlier event exists, so the next event only sets the baseline and adds no
     * tilt.
     */
    private long lastTimestamp = 0;

    // accumulated tilt in degrees about the device's x and y axes
    private volatile float tiltX = 0;
    private volatile float tiltY = 0;
    // largest tilt kept, taken from the last handleGyroscopeRotation call
    private volatile float maxTilt = 36;

    public SensorHandler(PackageManager packageManager, SensorManager sensorManager) {
        this.packageManager = packageManager;
        this.sensorManager = sensorManager;
    }

    public void registerSensorListeners() {
        // Repeated calls return early, so the listener is never added twice. Without a gyroscope
        // feature or sensor nothing registers and the tilt stays zero.
        if (registered || packageManager == null || sensorManager == null) {
            return;
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)) {
            return;
        }
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            // registered keeps the result of registerListener, so a failed registration is tried
            // again on the next call.
            registered = sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unRegisterSensorListeners() {
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        registered = false;
        // Clearing the timestamp keeps the gap spent unregistered from being integrated as one
        // huge dt on the first event after registering again.
        lastTimestamp = 0;
        tiltX = 0;
        tiltY = 0;
    }

    public void destroyThis() {
        unRegisterSensorListeners();
        sensorManager = null;
        packageManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only a sensor known to be something other than the gyroscope is rejected; an event whose
        // sensor is null is still integrated.
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        if (lastTimestamp != 0) {
            // Example: values[0] = 0.5 rad/s over a 20 ms gap (dt = 0.02) gives 0.01 rad, about
            // 0.57 degrees added to tiltX before clamping to +/- limit.
            float dt = (event.timestamp - lastTimestamp) * NS_TO_S;
            // limit is read once, so both axes are clamped to the same bound even if maxTilt
            // changes during the event.
            float limit = maxTilt;
            tiltX = clamp(tiltX + (float) Math.toDegrees(event.values[0] * dt), -limit, limit);
            tiltY = clamp(tiltY + (float) Math.toDegrees(event.values[1] * dt), -limit, limit);
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Turns the GL view by the gyroscope tilt, mapped onto the screen axes for the
     * given Surface rotation. Each angle stays within center +/- maxAngle.
     * extraRotation: optional {x, y} degrees added to the tilt, null for none.
     */
    public void handleGyroscopeRotation(GL10 gl, int screenOrientation, float center, float maxAngle, float[] extraRotation) {
        // Storing the bound here makes later sensor events clamp the accumulated tilt to it, so
        // tilt beyond the range does not build up.
        maxTilt = Math.abs(maxAngle);
        float x = tiltX;
        float y = tiltY;
        float screenX;
        float screenY;
        // Device axes are turned into screen axes. At ROTATION_90, x = 10 and y = 5 become screenX
        // = -5 and screenY = 10. Any other value, ROTATION_0 included, keeps the device axes.
        switch (screenOrientation) {
            case Surface.ROTATION_90:
                screenX = -y;
                screenY = x;
                break;
            case Surface.ROTATION_180:
                screenX = -x;
                screenY = -y;
                break;
            case Surface.ROTATION_270:
                screenX = y;
                screenY = -x;
                break;
            default:
                screenX = x;
                screenY = y;
                break;
        }
        // Arrays shorter than two are ignored entirely rather than partly applied.
        if (extraRotation != null && extraRotation.length >= 2) {
            screenX += extraRotation[0];
            screenY += extraRotation[1];
        }
        // The matrix is left untouched only when there is no tilt and the center is zero; a
        // nonzero center still rotates.
        if (screenX == 0 && screenY == 0 && center == 0) {
            return;
        }
        // Example: center 10 and maxAngle -15 give the range -5..25. A screenX of 30 then rotates
        // by 25 degrees about x, and the sign of maxAngle is ignored.
        float min = center - Math.abs(maxAngle);
        float max = center + Math.abs(maxAngle);
        // Both rotations multiply into the current matrix, x first; reversing the order changes
        // the result when both axes are tilted.
        gl.glRotatef(clamp(center + screenX, min, max), 1, 0, 0);
        gl.glRotatef(clamp(center + screenY, min, max), 0, 1, 0);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
