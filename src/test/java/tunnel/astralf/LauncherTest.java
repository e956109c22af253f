/*
 * Launches SetWallpaperActivity under Robolectric and checks where each menu item and labelled
 * button leads, using the intents the shadow activity records. Further tests cover the storage and
 * audio prompt before the visualizer or the wallpaper chooser. They also cover the banner whose
 * link comes from a local HttpServer the test runs, with the developer page as fallback, and the
 * rating dialog driven by AppRaterTime's stored launch count and first-launch date.
 */
package tunnel.astralf;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * This developer page is what the More apps item opens and what the banner opens when it has
     * no fetched link.
     */
    private static final String MORE_APPS = "https://play.google.com/store/apps/developer?id=Sample%20Developer";
    private static final String MARKET = "market://details?id=tunnel.astralf";
    private static final String[] PERMS = {READ_EXTERNAL_STORAGE, RECORD_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * The test thread writes this and the server's handler thread reads it, so it is volatile; it
     * is the body served for the latest-app text.
     */
    private volatile String served;

    @After
    public void tearDown() {
        // The server holds port 80, so it is stopped right away to free the port for later tests.
        if (server != null) server.stop(0);
    }

    private SetWallpaperActivity launch() {
        // Clearing recorded dialogs first makes getLatestAlertDialog report only what this launch
        // opened.
        ShadowAlertDialog.reset();
        return Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
    }

    private Intent next(SetWallpaperActivity a) {
        // Each call pops the next recorded start, so assertions must follow the order in which the
        // activity started things.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void click(SetWallpaperActivity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must show the text, and the text doubles as the failure message.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    private static void assertView(String url, Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    private static void assertChooser(Intent i) {
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", i.getAction());
        ComponentName c = i.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MyWallpaperService.class.getName(), c.getClassName());
        assertEquals("tunnel.astralf", c.getPackageName());
    }

    /**
     * Share and email go through a chooser; this checks the chooser and unwraps the target intent.
     */
    private static Intent chosen(Intent i) {
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        return i.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void assertAsked(SetWallpaperActivity a) {
        assertArrayEquals(PERMS, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals(200, shadowOf(a).getLastRequestedPermission().requestCode);
        // The permission dialog is itself a started activity, so it is popped here, and the next
        // start seen is the real destination.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(a).getAction());
    }

    private static void assertVisualizer(Intent i) {
        assertEquals(GLActivity.class.getName(), i.getComponent().getClassName());
    }

    private SharedPreferences settings() {
        return app.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);
    }

    /**
     * The launcher intent resolves to SetWallpaperActivity. Each options item is then passed
     * straight to onOptionsItemSelected on a menu the activity filled.
     */
    @Test
    public void launcherStartsWithItsMenuWhoseItemsLeadWhereTheyShould() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("tunnel.astralf");
        assertEquals(SetWallpaperActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        SetWallpaperActivity a = launch();
        Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        assertTrue(a.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.media_route_menu_item).getActionProvider());

        a.onOptionsItemSelected(menu.findItem(R.id.menu_setwp));
        assertChooser(next(a));
        a.onOptionsItemSelected(menu.findItem(R.id.menu_vis));
        assertVisualizer(next(a));
        // Rating also shows toastMSG as a toast.
        a.onOptionsItemSelected(menu.findItem(R.id.menu_rate));
        assertView(MARKET, next(a));
        assertEquals(SetWallpaperActivity.toastMSG, ShadowToast.getTextOfLatestToast());
        a.onOptionsItemSelected(menu.findItem(R.id.menu_moreWallpaper));
        assertView(MORE_APPS, next(a));
        a.onOptionsItemSelected(menu.findItem(R.id.menu_videos));
        assertView("https://www.youtube.com/user/SampleChannel/videos", next(a));
        a.onOptionsItemSelected(menu.findItem(R.id.menu_myActionIcon));
        Intent share = chosen(next(a));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=tunnel.astralf", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkButtonsOpenTheirPages() {
        SetWallpaperActivity a = launch();
        // Each entry pairs a label with the page it opens; Videos and YouTube open the same
        // channel.
        String[][] links = {
                {"Rate this app", MARKET},
                {"More apps", MORE_APPS},
                {"Videos", "https://www.youtube.com/user/SampleChannel/videos"},
                {"YouTube", "https://www.youtube.com/user/SampleChannel/videos"},
                {"Twitter", "https://twitter.com/SampleMaker"},
                {"Facebook", "https://www.facebook.com/pages/Sample-Developer/000000000000000"},
                {"Google+", "https://plus.google.com/u/0/communities/000000000000000000000"},
                {"Homepage", "http://www.appmaker.example/"}};
        for (String[] link : links) {
            click(a, link[0]);
            assertView(link[1], next(a));
        }
        click(a, "Share");
        assertEquals(Intent.ACTION_SEND, chosen(next(a)).getAction());
        click(a, "Email us");
        Intent mail = chosen(next(a));
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"contact@appmaker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void visualizerAsksForPermissionsOnceThenGoesStraightOn() {
        // With the allow preference false, music is off from launch.
        settings().edit().putBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, false).commit();
        SetWallpaperActivity a = launch();
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        click(a, "Music visualizer");
        assertAsked(a);
        a.onRequestPermissionsResult(200, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertVisualizer(next(a));
        assertTrue(SettingsHandlerT2AP.musicAllowed);
        assertTrue(settings().getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, false));

        // Once the permissions are granted, neither button asks again, and
        // getLastRequestedPermission stays null.
        shadowOf(app).grantPermissions(PERMS);
        SetWallpaperActivity b = launch();
        click(b, "Music visualizer");
        assertVisualizer(next(b));
        click(b, "Set live wallpaper");
        assertChooser(next(b));
        assertNull(shadowOf(b).getLastRequestedPermission());
    }

    @Test
    public void deniedPermissionsKeepMusicOffAndStillGoOn() {
        SetWallpaperActivity a = launch();
        assertTrue(SettingsHandlerT2AP.musicAllowed);
        click(a, "Set live wallpaper");
        assertAsked(a);
        // One denied permission out of two is enough to turn music off.
        a.onRequestPermissionsResult(200, PERMS, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertChooser(next(a));
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        assertFalse(settings().getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true));

        settings().edit().putBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true).commit();
        a = launch();
        assertTrue(SettingsHandlerT2AP.musicAllowed);
        click(a, "Music visualizer");
        assertAsked(a);
        a.onRequestPermissionsResult(200, PERMS, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED});
        assertVisualizer(next(a));
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        assertFalse(settings().getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true));

        // the permission dialog dismissed: no results at all
        settings().edit().putBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true).commit();
        a = launch();
        click(a, "Music visualizer");
        assertAsked(a);
        // An empty result array, as from a dismissed dialog, counts as a denial.
        a.onRequestPermissionsResult(200, PERMS, new int[0]);
        assertVisualizer(next(a));
        assertFalse(SettingsHandlerT2AP.musicAllowed);
        assertFalse(settings().getBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true));
    }

    private void tapBanner(SetWallpaperActivity a) {
        a.findViewById(R.id.banner).performClick();
    }

    /** Waits for the launcher's own thread to finish fetching the latest-app link. */
    private static void awaitFetch(SetWallpaperActivity a) throws Exception {
        // The field is private, so reflection lets the test poll it up to 100 times at 50 ms,
        // about 5 s. If it is still null after that, the method returns without failing.
        Field link = SetWallpaperActivity.class.getDeclaredField("URL_BANNER");
        link.setAccessible(true);
        for (int i = 0; i < 100 && link.get(a) == null; i++) Thread.sleep(50);
    }

    /**
     * Four cases: no server, a server answering with a link, a server answering with plain text,
     * and no active network.
     */
    @Test
    public void bannerOpensTheFetchedLinkElseTheDeveloperPage() throws Exception {
        SetWallpaperActivity a = launch();
        // With no server running, the banner opens the developer page after the fetch ends.
        awaitFetch(a);
        tapBanner(a);
        assertView(MORE_APPS, next(a));

        CountDownLatch reply = new CountDownLatch(1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The handler holds every reply until the latch opens or 5 s pass, so the test can tap the
        // banner before the link arrives.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            try {
                reply.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The banner image path gets an 8x4 PNG and every other path gets served. The status
            // is 200 only for latestapp.txt and the image, and 404 elsewhere.
            byte[] body = path.equals("/appbannerTest.jpg") ? png.toByteArray() : served.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/latestapp.txt") || path.equals("/appbannerTest.jpg") ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();

        // The served link ends in a newline, but the page opened has none, so the activity strips
        // it.
        served = "https://play.google.com/store/apps/details?id=tunnel.newapp\n";
        a = launch();
        // the screen is up while the server has not answered yet; until then the banner opens the developer page
        tapBanner(a);
        assertView(MORE_APPS, next(a));
        reply.countDown();
        awaitFetch(a);
        tapBanner(a);
        assertView("https://play.google.com/store/apps/details?id=tunnel.newapp", next(a));
        ImageView banner = a.findViewById(R.id.banner);
        // The banner image appears only after posted main-looper work runs, so the test idles the
        // looper while polling for up to about 5 s.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(banner.getDrawable());

        // A body that is not a link leaves the banner on the developer page.
        served = "Our new app is coming soon";
        a = launch();
        awaitFetch(a);
        tapBanner(a);
        assertView(MORE_APPS, next(a));

        served = "https://play.google.com/store/apps/details?id=tunnel.newapp";
        // With no active network, the banner opens the developer page.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a = launch();
        tapBanner(a);
        assertView(MORE_APPS, next(a));
    }

    /**
     * Seeds 5 launches and a first launch 4 days ago: the next launch shows no dialog and the one
     * after does.
     */
    @Test
    public void rateDialogAfterEnoughLaunchesAndDaysAndItsButtons() {
        SharedPreferences rater = app.getSharedPreferences(AppRaterTime.PREFERENCES, 0);
        long day = 24L * 60 * 60 * 1000;
        rater.edit().putLong("launch_count", 5).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * day).commit();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SetWallpaperActivity a = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // Neutral postpones the dialog: seven more launches show nothing until the first-launch
        // date is moved just over three days back.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 7; i++) launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * day - 1000).commit();
        a = launch();
        // Positive opens the store page, and the next launch shows no dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertView(MARKET, next(a));
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Clearing dontshowagain brings the dialog back; negative opens nothing, and the next
        // launch again shows no dialog.
        rater.edit().putBoolean("dontshowagain", false).commit();
        a = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(a));
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
