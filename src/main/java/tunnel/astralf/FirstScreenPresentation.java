/*
 * Shows the tunnel visual on a cast display. Once the presentation is created, it reads
 * preferences, builds a sensor handler and a TunnelVisualizer, and puts a GLSurfaceView driven by
 * an AstralRenderer into the presentation. Gyroscope listeners follow the
 * SettingsHandlerT2AP.enableGyroscope flag at creation, on start and on every preference change.
 * They are unregistered on every stop. The GL view, renderer, audio manager and visualizer sit in
 * static fields, so each new presentation replaces whatever an earlier instance stored there.
 */
package tunnel.astralf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.cast.CastPresentation;

public class FirstScreenPresentation  extends CastPresentation implements SharedPreferences.OnSharedPreferenceChangeListener{

    public static GLSurfaceView glSurfaceView;
    public static AstralRenderer renderer;
    static AudioManager audiomanager;
    static TunnelVisualizer currentTVisual;
    Context context;
    int mCanvasHeight, mCanvasWidth;

    private SensorHandler sensorHandler;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // context is assigned in the constructor, which completes before onCreate can run, so it
          // is set when the preferences are opened here.
          settings = context.getSharedPreferences("net.example.android.glwallpaperexample" , Context.MODE_PRIVATE);

          proceed();
      }

    SharedPreferences settings;
    SettingsHandlerT2AP settingsHandler;
    public FirstScreenPresentation(Context _context, Display display) {
        super(_context, display);
        context = _context;
    }

    private void proceed() {

        // The handler gets this presentation and the context, and valuesOnCreate runs at once,
        // before the static flags such as enableGyroscope are read further down.
        settingsHandler = new SettingsHandlerT2AP(this , context);
        settingsHandler.valuesOnCreate();

        // calculateSize returns the height and stores the width in mCanvasWidth as a side effect.
        mCanvasHeight = calculateSize();

        audiomanager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        PackageManager packageManager = context.getPackageManager();

        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        sensorHandler = new SensorHandler(packageManager , sensorManager);

        currentTVisual = new TunnelVisualizer(context , audiomanager , sensorHandler );
        glSurfaceView = new GLSurfaceView(context);

        setContentView(glSurfaceView);


        // GLSurfaceView accepts the client version only before setRenderer is called, so this call
        // must stay ahead of setRenderer; version 1 selects OpenGL ES 1.x.
        glSurfaceView.setEGLContextClientVersion(1);
        // Asks the view to keep its EGL context across a pause where the device allows it, so GL
        // resources can survive the pause.
        glSurfaceView.setPreserveEGLContextOnPause(true);
        renderer = new AstralRenderer(currentTVisual);
        glSurfaceView.setRenderer(renderer);
        setContentView(glSurfaceView);

        // The inited check keeps an already set-up visualizer from being initialized a second
        // time.
        if (currentTVisual !=null && !currentTVisual.inited) {
            currentTVisual.initialize("t");
        }

        if ( sensorHandler != null ) {
            if (SettingsHandlerT2AP.enableGyroscope)
                sensorHandler.registerSensorListeners();
            else
                sensorHandler.unRegisterSensorListeners();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        currentTVisual.reload = true;
        // onStop always unregisters, so this call restores the listeners after a stop when the
        // gyroscope is enabled.
        if ( sensorHandler != null && SettingsHandlerT2AP.enableGyroscope ) {
            sensorHandler.registerSensorListeners();
        }
    }


    /**
     * Reads the window manager's default display size, keeps the width in mCanvasWidth and returns
     * the height.
     */
    private int calculateSize() {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mCanvasWidth = size.x;

        return size.y;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Settings are re-read first, so the enableGyroscope check below sees the new value.
        settingsHandler.valuesOnChange(sharedPreferences);
        if ( sensorHandler != null ) {
            if (SettingsHandlerT2AP.enableGyroscope)
                sensorHandler.registerSensorListeners();
            else
                sensorHandler.unRegisterSensorListeners();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if ( sensorHandler != null ) {
            sensorHandler.unRegisterSensorListeners();
        }
    }
}
