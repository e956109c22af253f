// Stand-in for Google Cast's CastMediaControlIntent (not on Maven Central):
// builds the control category that a MediaRouteSelector uses to find Cast routes.
package com.google.android.gms.cast;

public final class CastMediaControlIntent {

    /** Prefix of every Cast category; MediaRouter's Cast routes match any category with it. */
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private CastMediaControlIntent() {
    }

    public static String categoryForCast(String applicationId) {
        return CATEGORY_CAST + "/" + applicationId;
    }
}
