/*
 * Exercises the tunnel renderer directly, without an activity. It covers colour schemes chosen by
 * the tunnel setting, the switch to a second tunnel at the end of the way, camera motion and
 * frustum, fog near both ends of the way, and the random interval helper. Settings are written to
 * the shared file and pushed into the static values by valuesOnChange. A fresh tunnel is then
 * built and drawn with the recording GL.
 */
package tunnel.astralf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TunnelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);
    private final RecordingGL rec = new RecordingGL();

    @Before
    public void defaults() {
        // Clears the file so nothing carries over from other tests, then sets speed 2, tunnel 0
        // and perspective 45.
        prefs.edit().clear().putString("speed", "2").putString("tunnel", "0").putString("perspective", "45").commit();
        setting("mlInv", "2");
        // changeCounter is static; it is reset so the end-of-way test counts from zero.
        Tunnel_to_the_astral_plane.changeCounter = 0;
    }

    private void setting(String key, String value) {
        prefs.edit().putString(key, value).commit();
        // Applies the file to the static values straight away, without a registered listener; the
        // first constructor argument is null.
        new SettingsHandlerT2AP(null, context).valuesOnChange(prefs);
    }

    private Tunnel_to_the_astral_plane tunnel() {
        // Calls initialize before surfaceCreated and surfaceChanged, the last sizing the view to
        // 480 by 800.
        Tunnel_to_the_astral_plane tunnel = new Tunnel_to_the_astral_plane(context,
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE), null, false);
        tunnel.initialize();
        tunnel.surfaceCreated(rec.gl, null);
        tunnel.surfaceChanged(rec.gl, 480, 800);
        return tunnel;
    }

    private static void assertSchemeInUse(Tunnel_to_the_astral_plane t) {
        List<float[]> scheme = Arrays.asList(t.colorsV1, t.colorsV2, t.colorsV3, t.colorsV4, t.colorsV5, t.colorsV6);
        // List.contains compares arrays by identity, so the morph colours must be the scheme's own
        // arrays, not copies.
        assertTrue(scheme.contains(t.colorsM1) && scheme.contains(t.colorsM2));
    }

    @Test
    public void tunnelSettingFixesTheColourScheme() {
        float[] transcendent = tunnel().colorsV1;
        setting("tunnel", "1");
        float[] hypno = tunnel().colorsV1;
        assertFalse(Arrays.equals(transcendent, hypno));

        // Built under tunnel "1"; the change to "0" must take effect on its next draw and clear
        // tunnelChange.
        Tunnel_to_the_astral_plane running = tunnel();
        setting("tunnel", "0");
        running.drawLT(rec.gl);
        assertArrayEquals(transcendent, running.colorsV1, 0f);
        assertSchemeInUse(running);
        assertFalse(SettingsHandlerT2AP.tunnelChange);
    }

    @Test
    public void endOfTheWayBuildsTheNextTunnelThatTakesOverInTheCountersOrder() {
        setting("tunnel", "1");
        float[] hypno = tunnel().colorsV1;
        setting("tunnel", "99");
        Tunnel_to_the_astral_plane t = tunnel();
        // With setting 99 and tunnelOrder 0, the tunnel that takes over must use tunnel "1"'s
        // scheme, saved in hypno above.
        t.tunnelOrder = 0;
        Object firstWay = t.vertexBufferLT1;
        int builtAt = -1;
        // Draws until the first tunnel ends, capped at 2500 frames; while it runs, every vertex
        // pointer must be the first way's buffer.
        for (int frame = 0; frame < 2500 && t.tunnel1; frame++) {
            rec.calls.clear();
            t.drawLT(rec.gl);
            if (builtAt < 0 && t.vertexBufferLT2 != null) builtAt = t.wayCounter;
            if (t.tunnel1) assertSame(firstWay, last(rec.named("glVertexPointer"))[4]);
        }
        assertFalse(t.tunnel1);
        // The second way's buffer must be built past half of total, more than 100 draws must pass,
        // and exactly one tunnel change must be counted.
        assertTrue(builtAt > t.total / 2);
        assertTrue(t.drawCounter > 100);
        assertEquals(1, Tunnel_to_the_astral_plane.changeCounter);
        assertArrayEquals(hypno, t.colorsV1, 0f);
        assertSchemeInUse(t);
        t.drawLT(rec.gl);
        assertSame(t.vertexBufferLT2, last(rec.named("glVertexPointer"))[4]);
    }

    @Test
    public void cameraMovesByTheSpeedAndTheViewOpensByThePerspective() {
        setting("speed", "-1");
        setting("perspective", "60");
        Tunnel_to_the_astral_plane t = tunnel();
        float[] frustum = new float[6];
        // Arguments 1 to 6 are left, right, bottom, top, near and far.
        for (int i = 0; i < 6; i++) frustum[i] = (Float) last(rec.named("glFrustumf"))[i + 1];
        float ymax = 3f * (float) Math.tan(Math.toRadians(30));
        // Perspective 60 halves to 30°, so top = 3 * tan(30°) ≈ 1.732; the sides are scaled by 480
        // / 800 = 0.6, near is 3 and far is 10000.
        assertArrayEquals(new float[]{-ymax * 0.6f, ymax * 0.6f, -ymax, ymax, 3f, 10000f}, frustum, 1e-4f);

        t.drawLT(rec.gl);
        // clone keeps this matrix as it is, even if the next draw writes into the same array.
        float[] view = ((float[]) last(rec.named("glMultMatrixf"))[1]).clone();
        int way = t.wayCounter;
        t.drawLT(rec.gl);
        // With speed -1, each draw advances wayCounter by one and changes the view matrix.
        assertEquals(way + 1, t.wayCounter);
        assertFalse(Arrays.equals(view, (float[]) last(rec.named("glMultMatrixf"))[1]));

        // Speed 0 must leave the view matrix identical between draws.
        setting("speed", "0");
        t.drawLT(rec.gl);
        view = ((float[]) last(rec.named("glMultMatrixf"))[1]).clone();
        t.drawLT(rec.gl);
        assertArrayEquals(view, (float[]) last(rec.named("glMultMatrixf"))[1], 0f);
    }

    @Test
    public void fogThickensBeforeTheEndOfTheWayAndThinsAfterTheStart() {
        Tunnel_to_the_astral_plane t = tunnel();
        // With drawCounter above 100, fog appears near both ends; with 0, none is set near the
        // start.
        t.drawCounter = 101;
        // Near 3800 the density rises from 0.02 to 0.0208, near 100 it falls from 0.06 to 0.0592,
        // and around 2000 no fog is set.
        assertArrayEquals(new float[]{0.02f, 0.0208f}, fogAt(t, 3800, 3802), 1e-5f);
        assertArrayEquals(new float[]{0.06f, 0.0592f}, fogAt(t, 100, 102), 1e-5f);
        assertArrayEquals(new float[0], fogAt(t, 2000, 2002), 0f);
        t.drawCounter = 0;
        assertArrayEquals(new float[0], fogAt(t, 100, 102), 0f);
    }

    @Test
    public void randomIntervalStaysWithinItsBounds() {
        Random rand = new Random(3);
        Set<Integer> drawn = new TreeSet<>();
        // 500 seeded draws with bounds 10 and 14 give exactly 10 to 13: the upper bound is never
        // drawn, and every value below it is.
        for (int i = 0; i < 500; i++) drawn.add(RandomLibrary.Intervall(rand, 10, 14));
        assertEquals(new TreeSet<>(Arrays.asList(10, 11, 12, 13)), drawn);
    }

    private float[] fogAt(Tunnel_to_the_astral_plane t, int from, int to) {
        rec.calls.clear();
        t.wayCounter = from;
        // Both counters are set on every call; the loop draws until wayCounter passes to.
        t.wayCounterC = from + 15;
        while (t.wayCounter <= to) t.drawLT(rec.gl);
        List<Object[]> densities = rec.named("glFogf");
        // The number of glFogf calls must equal the number of glEnable(GL_FOG) calls.
        assertEquals(densities.size(), rec.calls.stream().filter(c -> c[0].equals("glEnable") && c[1].equals(GL10.GL_FOG)).count());
        float[] values = new float[densities.size()];
        for (int i = 0; i < values.length; i++) {
            assertEquals(GL10.GL_FOG_DENSITY, densities.get(i)[1]);
            values[i] = (Float) densities.get(i)[2];
        }
        return values;
    }

    private static Object[] last(List<Object[]> calls) {
        // Returns the last element; throws if calls is empty.
        return calls.get(calls.size() - 1);
    }
}
