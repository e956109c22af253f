/*
 * Keeps the renderer's settings in static fields that any class can read, and fills them from the
 * shared preferences file named by PREFERENCES. List values are stored as strings, and a missing
 * key yields a sentinel (10, or 10000 for radius). After every setter, setDefaultValues swaps each
 * sentinel for the real default. valuesOnCreate registers the given listener and loads every
 * value, and valuesOnChange reloads them from the preferences passed to the listener callback.
 * setSpeed also drives GLThread.sleepTime through setSleeptime, and setTunnel raises tunnelChange
 * when the tunnel value differs.
 */
package tunnel.astralf;

import android.content.Context;
import android.content.SharedPreferences;

//-----------------------------------------
//handles all settings and can be accessed from anywhere
//-----------------------------------------

public class SettingsHandlerT2AP {

    static final String  PREFERENCES = "org.sample.android.glwallpaperexample";
    static final String  PREFERENCE_gyroscope = "gyroscope";
    static final String  PREFERENCE_enableVisualizer = "enableVisualizer";
    static final String  PREFERENCE_radius = "radius";
    static final String  PREFERENCE_speed = "speed";
    static final String  PREFERENCE_musicStyle = "musicStyle";
    static final String  PREFERENCE_perspective = "perspective";
    static final String  PREFERENCE_ALLOW = "PREFERENCE_ALLOW";
    static final String  PREFERENCE_mlInv = "mlInv";
    static final String  PREFERENCE_dir = "dir";
    static final String  PREFERENCE_tunnel = "tunnel";

    Context context;
    SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * These starting values equal what setDefaultValues produces for missing keys, so a first load
     * with nothing stored leaves them unchanged. morphLengthInverted stays 0 until setmlInv runs.
     */
    static boolean enableGyroscope = false;
    static boolean enableVisualizer = true;
    static int radius = 1000;
    static int musicStyle = 99;
    static int mlInv = 2;
    static int speed = 2;
    static boolean musicAllowed = true;
    static int perspective = 45;
    /**
     * Always set together with GLThread.sleepTime in setSleeptime and holds the same number.
     */
    static long loopDelay = 0;
    static int tunnel = 99;
    static int oldtunnel = 99;
    static int dir = 99;
    static int morphLength = 80;
    static float morphLengthInverted;
    /**
     * Only setTunnel changes this, and only ever to true; nothing in this class sets it back to
     * false.
     */
    static boolean tunnelChange = false;

    /**
     * The context is used only by valuesOnCreate to open the preferences, which is also where the
     * listener gets registered.
     */
    public SettingsHandlerT2AP(SharedPreferences.OnSharedPreferenceChangeListener _listener, Context _context){
        this.listener = _listener;
        this.context = _context;
    }

    /**
     * Every setter calls this, so it normalizes all fields, not just the one just set. A stored
     * value equal to a sentinel is treated as missing, e.g. a radius of 10000 becomes 1000.
     */
    public void setDefaultValues(){
        //set default if menuSetting does not exsist
        if (speed==10) speed = 2;
        if (radius==10000) radius = 1000;
        if (perspective==10) perspective = 45;
        if (musicStyle==10) musicStyle = 99;
        if (mlInv==10) mlInv = 2;
        if (dir==10) dir = 99;
        if (tunnel==10) tunnel = 99;
    }

    public void setmlInv(final int _mlInv){
       mlInv = _mlInv ;
        setDefaultValues();
        // Only 0 to 5 change the morph length and its stored inverse; any other value leaves both
        // as they were. The sentinel 10 first becomes 2 and so gives 80 and 1/80.
        switch (mlInv) {
            case 0:  morphLength = 200; morphLengthInverted = 1f/200f; break;
            case 1:  morphLength  = 100; morphLengthInverted = 1f/100f; break;
            case 2:  morphLength  = 80; morphLengthInverted = 1f/80f; break;
            case 3:  morphLength  = 40; morphLengthInverted = 1f/40f; break;
            case 4:  morphLength  = 20; morphLengthInverted = 1f/20f; break;
            case 5:  morphLength  = 10; morphLengthInverted = 1f/10f; break;
          }
    }

    public void setDir(final int _dir){
        dir = _dir;
        setDefaultValues();

    }

    public void setTunnel(final int _tunnel){
       // oldtunnel takes the value before the new one is normalized. So a missing key (10, which
       // becomes 99) compared against the starting 99 does not count as a change.
       oldtunnel = tunnel;
       tunnel = _tunnel;

       setDefaultValues();
       if (oldtunnel!=tunnel){
       tunnelChange = true;
       }
    }

	public void setradius(final int _radius) {
        radius = _radius;
		setDefaultValues();
    }

	public void setPerspective(final int _perspective) {
        perspective = _perspective;
		setDefaultValues();
    }
	
	public void setmusicStyle(final int _musicStyle) {
			musicStyle = _musicStyle;
		setDefaultValues();
	}

    public void setSleeptime(final int _Sleeptime) {
        // Maps a speed to a loop delay: -1 gives 85, 0 gives 80, 1 gives 50, 2 gives 20, and any
        // other value gives 0.
        switch (_Sleeptime) {
            case -1: GLThread.sleepTime  = 85; loopDelay = 85; break;
            case 0: GLThread.sleepTime  = 80; loopDelay = 80; break;
            case 1:  GLThread.sleepTime  = 50; loopDelay = 50; break;
            case 2:  GLThread.sleepTime  = 20; loopDelay = 20; break;
            default: GLThread.sleepTime  = 0;  loopDelay = 0; break;
        }
        setDefaultValues();
    }

    public void setSpeed(final int _speed){
        speed = _speed;
        setDefaultValues();
        // setDefaultValues runs first, so a missing key reaches setSleeptime as 2 and gives a
        // delay of 20. Passed as 10, it would give 0.
        setSleeptime(speed);
    }

    //--------------------------------------
    //GET VALUE FROM SHARED PREF
    //--------------------------------------

     void valuesOnCreate(){

        //Get shared preferences
        final SharedPreferences prefs = context.getSharedPreferences(SettingsHandlerT2AP.PREFERENCES, 0);

        //set a listener to changes in menuSetting
        prefs.registerOnSharedPreferenceChangeListener(listener);

        enableVisualizer = prefs.getBoolean(SettingsHandlerT2AP.PREFERENCE_enableVisualizer, true);

        //get items from menuSetting and parse
        final int _speed= Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_speed, "10"));
        // Integer.parseInt throws NumberFormatException if a stored string is not an integer. Each
        // string default is the sentinel that setDefaultValues maps to the real default.
        final int _radius = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_radius, "10000"));
        final int _musicStyle = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_musicStyle,"10"));
        final int _perspective = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_perspective,"10"));
         final int _dir = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_dir,"10"));
         final int _mlInv = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_mlInv,"10"));
        final int _tunnel = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_tunnel,"10"));
        enableGyroscope = prefs.getBoolean(SettingsHandlerT2AP.PREFERENCE_gyroscope, false);

        //call functions to update global variables
        setTunnel(_tunnel);
        setSpeed(_speed);
        setmusicStyle(_musicStyle);
        setradius(_radius);
        setPerspective(_perspective);
         setmlInv(_mlInv);
         setDir(_dir);
    }

     /**
      * Unlike valuesOnCreate, reads from the preferences handed to the listener and registers
      * nothing, so callbacks arrive only after valuesOnCreate has run.
      */
     void valuesOnChange(SharedPreferences prefs){
         //gyroscope:
         enableGyroscope = prefs.getBoolean(SettingsHandlerT2AP.PREFERENCE_gyroscope, false);

        //get the other values from menuSetting and parse
        final int _radius = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_radius, "10000"));
        final int _speed= Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_speed, "10"));
        final int _musicStyle = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_musicStyle,"10"));
        final int _perspective = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_perspective,"10"));
        final int _dir = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_dir,"10"));
        final int _mlInv = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_mlInv,"10"));
        final int _tunnel = Integer.parseInt(prefs.getString(SettingsHandlerT2AP.PREFERENCE_tunnel,"10"));

        enableVisualizer = prefs.getBoolean(SettingsHandlerT2AP.PREFERENCE_enableVisualizer, true);

        //call functions to update global variables
        setTunnel(_tunnel);
        setSpeed(_speed);
        setmusicStyle(_musicStyle);
        setradius(_radius);
        setPerspective(_perspective);
        setmlInv(_mlInv);
        setDir(_dir);

    }

}
