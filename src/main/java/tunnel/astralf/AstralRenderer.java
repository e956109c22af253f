/*
 * Forwards GLSurfaceView's renderer callbacks (surface creation, size changes and each frame) to
 * the ThreeDVisual given at construction. Each callback does nothing while that visual is null.
 */
package tunnel.astralf;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class AstralRenderer implements GLSurfaceView.Renderer {
    /**
     * Package-visible and not final, so code in the package can swap the visual; the next callback
     * uses the new one.
     */
    ThreeDVisual currentVisual;

    public AstralRenderer(ThreeDVisual _currentVisual) {
        currentVisual = _currentVisual;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (currentVisual != null) {
            currentVisual.drawVisual(gl);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (currentVisual != null) {
            currentVisual.surfaceChanged(gl, width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (currentVisual != null) {
            currentVisual.surfaceCreated(gl, config);
        }
    }
}
