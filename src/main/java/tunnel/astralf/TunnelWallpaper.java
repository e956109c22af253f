/*
 * Wallpaper renderer that drives the same tunnel scene, built with its last flag false, from
 * GLWallpaperService callbacks. Unlike TunnelVisualizer, it initializes the scene in its
 * constructor and adds no frame delay.
 */
package tunnel.astralf;

import android.content.Context;
import android.media.AudioManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TunnelWallpaper implements GLWallpaperService.Renderer {
	private SensorHandler sensorHandler = null;
	private Context context;
	Tunnel_to_the_astral_plane ascent;
	
	public TunnelWallpaper(Context _context, SensorHandler _sensorHandler, AudioManager _audiomanager){
		sensorHandler = _sensorHandler;
		context = _context;
		ascent = new Tunnel_to_the_astral_plane(context, _audiomanager, _sensorHandler, false);
		// Runs before any surface callback can reach this renderer.
		initialize();
	}	

	private final void initialize(){
		ascent.initialize();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		ascent.surfaceChanged(gl, width, height);
	}
	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// Resets the current matrix each frame so drawLT starts from identity transforms.
		gl.glLoadIdentity();
		ascent.drawLT(gl);
	}
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		ascent.surfaceCreated(gl, config);
	}

	public void release() {
	}
}
