/*
 * Checks the settings screen's preferences and defaults, and that changing them reaches the static
 * SettingsHandlerT2AP values, the GL thread's sleep time and the renderer of a running visualizer.
 * Preferences are read and written through the shared file the visualizer uses. List choices go
 * through ListPreference.setValue, as a user's pick would.
 */
package tunnel.astralf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Uses the SettingsHandlerT2AP.PREFERENCES file, so values saved by the screen are the ones
     * the visualizer reads.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);

    private static LiveWallpaperSettings openSettings() {
        return Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
    }

    private static void choose(LiveWallpaperSettings screen, String key, String value) {
        ListPreference p = (ListPreference) screen.findPreference(key);
        // The value must be one the list offers, so a value the screen cannot show fails here
        // instead of being stored.
        assertTrue(p.findIndexOfValue(value) >= 0);
        p.setValue(value);
    }

    @Test
    public void settingsScreenShowsEveryPreferenceAndSavesItsDefaultsInTheSharedFile() {
        LiveWallpaperSettings screen = openSettings();
        assertFalse(((CheckBoxPreference) screen.findPreference("gyroscope")).isChecked());
        assertTrue(((CheckBoxPreference) screen.findPreference("enableVisualizer")).isChecked());
        String[] keys = {"speed", "radius", "perspective", "musicStyle", "mlInv", "dir", "tunnel"};
        String[] defaults = {"2", "1000", "45", "99", "2", "99", "99"};
        for (int i = 0; i < keys.length; i++) {
            ListPreference p = (ListPreference) screen.findPreference(keys[i]);
            assertEquals(keys[i], p.getEntries().length, p.getEntryValues().length);
            // parseInt throws on any non-numeric value and fails the test, so every entry value
            // must be a whole number.
            for (CharSequence v : p.getEntryValues()) Integer.parseInt(v.toString());
            assertEquals(keys[i], defaults[i], p.getValue());
            // The default must be shown by the list and also already saved in the file.
            assertEquals(keys[i], defaults[i], prefs.getString(keys[i], null));
        }
        assertTrue(prefs.getBoolean("enableVisualizer", false));
    }

    @Test
    public void aChangeReachesTheRunningVisualizerAndItsNextFrames() {
        // The statics are first set to other values, so the asserts below prove that starting the
        // activity reloads them from the file: speed 4 back to 2, radius 20 to 1000, musicStyle 3
        // to 99 and dir 1 to 99, while tunnel takes "14" from the file.
        prefs.edit().putString("tunnel", "14").commit();
        SettingsHandlerT2AP.speed = 4;
        SettingsHandlerT2AP.radius = 20;
        SettingsHandlerT2AP.musicStyle = 3;
        SettingsHandlerT2AP.mlInv = 0;
        SettingsHandlerT2AP.dir = 1;
        ActivityController<GLActivity> visualizer = Robolectric.buildActivity(GLActivity.class).setup();
        assertEquals(2, SettingsHandlerT2AP.speed);
        // Speed 2 goes with a sleep time of 20, and mlInv "2" with a morph length of 80.
        assertEquals(20, GLThread.sleepTime);
        assertEquals(1000, SettingsHandlerT2AP.radius);
        assertEquals(99, SettingsHandlerT2AP.musicStyle);
        assertEquals(80, SettingsHandlerT2AP.morphLength);
        assertEquals(99, SettingsHandlerT2AP.dir);
        assertEquals(14, SettingsHandlerT2AP.tunnel);
        RecordingGL gl = new RecordingGL();
        GLActivity.renderer.onSurfaceCreated(gl.gl, null);
        GLActivity.renderer.onSurfaceChanged(gl.gl, 480, 800);
        GLActivity.renderer.onDrawFrame(gl.gl);

        LiveWallpaperSettings screen = openSettings();
        choose(screen, "speed", "-1");
        choose(screen, "mlInv", "5");
        choose(screen, "perspective", "90");
        choose(screen, "tunnel", "0");
        ((CheckBoxPreference) screen.findPreference("gyroscope")).setChecked(true);
        // After the choices, speed "-1" gives a loop delay and sleep time of 85, mlInv "5" gives a
        // morph length of 10, and the tunnel choice raises tunnelChange.
        assertEquals(85, SettingsHandlerT2AP.loopDelay);
        assertEquals(85, GLThread.sleepTime);
        assertEquals(10, SettingsHandlerT2AP.morphLength);
        assertEquals(90, SettingsHandlerT2AP.perspective);
        assertTrue(SettingsHandlerT2AP.tunnelChange);
        assertTrue(SettingsHandlerT2AP.enableGyroscope);

        gl.calls.clear();
        GLActivity.renderer.onSurfaceChanged(gl.gl, 480, 800);
        // Perspective 90 halves to 45°, so the frustum's top is 3 * tan(45°) = 3; index 4 is top,
        // after the name, left, right and bottom.
        assertEquals(3f * Math.tan(Math.toRadians(45)), (float) gl.named("glFrustumf").get(0)[4], 1e-4);
        long start = System.nanoTime();
        GLActivity.renderer.onDrawFrame(gl.gl);
        // With a loop delay of 85, one frame must take at least 80 ms.
        assertTrue(System.nanoTime() - start >= 80_000_000L);
        // The frame consumes tunnelChange and applies tunnel 0, whose first two colours, at
        // indices 0–2 and 4–6, are red and then yellow.
        assertFalse(SettingsHandlerT2AP.tunnelChange);
        float[] colors = ((TunnelVisualizer) GLActivity.currentTVisual).ascent.colorsV1;
        assertArrayEquals(new float[]{1, 0, 0}, Arrays.copyOfRange(colors, 0, 3), 0);
        assertArrayEquals(new float[]{1, 1, 0}, Arrays.copyOfRange(colors, 4, 7), 0);
        visualizer.pause().stop().destroy();
    }
}
