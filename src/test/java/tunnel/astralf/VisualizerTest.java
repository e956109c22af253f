/*
 * Checks the visualizer activity end to end. The screen must stay on only while the activity is in
 * front, and the GL view must fill the content area and draw the morphing tunnel each frame. A
 * touch must show the overlay, whose Settings button opens the settings screen. Each test starts
 * from cleared preferences with no music playing, so the defaults and the tunnel's own colour
 * morph apply.
 */
package tunnel.astralf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.nio.FloatBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class VisualizerTest {

    private ActivityController<GLActivity> controller;
    private Activity activity;

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing leaves every setting at its default for the activity built below.
        app.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0).edit().clear().commit();
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(false);
        controller = Robolectric.buildActivity(GLActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void drawsTheMorphingTunnelFullScreenWithTheScreenKeptOn() {
        // The latest wake lock must be held while resumed, released by pause and stop, and held
        // again after restart and resume.
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        assertTrue(screenOn.isHeld());
        // only while the screen is in front
        controller.pause().stop();
        assertFalse(screenOn.isHeld());
        controller.restart().start().resume();
        assertTrue(screenOn.isHeld());
        // The GL view must be the first child of the content frame, and the renderer must draw the
        // activity's current visual, already initialized.
        assertSame(GLActivity.glSurfaceView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(GLActivity.currentTVisual, GLActivity.renderer.currentVisual);
        assertTrue(GLActivity.currentTVisual.inited);
        Tunnel_to_the_astral_plane tunnel = ((TunnelVisualizer) GLActivity.currentTVisual).ascent;

        RecordingGL rec = new RecordingGL();
        GLActivity.renderer.onSurfaceCreated(rec.gl, null);
        // Surface callbacks are called directly, created before changed, on a 1080 by 1920
        // surface.
        GLActivity.renderer.onSurfaceChanged(rec.gl, 1080, 1920);
        float[] previous = null;
        for (int frame = 0; frame < 6; frame++) {
            GLActivity.renderer.onDrawFrame(rec.gl);
            Object[] draw = last(rec.named("glDrawElements"));
            // Every frame must draw 35880 unsigned-short indices as triangles from the tunnel's
            // index buffer, with the first way's vertex buffer.
            assertEquals(Arrays.asList("glDrawElements", GL10.GL_TRIANGLES, 35880, GL10.GL_UNSIGNED_SHORT, tunnel.indiceBuffer),
                    Arrays.asList(draw));
            assertSame(tunnel.vertexBufferLT1, last(rec.named("glVertexPointer"))[4]);
            // Copied, so each frame's colours are kept apart from later writes into the renderer's
            // buffer.
            float[] colours = copy((FloatBuffer) last(rec.named("glColorPointer"))[4]);
            // the morph turns at frame 2, which may repeat frame 1
            if (frame > 2) assertFalse("colours morph at frame " + frame, Arrays.equals(previous, colours));
            previous = colours;
        }
    }

    @Test
    public void touchShowsTheOverlayForFiveSecondsAndItsSettingsButtonOpensTheSettings() {
        Button settings = find(activity.getWindow().getDecorView(), "Settings");
        View overlay = settings;
        while (!(overlay instanceof RelativeLayout)) overlay = (View) overlay.getParent();
        // Untouched, the overlay is hidden once 5 s of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, overlay.getVisibility());

        GLSurfaceView glView = GLActivity.glSurfaceView;
        glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // 4900 ms after the touch it is still shown; 100 ms more makes 5 s, and it hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, overlay.getVisibility());

        settings.performClick();
        // The click's intent is recorded, and it must name LiveWallpaperSettings.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWallpaperSettings.class.getName(), started.getComponent().getClassName());
    }

    private static Object[] last(List<Object[]> calls) {
        return calls.get(calls.size() - 1);
    }

    private static float[] copy(FloatBuffer buffer) {
        // duplicate() and rewind() read every float from 0 to the limit without moving the
        // original buffer's position.
        FloatBuffer all = buffer.duplicate();
        all.rewind();
        float[] values = new float[all.remaining()];
        all.get(values);
        return values;
    }

    private static Button find(View view, String text) {
        // Depth-first search; contentEquals compares the button's text as characters; returns the
        // first match, or null if none.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
