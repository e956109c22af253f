/*
 * Creates and destroys EGL contexts through EGL10 for a given display and config.
 */
package tunnel.astralf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

// plain OpenGL ES 1.x context
class DefaultContextFactory implements EGLContextFactory {
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        // EGL_NO_CONTEXT shares no GL objects with another context, and the null attribute list
        // keeps every context attribute at its EGL default.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);
    }

    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
