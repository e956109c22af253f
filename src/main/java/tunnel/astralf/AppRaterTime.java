/*
 * Counts launches in the "apprater" preferences and, from the seventh launch once three days have
 * passed since the first recorded one, shows a rating dialog. app_launched runs once per launch
 * and hands over to showRateDialog. The rate and no-thanks buttons stop the counting for good,
 * while remind-me-later clears both counters so the seven launches and three days start over.
 */
package tunnel.astralf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

//-----------------------------------------
//asks for a rating once the app has been launched often enough over enough days
//-----------------------------------------

public class AppRaterTime {

    private static final String APP_PNAME = "tunnel.astralf";
    static final int DAYS_UNTIL_PROMPT = 3;
    static final int LAUNCHES_UNTIL_PROMPT = 7;
    static final String PREFERENCES = "apprater";

    public static void app_launched(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, 0);
        // Once dontshowagain is set, launches are no longer counted or written.
        if (prefs.getBoolean("dontshowagain", false)) return;

        SharedPreferences.Editor editor = prefs.edit();
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch is on record: either the very first run, or a run after
        // remind-me-later removed the key.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }
        editor.commit();

        // The window is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. Example: a seventh launch on day
        // two shows nothing, but the count keeps rising, so the first launch after day three shows
        // the dialog.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(context, prefs);
        }
    }

    static void showRateDialog(final Context context, final SharedPreferences prefs) {
        // Closing the dialog without pressing a button changes no preference, so the next launch,
        // still past both limits, shows it again.
        new AlertDialog.Builder(context)
                .setTitle("Rate Astral Plane")
                .setMessage("If you enjoy Astral Plane, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate Astral Plane", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("dontshowagain", true).commit();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                    }
                })
                .setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // counting starts again
                        prefs.edit().remove("launch_count").remove("date_firstlaunch").commit();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("dontshowagain", true).commit();
                    }
                })
                .show();
    }
}
