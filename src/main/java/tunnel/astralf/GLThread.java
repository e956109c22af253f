/*
 * Runs one renderer's draw loop on its own thread. The engine's surface callbacks, pause/resume
 * and render mode only update fields under lock. run() waits on that lock until there is a holder
 * with a positive width, the thread is not paused, and either continuous mode or a render request
 * is set. The EGL display, context and window surface are made on the first frame and the surface
 * is rebuilt on each size change. All of them are released when the holder goes away, on context
 * loss, or when the thread ends. surfaceDestroyed and requestExitAndWait block their caller until
 * that release has happened.
 */
package tunnel.astralf;

import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

// render thread of a GLEngine; EGL is only touched once there is a surface to draw on
class GLThread extends Thread {

    // pause after each frame in ms (speed setting)
    static volatile long sleepTime = 0;

    private final GLWallpaperService.Renderer renderer;
    private final EGLConfigChooser configChooser = new DefaultEGLConfigChooser();
    private final EGLContextFactory contextFactory = new DefaultContextFactory();
    private final EGLWindowSurfaceFactory surfaceFactory = new DefaultWindowSurfaceFactory();

    // state shared with the engine, guarded by lock
    private final Object lock = new Object();
    private SurfaceHolder holder;
    private int width, height;
    /**
     * 1 draws continuously; any other value draws a frame only when renderRequested is set.
     */
    private int renderMode = 1;
    /**
     * renderRequested starts true so a first frame is drawn in either mode. exited is set in
     * run()'s finally so that waiters do not block on a finished thread.
     */
    private boolean paused, done, exited, sizeChanged, renderRequested = true;
    private boolean eglUp; // the thread owns EGL objects bound to holder

    // EGL objects, used by this thread only
    private EGL10 egl;
    private EGLDisplay display;
    private EGLConfig config;
    private EGLContext context;
    private EGLSurface surface;
    private GL10 gl;

    GLThread(GLWallpaperService.Renderer renderer) {
        super("GLThread");
        this.renderer = renderer;
    }

    @Override
    public void run() {
        try {
            while (true) {
                SurfaceHolder h;
                int w, ht;
                boolean changed;
                // Decides under the lock whether to draw and copies the shared state into locals,
                // so the GL work below runs without holding the lock.
                synchronized (lock) {
                    while (true) {
                        if (done) {
                            return;
                        }
                        if (holder == null && eglUp) {
                            // surface is gone: drop EGL and let surfaceDestroyed() return
                            finishEgl();
                            lock.notifyAll();
                        }
                        // Example: after surfaceCreated but before surfaceChanged, width is still
                        // 0, so the thread keeps waiting.
                        if (holder != null && width > 0 && !paused && (renderMode == 1 || renderRequested)) {
                            break;
                        }
                        lock.wait();
                    }
                    h = holder;
                    w = width;
                    ht = height;
                    changed = sizeChanged;
                    // The flags are cleared before drawing, so a surfaceChanged arriving during
                    // this frame sets them again and is handled on the next pass.
                    sizeChanged = false;
                    renderRequested = false;
                    // eglUp is set before any EGL call, so a surfaceDestroyed during this frame
                    // waits until the next pass releases EGL.
                    eglUp = true;
                }

                boolean created = false;
                // egl is null on the first frame and after finishEgl, so a full setup runs and the
                // renderer gets both onSurfaceCreated and onSurfaceChanged.
                if (egl == null) {
                    startEgl(h);
                    created = true;
                } else if (changed) {
                    // new size: rebuild the window surface
                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                    surfaceFactory.destroySurface(egl, display, surface);
                    createSurface(h);
                }
                if (created) {
                    renderer.onSurfaceCreated(gl, config);
                }
                if (created || changed) {
                    renderer.onSurfaceChanged(gl, w, ht);
                }
                renderer.onDrawFrame(gl);
                // Only EGL_CONTEXT_LOST is acted on. renderRequested makes the next pass rebuild
                // EGL even in on-request mode.
                if (!egl.eglSwapBuffers(display, surface) && egl.eglGetError() == EGL11.EGL_CONTEXT_LOST) {
                    // start over with a fresh context on the next frame
                    synchronized (lock) {
                        finishEgl();
                        renderRequested = true;
                    }
                }

                synchronized (lock) {
                    // Waiting on lock rather than sleeping lets any notifyAll, such as from
                    // surfaceDestroyed or an exit request, cut the pause short. sleepTime is
                    // static, so it applies to every GLThread.
                    long pause = sleepTime;
                    if (pause > 0 && !done) {
                        lock.wait(pause);
                    }
                }
            }
        } catch (InterruptedException ignored) {
        } finally {
            synchronized (lock) {
                finishEgl();
                exited = true;
                lock.notifyAll();
            }
        }
    }

    /**
     * Order matters: display, initialize, config, context, then the window surface that
     * createSurface binds.
     */
    private void startEgl(SurfaceHolder h) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        config = configChooser.chooseConfig(egl, display);
        context = contextFactory.createContext(egl, display, config);
        createSurface(h);
    }

    private void createSurface(SurfaceHolder h) {
        surface = surfaceFactory.createWindowSurface(egl, display, config, h);
        // The context is current on this thread, so every renderer call must stay on it.
        egl.eglMakeCurrent(display, surface, surface, context);
        gl = (GL10) context.getGL();
    }

    // destroys surface and context and terminates the display; call with lock held
    private void finishEgl() {
        // With egl already null only eglUp is cleared, so a repeated call does no further EGL
        // work.
        if (egl != null) {
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (surface != null) {
                surfaceFactory.destroySurface(egl, display, surface);
            }
            if (context != null) {
                contextFactory.destroyContext(egl, display, context);
            }
            // The display is terminated too, so the next startEgl initializes it again.
            egl.eglTerminate(display);
            egl = null;
            surface = null;
            context = null;
            gl = null;
        }
        eglUp = false;
    }

    void setRenderMode(int mode) {
        synchronized (lock) {
            renderMode = mode;
            lock.notifyAll();
        }
    }

    /**
     * No notify is needed: a frame in progress completes, and the next check of paused makes the
     * thread wait.
     */
    void onPause() {
        synchronized (lock) {
            paused = true;
        }
    }

    void onResume() {
        synchronized (lock) {
            paused = false;
            // This guarantees one frame after resuming, even in on-request mode.
            renderRequested = true;
            lock.notifyAll();
        }
    }

    /**
     * Drawing does not start yet; it waits for surfaceChanged to supply a positive width.
     */
    void surfaceCreated(SurfaceHolder h) {
        synchronized (lock) {
            holder = h;
            lock.notifyAll();
        }
    }

    void surfaceChanged(SurfaceHolder h, int w, int ht) {
        synchronized (lock) {
            holder = h;
            width = w;
            height = ht;
            sizeChanged = true;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    // returns once the thread no longer uses the surface
    void surfaceDestroyed() {
        synchronized (lock) {
            holder = null;
            lock.notifyAll();
            // exited covers a thread that has already ended. If EGL was never set up, this returns
            // at once.
            while (eglUp && !exited) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // On interrupt, the flag is restored and the method returns without waiting
                    // any longer.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    // stops the thread (releasing EGL on it) and waits for it to end
    void requestExitAndWait() {
        synchronized (lock) {
            // done is checked first in the wait loop, so run() returns and its finally releases
            // EGL before join() returns.
            done = true;
            lock.notifyAll();
        }
        try {
            join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
