/*
 * Checks that gyroscope readings tilt the visualizer view through glRotatef calls, that the tilt
 * axes swap with the screen rotation, and that pausing, turning the setting off or lacking the
 * sensor stops the tilt. Each test registers a Robolectric gyroscope and sends readings one second
 * apart to the registered listeners. It then draws with the recording GL and reads the angles back
 * from the recorded rotation calls.
 */
package tunnel.astralf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {
    private final RecordingGL rec = new RecordingGL();
    private final List<ActivityController<GLActivity>> started = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Added to the sensor manager in setUp; every reading comes from it.
     */
    private final Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
    /**
     * Event time in nanoseconds; each reading adds one second, so a rate of 0.2 rad/s turns
     * through 0.2 rad between two readings.
     */
    private long timestamp = 0;

    @After
    public void tearDown() {
        for (ActivityController<GLActivity> controller : started) controller.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        gyroscopeSetting(true);
        // Reports the gyroscope feature as present; withoutAGyroscopeNothingIsRegistered turns it
        // off again.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);
        sensors().addSensor(gyroscope);
    }

    /**
     * Writes speed "3" along with the flag; commit() makes both visible before an activity reads
     * them.
     */
    private void gyroscopeSetting(boolean on) {
        app.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0).edit()
                .putBoolean(SettingsHandlerT2AP.PREFERENCE_gyroscope, on)
                .putString(SettingsHandlerT2AP.PREFERENCE_speed, "3").commit();
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    }

    private ActivityController<GLActivity> startVisualizer() {
        ActivityController<GLActivity> controller = Robolectric.buildActivity(GLActivity.class).setup();
        started.add(controller);
        // Surface callbacks are called directly, created before changed, on a 480 by 800 surface.
        GLActivity.renderer.onSurfaceCreated(rec.gl, null);
        GLActivity.renderer.onSurfaceChanged(rec.gl, 480, 800);
        return controller;
    }

    /** A gyroscope reading in rad/s, one second after the previous one. */
    private void reading(float x, float y) {
        timestamp += 1_000_000_000L;
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setValues(new float[]{x, y, 0}).setTimestamp(timestamp).build());
    }

    private static List<float[]> rotations(List<Object[]> calls) {
        List<float[]> found = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals("glRotatef")) {
                // Keeps each glRotatef's angle and x, y, z axis, in call order.
                found.add(new float[]{(Float) call[1], (Float) call[2], (Float) call[3], (Float) call[4]});
            }
        }
        return found;
    }

    private List<Object[]> frame() {
        int from = rec.calls.size();
        GLActivity.renderer.onDrawFrame(rec.gl);
        // Copies the view, because later frames append to rec.calls and a live subList would then
        // no longer be usable.
        return new ArrayList<>(rec.calls.subList(from, rec.calls.size()));
    }

    private static int indexOf(List<Object[]> calls, String name) {
        for (int i = 0; i < calls.size(); i++) if (calls.get(i)[0].equals(name)) return i;
        // Returns -1 when no call has that name.
        return -1;
    }

    @Test
    public void gyroscopeTiltsTheViewUpTo36Degrees() {
        startVisualizer();
        // Starting the activity registers exactly one listener, for the gyroscope, and nothing is
        // rotated before any reading.
        assertEquals(1, sensors().getListeners().size());
        assertTrue(sensors().hasListener(sensors().getListeners().get(0), gyroscope));
        assertTrue(rotations(frame()).isEmpty());

        // The first reading at zero rates adds nothing whatever its time step, so only the second
        // counts: 0.2 rad over 1 s is 0.2 * 180 / π ≈ 11.459° about x, and -0.1 rad is ≈ -5.730°
        // about y.
        reading(0, 0);
        reading(0.2f, -0.1f);
        List<Object[]> calls = frame();
        List<float[]> turned = rotations(calls);
        assertEquals(2, turned.size());
        assertArrayEquals(new float[]{11.459f, 1, 0, 0}, turned.get(0), 1e-3f);
        assertArrayEquals(new float[]{-5.730f, 0, 1, 0}, turned.get(1), 1e-3f);
        // The rotations must be issued before the view matrix is multiplied in.
        assertTrue(indexOf(calls, "glRotatef") < indexOf(calls, "glMultMatrixf"));

        // 100 rad/s for one second would be about 5730°, but each axis stops at exactly 36 or -36.
        reading(100, -100);
        turned = rotations(frame());
        assertArrayEquals(new float[]{36, 1, 0, 0}, turned.get(0), 0);
        assertArrayEquals(new float[]{-36, 0, 1, 0}, turned.get(1), 0);
    }

    @Test
    public void theTiltAxesFollowTheScreenRotation() {
        SensorHandler handler = new SensorHandler(app.getPackageManager(), (SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        handler.registerSensorListeners();
        // The same two readings as above give 11.459 and -5.730 before any screen mapping.
        reading(0, 0);
        reading(0.2f, -0.1f);
        int[] screen = {Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270};
        // With x = 11.459 and y = -5.730, rotation 0 gives (x, y), 90 gives (-y, x), 180 gives
        // (-x, -y) and 270 gives (y, -x).
        float[][] expected = {{11.459f, -5.730f}, {5.730f, 11.459f}, {-11.459f, 5.730f}, {-5.730f, -11.459f}};
        for (int i = 0; i < screen.length; i++) {
            // A fresh recorder on each pass makes get(0) and get(1) the two rotations of this
            // call.
            RecordingGL gl = new RecordingGL();
            handler.handleGyroscopeRotation(gl.gl, screen[i], 0, 36, null);
            List<float[]> turned = rotations(gl.calls);
            assertArrayEquals(new float[]{expected[i][0], 1, 0, 0}, turned.get(0), 1e-3f);
            assertArrayEquals(new float[]{expected[i][1], 0, 1, 0}, turned.get(1), 1e-3f);
        }
    }

    @Test
    public void pauseOrTheSettingOffStopsTheTilt() {
        ActivityController<GLActivity> controller = startVisualizer();
        reading(0, 0);
        reading(0.2f, 0);
        assertEquals(2, rotations(frame()).size());

        // Pausing must unregister the listener and stop the rotations.
        controller.pause();
        assertTrue(sensors().getListeners().isEmpty());
        assertTrue(rotations(frame()).isEmpty());

        // With the setting off, resume registers nothing, so later readings leave the view
        // untilted.
        gyroscopeSetting(false);
        controller.resume();
        assertTrue(sensors().getListeners().isEmpty());
        reading(0.2f, 0);
        reading(0.2f, 0);
        assertTrue(rotations(frame()).isEmpty());
    }

    @Test
    public void withoutAGyroscopeNothingIsRegistered() {
        // The sensor itself is still added by setUp, yet with the feature off no listener is
        // registered.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, false);
        startVisualizer();
        assertTrue(sensors().getListeners().isEmpty());
    }
}
