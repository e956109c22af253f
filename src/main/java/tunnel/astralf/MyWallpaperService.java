/*
 * Live wallpaper service that draws the tunnel with a TunnelWallpaper renderer. Each MyEngine from
 * onCreateEngine loads settings, then creates a sensor handler whose listeners follow
 * enableGyroscope, an optional MusicHandler and the renderer, and then sets continuous rendering.
 * Pause always unregisters the sensor listeners, resume registers them again when the gyroscope is
 * enabled, and destroy tears the handler down. settingsHandler, musicHandler and rend live on the
 * service, so each new engine replaces the previous engine's objects there.
 */
package tunnel.astralf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.service.wallpaper.WallpaperService;

import java.util.Random;

public class MyWallpaperService extends GLWallpaperService {

    Random rand = new Random(System.currentTimeMillis());

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // A fresh engine is made per call; the system may request several, for instance for a
        // preview, and each one overwrites the service fields.
        return new MyEngine();
    }

    Resources resources;
    Context context;
    SettingsHandlerT2AP settingsHandler;

    MusicHandler musicHandler;

    TunnelWallpaper rend;

    class MyEngine extends GLEngine  implements
            SharedPreferences.OnSharedPreferenceChangeListener {

        private SharedPreferences prefs;

        private SensorHandler sensorHandler = null;

        public MyEngine() {
            super();

            // Settings load first because enableGyroscope and musicAllowed are read right after.
            settingsHandler = new SettingsHandlerT2AP(this , MyWallpaperService.this);
            settingsHandler.valuesOnCreate();

            sensorHandler = new SensorHandler(MyWallpaperService.this.getPackageManager() , (SensorManager) getSystemService(SENSOR_SERVICE));

            if ( sensorHandler != null ) {
                if (SettingsHandlerT2AP.enableGyroscope)
                    sensorHandler.registerSensorListeners();
                else
                    sensorHandler.unRegisterSensorListeners();
            }

            if (SettingsHandlerT2AP.musicAllowed) {
                musicHandler = new MusicHandler(MyWallpaperService.this, false);
            }
            AudioManager audiomanager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);

            rend = new TunnelWallpaper(MyWallpaperService.this , sensorHandler , audiomanager);
            setRenderer(rend);

            // render continuously
            setRenderMode(1);
        }

        @Override
        public void onPause() {
            super.onPause();

            if ( sensorHandler != null )
                sensorHandler.unRegisterSensorListeners();
        }

        @Override
        public void onResume() {
            super.onResume();

            if ( sensorHandler != null )
                if ( SettingsHandlerT2AP.enableGyroscope ) {
                    sensorHandler.registerSensorListeners();
                }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if ( sensorHandler != null ) {
                sensorHandler.destroyThis();
                // Nulling the field makes the null checks in onPause and onResume skip a destroyed
                // handler.
                sensorHandler = null;
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // This only refreshes values; a changed enableGyroscope reaches the sensors on the
            // next onResume.
            settingsHandler.valuesOnChange(sharedPreferences);
        }
    }
}
