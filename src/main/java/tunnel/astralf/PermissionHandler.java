/*
 * Checks for the read-storage and record-audio permissions and, if either is missing, has the
 * activity request both under MY_REQUEST_CODE. checkPermissions returns true only when both are
 * already granted. After a request it returns false, and the answer arrives later in the
 * activity's permission-result callback with code 200.
 */
package tunnel.astralf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHandler {

    static final int MY_REQUEST_CODE = 200;
    boolean proceed = false;
    boolean wallPaper = true;
    SharedPreferences settings;

    public PermissionHandler(SharedPreferences settings) {
        this.settings = settings;
    }

    boolean checkPermissions(Activity activity) {

        boolean granted = false;

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };

        // hasPermissions returns false only on API 23 or later, so Activity.requestPermissions, an
        // API 23 method, is reached only where it exists.
        if (!hasPermissions(activity, PERMISSIONS)) {

            boolean userHadDeniedReadStorage = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean userHadDeniedRecordAudio = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);

            // Both branches issue the same two-permission request.
            if ((!userHadDeniedReadStorage) && (!userHadDeniedRecordAudio)) {
                //We have never asked user for these permission or user has pressed never ask again. So you can ask for the permission now
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, MY_REQUEST_CODE);
            } else {
                //Handle the scenario when user has denied the permission before
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, MY_REQUEST_CODE);
            }
        } else {
            granted = true;
        }

        return granted;
    }

    boolean hasPermissions(Activity context, String... permissions) {
        // Below API 23, or when given a null activity or array, it reports everything granted;
        // otherwise the first permission not granted makes it return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }
}
