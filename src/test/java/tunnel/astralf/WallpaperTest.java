/*
 * Robolectric test that drives the live wallpaper's engine against stored preferences and a shadow
 * gyroscope. Before each test, setup writes the settings and registers a sensor. The test then
 * creates the service and engine, and finds the GL thread through reflection. It feeds the
 * renderer a recording GL, changes a preference, and toggles visibility and destruction, checking
 * the thread, the sleep time and the sensor listeners after each step.
 */
package tunnel.astralf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);
    private ShadowSensorManager sensors;

    @Before
    public void gyroscope() {
        // commit writes synchronously, so the values are stored before the service reads them, and
        // clear drops anything left from an earlier test.
        prefs.edit().clear().putString("speed", "2").putString("perspective", "60").putBoolean("gyroscope", true).commit();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // getListeners on this shadow manager later counts the engine's gyroscope registrations.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
    }

    @Test
    public void engineDrawsTheTunnelPausedBySpeedFollowsSettingsAndVisibilityAndEnds() throws Exception {
        // This static field gets a value other than the saved one, so the frustum check shows that
        // the preference, not this field, decides the angle.
        SettingsHandlerT2AP.perspective = 45;
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        GLWallpaperService.GLEngine engine = (GLWallpaperService.GLEngine) service.onCreateEngine();
        // The thread field is private, so it is read through reflection.
        Field field = GLWallpaperService.GLEngine.class.getDeclaredField("thread");
        field.setAccessible(true);
        Thread glThread = (Thread) field.get(engine);
        assertTrue(glThread.isAlive());
        assertEquals(20, GLThread.sleepTime);
        assertEquals(1, sensors.getListeners().size());

        RecordingGL rec = new RecordingGL();
        service.rend.onSurfaceCreated(rec.gl, null);
        // The expected value is 3·tan(30°) ≈ 1.7321, with 30 being half the 60-degree angle; it is
        // compared as a float within 1e-4.
        service.rend.onSurfaceChanged(rec.gl, 720, 1280);
        // the saved perspective, 60 degrees
        assertEquals(3f * Math.tan(Math.toRadians(30)), (float) rec.named("glFrustumf").get(0)[4], 1e-4);
        service.rend.onDrawFrame(rec.gl);
        service.rend.onDrawFrame(rec.gl);
        // Each frame is expected to make one glDrawElements call; only the second call's count and
        // triangle mode are checked.
        assertEquals(2, rec.named("glDrawElements").size());
        assertEquals(35880, rec.named("glDrawElements").get(1)[2]);
        assertEquals(GL10.GL_TRIANGLES, rec.named("glDrawElements").get(1)[1]);

        prefs.edit().putString("speed", "-1").commit();
        // No call follows the commit, so the commit alone must change GLThread.sleepTime.
        assertEquals(85, GLThread.sleepTime);

        // Hiding is expected to drop the listener, and showing again to add back exactly one, not
        // a second.
        engine.onVisibilityChanged(false);
        assertTrue(sensors.getListeners().isEmpty());
        engine.onVisibilityChanged(true);
        assertEquals(1, sensors.getListeners().size());

        engine.onDestroy();
        // This runs right after onDestroy with no join here, so onDestroy itself must leave the
        // thread finished.
        assertFalse(glThread.isAlive());
        assertTrue(sensors.getListeners().isEmpty());
    }
}
