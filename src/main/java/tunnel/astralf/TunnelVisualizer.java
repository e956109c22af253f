/*
 * Adapts the tunnel scene to the ThreeDVisual lifecycle by forwarding each callback to a
 * Tunnel_to_the_astral_plane built with its last flag true. drawVisual clears the buffers, times
 * one drawLT call, then sleeps out the rest of SettingsHandlerT2AP.loopDelay to cap the frame
 * rate.
 */
package tunnel.astralf;

import android.content.Context;
import android.media.AudioManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TunnelVisualizer extends ThreeDVisual{

	boolean reload = false;

	Tunnel_to_the_astral_plane ascent;

	public TunnelVisualizer(Context context, AudioManager audiomanager, SensorHandler _sensorHandler) {
		setSensorHandler(_sensorHandler);
		this.context = context;
		// The scene is built here but only initialized when initialize is called.
		ascent = new Tunnel_to_the_astral_plane(context, audiomanager, _sensorHandler, true);
	}

	@Override
	public void initialize(String args) {
		ascent.initialize();
		inited = true;
	}

	@Override
	public void surfaceChanged(GL10 gl, int width, int height) {
		ascent.surfaceChanged(gl, width, height);
	}

	@Override
	public void drawVisual(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		loopStartTime = System.currentTimeMillis();
		ascent.drawLT(gl);
		loopEndTime = System.currentTimeMillis();
		loopTime = (int) (loopEndTime - loopStartTime);
		// Pad the frame so it takes at least the configured loop delay
		if (loopTime < SettingsHandlerT2AP.loopDelay) {
			try {
				// For example, drawLT taking 5 ms with a 16 ms delay sleeps 11 ms; frames already
				// slower than the delay are not padded.
				Thread.sleep(SettingsHandlerT2AP.loopDelay - loopTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void surfaceCreated(GL10 gl, EGLConfig config) {
		ascent.surfaceCreated(gl, config);
	}

	@Override
	public void garbageCollect() {

	}

	@Override
	protected void increaseSpeed() {

	}

	@Override
	protected void decreaseSpeed() {

	}

}
