/*
 * Shows a FirstScreenPresentation on the display that the Cast display service provides and
 * dismisses it on request. The null check makes a repeated dismiss do nothing.
 */
package tunnel.astralf;

import android.view.Display;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public class PresentationService extends CastRemoteDisplayLocalService {

    private FirstScreenPresentation presentation;

    @Override
    public void onCreatePresentation(Display display) {
        presentation = new FirstScreenPresentation(this, display);
        presentation.show();
    }

    @Override
    public void onDismissPresentation() {
        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
        }
    }
}
