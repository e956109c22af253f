// Stand-in for the Android support library's MediaRouter (not on Maven Central):
// the routes are the phone itself (default route) plus one Cast route per presentation
// display of the DisplayManager, read afresh each time they are listed. A Cast route's
// extras hold a CastDevice for its display; it matches any selector with a Cast category.
package android.support.v7.media;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaRouter {

    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 1 << 2;

    private static MediaRouter sInstance;

    private final Context mContext;
    private final RouteInfo mDefaultRoute;
    private final Map<Integer, RouteInfo> mDisplayRoutes = new HashMap<Integer, RouteInfo>();
    private final List<CallbackRecord> mCallbacks = new ArrayList<CallbackRecord>();
    private RouteInfo mSelectedRoute;

    private MediaRouter(Context appContext) {
        mContext = appContext;
        mDefaultRoute = new RouteInfo("Phone", new Bundle(), false);
        mSelectedRoute = mDefaultRoute;
    }

    /** One router per application: a new application (e.g. a new test) gets a new router. */
    public static synchronized MediaRouter getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new MediaRouter(app);
        }
        return sInstance;
    }

    /**
     * This stub ignores flags, unlike the support library, which uses flags such as
     * CALLBACK_FLAG_REQUEST_DISCOVERY to start active route discovery.
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        removeCallback(callback);
        mCallbacks.add(new CallbackRecord(selector, callback));
    }

    public void removeCallback(Callback callback) {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            if (mCallbacks.get(i).callback == callback) {
                mCallbacks.remove(i);
            }
        }
    }

    public RouteInfo getDefaultRoute() {
        return mDefaultRoute;
    }

    public RouteInfo getSelectedRoute() {
        return mSelectedRoute;
    }

    /** The default route followed by one route per current presentation display. */
    public List<RouteInfo> getRoutes() {
        List<RouteInfo> routes = new ArrayList<RouteInfo>();
        routes.add(mDefaultRoute);
        DisplayManager dm = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
        if (dm == null) {
            return routes;
        }
        Map<Integer, RouteInfo> previous = new HashMap<Integer, RouteInfo>(mDisplayRoutes);
        mDisplayRoutes.clear();
        // Unlike the support library, whose routes come from media route providers, this stub
        // makes one Cast route per presentation display. It reuses a display's RouteInfo object
        // while that display id remains listed.
        for (Display display : dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)) {
            RouteInfo route = previous.get(display.getDisplayId());
            if (route == null) {
                CastDevice device = new CastDevice(display.getDisplayId());
                Bundle extras = new Bundle();
                device.putInBundle(extras);
                route = new RouteInfo(display.getName(), extras, true);
                mDisplayRoutes.put(display.getDisplayId(), route);
            }
            routes.add(route);
        }
        return routes;
    }

    public void selectRoute(RouteInfo route) {
        RouteInfo old = mSelectedRoute;
        if (route == old) {
            return;
        }
        mSelectedRoute = route;
        // copies: callbacks may remove themselves (e.g. an activity finishing)
        for (CallbackRecord record : new ArrayList<CallbackRecord>(mCallbacks)) {
            if (old.matches(record.selector)) {
                record.callback.onRouteUnselected(this, old);
            }
        }
        for (CallbackRecord record : new ArrayList<CallbackRecord>(mCallbacks)) {
            if (route.matches(record.selector)) {
                record.callback.onRouteSelected(this, route);
            }
        }
    }

    public abstract static class Callback {

        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    public static class RouteInfo {

        private final String mName;
        private final Bundle mExtras;
        private final boolean mCast;

        RouteInfo(String name, Bundle extras, boolean cast) {
            mName = name;
            mExtras = extras;
            mCast = cast;
        }

        public String getName() {
            return mName;
        }

        public Bundle getExtras() {
            return mExtras;
        }

        /** A Cast route matches a selector holding any Cast category; the default route none. */
        public boolean matches(MediaRouteSelector selector) {
            if (!mCast || selector == null) {
                return false;
            }
            for (String category : selector.getControlCategories()) {
                if (category.startsWith(CastMediaControlIntent.CATEGORY_CAST)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    private static final class CallbackRecord {

        final MediaRouteSelector selector;
        final Callback callback;

        CallbackRecord(MediaRouteSelector selector, Callback callback) {
            this.selector = selector;
            this.callback = callback;
        }
    }
}
