/*
 * Drives the cast flow under Robolectric. pickRoute opens the launcher's media route dialog on an
 * added external display, and its intent starts CastRemoteDisplayActivity. startService then
 * creates the PresentationService that the activity last started. The tests check the
 * presentation's renderer, the music footer, route loss, the settings button and how the storage
 * and audio permission answer is stored. Static fields on SettingsHandlerT2AP,
 * CastRemoteDisplayActivity and FirstScreenPresentation outlive a test, so setUp resets them and
 * tearDown stops any service still running.
 */
package tunnel.astralf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.media.MediaRouter;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The order matters: the permission test reads index 1 as RECORD_AUDIO, and this same array is
     * passed to onRequestPermissionsResult.
     */
    private final String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private int displayId;

    @Before
    public void setUp() {
        SettingsHandlerT2AP.musicAllowed = true;
        CastRemoteDisplayActivity.musicHandler = null;
        FirstScreenPresentation.renderer = null;
        // Each test gets a fresh 1280x720dp external display, and its id is what the chosen route
        // and the presentation are checked against.
        displayId = ShadowDisplayManager.addDisplay("w1280dp-h720dp", Display.TYPE_EXTERNAL);
    }

    @After
    public void tearDown() {
        // A service left running would make the next test's getInstance checks see the old
        // instance.
        if (CastRemoteDisplayLocalService.getInstance() != null) CastRemoteDisplayLocalService.stopService();
        CastRemoteDisplayActivity.musicHandler = null;
    }

    private Intent pickRoute() {
        // The launcher supplies the menu holding the media route action provider, whose action
        // view is the route button clicked below.
        ActivityController<SetWallpaperActivity> launcher = Robolectric.buildActivity(SetWallpaperActivity.class).setup();
        PopupMenu popup = new PopupMenu(launcher.get(), launcher.get().getWindow().getDecorView());
        launcher.get().onCreateOptionsMenu(popup.getMenu());
        MenuItemCompat.getActionProvider(popup.getMenu().findItem(R.id.media_route_menu_item)).onCreateActionView().performClick();
        // Item 0 of the route chooser is the cast route for the added display, as the first test
        // checks through the displayId in the intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(launcher.get()).getNextStartedActivity();
        // The launcher is paused and stopped the way it would be once the cast screen comes to the
        // front.
        launcher.pause().stop();
        return intent;
    }

    private CastRemoteDisplayActivity castScreen(boolean granted) {
        // Without the grant, the cast screen stops at its permission request, which the permission
        // test answers by hand.
        if (granted) shadowOf(app).grantPermissions(perms);
        return Robolectric.buildActivity(CastRemoteDisplayActivity.class, pickRoute()).setup().get();
    }

    private PresentationService startService() {
        // The service is built from the intent the app last started, so this is only meaningful
        // after a cast screen has started it.
        return Robolectric.buildService(PresentationService.class, shadowOf(app).getNextStartedService()).create().get();
    }

    /** prev, play, next, playlist: the ImageButtons of the player footer added over the cast screen. */
    private List<ImageButton> playerButtons(CastRemoteDisplayActivity cast) {
        ViewGroup content = cast.findViewById(android.R.id.content);
        List<ImageButton> found = new ArrayList<>();
        // The footer is taken as the last child of the content frame, so the order in which views
        // are added matters.
        collect(content.getChildAt(content.getChildCount() - 1), found);
        return found;
    }

    private boolean allowPref(boolean def) {
        return app.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0).getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, def);
    }

    private static void collect(View v, List<ImageButton> found) {
        if (v instanceof ImageButton) found.add((ImageButton) v);
        // The depth-first walk returns buttons in layout order, which is what gives the prev,
        // play, next and playlist indexes used by the tests.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
    }

    /**
     * Checks four things: the chosen route carries the external display, the service becomes the
     * running CastRemoteDisplayLocalService, the presentation shows on that display, and the
     * shared static renderer issues a triangle draw.
     */
    @Test
    public void pickedRouteStartsCastScreenWhosePresentationDrawsTheTunnelOnThatDisplay() {
        Intent intent = pickRoute();
        assertEquals(CastRemoteDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(displayId, ((CastDevice) intent.getParcelableExtra("CastDevice")).getDisplayId());
        shadowOf(app).grantPermissions(perms);
        Robolectric.buildActivity(CastRemoteDisplayActivity.class, intent).setup();
        PresentationService service = startService();
        assertSame(service, CastRemoteDisplayLocalService.getInstance());
        FirstScreenPresentation presentation = (FirstScreenPresentation) ShadowDialog.getLatestDialog();
        assertTrue(presentation.isShowing());
        assertEquals(displayId, presentation.getDisplay().getDisplayId());
        RecordingGL gl = new RecordingGL();
        // The renderer is called directly with a recording GL stub, in the create, change, draw
        // order, with a null config.
        FirstScreenPresentation.renderer.onSurfaceCreated(gl.gl, null);
        FirstScreenPresentation.renderer.onSurfaceChanged(gl.gl, 1280, 720);
        for (int i = 0; i < 3; i++) FirstScreenPresentation.renderer.onDrawFrame(gl.gl);
        // Only the first recorded glDrawElements is checked: element 1 is compared with the mode
        // and element 2 with the index count.
        Object[] draw = gl.named("glDrawElements").get(0);
        assertEquals(GL10.GL_TRIANGLES, draw[1]);
        assertEquals(35880, draw[2]);
    }

    @Test
    public void phonePlaysTheSongsWithPlayPauseWrappingNextPrevAndPlaylist() throws Exception {
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3"}) {
            File f = new File(Environment.getExternalStorageDirectory(), name);
            assertTrue(f.createNewFile());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        CastRemoteDisplayActivity cast = castScreen(true);
        MusicHandler music = CastRemoteDisplayActivity.musicHandler;
        List<ImageButton> b = playerButtons(cast);
        MediaPlayer player = music.mPlayer;
        // b.get(1) is play/pause: the first click starts playback and the second pauses it.
        b.get(1).performClick();
        assertTrue(player.isPlaying());
        // The equalizer is captured while playing so that, after the pause, the test can show the
        // object itself was released and not merely dropped.
        Equalizer equalizer = music.mEqualizer;
        b.get(1).performClick();
        assertFalse(player.isPlaying());
        // the player's equalizer is released on pause, and none is put on the device's whole output
        assertThrows(IllegalStateException.class, equalizer::getEnabled);
        assertNull(music.mEqualizer);
        // From index 0, next runs 1, then 2, then wraps to 0, and it also restarts playback after
        // the pause above.
        for (int expected : new int[]{1, 2, 0}) {
            b.get(2).performClick();
            assertEquals(expected, music.currentSongIndex);
        }
        assertTrue(player.isPlaying());
        // From index 0, prev wraps to 2 and then goes to 1.
        for (int expected : new int[]{2, 1}) {
            b.get(0).performClick();
            assertEquals(expected, music.currentSongIndex);
        }

        // The playlist button starts PlayListActivityCast for a result, and that intent is fed to
        // a real instance of the list.
        b.get(3).performClick();
        Intent listIntent = shadowOf(cast).getNextStartedActivityForResult().intent;
        PlayListActivityCast list = Robolectric.buildActivity(PlayListActivityCast.class, listIntent).setup().get();
        assertEquals(3, list.getListAdapter().getCount());
        // The list shows file names without their extension, in the order a, b, c.
        assertEquals("c", list.getListAdapter().getItem(2));
        shadowOf(list.getListView()).performItemClick(0);
        // Tapping row 0 finishes the list with result code 999 and songIndex 0. Delivering that
        // result back to the cast screen moves playback from song 1 to song 0 and keeps it
        // playing.
        assertEquals(999, shadowOf(list).getResultCode());
        assertEquals(0, shadowOf(list).getResultIntent().getIntExtra("songIndex", -1));
        assertTrue(list.isFinishing());
        shadowOf(cast).receiveResult(listIntent, 999, shadowOf(list).getResultIntent());
        assertEquals(0, music.currentSongIndex);
        assertTrue(player.isPlaying());
    }

    @Test
    public void withoutMusicFilesEachPlayerButtonSaysSo() {
        CastRemoteDisplayActivity cast = castScreen(true);
        assertEquals(4, playerButtons(cast).size());
        for (ImageButton button : playerButtons(cast)) {
            // The toast is reset before each click, so every button is shown to produce its own
            // toast.
            ShadowToast.reset();
            button.performClick();
            assertEquals("No music files in sdcard", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(cast).getNextStartedActivity());
    }

    @Test
    public void unselectedRouteOrVanishedDisplayStopsTheServiceAndClosesTheCastScreen() {
        CastRemoteDisplayActivity cast = castScreen(true);
        startService();
        FirstScreenPresentation presentation = (FirstScreenPresentation) ShadowDialog.getLatestDialog();
        MediaRouter router = MediaRouter.getInstance(app);
        // Selecting the default route unselects the cast route, which stops the service, hides the
        // presentation and finishes the activity.
        router.selectRoute(router.getDefaultRoute());
        assertNull(CastRemoteDisplayLocalService.getInstance());
        assertFalse(presentation.isShowing());
        assertTrue(cast.isFinishing());

        CastRemoteDisplayActivity again = castScreen(true);
        // The display is removed before the service is created, so the service starts with its
        // display already gone.
        ShadowDisplayManager.removeDisplay(displayId);
        startService();
        assertNull(CastRemoteDisplayLocalService.getInstance());
        assertTrue(again.isFinishing());
        // Losing the display also leaves the router on its default route.
        assertSame(router.getDefaultRoute(), router.getSelectedRoute());
    }

    @Test
    public void settingsButtonOpensTheSettingsScreen() {
        CastRemoteDisplayActivity cast = castScreen(true);
        // button4 is the settings button in the cast screen's layout.
        cast.findViewById(R.id.button4).performClick();
        assertEquals(LiveWallpaperSettings.class.getName(), shadowOf(cast).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionAnswerIsKeptAndTheCastScreenProceeds() {
        CastRemoteDisplayActivity denied = castScreen(false);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(denied).getLastRequestedPermission().requestedPermissions[1]);
        // Before the answer arrives, the cast screen's layout is not yet set.
        assertNull(denied.findViewById(R.id.button4));
        int no = PackageManager.PERMISSION_DENIED;
        // Request code 200 matches the code the activity asked with, and both answers are denials.
        denied.onRequestPermissionsResult(200, perms, new int[]{no, no});
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        assertFalse(allowPref(true));
        // A denial still shows the cast screen, but without the player footer.
        assertTrue(denied.findViewById(R.id.button4) != null && playerButtons(denied).isEmpty());

        MediaRouter router = MediaRouter.getInstance(app);
        // Unselects the cast route left from the previous screen before picking it again.
        router.selectRoute(router.getDefaultRoute());
        CastRemoteDisplayActivity allowed = castScreen(false);
        int yes = PackageManager.PERMISSION_GRANTED;
        allowed.onRequestPermissionsResult(200, perms, new int[]{yes, yes});
        assertTrue(SettingsHandlerT2AP.musicAllowed);
        assertTrue(allowPref(false));
        assertEquals(4, playerButtons(allowed).size());
        // A grant also starts PresentationService.
        assertEquals(PresentationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // the permission dialog dismissed: no results at all
        router.selectRoute(router.getDefaultRoute());
        CastRemoteDisplayActivity dismissed = castScreen(false);
        // An empty results array is treated the same as a denial.
        dismissed.onRequestPermissionsResult(200, perms, new int[0]);
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        assertFalse(allowPref(true));
        assertTrue(dismissed.findViewById(R.id.button4) != null && playerButtons(dismissed).isEmpty());
    }
}
