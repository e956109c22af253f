/*
 * Checks that the visualizer activity's colours follow captured audio, that they keep morphing
 * without it, that every music style draws and sets fog from the level, and that the music player
 * finds mp3 files and moves through them. The activity tests build a GLActivity and then call its
 * static renderer directly with a GL10 that records every call. They feed FFT bytes through
 * Robolectric's shadow visualizer and compare colour arrays read back from the recorded
 * glColorPointer calls. Every activity built is kept in started, so tearDown can close it.
 */
package tunnel.astralf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.audiofx.Visualizer;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.FloatBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Holds every GL call from every renderer callback in this test. frame() and named() read it
     * by position or by name, so tests take counts before a frame and compare them after it.
     */
    private final RecordingGL rec = new RecordingGL();
    /**
     * Each activity built by startVisualizer, in build order; one test builds two.
     */
    private final List<ActivityController<GLActivity>> started = new ArrayList<>();

    @After
    public void tearDown() {
        // Takes each activity through pause, stop and destroy, so none stays running after its
        // test; @After runs even when an assertion has failed.
        for (ActivityController<GLActivity> controller : started) controller.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        // Both values are static and one test changes them, so each test starts from music
        // allowed, visualizer on and style 0.
        SettingsHandlerT2AP.musicAllowed = true;
        prefs(true, "0");
    }

    /**
     * Always writes speed "3" along with the two given values; commit() writes synchronously, so
     * the values are in place before the next line reads or applies them.
     */
    private static void prefs(boolean visualizer, String style) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0).edit()
                .putBoolean(SettingsHandlerT2AP.PREFERENCE_enableVisualizer, visualizer)
                .putString(SettingsHandlerT2AP.PREFERENCE_musicStyle, style)
                .putString(SettingsHandlerT2AP.PREFERENCE_speed, "3").commit();
    }

    private void startVisualizer() {
        // setup() runs create, start and resume; the activity is listed for tearDown before any
        // assertion can fail.
        started.add(Robolectric.buildActivity(GLActivity.class).setup());
        shadowOf(GLActivity.audiomanager).setIsMusicActive(true);
        // The surface callbacks are called directly on the test thread, created before changed,
        // with the recording GL and a 480 by 800 surface.
        GLActivity.renderer.onSurfaceCreated(rec.gl, null);
        GLActivity.renderer.onSurfaceChanged(rec.gl, 480, 800);
    }

    private static void capture(int level) {
        // MusicHandler.mVisualizer must already be set, so call this only after startVisualizer.
        ShadowVisualizer sv = Shadow.extract(MusicHandler.mVisualizer);
        sv.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                // Every FFT byte gets the same value; the cast keeps the low eight bits, so levels
                // up to 127, such as 100, arrive unchanged.
                Arrays.fill(fft, (byte) level);
                return Visualizer.SUCCESS;
            }
        });
        // Delivers one capture from the source above to the visualizer's listener; the first test
        // shows the level then appears in MusicHandler.mFFTBytes.
        sv.triggerDataCapture();
    }

    private float[] frame() {
        // Remembers where this frame's calls start, so only calls made by this draw are scanned.
        int from = rec.calls.size();
        GLActivity.renderer.onDrawFrame(rec.gl);
        float[] colours = null;
        for (Object[] call : rec.calls.subList(from, rec.calls.size())) {
            if (call[0].equals("glColorPointer")) {
                // duplicate() has its own position, so rewinding and reading every float leaves
                // the renderer's buffer untouched. Index 4 is the pointer argument, after the
                // name, size, type and stride.
                FloatBuffer buffer = ((FloatBuffer) call[4]).duplicate();
                buffer.rewind();
                colours = new float[buffer.remaining()];
                buffer.get(colours);
            }
        }
        // Returns the colours of the last glColorPointer call in the frame, or null if the frame
        // made none.
        return colours;
    }

    /**
     * Reads a.length elements of b, so b must be at least as long as a; returns 0 for empty
     * arrays.
     */
    private static float maxDiff(float[] a, float[] b) {
        float max = 0;
        for (int i = 0; i < a.length; i++) max = Math.max(max, Math.abs(a[i] - b[i]));
        return max;
    }

    @Test
    public void playingMusicDrivesTheColoursThroughTheVisualizer() {
        startVisualizer();
        assertNotNull(MusicHandler.mFFTBytes);
        assertNotNull(frame());
        capture(0);
        float[] silent = frame();
        float[] silentAgain = frame();
        capture(100);
        assertEquals(100, MusicHandler.mFFTBytes[MusicHandler.CAPTURE_SIZE - 1]);
        float[] loud = frame();
        // Frames were drawn by the four frame() calls above, so four glDrawElements calls mean
        // exactly one draw per frame.
        assertEquals(4, rec.named("glDrawElements").size());
        // Two silent frames in a row may differ by less than 0.1 in any value, while the jump from
        // level 0 to 100 must move some value by more than 0.5.
        assertTrue(maxDiff(silent, silentAgain) < 0.1f);
        assertTrue(maxDiff(silentAgain, loud) > 0.5f);
    }

    @Test
    public void withoutVisualizerOrPermissionTheColoursMorphOnTheirOwn() {
        // Pass 0 turns the visualizer preference off with music allowed. Pass 1 keeps the
        // preference on but withdraws permission. Each pass starts its own activity.
        for (int setting = 0; setting < 2; setting++) {
            prefs(setting == 1, "0");
            SettingsHandlerT2AP.musicAllowed = setting == 0;
            startVisualizer();
            frame();
            frame();
            // mFFTBytes is written directly between frames; if the colours read it, the step from
            // a to b would differ from the step from b to c.
            Arrays.fill(MusicHandler.mFFTBytes, (byte) 100);
            float[] a = frame();
            Arrays.fill(MusicHandler.mFFTBytes, (byte) 0);
            float[] b = frame();
            Arrays.fill(MusicHandler.mFFTBytes, (byte) 100);
            float[] c = frame();
            assertTrue(maxDiff(a, b) > 0);
            // Each value changes by the same amount from a to b as from b to c, within 1e-5,
            // whatever the bytes hold; the check above shows that change is not zero.
            for (int i = 0; i < a.length; i++) assertEquals(b[i] - a[i], c[i] - b[i], 1e-5f);
        }
    }

    @Test
    public void everyMusicStyleDrawsAndTheFogFollowsTheMagnitude() {
        startVisualizer();
        // "99" is tested along with 0 to 6. The static musicStyle must match right after the
        // write, so a preference change has to reach SettingsHandlerT2AP at once.
        for (String style : new String[]{"0", "1", "2", "3", "4", "5", "6", "99"}) {
            prefs(true, style);
            assertEquals(Integer.parseInt(style), SettingsHandlerT2AP.musicStyle);
            capture(100);
            int drawn = rec.named("glDrawElements").size();
            // For every style at level 100, each colour value must lie in [0, 1], and each frame
            // adds exactly one glDrawElements call.
            for (float v : frame()) assertTrue(style + ": " + v, v >= 0 && v <= 1);
            assertEquals(drawn + 1, rec.named("glDrawElements").size());
        }
        prefs(true, "6");
        int[] levels = {0, 5, 100};
        // Level 0 expects density 0, level 5 expects 110 * 0.00006 = 0.0066 and level 100 expects
        // 200 * 0.00006 = 0.012. They are compared as boxed Float with equals, so they must match
        // bit for bit.
        float[] densities = {0f, 110 * 0.00006f, 200 * 0.00006f};
        for (int i = 0; i < levels.length; i++) {
            capture(levels[i]);
            int fogs = rec.named("glFogf").size();
            frame();
            List<Object[]> fog = rec.named("glFogf");
            // Exactly one glFogf per frame; it is the first new call, at index fogs.
            assertEquals(fogs + 1, fog.size());
            assertArrayEquals(new Object[]{"glFogf", GL10.GL_FOG_DENSITY, densities[i]}, fog.get(fogs));
        }
    }

    @Test
    public void aColourChangeOfTheSevenColourSchemePicksAnotherColour() {
        // The seed makes the sequence of colour picks repeat from run to run.
        ColorVisualizerMorphs morphs = new ColorVisualizerMorphs(new Random(5), 170, 71, 101, false);
        Set<Float> blues = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            // changeColors is raised again before each of the ten calls; more than one distinct
            // deepBass blue shows that a change does not keep the same colour every time.
            morphs.changeColors = true;
            morphs.calculateBassMidTrebleColors(0);
            blues.add(morphs.deepBass[2]);
        }
        assertTrue(blues.size() > 1);
    }

    private static String song(File dir, String name) throws Exception {
        // The assertion fails if the file already exists.
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        // Registers the path with the shadow media player as 1000 ms long with no preparation
        // delay, so preparing it succeeds at once and it ends 1000 ms after starting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return file.getPath();
    }

    @Test
    public void castPlayerPlaysTheMp3FilesInTurn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no files on storage yet, the list is empty and starting index 0 must leave no
        // player.
        MusicHandler none = new MusicHandler(context, true);
        assertTrue(none.songsList.isEmpty());
        none.startPlayer(0, true);
        assertNull(none.mPlayer);

        File dir = Environment.getExternalStorageDirectory();
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        String a = song(dir, "a.mp3");
        String b = song(dir, "b.mp3");
        String c = song(sub, "c.mp3");
        // notes.txt is not an mp3, so it must not appear in the list.
        assertTrue(new File(dir, "notes.txt").createNewFile());
        MusicHandler handler = new MusicHandler(context, true);
        List<String> titles = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (HashMap<String, String> s : handler.songsList) {
            titles.add(s.get(MusicHandler.KEY_TITLE));
            paths.add(s.get(MusicHandler.KEY_PATH));
        }
        // Titles are the file names without ".mp3", in the order a, b, then c from the subfolder;
        // paths keep the full file path.
        assertEquals(Arrays.asList("a", "b", "c"), titles);
        assertEquals(Arrays.asList(a, b, c), paths);
        // Building the handler with songs present prepares the first one but does not start it.
        assertEquals(DataSource.toDataSource(a), shadowOf(handler.mPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(handler.mPlayer).getState());
        assertFalse(handler.mPlayer.isPlaying());

        handler.startPlayer(2, true);
        assertTrue(handler.mPlayer.isPlaying());
        assertEquals(2, handler.currentSongIndex);
        assertEquals(DataSource.toDataSource(c), shadowOf(handler.mPlayer).getDataSource());
        // sessionId must equal the player's audio session, and the visualizer must be enabled once
        // playback starts.
        assertEquals(handler.mPlayer.getAudioSessionId(), handler.sessionId);
        assertTrue(MusicHandler.mVisualizer.getEnabled());

        // 1500 ms passes the 1000 ms length of c, so playback moves on: from the last index, 2, it
        // wraps to 0 and plays a.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, handler.currentSongIndex);
        assertEquals(DataSource.toDataSource(a), shadowOf(handler.mPlayer).getDataSource());
        assertTrue(handler.mPlayer.isPlaying());
    }
}
