/*
 * GLThread uses this chooser for its context and window surface. The attribute list gives minimum
 * sizes, so the returned config may have more bits.
 */
package tunnel.astralf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

// picks the first config with at least RGB565 and a 16 bit depth buffer
class DefaultEGLConfigChooser implements EGLConfigChooser {
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] spec = {
                EGL10.EGL_RED_SIZE, 5,
                EGL10.EGL_GREEN_SIZE, 6,
                EGL10.EGL_BLUE_SIZE, 5,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only one config is requested, so count[0] is 0 or 1. A false return or no match throws
        // instead of returning a null config.
        if (!egl.eglChooseConfig(display, spec, configs, 1, count) || count[0] < 1) {
            throw new IllegalArgumentException("no EGL config matches RGB565 / depth 16");
        }
        return configs[0];
    }
}
