/*
 * Creates EGL window surfaces for a native window, retrying while creation returns null or throws,
 * and destroys surfaces through EGL. Failure is reported by returning EGL10.EGL_NO_SURFACE rather
 * than by throwing, so callers must check for that value.
 */
package tunnel.astralf;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class DefaultWindowSurfaceFactory implements EGLWindowSurfaceFactory {
    private static final String TAG = "DefaultWindowSurface";
    private static final int MAX_ATTEMPTS = 100;

    public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display,
                                          EGLConfig config, Object nativeWindow) {
        EGLSurface result = null;
        Throwable error = null;
        int attempts = 0;
        while (result == null) {
            try {
                result = egl.eglCreateWindowSurface(display, config, nativeWindow,
                        null);
            } catch (Throwable t) {
                error = t;
            }
            if (result == null) {
                // the window may not be ready yet: retry for about a second, then give up
                if (++attempts == MAX_ATTEMPTS) {
                    Log.e(TAG, "eglCreateWindowSurface keeps failing", error);
                    return EGL10.EGL_NO_SURFACE;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the caller's thread still sees it, and stops
                    // retrying at once.
                    Thread.currentThread().interrupt();
                    return EGL10.EGL_NO_SURFACE;
                }
            }
        }
        return result;
    }

    public void destroySurface(EGL10 egl, EGLDisplay display,
                               EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
    }
}
