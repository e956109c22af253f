/*
 * Abstract base for OpenGL visuals. It keeps the Android context, a sensor handler, a clock-seeded
 * random generator and frame-timing fields. It also turns FFT bytes into an rms level that
 * subclasses can read. Subclasses supply the lifecycle methods a renderer calls: initialize,
 * surfaceCreated, surfaceChanged and drawVisual.
 */
package tunnel.astralf;

import android.content.Context;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class ThreeDVisual {
	protected Context context = null;
	float angleIncr;
	float mangleIncr;

	public static final int ROTATION_BASIC = 0;
	public static final int ROTATION_OBJECT = 1;

	/**
	 * Static, so one value is shared by every instance; the Context constructor resets it to zero
	 * for all of them.
	 */
	public static long loopDelay =  0;
	float loopDelayIncr = 1.3f;
	float loopDelayDec = .7f;
	long loopStartTime;
	long loopEndTime;
	int loopTime;
	boolean inited = false;

	private SensorHandler sensorHandler;

	public ThreeDVisual(){
		rand = new Random(System.currentTimeMillis());
	}

	public ThreeDVisual(Context context){
		this.context = context;
		rand = new Random(System.currentTimeMillis());
		loopDelay = 0;
	}

	public void setContext(Context _context){
		context = _context;
	}

	Random rand;
	public abstract void initialize(String args);
	public abstract void surfaceChanged(GL10 gl, int width, int height);
	public abstract void drawVisual(GL10 gl);
	public abstract void surfaceCreated(GL10 gl, EGLConfig config);
	public abstract void garbageCollect();
	protected abstract void increaseSpeed();
	protected abstract void decreaseSpeed();

	public void setSensorHandler(SensorHandler sensorHandler){
		this.sensorHandler = sensorHandler;
	}
	
	public SensorHandler getSensorHandler(){
		return sensorHandler;
	}
	
	protected double rms;
	protected double rmsBase;
	protected double rmsMid;
	protected double rmsTreble;


	// Sums the squared magnitudes of the interleaved real/imaginary FFT pairs and stores the root as rms
	public void renderMagnitudeTotal(FFTData data){
		float magnitude;
		int mDivisions = 2;
		float magnitudeForAll = 0.0f;
		byte rfk;
		byte ifk;
		// When bytes is null, rms keeps whatever value it had from the previous call.
		if (data.bytes != null){
			// Pairs are read two bytes at a time, so an odd length leaves the last byte unread;
			// bytes {3, 4} give 9 + 16 = 25 and rms 5.
			for (int i = 0; i < (data.bytes.length / mDivisions); i++) {
				rfk = data.bytes[mDivisions * i];
				ifk = data.bytes[(mDivisions * i) + 1];
				magnitude = ((rfk * rfk) + (ifk * ifk));
				magnitudeForAll += magnitude;
			}
			rms = Math.sqrt(magnitudeForAll);
		}
	}
}
