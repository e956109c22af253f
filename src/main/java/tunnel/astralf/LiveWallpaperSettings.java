package tunnel.astralf;

import android.os.Bundle;
import android.preference.PreferenceActivity;

//-----------------------------------------
//the settings screen of the wallpaper, the visualizer and the cast screen
//-----------------------------------------

public class LiveWallpaperSettings extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(SettingsHandlerT2AP.PREFERENCES);
        addPreferencesFromResource(R.xml.settings);
    }
}
