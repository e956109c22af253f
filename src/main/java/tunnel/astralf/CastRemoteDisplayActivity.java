/*
 * Runs the phone-side screen of a Cast remote display session. Once permissions are settled, it
 * builds the layout, adds a music player bar when music is allowed, registers a media-route
 * callback and starts the remote display service for the chosen Cast device. Control runs onCreate
 * → permission check → proceed(); when the check fails, proceed() runs later from
 * onRequestPermissionsResult. The static musicHandler is shared by every instance, and the player
 * buttons and onActivityResult drive it. Losing the route or a session error stops the session and
 * finishes the activity, and onDestroy removes the callback, stops playback and stops the service.
 */
package tunnel.astralf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Status;

public class CastRemoteDisplayActivity extends ActionBarActivity {
    /**
     * Static, so it outlives a single activity instance. It is created only in proceed() when
     * music is allowed, and the player listeners and onActivityResult assume it is non-null, which
     * holds because the player bar exists only in that case.
     */
    public static MusicHandler musicHandler;

    /**
     * Registered in proceed() with discovery requested and removed in onDestroy. Losing the
     * selected route ends the remote session and closes this screen.
     */
    private final MediaRouter.Callback mMediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            // Stops the service only when an instance exists, the same test onDestroy uses.
            if (isRemoteDisplaying()) {
                CastRemoteDisplayLocalService.stopService();
            }

            // Forgets the device, so isCurrentDevice reports false from here on.
            mCastDevice = null;
            finish();
        }
    };

    private MediaRouter mMediaRouter;
    private MediaRouteSelector mMediaRouteSelector;
    private CastDevice mCastDevice;
    private final String TAG = "CastRDisplayActivity";

    private static boolean istouched = true;
    private static boolean isstopped = false;

    private ImageButton aImageButtonPlay;
    private ImageButton aImageButtonNext;
    private ImageButton aImageButtonPrev;
    private ImageButton aImageButtonPlayList;
    private TextView aTextView;
    private TextView bTextView;

    /**
     * Screen size in pixels, filled by calculateSize(). mCanvasHeight scales every margin and bar
     * height in buildPlayerGUI.
     */
    int mCanvasWidth;
    int mCanvasHeight;
    SharedPreferences settingsreal;
    PermissionHandler permissionHandler;

    public CastRemoteDisplayActivity() {
    }

    private RelativeLayout relativelayout;
    private CheckBox chkIos, chkAndroid, chkWindows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the permission check because both PermissionHandler and
        // onRequestPermissionsResult use this preferences instance.
        settingsreal = getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, Context.MODE_PRIVATE);
        permissionHandler = new PermissionHandler(settingsreal);
        boolean permitted = permissionHandler.checkPermissions(this);
        // When the check fails, nothing is built here; the content view stays unset until
        // onRequestPermissionsResult calls proceed().
        if (permitted) {
            proceed();
        }
    }

    /**
     * Builds the screen and starts casting once permissions are settled. Order matters:
     * musicHandler must exist before buildPlayerGUI reads its player, and setContentView must run
     * before addContentView, findViewById and the toolbar setup.
     */
    private void proceed() {
        if (SettingsHandlerT2AP.musicAllowed) {
            musicHandler = new MusicHandler(this, true);
        }

        // The height must be known before buildPlayerGUI, which derives all sizes from it. For
        // example, a screen 1920 pixels tall gives a bottom block of 1920/3 = 640 and a button row
        // of 1920/8 = 240.
        mCanvasHeight = calculateSize();
        RelativeLayout.LayoutParams layoutparams;

        setContentView(R.layout.relativecast);

        // The player bar is overlaid only when music is allowed, so its buttons and listeners
        // exist only in that case.
        if (SettingsHandlerT2AP.musicAllowed) {
            layoutparams = buildPlayerGUI();
            addContentView(relativelayout, layoutparams);
            addListeners();
        }
        setFullScreen();
        setupActionBar();

        Button button = (Button) findViewById(R.id.button4);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LiveWallpaperSettings.class);
                startActivity(i);
            }
        });

        mMediaRouter = MediaRouter.getInstance(getApplicationContext());
        // Limits route discovery, and the menu's route button, to Cast receivers of the given
        // application ID.
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(
                        CastMediaControlIntent.categoryForCast("YOUR_CAST_APP_ID"))
                .build();

        // A running service means a session already exists, so the device is read from the
        // selected route rather than from the launching intent.
        if (isRemoteDisplaying()) {
            mCastDevice = CastDevice.getFromBundle(mMediaRouter.getSelectedRoute().getExtras());

        } else {
            // Restore the CastDevice passed with the launching intent
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mCastDevice = extras.getParcelable(SetWallpaperActivity.INTENT_EXTRA_CAST_DEVICE);
            }
        }

        // CALLBACK_FLAG_REQUEST_DISCOVERY keeps route scanning active while the callback is
        // registered, so route changes reach onRouteUnselected.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);

        // Starts the service at most once: not when one is already running, and not when no device
        // was passed in.
        if (!isRemoteDisplaying() && mCastDevice != null) {
            startCastService(mCastDevice);
        }
    }

    /**
     * Wires the four player buttons to the shared musicHandler. Each handler first checks that
     * songsList is non-empty and otherwise shows a toast. Play, next and previous also make the
     * player bar visible again after every tap.
     */
    private void addListeners() {
        aImageButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicHandler.songsList.size() != 0) {
                    if (musicHandler.mPlayer != null) {
                        // The equalizer is released on every play/pause tap and recreated only
                        // when playback starts, so at most one is bound to the player at a time.
                        if (musicHandler.mEqualizer != null) {
                            musicHandler.mEqualizer.release();
                            musicHandler.mEqualizer = null;
                        }
                        // Pausing sets sessionId to 0; resuming reads the session ID from the
                        // player again before attaching the new equalizer.
                        if (musicHandler.mPlayer.isPlaying()) {
                            musicHandler.sessionId = 0;
                            if (musicHandler.mPlayer != null) {
                                musicHandler.mPlayer.pause();
                                aImageButtonPlay.setBackgroundResource(R.drawable.btn_play);
                            }
                        } else {
                            if (musicHandler.mPlayer != null) {
                                musicHandler.sessionId = musicHandler.mPlayer.getAudioSessionId();
                                // Priority 0 plus the player's audio session ID attach the
                                // equalizer to this player's output.
                                musicHandler.mEqualizer = new Equalizer(0, musicHandler.sessionId);
                                // Chooses between resuming the paused player and starting over
                                // from the first song. The flag is cleared when it is used, so a
                                // later tap resumes normally.
                                if (!isstopped) {
                                    musicHandler.mPlayer.start();
                                } else {
                                    isstopped = false;
                                    musicHandler.startPlayer(0, true);
                                }
                                aImageButtonPlay.setBackgroundResource(R.drawable.btn_pause);
                            }
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No music files in sdcard", Toast.LENGTH_SHORT).show();
                }
                relativelayout.setVisibility(View.VISIBLE);
            }
        });
        aImageButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicHandler.songsList.size() != 0) {
                    musicHandler.mVisualizer.setEnabled(false);
                    // Wraps around: the last index goes to 0, any other goes to index + 1. With 5
                    // songs, index 4 goes to 0 and index 2 goes to 3.
                    if (musicHandler.currentSongIndex < (musicHandler.songsList.size() - 1)) {
                        musicHandler.startPlayer(musicHandler.currentSongIndex + 1, true);
                    } else {
                        // play first song
                        musicHandler.startPlayer(0, true);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "No music files in sdcard", Toast.LENGTH_SHORT).show();
                }
                relativelayout.setVisibility(View.VISIBLE);
            }
        });
        aImageButtonPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicHandler.songsList.size() != 0) {
                    musicHandler.mVisualizer.setEnabled(false);
                    // Wraps the other way: index 0 goes to the last song, size − 1, which is 4
                    // with 5 songs; any other index goes to index − 1.
                    if (musicHandler.currentSongIndex > 0) {
                        musicHandler.startPlayer(musicHandler.currentSongIndex - 1, true);
                    } else {
                        // play last song
                        musicHandler.startPlayer(musicHandler.songsList.size() - 1, true);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "No music files in sdcard", Toast.LENGTH_SHORT).show();
                }
                relativelayout.setVisibility(View.VISIBLE);
            }
        });
        aImageButtonPlayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicHandler.songsList.size() != 0) {

                    Intent i = new Intent(getApplicationContext(), PlayListActivityCast.class);
                    // Request code 999. onActivityResult checks the result code, not this request
                    // code, to tell that a song was picked.
                    startActivityForResult(i, 999);
                } else {
                    Toast.makeText(getApplicationContext(), "No music files in sdcard", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the player overlay in code and returns the full-width, wrap-content params used to
     * add it. A header bar is pinned to the top. At the bottom, centred, a vertical block one
     * third of the screen high holds a button row (height/8) with previous, play/pause, next and
     * playlist, then a text row (height/10). Margins are fractions of the screen height: at 1920
     * px, previous gets 1920/100 = 19 and play and next get 1920/50 = 38.
     */
    private RelativeLayout.LayoutParams buildPlayerGUI() {
        relativelayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativelayout.setVisibility(View.VISIBLE);

        LinearLayout llHeader = new LinearLayout(this);
        llHeader.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llllHeaderparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llHeader.setLayoutParams(llllHeaderparms);
        llHeader.setBackgroundResource(R.drawable.dark_grey_patch);

        LinearLayout.LayoutParams llllHeaderViewsparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llllHeaderViewsparms.leftMargin = mCanvasHeight / 80;

        aTextView = new TextView(this);

        aTextView.setTextSize(15);
        aTextView.setTextColor(Color.WHITE);
        aTextView.setGravity((Gravity.CENTER));

        RelativeLayout.LayoutParams llHeaderparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llHeaderparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativelayout.addView(llHeader, llHeaderparams);

        LinearLayout llFooterAll = new LinearLayout(this);
        int llFooterheightAll = mCanvasHeight / 3;
        llFooterAll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llFooterAllparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                llFooterheightAll);

        llFooterAll.setLayoutParams(llFooterAllparms);

        LinearLayout llFooter = new LinearLayout(this);
        int llFooterheight = mCanvasHeight / 8;
        LinearLayout.LayoutParams llFooterparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                llFooterheight);
        llFooter.setLayoutParams(llFooterparms);
        llFooter.setBackgroundResource(R.drawable.bg);

        LinearLayout.LayoutParams margingparmsPrev = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPrev.leftMargin = mCanvasHeight / 100;

        aImageButtonPrev = new ImageButton(this);
        aImageButtonPrev.setContentDescription("Previous");
        aImageButtonPrev.setBackgroundResource(R.drawable.btn_previous);
        llFooter.addView(aImageButtonPrev, margingparmsPrev);


        LinearLayout.LayoutParams margingparmsPlay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPlay.leftMargin = mCanvasHeight / 50;

        aImageButtonPlay = new ImageButton(this);
        aImageButtonPlay.setContentDescription("Play/Pause");

        llFooter.addView(aImageButtonPlay, margingparmsPlay);
        // Reads musicHandler, so proceed() must create it first. With no player yet, the play
        // button gets no background image here.
        if (musicHandler.mPlayer != null) {
            if (musicHandler.mPlayer.isPlaying()) {
                aImageButtonPlay.setBackgroundResource(R.drawable.btn_pause);
            } else {
                aImageButtonPlay.setBackgroundResource(R.drawable.btn_play);
            }
        }


        aImageButtonNext = new ImageButton(this);
        aImageButtonNext.setContentDescription("Next");
        aImageButtonNext.setBackgroundResource(R.drawable.btn_next);
        // Next reuses the play button's params, so it gets the same height/50 left margin.
        llFooter.addView(aImageButtonNext, margingparmsPlay);

        LinearLayout.LayoutParams margingparmsPlayList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPlayList.leftMargin = mCanvasHeight / 50;
        margingparmsPlayList.rightMargin = mCanvasHeight / 100;

        aImageButtonPlayList = new ImageButton(this);
        aImageButtonPlayList.setContentDescription("Playlist");
        aImageButtonPlayList.setBackgroundResource(R.drawable.btn_playlist);
        llFooter.addView(aImageButtonPlayList, margingparmsPlayList);
        llFooter.setGravity(Gravity.CENTER);

        LinearLayout llFooter1 = new LinearLayout(this);
        int llFooter1height = mCanvasHeight / 10;
        LinearLayout.LayoutParams llFooter1parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                llFooter1height);
        llFooter1.setLayoutParams(llFooter1parms);

        LinearLayout.LayoutParams parms2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        parms2.leftMargin = mCanvasHeight / 100;
        parms2.rightMargin = mCanvasHeight / 100;

        bTextView = new TextView(this);
        bTextView.setText("not used so remove");
        bTextView.setTextSize(10);
        bTextView.setTextColor(Color.WHITE);
        bTextView.setGravity((Gravity.CENTER_HORIZONTAL));
        llFooter1.addView(bTextView, margingparmsPlay);
        llFooter1.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams llFooterAllparms1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llFooterAllparms1.topMargin = mCanvasHeight / 50;
        llFooterAllparms1.bottomMargin = mCanvasHeight / 20;

        // Both rows share one params object, so each gets a top margin of height/50 and a bottom
        // margin of height/20.
        llFooterAll.addView(llFooter, llFooterAllparms1);
        llFooterAll.addView(llFooter1, llFooterAllparms1);
        llFooterAll.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams llFooterparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        llFooterparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        llFooterparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativelayout.addView(llFooterAll, llFooterparams);

        return layoutparams;

    }

    /**
     * Binds the menu's route button to the same selector, so the picker lists only matching Cast
     * devices.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menucast, menu);
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.media_route_menu_item);
        MediaRouteActionProvider mediaRouteActionProvider =
                (MediaRouteActionProvider) MenuItemCompat.getActionProvider(mediaRouteMenuItem);
        mediaRouteActionProvider.setRouteSelector(mMediaRouteSelector);
        return true;
    }

    private void setupActionBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }

    /**
     * Hides the system bars. IMMERSIVE_STICKY lets a swipe show them briefly without clearing
     * these flags, and the LAYOUT flags keep the content from resizing when the bars appear.
     */
    private void setFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops listening for routes, stops the shared player if one exists, then stops the remote
     * display service if one is running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaRouter != null) {
            mMediaRouter.removeCallback(mMediaRouterCallback);
        }

        if (musicHandler != null) {
            if (musicHandler.mPlayer != null) {
                musicHandler.mPlayer.stop();
            }
        }

        if (isRemoteDisplaying()) {
            CastRemoteDisplayLocalService.stopService();
        }


    }

    /**
     * Treats a non-null local service instance as an active remote display session.
     */
    private boolean isRemoteDisplaying() {
        return CastRemoteDisplayLocalService.getInstance() != null;
    }

    /**
     * Switches back to the default route, moving output off the Cast route, and tells the user.
     */
    private void initError() {
        Toast toast = Toast.makeText(getApplicationContext(), "init error", Toast.LENGTH_SHORT);
        mMediaRouter.selectRoute(mMediaRouter.getDefaultRoute());
        toast.show();
    }

    /**
     * Compares the device ID of the route's Cast device with the stored one. The result is false
     * whenever no device is stored.
     */
    private boolean isCurrentDevice(MediaRouter.RouteInfo info) {
        boolean isCurrentDevice = false;

        if (mCastDevice != null) {
            CastDevice castDevice = CastDevice.getFromBundle(info.getExtras());
            isCurrentDevice = castDevice.getDeviceId().equals(mCastDevice.getDeviceId());
        }

        return isCurrentDevice;
    }

    /**
     * Starts the Cast remote display service with PresentationService as its service class. The
     * service notification reopens this activity; CLEAR_TOP with SINGLE_TOP brings back the
     * existing instance instead of stacking a new one. A session error returns to the default
     * route, clears the device and finishes the activity.
     */
    private void startCastService(CastDevice castDevice) {
        Intent intent = new Intent(this, CastRemoteDisplayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        CastRemoteDisplayLocalService.NotificationSettings settings =
                new CastRemoteDisplayLocalService.NotificationSettings.Builder()
                        .setNotificationPendingIntent(notificationPendingIntent).build();

        CastRemoteDisplayLocalService.startService(
                this,
                PresentationService.class,
                "YOUR_CAST_APP_ID",
                castDevice,
                settings,
                new CastRemoteDisplayLocalService.Callbacks() {
                    @Override
                    public void onServiceCreated(CastRemoteDisplayLocalService service) {
                        Log.d(TAG, "onServiceCreated");
                    }

                    @Override
                    public void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService service) {
                        Log.d(TAG, "onServiceStarted");
                    }

                    @Override
                    public void onRemoteDisplaySessionError(Status errorReason) {
                        Log.d(TAG, "onServiceError: " + errorReason.getStatusCode());

                        initError();
                        mCastDevice = null;
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** If the result code is 999, the song from the playlist is selected */
        if (resultCode == 999) {
            musicHandler.mVisualizer.setEnabled(false);
            // The playlist screen returns the chosen position in the songIndex extra. It is stored
            // before startPlayer so that next and previous continue from the chosen song.
            musicHandler.currentSongIndex = data.getExtras().getInt("songIndex");
            // play selected song
            aImageButtonPlay.setBackgroundResource(R.drawable.btn_pause);
            musicHandler.startPlayer(musicHandler.currentSongIndex, true);

        }
    }

    /**
     * Stores the width as a side effect and returns the height, both in pixels of the default
     * display.
     */
    private int calculateSize() {
        Point size;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        size = new Point();
        display.getSize(size);

        mCanvasWidth = size.x;
        return size.y;
    }

    /**
     * Settles the music permission: music is allowed only when at least two results came back and
     * the first two are both granted, and the choice is saved under PREFERENCE_ALLOW. proceed()
     * runs afterwards for any request code, so the screen is built whether permission was given or
     * refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PermissionHandler.MY_REQUEST_CODE:
                // a dismissed request gives no results: nothing was granted
                boolean readStorageAccepted = grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean recordAudioAccepted = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                SharedPreferences.Editor editor = settingsreal.edit();

                if (readStorageAccepted && recordAudioAccepted) {
                    SettingsHandlerT2AP.musicAllowed = true;
                    editor.putBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, true);
                    // commit() writes synchronously, so the saved choice is stored before
                    // proceed() runs.
                    editor.commit();
                } else {
                    SettingsHandlerT2AP.musicAllowed = false;
                    editor.putBoolean(SettingsHandlerT2AP.PREFERENCE_ALLOW, false);
                    editor.commit();
                }
                break;
        }

        proceed();
    }
}
