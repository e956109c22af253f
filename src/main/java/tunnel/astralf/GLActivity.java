/*
 * Runs the tunnel visual full screen in an activity. onCreate keeps the screen on with a wake
 * lock, loads settings, optionally creates a MusicHandler, and builds a TunnelVisualizer drawn by
 * an AstralRenderer in a GLSurfaceView. A transparent overlay sits above the GL view with hidden
 * player buttons and a Settings button; it starts hidden, a touch shows it, and a handler runnable
 * hides it again after five seconds. onStart rebuilds the GL view and overlay through buildGLView.
 * onResume and onPause forward to the GL view and switch the sensor listeners, and onStop releases
 * the wake lock acquired in onCreate or onRestart.
 */
package tunnel.astralf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class GLActivity  extends Activity implements View.OnKeyListener, View.OnTouchListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The handler is created while the activity is constructed on the main thread, so the hide
     * runnable it posts runs on the UI thread, where it may change view visibility.
     */
    private Handler mHandler = new Handler();
    private static boolean istouched = true;
    private static boolean isstopped = false;
    static MusicHandler musicHandler;

    private ImageButton aImageButtonPrev, aImageButtonPlay, aImageButtonNext, aImageButtonPlayList;
    private Button settingsButton;

    private RelativeLayout relativelayout;
    /**
     * These static fields are shared by every instance, and onCreate and buildGLView each
     * overwrite them.
     */
    static GLSurfaceView glSurfaceView;
    static AstralRenderer renderer;
    static AudioManager audiomanager;
    static ThreeDVisual currentTVisual;
    int mCanvasHeight, mCanvasWidth;

    /**
     * The lock is acquired in onCreate and onRestart and released in onStop, so each acquire is
     * matched by the next stop.
     */
    protected PowerManager.WakeLock mWakeLock;

    private SensorHandler sensorHandler;

    /**
     * buildPlayerGUI sizes every view from mCanvasHeight and mCanvasWidth, so this method must run
     * before it.
     */
    private int calculateSize() {

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mCanvasWidth = size.x;

        return size.y;
    }

    SharedPreferences settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before any content is set, so the title removal and
        // full-screen flags precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        settings = getSharedPreferences("net.example.android.glwallpaperexample" , MODE_PRIVATE);

        PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held; the lock is
        // reference counted by default, so the acquire in onCreate or onRestart and the release in
        // onStop keep the count balanced.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();

        // Settings load before musicAllowed is read below, because that flag is a static on
        // SettingsHandlerT2AP set by this call.
        settingsHandler = new SettingsHandlerT2AP(this , this);
        settingsHandler.valuesOnCreate();

        mCanvasHeight = calculateSize();

        // musicHandler stays null when music is not allowed.
        if ( SettingsHandlerT2AP.musicAllowed ) {
            musicHandler = new MusicHandler(this, false);
        }

        audiomanager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);

        PackageManager packageManager = getPackageManager();

        SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);

        sensorHandler = new SensorHandler(packageManager , sensorManager);

        currentTVisual = new TunnelVisualizer(this , audiomanager , sensorHandler );
        glSurfaceView = new GLSurfaceView(this);

        glSurfaceView.setOnTouchListener(this);
        glSurfaceView.setOnKeyListener(this);
        // The GL view becomes the content view first, and the overlay is then layered over it.
        renderer = new AstralRenderer(currentTVisual);
        glSurfaceView.setRenderer(renderer);
        setContentView(glSurfaceView);

        RelativeLayout.LayoutParams layoutparams = buildPlayerGUI();

        // addContentView adds the overlay above the GL view instead of replacing it.
        addContentView(relativelayout, layoutparams);
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap opens LiveWallpaperSettings as a new activity.
                Intent i = new Intent(getApplicationContext(), LiveWallpaperSettings.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This only refreshes the handler's values; a changed enableGyroscope reaches the sensors
        // at the next onResume.
        settingsHandler.valuesOnChange(sharedPreferences);
    }

    SettingsHandlerT2AP settingsHandler;

    private RelativeLayout.LayoutParams buildPlayerGUI() {

        // All sizes come from the display height by integer division. For a 1920-pixel height, the
        // buttons get a minimum of 1920/22 = 87 pixels, the header cells 1920/15 = 128, the footer
        // column 1920/3 = 640 and the button row 1920/8 = 240.
        int buttonSize = mCanvasHeight/22;
        relativelayout = new RelativeLayout(this);

        // These params (full width, content height) are returned and used by the caller's
        // addContentView for the whole overlay.
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The overlay begins hidden; onTouch shows it.
        relativelayout.setVisibility(View.GONE);
        relativelayout.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout llHeader = new LinearLayout(this);
        llHeader.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams llllHeaderparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llHeader.setLayoutParams(llllHeaderparms);
        llHeader.setBackgroundResource(R.drawable.dark_grey_patch);

        /***********************************************************************
         * BACK BUTTON
         **********************************************************************/

        LinearLayout llImageButtonBack = new LinearLayout(this);
        // The back and info cells share this height and are both empty containers in the header
        // row.
        int llImageButtonBackheight =  mCanvasHeight/15;
        LinearLayout.LayoutParams llImageButtonBackparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, llImageButtonBackheight);
        llImageButtonBack.setLayoutParams(llImageButtonBackparms);

        LinearLayout.LayoutParams llllHeaderViewsparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llllHeaderViewsparms.leftMargin=mCanvasHeight/80;

        /***********************************************************************
         * Info TextView
         **********************************************************************/
        LinearLayout llTextView = new LinearLayout(this);
        LinearLayout.LayoutParams llTextViewparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, llImageButtonBackheight);
        llTextView.setLayoutParams(llTextViewparms);
        llTextView.setGravity((Gravity.CENTER_HORIZONTAL)|(Gravity.CENTER_VERTICAL));

        llHeader.addView(llImageButtonBack);
        llHeader.addView(llTextView);

        RelativeLayout.LayoutParams llHeaderparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT );
        // Pins the header to the top of the overlay.
        llHeaderparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        llHeader.setBackgroundColor(Color.TRANSPARENT);

        relativelayout.addView(llHeader, llHeaderparams);

        /***********************************************************************
         * Playerview Linearlayouts
         **********************************************************************/
        LinearLayout llFooterAll = new LinearLayout(this);
        // This column stacks the button row, a second row and the Settings button; the rules below
        // align it to the bottom and center it.
        int llFooterheightAll =  mCanvasHeight /3;
        llFooterAll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llFooterAllparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, llFooterheightAll);
        llFooterAll.setLayoutParams(llFooterAllparms);


        LinearLayout llFooter = new LinearLayout(this);
        int llFooterheight =  mCanvasHeight /8;
        LinearLayout.LayoutParams llFooterparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, llFooterheight);
        llFooter.setLayoutParams(llFooterparms);
        llFooter.setBackgroundResource(R.drawable.bg);
        llFooter.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout.LayoutParams margingparmsPrev = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPrev.leftMargin=mCanvasHeight/100;

        aImageButtonPrev = new ImageButton(this);
        aImageButtonPrev.setMinimumHeight(buttonSize);
        aImageButtonPrev.setMinimumWidth(buttonSize);
        aImageButtonPrev.setBackgroundResource(R.drawable.btn_previous);

        llFooter.addView(aImageButtonPrev ,margingparmsPrev);

        // INVISIBLE rather than GONE keeps the button's space in the row, so the row keeps its
        // width while the media buttons are not shown.
        aImageButtonPrev.setVisibility(View.INVISIBLE);

        /***********************************************************************
         * Play Pause Ibuttonds
         **********************************************************************/
        LinearLayout.LayoutParams margingparmsPlay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPlay.leftMargin=mCanvasHeight/50;

        aImageButtonPlay = new ImageButton(this);
        aImageButtonPlay.setMinimumHeight(buttonSize);
        aImageButtonPlay.setMinimumWidth(buttonSize);

        // margingparmsPlay is reused for the next button, so both get the same left margin of
        // height/50.
        llFooter.addView(aImageButtonPlay , margingparmsPlay);
        aImageButtonPlay.setVisibility(View.INVISIBLE);
        aImageButtonPlay.setBackgroundResource(R.drawable.btn_play);

        aImageButtonNext = new ImageButton(this);
        aImageButtonNext.setMinimumHeight(buttonSize);
        aImageButtonNext.setMinimumWidth(buttonSize);
        aImageButtonNext.setBackgroundResource(R.drawable.btn_next);
        llFooter.addView(aImageButtonNext ,margingparmsPlay);

        aImageButtonNext.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams margingparmsPlayList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        margingparmsPlayList.leftMargin=mCanvasHeight/50;
        // Only the play list button also has a right margin, height/100, which closes the row.
        margingparmsPlayList.rightMargin=mCanvasHeight/100;

        aImageButtonPlayList = new ImageButton(this);
        aImageButtonPlayList.setMinimumHeight(buttonSize);
        aImageButtonPlayList.setMinimumWidth(buttonSize);
        aImageButtonPlayList.setBackgroundResource(R.drawable.btn_playlist);
        llFooter.addView(aImageButtonPlayList ,margingparmsPlayList);
        aImageButtonPlayList.setVisibility(View.INVISIBLE);

        llFooter.setGravity((Gravity.CENTER_HORIZONTAL)|(Gravity.CENTER_VERTICAL));

        settingsButton = new Button(this);
        settingsButton.setText("Settings");
        // The button is half the display width and a twelfth of its height, for example 540 by 160
        // pixels on a 1080 by 1920 display.
        settingsButton.setWidth(mCanvasWidth/2);
        settingsButton.setHeight(mCanvasHeight/12);

        LinearLayout llFooter1 = new LinearLayout(this);
        int llFooter1height =  mCanvasHeight /10;
        LinearLayout.LayoutParams llFooter1parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, llFooter1height);
        llFooter1.setLayoutParams(llFooter1parms);

        LinearLayout.LayoutParams parms2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms2.leftMargin=mCanvasHeight/100;
        parms2.rightMargin=mCanvasHeight/100;

        llFooter1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams llFooterAllparms1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same params object is passed for both rows, so each row gets a top margin of
        // height/50 and a bottom margin of height/20.
        llFooterAllparms1.topMargin= mCanvasHeight /50;
        llFooterAllparms1.bottomMargin= mCanvasHeight /20;

        llFooterAll.addView(llFooter ,llFooterAllparms1);
        llFooterAll.addView(llFooter1 ,llFooterAllparms1);

        llFooterAll.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams llFooterparams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT );

        // Aligns the footer column to the bottom of the overlay and centers it horizontally.
        llFooterparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        llFooterparams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Added without params and after the two rows, so it sits last in the column.
        llFooterAll.addView(settingsButton);

        relativelayout.addView(llFooterAll, llFooterparams);

        return layoutparams;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after a stop, so this re-acquires the lock that onStop released.
        mWakeLock.acquire();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart follows onCreate and every onRestart, so buildGLView runs on each start.
        buildGLView();
    }

    /**
     * Swaps in a fresh GLSurfaceView and AstralRenderer around the existing currentTVisual, then
     * rebuilds the overlay and its Settings click handler. The visualizer is kept; only the view,
     * renderer and overlay are new.
     */
    private void buildGLView() {
        glSurfaceView = new GLSurfaceView(this);
        glSurfaceView.setOnTouchListener(this);
        glSurfaceView.setOnKeyListener(this);
        renderer = new AstralRenderer(currentTVisual);
        glSurfaceView.setRenderer(renderer);
        setContentView(glSurfaceView);


        RelativeLayout.LayoutParams layoutparams = buildPlayerGUI();

        addContentView(relativelayout, layoutparams);
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), LiveWallpaperSettings.class);
                startActivity(i);
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        mWakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView has to be told of resume and pause so its render thread follows the
        // activity; onPause makes the matching call.
        glSurfaceView.onResume();
        Thread.yield();

        // Only a visualizer not yet set up is initialized, so resuming does not repeat the setup.
        if (currentTVisual !=null && !currentTVisual.inited) {
            currentTVisual.initialize("t");
        }

        // Cancelling any pending hide before posting a new one leaves a single hide scheduled,
        // five seconds after resume.
        mHandler.removeCallbacks(mUpdateLayoutVisibility);
        mHandler.postDelayed(mUpdateLayoutVisibility, 5000);
        if ( sensorHandler != null ) {
            if (SettingsHandlerT2AP.enableGyroscope)
                sensorHandler.registerSensorListeners();
            else
                sensorHandler.unRegisterSensorListeners();
        }
    }

    @Override
    public void onDestroy() {
        if ( sensorHandler != null ) {
            // The sensor handler is torn down before the superclass finishes destruction.
            sensorHandler.destroyThis();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();
        glSurfaceView.onPause();
        Thread.yield();
        // Listeners are dropped on every pause; onResume registers them again only when the
        // gyroscope is enabled.
        if ( sensorHandler != null )
            sensorHandler.unRegisterSensorListeners();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // a new playlist was chosen
        if (resultCode == 999 )
        {
            // This runs only for result code 999; any other result leaves the player as it is.
            MusicHandler.mVisualizer.setEnabled(false);
            musicHandler.startPlayer(true);
        }
    }


    private Runnable mUpdateLayoutVisibility = new Runnable() {
        public void run() {
            // The null check covers a run before buildPlayerGUI has assigned the overlay.
            if ( relativelayout!=null )
                relativelayout.setVisibility(View.GONE);
        }
    };

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves key events unconsumed, so default handling continues.
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {


        // Only a hidden overlay is shown and given a hide, so touches while it is visible do not
        // push back the pending hide. Returning false leaves the touch unconsumed.
        if(relativelayout.getVisibility() == RelativeLayout.GONE) {
            relativelayout.setVisibility(RelativeLayout.VISIBLE);
            mHandler.postDelayed(mUpdateLayoutVisibility , 5*1000);
        }

        return false;
    }
}
