// Stand-in for Google Cast's CastRemoteDisplayLocalService (not on Maven Central):
// a started Service that, once created, puts its presentation on the CastDevice's
// display (looked up in DisplayManager) and reports to the Callbacks given to startService.
package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.IBinder;
import android.view.Display;

import com.google.android.gms.common.api.Status;

public abstract class CastRemoteDisplayLocalService extends Service {

    /** Status code reported when the device's display is not (or no longer) there. */
    public static final int STATUS_DISPLAY_NOT_FOUND = 1;

    private static CastRemoteDisplayLocalService sInstance;
    private static CastDevice sDevice;
    private static Callbacks sCallbacks;

    /**
     * This stub ignores applicationId and settings and only stores device and callbacks in static
     * fields. The Cast SDK uses the application id to start a remote display session on the
     * receiver, and uses the settings for the service's notification.
     */
    public static void startService(Context context,
                                    Class<? extends CastRemoteDisplayLocalService> serviceClass,
                                    String applicationId, CastDevice device,
                                    NotificationSettings settings, Callbacks callbacks) {
        sDevice = device;
        sCallbacks = callbacks;
        context.startService(new Intent(context, serviceClass));
    }

    public static CastRemoteDisplayLocalService getInstance() {
        return sInstance;
    }

    public static void stopService() {
        CastRemoteDisplayLocalService instance = sInstance;
        if (instance == null) {
            return;
        }
        instance.onDismissPresentation();
        instance.stopSelf();
        sInstance = null;
    }

    public abstract void onCreatePresentation(Display display);

    public abstract void onDismissPresentation();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Callbacks callbacks = sCallbacks;
        if (callbacks != null) {
            callbacks.onServiceCreated(this);
        }
        DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Unlike the Cast SDK, which makes a virtual display streamed to the receiver, this stub
        // looks up an existing local display by the device's id and reports
        // STATUS_DISPLAY_NOT_FOUND when it is absent.
        Display display = (sDevice == null || dm == null) ? null : dm.getDisplay(sDevice.getDisplayId());
        if (display != null) {
            onCreatePresentation(display);
            if (callbacks != null) {
                callbacks.onRemoteDisplaySessionStarted(this);
            }
        } else {
            sInstance = null;
            stopSelf();
            if (callbacks != null) {
                callbacks.onRemoteDisplaySessionError(new Status(STATUS_DISPLAY_NOT_FOUND));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class NotificationSettings {

        private final PendingIntent mNotificationPendingIntent;

        private NotificationSettings(PendingIntent notificationPendingIntent) {
            mNotificationPendingIntent = notificationPendingIntent;
        }

        public static final class Builder {

            private PendingIntent mPendingIntent;

            public Builder setNotificationPendingIntent(PendingIntent pendingIntent) {
                mPendingIntent = pendingIntent;
                return this;
            }

            public NotificationSettings build() {
                return new NotificationSettings(mPendingIntent);
            }
        }
    }

    public interface Callbacks {

        void onServiceCreated(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionError(Status errorReason);
    }
}
