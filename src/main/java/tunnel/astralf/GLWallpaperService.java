/*
 * Runs a live wallpaper whose engines hand all GL work to a GLThread. setRenderer creates and
 * starts that thread with the given Renderer, and each framework callback is then forwarded to it.
 * Visibility changes become pause and resume, and surface events pass along the SurfaceHolder and
 * size. onDestroy stops the thread and waits for it to exit.
 */
package tunnel.astralf;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// live wallpaper whose engines draw with OpenGL ES on their own GLThread
public abstract class GLWallpaperService extends WallpaperService {

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);
        void onSurfaceChanged(GL10 gl, int width, int height);
        void onDrawFrame(GL10 gl);
    }

    public class GLEngine extends Engine {
        private GLThread thread;

        public void setRenderer(Renderer renderer) {
            // Every other engine method uses thread without a null check, so setRenderer has to be
            // called before any surface or visibility callback arrives.
            thread = new GLThread(renderer);
            thread.start();
        }

        // 1 = draw continuously, 0 = draw only when the surface changes or the engine resumes
        public void setRenderMode(int mode) {
            thread.setRenderMode(mode);
        }

        public void onPause() {
            thread.onPause();
        }

        public void onResume() {
            thread.onResume();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Showing the wallpaper resumes the thread and hiding it pauses it, through the same
            // public methods a subclass can call directly.
            if (visible) {
                onResume();
            } else {
                onPause();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            thread.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            thread.surfaceChanged(holder, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // blocks until the thread has released the surface
            thread.surfaceDestroyed();
            // Unlike the create and change callbacks, the thread is told first and super runs
            // second, so the thread is finished with the surface before the callback returns.
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The null check and the reset make a second onDestroy, or one that comes without
            // setRenderer, do nothing.
            if (thread != null) {
                thread.requestExitAndWait();
                thread = null;
            }
        }
    }
}
