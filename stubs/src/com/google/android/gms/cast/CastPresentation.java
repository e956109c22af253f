// Stand-in for Google Cast's CastPresentation (not on Maven Central):
// a framework Presentation shown on the Cast device's display.
package com.google.android.gms.cast;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

public class CastPresentation extends Presentation {

    public CastPresentation(Context context, Display display) {
        super(context, display);
    }
}
