/*
 * Renders a ride through a curved tunnel with OpenGL ES 1.x. A camera follows a sampled path
 * through one of two alternating tunnel meshes. Per-vertex colors are either blended between two
 * randomly picked arrays of a color scheme or, when music plays and the visualizer is enabled,
 * handed to a music-driven visualizer. initialize must run first: it builds the shared index
 * buffer, the first mesh and its path, a default scheme, and the color and fog buffers. Each
 * drawLT call then updates colors, places the camera, applies fog near the path ends, advances,
 * swaps meshes at the path end and rebuilds the hidden mesh halfway through. changeCounter and
 * morphedColors are static, so all instances share them.
 */
package tunnel.astralf;

import android.content.Context;
import android.media.AudioManager;
import android.opengl.GLU;
import android.view.WindowManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Tunnel_to_the_astral_plane {
	
	/**
	 * Red and blue parts of the fog color. renderMagnitudeTotal overwrites both from music
	 * loudness, and every fog setter and surfaceCreated read them, so the fog tint follows the
	 * last measured magnitude.
	 */
	float redf = 0.5f;
	float bluef = 0.5f;
	/**
	 * Vertex count of one tunnel mesh, 6000. jMax, kmax, wayLength, fogendIncreasing and the loop
	 * bounds in constructPath are all derived from it, so changing it moves all of them.
	 */
	int total = 3 * 2000;
	private FloatBuffer colorBuffer; 
	/**
	 * RGBA color per vertex, rewritten every frame and copied into colorBuffer. Being static, one
	 * array is shared by every instance, and only the first initialize allocates it.
	 */
	static float[] morphedColors; 
	FloatBuffer fogColorsBuffer; 
	/**
	 * 6000 vertices times 4 components (RGBA) gives 24000 floats, which matches the color pointer
	 * size 4 used in drawLT.
	 */
	static final int colorLength = 24000; 
	/**
	 * Blend position between colorsM1 and colorsM2. morphPositions moves it back and forth between
	 * -1 and SettingsHandlerT2AP.morphLength.
	 */
	int morphcount; 
	/**
	 * colorsV1 to colorsV6 are the six color arrays of the current scheme. colorsM1 and colorsM2
	 * point at two of them and are the ones blended.
	 */
	float[] colorsM1, colorsM2, colorsV3,colorsV1, colorsV2, colorsV4, colorsV5, colorsV6;
	short[] indices;
	ShortBuffer indiceBuffer;
	private Context context;
	/**
	 * Raw path points of the shape last passed to constructPath, which resamples them into theWay
	 * or theWay2.
	 */
	float[][] thePath; 
	/**
	 * Camera index into the active path. wayCounterC starts 15 entries ahead and gives the look-at
	 * target. Both advance by the same step and wrap at wayLength.
	 */
	int wayCounter = 0;
	int wayCounterC = 15;
	/**
	 * Frames drawn so far. The fog fade-out and the tunnel switch both wait until it passes 100.
	 */
	int drawCounter = 0;
	FloatBuffer vertexBufferLT1, vertexBufferLT2;
	/**
	 * True while mesh 1 (vertexBufferLT1 with path theWay) is drawn, false while mesh 2
	 * (vertexBufferLT2 with theWay2) is drawn.
	 */
	boolean tunnel1 = true;
	boolean tunnelChange1 = false;
	/**
	 * True while the hidden mesh still has to be rebuilt. It starts true so that mesh 2 is built
	 * during the first pass.
	 */
	boolean tunnelChange2 = true;
	/** Number of tunnel switches so far; selects the color scheme in the counter based orders. */
	static int changeCounter = 0;
	int musicOrder, tunnelOrder;
	/**
	 * Scheme indices last picked for colorsM1 and colorsM2. Each new pick avoids the other's
	 * current value, so the two blended arrays never share an index.
	 */
	int chooserc1, chooserc2;
	/**
	 * Shape of mesh 1. Every scheme builder calls its color generators, whichever mesh is on
	 * screen.
	 */
	SwingedShapeOpt s1;
	/**
	 * Direction of morphcount: true counts down toward -1, false counts up toward morphLength.
	 */
	boolean down = true;
	/**
	 * RGBA fog color. The fog setters change its first three entries and mirror them into
	 * fogColorsBuffer.
	 */
	float[] fogColor = {1.0f, 0.0f, 0.0f, 1.0f};
	/**
	 * Number of path entries after the start of a pass over which the fog thins out.
	 * fogincreaseLength is the matching stretch before the end over which it thickens.
	 */
	int fogLength = 250;
	int fogincreaseLength = 250;
	/**
	 * Equals 4000, the same as wayLength. The rising fog therefore covers the last 250 entries
	 * before the path wraps.
	 */
	int fogendIncreasing = total - 2 * 1000;
	/**
	 * Set to 4000 in initialize. It is the length of theWay and theWay2 and the modulus of both
	 * counters.
	 */
	int wayLength;
	int paintcounter = 0; 
	/**
	 * Square root of the summed squares of the last FFT byte pairs, written by
	 * renderMagnitudeTotalSuper.
	 */
	private double rms;
	ColorVisualizerMorphs colorVisualizer;
	/**
	 * Index into the effect permutations of switchMusic1 to switchMusic4. The old values hold the
	 * previous picks, which the next pick must differ from.
	 */
	int musicColor = 0;
	int oldMusicColor = 9;
	/**
	 * Result of getSmoothChooser, handed to colorVisualizer.setColorScheme at each tunnel switch
	 * in music mode.
	 */
	int musicSmoothColor = 0;
	int oldSmoothColor = 9;
	Random rand;
	/**
	 * Set in the constructor to 300 and 20, and passed to every color generator and visualizer
	 * call.
	 */
	int jMax;
	int kmax;
	float[][] theWay, theWay2; 
	/**
	 * Passed unchanged to every SwingedShapeOpt created by makeTunnel.
	 */
	float radieAjust = 0.5f;
	private SensorHandler sensorHandler = null;					
	boolean visualizer;
	AudioManager audiomanager;
	/**
	 * Display rotation captured in surfaceChanged and passed to the gyroscope handler. It stays 0
	 * until the first surfaceChanged.
	 */
	private int screenOrientation;

	/**
	 * Stores the collaborators and derives jMax = 6000 / 20 = 300 and kmax = 6000 / 300 = 20.
	 * sensorHandler may be null, and drawLT then skips gyroscope rotation. No geometry or buffers
	 * exist until initialize runs.
	 */
	public Tunnel_to_the_astral_plane( Context context,	AudioManager _audiomanager, SensorHandler _sensorHandler, boolean _visualizer ){

		this.context = context;
		audiomanager = _audiomanager;
		sensorHandler = _sensorHandler;
		visualizer = _visualizer;
		jMax = total/20;
		kmax = total/jMax;
	}

	public void initialize(){
		paintcounter = 0; 
		// 6000 - 2000 = 4000 path entries per tunnel, which is also the array size constructPath
		// allocates.
		wayLength = total - 2 * 1000; 
		// Seeded from the clock, so tunnel shapes, random colors and orders differ between runs.
		rand = new Random( System.currentTimeMillis() );
		// Integer division by 10 turns the draw into a coarse order number. switchTunnelOrder
		// handles 0 to 3, and switchMusicOrder handles 0 to 4.
		tunnelOrder = RandomLibrary.Intervall( rand, 0, 30 ) / 10;
		musicOrder = RandomLibrary.Intervall( rand, 0, 40 ) / 10;
		colorVisualizer = new ColorVisualizerMorphs( rand, 170, 6, 93, false );
		// The start values of 9 for the old picks are the values the first picks are compared
		// against.
		musicColor = getChooser( oldMusicColor, 70 ); 
		musicSmoothColor = getSmoothChooser( oldSmoothColor );

		// Triangle indices for the 6000-vertex mesh. Both meshes share them because they have the
		// same vertex count.
		indices = TheLibrary.createIndicesTunnel( total, 20 );

		// Two bytes per short. The buffer is direct and in native order because GL reads it
		// straight from memory.
		ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2 );
		ibb.order( ByteOrder.nativeOrder() );

		indiceBuffer = ibb.asShortBuffer();
		indiceBuffer.put( indices );
		// Rewound so glDrawElements reads from the first index.
		indiceBuffer.position(0);

		// Mesh 1 must be built first: it sets s1, which every scheme builder below calls.
		vertexBufferLT1 = makeRandomTunnel1();
		
		// Fills colorsV1 to colorsV6 with a default scheme. The arrays are then set even when the
		// chosen order or setting builds none, such as tunnelOrder 3 or a tunnel value without a
		// case.
		transcendenttunnel();

		// A tunnel setting of 99 means cycling schemes by changeCounter; any other value selects
		// one fixed scheme.
		if ( SettingsHandlerT2AP.tunnel == 99 ){
			switchTunnelOrder(); 
		}else{
			fixedTunnel();
		}

		// The static array may survive from an earlier instance and is then reused.
		if ( morphedColors == null ){
			morphedColors = new float[ colorLength ]; 
		}
		// Picked only after the scheme is in place, since these fields point at the colorsV arrays
		// built above.
		colorsM1 = choosecolors1(); 
		colorsM2 = choosecolors2(); 

		// Sized to match morphedColors but left empty here. morphPositions fills it on every
		// frame.
		ByteBuffer cbb = ByteBuffer.allocateDirect( morphedColors.length * 4 ); 
		cbb.order( ByteOrder.nativeOrder() );
		colorBuffer = cbb.asFloatBuffer();


		// The fog setters later overwrite entries 0 to 2 of this buffer in place, by index.
		fogColorsBuffer = makeFloatBuffer( fogColor );
	}

	/**
	 * Runs the scheme builder for the current changeCounter in one of three orderings; order 3
	 * builds nothing. Builders replace the colorsV arrays, but colorsM1 and colorsM2 keep their
	 * old arrays until choosecolors1 and choosecolors2 run again.
	 */
	private void switchTunnelOrder(){
		switch( tunnelOrder ){
		case 0: 
			switchTunnelsByCounter1();
			break;
		case 1:
			switchTunnelsByCounter2();	
			break;
		case 2:
			switchTunnelsByCounter3();
			break;
		case 3: 
			break;
		}	
	}

	/**
	 * Picks which of four permutations maps musicColor to an effect. Order 4 does nothing, so
	 * morphedColors keeps its previous values.
	 */
	private void switchMusicOrder( FFTData fftData, GL10 gl ){
		switch( musicOrder ){
		case 0:
			switchMusic1( fftData, gl );	
			break;
		case 1:
			switchMusic2( fftData, gl );
			break;
		case 2:
			switchMusic3( fftData, gl );
			break;
		case 3:
			switchMusic4( fftData, gl );
		case 4:
			break;
		}	
	}

	/**
	 * Case 3 drives the fog from total loudness. The other cases hand the visualizer's band
	 * values, the 300 × 20 grid and morphedColors to one color routine each.
	 */
	private void switchMusic1( FFTData fftData, GL10 gl ){
		switch( musicColor ){

		case 0:
			colorVisualizer.underworld( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 1:
			colorVisualizer.infraColors( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 2:
			colorVisualizer.underThePyramids( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 3:
			float fdens = renderMagnitudeTotal(fftData); 		
			setFogMusic( gl, fdens );
			break;
		case 4:
			colorVisualizer.transcendent( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 5:
			colorVisualizer.hypno( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 6:
			colorVisualizer.shiningEctoplasma( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		}
	}

	/**
	 * Same effects as switchMusic1 in another order; here case 2 is the loudness fog.
	 */
	private void switchMusic2( FFTData fftData, GL10 gl ){
		switch( musicColor ){
		case 0:	
			colorVisualizer.infraColors( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 1:
			colorVisualizer.underworld( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1.0f, morphedColors );
			break;
		case 2:
			float fdens = renderMagnitudeTotal(fftData); 		
			setFogMusic( gl, fdens );
			break;
		case 3:
			colorVisualizer.underThePyramids( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 4:
			colorVisualizer.transcendent( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 5:
			colorVisualizer.hypno( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 6:
			colorVisualizer.shiningEctoplasma( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		}
	}

	/**
	 * Same effects in a third order; here case 1 is the loudness fog.
	 */
	private void switchMusic3( FFTData fftData, GL10 gl ){
		switch( musicColor ){
		case 0:
			colorVisualizer.underThePyramids( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 1:
			float fdens = renderMagnitudeTotal(fftData); 		
			setFogMusic( gl, fdens );
			break;
		case 2:
			colorVisualizer.underworld( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 3:
			colorVisualizer.infraColors( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1.0f, morphedColors );
			break;
		case 4:
			colorVisualizer.shiningEctoplasma( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 5:
			colorVisualizer.transcendent( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 6:
			colorVisualizer.hypno( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		}
	}

	/**
	 * Same effects in a fourth order; here case 0 is the loudness fog.
	 */
	private void switchMusic4( FFTData fftData, GL10 gl ){
		switch( musicColor ){
		case 0:
			float fdens = renderMagnitudeTotal(fftData); 		
			setFogMusic( gl, fdens );
			break;
		case 1:
			colorVisualizer.underThePyramids( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		case 2:
			colorVisualizer.infraColors( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1.0f, morphedColors );
			break;
		case 3:
			colorVisualizer.underworld( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 4:
			colorVisualizer.hypno( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 5:
			colorVisualizer.transcendent( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
			break;
		case 6:
			colorVisualizer.shiningEctoplasma( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
			break;
		}
	}

	/**
	 * Random mod value for a new tunnel shape. Draws above 150 are folded down by 134; for
	 * example, 172 becomes 38, so large draws land among the small values.
	 */
	private int waveLength(){
		int waveLength =  RandomLibrary.Intervall( rand, 0, 152 ) + 28;
		if ( waveLength > 150 ) waveLength -= 134; 
		return waveLength;
	}

	/**
	 * Builds mesh 2 from a fresh shape with xswing argument 0 and writes its path into theWay2.
	 * The shape stays local, so s1 and the color arrays are not touched.
	 */
	private FloatBuffer makeRandomTunnel2(){
		SwingedShapeOpt swingedShapeOpt = makeTunnel( waveLength(), 0 );
		theWay2 = constructPath( swingedShapeOpt );
		
		FloatBuffer vertexBuffer = createVertexBuffer( swingedShapeOpt );
		float[] positions = swingedShapeOpt.getVertices();
		// The vertices are copied in, then the buffer is rewound so the GL vertex pointer starts
		// at the first vertex.
		vertexBuffer.put( positions );
		vertexBuffer.position(0);
		return vertexBuffer;
	}

	/**
	 * Works like makeRandomTunnel2 with xswing argument 1, but keeps the shape in s1. Scheme
	 * builds after this call therefore generate colors from the new mesh 1.
	 */
	private FloatBuffer makeRandomTunnel1(){
		s1 = makeTunnel( waveLength(), 1 );
		theWay = constructPath( s1 );
		
		FloatBuffer vertexBuffer = createVertexBuffer( s1 );
		float[] positions = s1.getVertices();
		vertexBuffer.put( positions );
		vertexBuffer.position(0);
		return vertexBuffer;
	}

	/**
	 * Configures a SwingedShapeOpt with total, jMax and fixed radius and motion parameters.
	 * Settings override the arguments: a dir of 99 keeps the dir argument, and a radius of 1000
	 * keeps the random mod. Any other setting value is used directly.
	 */
	private SwingedShapeOpt makeTunnel(int mod, int dir) {
		
		float thisradius = 3.0f; 
		double radieMin = 2.5;
		int xswing = 0;
		int slowconstant = 4;
		int type = 1; 
		int formula = 102; 
		int rideRadie = 12;
		int inclination = 4; 

		SwingedShapeOpt swingedShapeOpt = new SwingedShapeOpt( total, jMax, thisradius, radieMin, radieAjust, false, type );
		swingedShapeOpt.setwayLength( wayLength );

		// xswing
		if ( SettingsHandlerT2AP.dir == 99 ){
			xswing = dir;
		}else xswing = SettingsHandlerT2AP.dir;
		swingedShapeOpt.setxswing( xswing );
		swingedShapeOpt.setZAdjust( inclination ); 

		swingedShapeOpt.setrideRadie( rideRadie );
		
		swingedShapeOpt.setslowconstant( slowconstant );
		
		// 1000 is the marker for no fixed radius, so the random mod from waveLength is used
		// instead.
		if ( SettingsHandlerT2AP.radius == 1000 ){
			swingedShapeOpt.setMod( mod );
		}else{
			swingedShapeOpt.setMod( SettingsHandlerT2AP.radius );
		}

		swingedShapeOpt.create( formula );
		return swingedShapeOpt;
	}

	/**
	 * Builds a camera path of wayLength entries by walking the shape's path backwards from index
	 * 5818 down to 1820. It skips the last 181 and the first 1820 raw points, and it also sets
	 * thePath as a side effect.
	 */
	private float[][] constructPath( SwingedShapeOpt swingedShapeOptX ){
		int f = wayLength;
		float[][] way = new float[ f ]	[ 3 ];

		thePath = swingedShapeOptX.getCoordsPath();	
		float xpc = 0; 
		float ypc = 0; 
		float zpc = 0; 
		float xpnext = 0; 
		float ypnext = 0; 
		float zpnext = 0;

		int mcounter = 0;
		// every 20th path point is taken, the points between are interpolated linearly
		for( int i = total - 1 * 1000 + 819 - 1; i > (2 * 1000 - 181); i--){
			float xp = thePath[ i ][ 0 ]; 
			float yp = thePath[ i ][ 1 ]; 
			float zp = thePath[ i ][ 2 ];
			// At mcounter 0, 20, 40 and so on the raw point is copied exactly, and the point 20
			// indices back is stored as the next anchor. The last anchor is at mcounter 3980, i =
			// 1838, so i - 20 never drops below 1818.
			int modcounter = mcounter % 20; 
			if ( modcounter == 0 ){
				xpc = xp;
				ypc = yp;
				zpc = zp;
				xpnext = thePath[ i - 20 ][ 0 ];
				ypnext = thePath[ i - 20 ][ 1 ];
				zpnext = thePath[ i - 20 ][ 2 ];
				way[ mcounter ][ 0 ] = xp;
				way[ mcounter ][ 1 ] = yp;
				way[ mcounter ][ 2 ] = zp;

			}else{
				// Linear blend between the two anchors. For modcounter 5 it gives (15 × current +
				// 5 × next) / 20, a point a quarter of the way toward the next anchor.
				float fract = 1.0f/20.0f;
				way[ mcounter ][ 0 ] = ( ( ( 20 - modcounter ) * xpc + modcounter * xpnext ) * fract );
				way[ mcounter ][ 1 ] = ( ( ( 20 - modcounter ) * ypc + modcounter * ypnext ) * fract ); 
				way[ mcounter ][ 2 ] = ( ( ( 20 - modcounter ) * zpc + modcounter * zpnext ) * fract ); 
			}
			mcounter++; 
		}
		return way; 
	}

	/**
	 * Copies arr into a direct native-order buffer rewound to position 0, the form the GL10
	 * pointer and fog calls accept.
	 */
	protected static FloatBuffer makeFloatBuffer( float[] arr ) {
		ByteBuffer bb = ByteBuffer.allocateDirect( arr.length * 4) ;
		bb.order( ByteOrder.nativeOrder() );
		FloatBuffer fb = bb.asFloatBuffer();
		fb.put( arr );
		fb.position(0);
		return fb;
	}


	/**
	 * Fixed scheme built from six triples of constant colors with createcolorsV_2jk, so every
	 * visit looks the same. It also serves as the default set in initialize.
	 */
	private void transcendenttunnel(){
		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 };
		float[] c4 = { 0.005813241f, 0.8326583f, 0.81541324f };
		float[] c5 = { 0.07579517f, 0.27060217f, 0.9621709f };
		float[] c6 = { 0.99418676f, 0.16734171f, 0.18458676f };
		float[] c7 = { 0.44408154f, 0.92320395f, 0.10131204f };
		float[] c8 = { 0.7664783f, 0.030382216f, 0.5561166f };
		float[] c9 = { 0.55591846f, 0.076796055f, 0.89868796f };
		float[] c10 = { 0.22030294f, 0.5063741f, 0.971474f };
		float[] c11 = { 0.77969706f, 0.49362588f, 0.028526008f };
		float[] c12 = { 0.76355064f, 0.9107308f, 0.12969333f };
		float[] c13 = { 0.5409934f, 0.7511016f, 0.13024843f };
		float[] c14 = { 0.4590066f, 0.24889839f, 0.8697516f };
		float[] c15 = { 0.9885169f, 0.55561393f, 0.1157881f };
		float[] c16 = { 0.95126647f, 0.7811306f, 0.00033527613f };
		float[] c17 = { 0.3659156f, 0.07237303f, 0.45765352f }; 
		float[] c18 = { 0.048733532f, 0.21886939f, 0.9996647f };

		colorsV1 = s1.createcolorsV_2jk( c1, c2, c3, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_2jk( c4, c5, c6, jMax, 20 );
		colorsV3 = s1.createcolorsV_2jk( c7, c8, c9, jMax, 20 );
		colorsV4 = s1.createcolorsV_2jk( c10, c11, c12, jMax, 20 );
		colorsV5 = s1.createcolorsV_2jk( c13, c14, c15, jMax, 20 );
		colorsV6 = s1.createcolorsV_2jk( c16, c17, c18, jMax, 20 );
	}

	/**
	 * The first four colors are fixed and the rest are drawn from rand, so each visit gives
	 * different colorsV2 to colorsV6.
	 */
	private void hypnotunnel(){
		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 };
		float[] c4 = { 0, 1, 1 }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_3jk2( c1, c2, c3, jMax , 20 ); 
		colorsV2 = s1.createcolorsV_3jk2( c4, c5, c6, jMax, 20 );
		colorsV3 = s1.createcolorsV_3jk2( c7, c8, c9, jMax, 20 );
		colorsV4 = s1.createcolorsV_3jk2( c10, c11, c12, jMax, 20 );
		colorsV5 = s1.createcolorsV_3jk2( c13, c14, c15, jMax, 20 );
		colorsV6 = s1.createcolorsV_3jk2( c16, c17, c18, jMax, 20 );
	}

	/**
	 * Mixes createColors with three or four colors and generateColors_4jk52 with four. Two of the
	 * colors are random, so some arrays change per visit.
	 */
	private void energytunnel(){
		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 0, 1, 0 };
		float[] c3 = { 1, 1, 0 };
		float[] c9 = { 0, 0, 1 };
		float[] c14 = { 0,1,1 };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createColors( c1, c2, c3, c9 ); 
		colorsV2 = s1.createColors( c1, c2, c3 );
		colorsV3 = s1.createColors( c14, c1, c5, c12 );
		colorsV4 = s1.generateColors_4jk52( c1, c2, c5, c9, jMax, 20 ); 
		colorsV5 = s1.generateColors_4jk52( c14, c1, c5, c12, jMax, 20 );
		colorsV6 = s1.generateColors_4jk52( c3, c9, c3, c1, jMax, 20 );
	}

	/**
	 * All 18 colors are random and go three at a time to createColors, so no two visits match.
	 */
	private void amoubictunnel(){
		float[] c1 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c2 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c3 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c4 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createColors( c1, c2, c3 ); 
		colorsV2 = s1.createColors( c4, c5, c6 );
		colorsV3 = s1.createColors( c7, c8, c9 );
		colorsV4 = s1.createColors( c10, c11, c12 );
		colorsV5 = s1.createColors( c13, c14, c15 );
		colorsV6 = s1.createColors( c16, c17, c18 );
	}

	/**
	 * Four-color generator. The fourth argument reuses c5 to c9, so neighboring arrays share a
	 * color.
	 */
	private void magnetictunnel(){
		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 };
		float[] c4 = { 0, 1, 1 }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.generateColors_4jk52( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.generateColors_4jk52( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.generateColors_4jk52( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.generateColors_4jk52( c10, c11, c12, c7, jMax, 20 );
		colorsV5 = s1.generateColors_4jk52( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.generateColors_4jk52( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Fixed colors through createcolorsV_2jkfix, so the result is the same on each visit.
	 */
	private void thetunnelwithmanynames(){

		float[] c1 = { 1, 0, 0 }; 
		
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 }; 
		float[] c4 = { 0.78414106f, 0.72997314f, 0.0809477f }; 
		float[] c5 = { 0.4f, 0.05f, 0.95f }; 
		float[] c6 = { 1, 0, 0 }; 
		float[] c7 = { 0.08850843f, 0.2953002f, 0.9293025f }; 
		float[] c8 = { 0.5483115f, 0.040054083f, 0.16461146f }; 
		float[] c9 = { 0.47152042f, 0.6201883f, 0.00569582f }; 
		float[] c10 = { 0.31759644f, 0.6064059f, 0.95137066f }; 
		float[] c11 = { 0.9758472f, 0.5670562f, 0.34539175f }; 
		float[] c12 = { 0.9451385f, 0.9244576f, 0.31942505f }; 
		float[] c13 = { 0.61211413f, 0.8789246f, 0.110272944f }; 
		float[] c14 = { 0.312029f, 0.5281353f, 0.9922895f }; 
		float[] c15 = { 0.8048269f, 0.830101f, 0.5855925f }; 
		float[] c16 = { 0.27453184f, 0.10911375f, 0.98059404f }; 
		float[] c17 = { 0.7437135f, 0.51839644f, 0.1267637f }; 
		float[] c18 = { 0.72546816f, 0.89088625f, 0.019405961f };

		colorsV1 = s1.createcolorsV_2jkfix( c1, c2, c3, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_2jkfix( c4, c5, c6, jMax, 20 );
		colorsV3 = s1.createcolorsV_2jkfix( c7, c8, c9, jMax, 20 );
		colorsV4 = s1.createcolorsV_2jkfix( c10, c11, c12, jMax, 20 );
		colorsV5 = s1.createcolorsV_2jkfix( c13, c14, c15, jMax, 20 );
		colorsV6 = s1.createcolorsV_2jkfix( c16, c17, c18, jMax, 20 );
	}

	/**
	 * Same color layout as magnetictunnel, including the reused fourth colors, but generated by
	 * createcolorsV_3jkfix.
	 */
	private void hyperdimensionaltunnel(){ 

		float[] c1 = { 1f, 0f, 0f }; 
		float[] c2 = { 1f, 1f, 0f };
		float[] c3 = { 0f, 0f, 1f }; 
		float[] c4 = { 0f, 1f, 1f }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_3jkfix( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_3jkfix( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.createcolorsV_3jkfix( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.createcolorsV_3jkfix( c10, c11, c12, c7, jMax, 20 );
		colorsV5 = s1.createcolorsV_3jkfix( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.createcolorsV_3jkfix( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Fixed colors in triples through createcolorsV_3jk, so the result is deterministic.
	 */
	private void tunneltotheunderworld(){
		float[] c1 = { 0.57340246f, 0.70221555f, 0.14065886f };
		float[] c2 = { 0.42659754f, 0.29778445f, 0.85934114f };
		float[] c3 = { 0.751562f, 0.35991073f, 0.77009296f };
		float[] c4 = { 0.50893795f, 0.089484334f, 0.9698074f };
		float[] c5 = { 0.75212294f, 0.42911345f, 0.2728827f };
		float[] c6 = { 0.49106205f, 0.91051567f, 0.030192614f };
		float[] c7 = { 0.8241348f, 0.8767073f, 0.27941865f };
		float[] c8 = { 0.17586517f, 0.123292685f, 0.72058135f };
		float[] c9 = { 0.7569751f, 0.93965137f, 0.45845163f };
		float[] c10 = { 0.99935913f, 0.29148006f, 0.046610653f };
		float[] c11 = { 0.00064086914f, 0.70851994f, 0.95338935f };
		float[] c12 = { 0.70615214f, 0.99120784f, 0.47845888f };
		float[] c13 = { 0.4336102f, 0.75019944f, 0.23032546f };
		float[] c14 = { 0.5663898f, 0.24980056f, 0.76967454f };
		float[] c15 = { 0.19270217f, 0.6580327f, 0.8814943f };
		float[] c16 = { 0.7961106f, 0.47522384f, 0.071261704f };
		float[] c17 = { 0.20388943f, 0.52477616f, 0.9287383f };
		float[] c18 = { 0.70345557f, 0.040011287f, 0.49423963f };

		colorsV1 = s1.createcolorsV_3jk( c1, c2, c3, jMax, 20 );
		colorsV2 = s1.createcolorsV_3jk( c4, c5, c6, jMax, 20 );
		colorsV3 = s1.createcolorsV_3jk( c7, c8, c9, jMax, 20 );
		colorsV4 = s1.createcolorsV_3jk( c10, c11, c12, jMax, 20 );
		colorsV5 = s1.createcolorsV_3jk( c13, c14, c15, jMax, 20 );
		colorsV6 = s1.createcolorsV_3jk( c16, c17, c18, jMax, 20 );
	}

	/**
	 * Uses 24 colors, four per array with none reused. All but the first four are random.
	 */
	private void infratunnel(){

		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 };
		float[] c4 = { 0, 1, 1 }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c19 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c20 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c21 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c22 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c23 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c24 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_4( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4( c5, c6, c7, c8, jMax, 20 );
		colorsV3 = s1.createcolorsV_4( c9, c10, c11, c12, jMax, 20 );
		colorsV4 = s1.createcolorsV_4( c13, c14, c15, c16, jMax, 20 );
		colorsV5 = s1.createcolorsV_4( c17, c18, c19, c20, jMax, 20 );
		colorsV6 = s1.createcolorsV_4( c21, c22, c23, c24, jMax, 20 );
	}

	/**
	 * Every color is random. The fourth argument reuses c4 to c9, as in the other four-color
	 * schemes.
	 */
	private void OBEtunnel(){

		float[] c1 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c2 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c3 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c4 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_4jk( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4jk( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk( c10, c11, c12, c7, jMax, 20 );
		colorsV5 = s1.createcolorsV_4jk( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Same color pattern as OBEtunnel with fixed first colors, generated by createcolorsV_4jk2.
	 */
	private void intrusivetunnel(){

		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 }; 
		float[] c4 = { 0, 1, 1 }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_4jk2( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4jk2( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk2( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk2( c10, c11, c12, c7, jMax, 20);
		colorsV5 = s1.createcolorsV_4jk2( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk2( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Same color pattern as intrusivetunnel, generated by createcolorsV_4jk5.
	 */
	private void selfawaretunnel(){
		float[] c1 = { 1, 0, 0 }; 
		float[] c2 = { 1, 1, 0 };
		float[] c3 = { 0, 0, 1 }; 
		float[] c4 = { 0, 1, 1 }; 
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_4jk5( c1, c2, c3, c4, jMax, 20 );
		colorsV2 = s1.createcolorsV_4jk5( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk5( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk5( c10, c11, c12, c7, jMax, 20 );
		colorsV5 = s1.createcolorsV_4jk5( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk5( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Fixed 24 colors, four per array, through createcolorsV_4jk52.
	 */
	private void alienprobetunnel(){
		float[] c1 = { 0.8777092f, 0.8966485f, 0.20015877f };
		float[] c2 = { 0.12229079f, 0.103351474f, 0.7998412f };
		float[] c3 = { 0.507125f, 0.16231859f, 0.67777336f };
		float[] c4 = { 0.49287498f, 0.8376814f, 0.32222664f };
		float[] c5 = { 0.77655417f, 0.72375566f, 0.06681925f };
		float[] c6 = { 0.22344583f, 0.27624434f, 0.93318075f };
		float[] c7 = { 0.9099679f, 0.016415715f, 0.877817f };
		float[] c8 = { 0.0900321f, 0.9835843f, 0.122183025f };
		float[] c9 = { 0.71884596f, 0.94728106f, 0.13293219f };
		float[] c10 = { 0.28115404f, 0.052718937f, 0.8670678f };
		float[] c11 = { 0.7208237f, 0.13737524f, 0.36439157f };
		float[] c12 = { 0.2791763f, 0.86262476f, 0.63560843f };
		float[] c13 = { 0.7374535f, 0.9772138f, 0.2709638f };
		float[] c14 = { 0.26254648f, 0.0227862f, 0.7290362f };
		float[] c15 = { 0.032841623f, 0.22789663f, 0.9907414f };
		float[] c16 = { 0.9671584f, 0.77210337f, 0.009258628f };
		float[] c17 = { 0.27891797f, 0.8832278f, 0.3294602f };
		float[] c18 = { 0.9480356f, 0.2978348f, 0.18544441f };
		float[] c19 = { 0.051964402f, 0.7021652f, 0.8145556f };
		float[] c20 = { 0.72108203f, 0.116772175f, 0.6705398f };
		float[] c21 = { 1, 1, 0 };
		float[] c22 = { 1, 0, 0 };
		float[] c23 = { 0, 0, 0 }; 
		float[] c24 = { 1, 0, 1 };

		colorsV1 = s1.createcolorsV_4jk52( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4jk52( c5, c6, c7, c8, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk52( c9, c10, c11, c12, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk52( c13, c14, c15, c16, jMax, 20 );
		colorsV5 = s1.createcolorsV_4jk52( c17, c18, c19, c20, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk52( c21, c22, c23, c24, jMax, 20 );
	}
	
	/**
	 * Fixed 24 colors, four per array, through createcolorsV_4jk4.
	 */
	private void tunnelundertheGizapyramids(){
		float[] c1 = { 0.81488454f, 0.64887315f, 0.3091942f };
		float[] c2 = { 0.6084703f, 0.45876825f, 0.6519421f };
		float[] c3 = { 0.47152203f, 0.32350588f, 0.897784f };
		float[] c4 = { 0.48820508f, 0.5768116f, 0.7686666f };
		float[] c5 = { 0.78390634f, 0.51457834f, 0.06438929f };
		float[] c6 = { 0.36286908f, 0.43976164f, 0.7083326f };
		float[] c7 = { 0.42047977f, 0.88542837f, 0.33610266f };
		float[] c8 = { 0.15443987f, 0.3652442f, 0.4569345f };
		float[] c9 = { 0.91595113f, 0.78536093f, 0.29627156f };
		float[] c10 = { 0.19262064f, 0.20537782f, 0.69083506f };
		float[] c11 = { 0.41954893f, 0.69516903f, 0.14613867f };
		float[] c12 = { 0.43461758f, 0.004477918f, 0.6922364f };
		float[] c13 = { 0.049269557f, 0.70528847f, 0.75878376f };
		float[] c14 = { 0.8767491f, 0.98351055f, 0.024365902f };
		float[] c15 = { 0.9392718f, 0.1479122f, 0.2398569f };
		float[] c16 = { 0.07000911f, 0.14597058f, 0.07445824f };
		float[] c17 = { 0.69114083f, 0.7644627f, 0.48969382f };
		float[] c18 = { 0.018306732f, 0.5063784f, 0.9591184f };
		float[] c19 = { 0.039246798f, 0.7553893f, 0.54776794f };
		float[] c20 = { 0.4229514f, 0.14264649f, 0.6283255f };
		float[] c21 = { 0.1465438f, 0.35151237f, 0.533218f };
		float[] c22 = { 0.30296826f, 0.27335978f, 0.43880522f };
		float[] c23 = { 0.19097066f, 0.6141231f, 0.107458234f }; 
		float[] c24 = { 0.6214957f, 0.5720371f, 0.20121986f };

		colorsV1 = s1.createcolorsV_4jk4( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4jk4( c5, c6, c7, c8, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk4( c9, c10, c11, c12, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk4( c13, c14, c15, c16, jMax, 20 );
		colorsV5 = s1.createcolorsV_4jk4( c17, c18, c19, c20, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk4( c21, c22, c23, c24, jMax, 20 );
	}

	/**
	 * All colors are random, with the fourth argument reused as in OBEtunnel, generated by
	 * createcolorsV_4jk42.
	 */
	private void wormtunnel(){
		float[] c1 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c2 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c3 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c4 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c5 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c6 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c7 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c8 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c9 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c10 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c11 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c12 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c13 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c14 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c15 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c16 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c17 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };
		float[] c18 = { rand.nextFloat() , rand.nextFloat() , rand.nextFloat() };

		colorsV1 = s1.createcolorsV_4jk42( c1, c2, c3, c4, jMax, 20 ); 
		colorsV2 = s1.createcolorsV_4jk42( c4, c5, c6, c5, jMax, 20 );
		colorsV3 = s1.createcolorsV_4jk42( c7, c8, c9, c6, jMax, 20 );
		colorsV4 = s1.createcolorsV_4jk42( c10, c11, c12, c7, jMax, 20 );
		colorsV5 = s1.createcolorsV_4jk42( c13, c14, c15, c8, jMax, 20 );
		colorsV6 = s1.createcolorsV_4jk42( c16, c17, c18, c9, jMax, 20 );
	}

	/**
	 * Draws one frame and advances the ride. The order of steps: apply a pending scheme change,
	 * update colors, read camera and target before moving, set view and fog, advance, switch
	 * meshes at the path end, rebuild the hidden mesh past the midpoint, then draw.
	 */
	public void drawLT( GL10 gl ){
		
		// A settings change rebuilds the scheme once; fixedTunnel clears the flag again.
		if ( SettingsHandlerT2AP.tunnelChange ){
			fixedTunnel();
		}

		// If the shared array is missing it is reallocated, and this frame draws with whatever
		// colorBuffer already holds.
		if ( morphedColors != null ){
			morphPositions( gl ); 
		}else{ 
			morphedColors = new float[ colorLength ]; 
		}
		
		float thex, they, thez, thexC, theyC, thezC;
		// Positions are read before the counters move, so each frame shows the previous step's
		// place on the path.
		if ( tunnel1 ){
			thex = theWay[ wayCounter ][ 0 ];
			they = theWay[ wayCounter ][ 1 ];
			thez = theWay[ wayCounter ][ 2 ];

			thexC = theWay[ wayCounterC ][ 0 ];
			theyC = theWay[ wayCounterC ][ 1 ];
			thezC = theWay[ wayCounterC ][ 2 ];
		}else{
			thex = theWay2[ wayCounter ][ 0 ];
			they = theWay2[ wayCounter ][ 1 ];
			thez = theWay2[ wayCounter ][ 2 ];

			thexC = theWay2[ wayCounterC ][ 0 ];
			theyC = theWay2[ wayCounterC ][ 1 ];
			thezC = theWay2[ wayCounterC ][ 2 ];
		}
		drawCounter++;

		gl.glEnable( GL10.GL_DEPTH_TEST );
		gl.glEnableClientState( GL10.GL_VERTEX_ARRAY ); 
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY); 

        gl.glFrontFace(GL10.GL_CCW);
		gl.glLoadIdentity(); 

		// Applied to the fresh identity matrix before gluLookAt, so the device rotation is
		// composed with the look-at view.
		if(sensorHandler != null)
			sensorHandler.handleGyroscopeRotation(gl, screenOrientation, 0, 36, null);

		// The up vector is +Y. The eye sits at the wayCounter entry and looks toward the entry 15
		// steps ahead.
		GLU.gluLookAt( gl, thex, they, thez, thexC, theyC, thezC, 0, 1, 0 ); 
		
		// Uses the counter value from the previous frame, already wrapped, so the range is 3751 to
		// 3999. The fog thickens toward the path end.
		if ( wayCounter > ( fogendIncreasing - fogincreaseLength ) &&  wayCounter <= fogendIncreasing ){
			setIncreasingFog( gl );
		}
		// The fog thins over the first 250 entries of a pass. The frame guard keeps it off at
		// startup, when wayCounter begins at 0.
		if ( drawCounter > 100 && wayCounter >= 0 && wayCounter < fogLength ){
			setDecreasingFog( gl );
		}

		// The sign of the speed setting is dropped, so a negative value moves forward at the same
		// rate. Speed 0 stops the camera.
		int absoluteSpeed; 
		if ( SettingsHandlerT2AP.speed < 0 ) absoluteSpeed = - SettingsHandlerT2AP.speed ;
		else absoluteSpeed = SettingsHandlerT2AP.speed;
		wayCounter += absoluteSpeed; 
		wayCounterC += absoluteSpeed;
		// For example, at speed 10 a counter of 3975 becomes 3985, which is over 3980, so it jumps
		// to 4015 and wraps to 15. The guard of 100 frames keeps the "< 10" test from switching at
		// startup, when the counter begins at 0.
		if ( drawCounter > 100 && ( wayCounter > ( wayLength  - 20) || wayCounter < 10 ) ){
			wayCounter += 30;
			wayCounterC += 30;
			// In music mode each switch draws a new effect index and visualizer scheme instead of
			// new blend arrays.
			if ( audiomanager.isMusicActive() && SettingsHandlerT2AP.musicAllowed && SettingsHandlerT2AP.enableVisualizer ){
				musicColor = getChooser( oldMusicColor, 70 );
				oldMusicColor = musicColor; 
				musicSmoothColor = getSmoothChooser( oldSmoothColor );
				oldSmoothColor = musicSmoothColor;
				colorVisualizer.setColorScheme( musicSmoothColor );
			}
			changeTunnel();
		} 
		// Keeps both counters inside 0 to 3999, the valid indices of the path arrays.
		wayCounter = wayCounter % wayLength; 
		wayCounterC = wayCounterC % wayLength;
		// build the other tunnel once the camera has passed total / 2
		if( tunnelChange2 ){
			// Past entry 3000 the mesh that is not on screen is rebuilt, once per pass, because
			// the flag stays cleared until changeTunnel sets it again. The mesh being drawn is
			// never replaced.
			if ( wayCounter > ( total / 2 ) ){
				if ( tunnel1 ){ 
					vertexBufferLT2 = makeRandomTunnel2(); 
				}else{
					vertexBufferLT1 = makeRandomTunnel1();
				}
				tunnelChange2 = false;
				tunnelChange1 = true; 
			}
		}

		gl.glTranslatef( 0.0f, 0.0f , 0.0f );

		// drawn as triangles
		int howMuchToDraw = 35880; 
		if ( tunnel1 ){
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferLT1 ); 
		}else{
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBufferLT2 );
		}
		// Both meshes use the same color array, so a scheme carries over across a tunnel switch.
		gl.glColorPointer( 4, GL10.GL_FLOAT, 0, colorBuffer);

		gl.glDrawElements( GL10.GL_TRIANGLES, howMuchToDraw, GL10.GL_UNSIGNED_SHORT, indiceBuffer );
        paintcounter++;
        // Fog is turned off after each draw, so fog only affects the frame in which a setter
        // enabled it and must be set again on the next frame.
        gl.glDisableClientState( GL10.GL_COLOR_ARRAY );
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY); 
        gl.glDisable( GL10.GL_FOG );
		gl.glDisable( GL10.GL_DEPTH_TEST );

	}

	/**
	 * Runs when the camera reaches the path end. It shows the mesh built during this pass, rearms
	 * the rebuild of the now hidden one, and advances changeCounter modulo 15, so 14 wraps to 0.
	 */
	private void changeTunnel(){

		tunnel1 = !tunnel1;
		tunnelChange1 = false; 
		tunnelChange2 = true; 
		changeCounter = ( changeCounter + 1 ) % 15; // the counter orders have 15 tunnels
		/** the moment of a new wavetunnel born */
		if ( ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer )  ){
			if ( SettingsHandlerT2AP.tunnel == 99 ){
				switchTunnelOrder(); 
				// Re-picked because the builder has replaced the colorsV arrays, and the old
				// references would keep showing the previous scheme.
				colorsM1 = choosecolors1(); 
				colorsM2 = choosecolors2(); 
			}
		}

	}
	
	/**
	 * Maps changeCounter 0 to 14 onto the 15 schemes. It does nothing in music mode.
	 */
	void switchTunnelsByCounter1(){
		if ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer ){
		switch( changeCounter ){
		case 0:
			transcendenttunnel();
			break;
		case 1:
			hypnotunnel();
			break;
		case 2:
			energytunnel();
			break;
		case 3:
			amoubictunnel();
			break;
		case 4:
			magnetictunnel();
			break;
		case 5:
			thetunnelwithmanynames();
			break;
		case 6:
			hyperdimensionaltunnel();
			break;
		case 7:
			tunneltotheunderworld();
			break;
		case 8:
			infratunnel();
			break;
		case 9:
			OBEtunnel();
			break;
		case 10:
			intrusivetunnel();
			break;
		case 11:
			selfawaretunnel();
			break;
		case 12:
			alienprobetunnel();
			break;
		case 13:
			tunnelundertheGizapyramids();
			break;
		case 14:
			wormtunnel(); 
			break;
		}
		}
	}
	 
	/**
	 * Same mapping as switchTunnelsByCounter1 with the first two schemes swapped.
	 */
	void switchTunnelsByCounter2(){
		if ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer ){
		switch( changeCounter ){
		case 0:
			hypnotunnel();
			break;
		case 1:
			transcendenttunnel();
			break;
		case 2:
			energytunnel();
			break;
		case 3:
			amoubictunnel();
			break;
		case 4:
			magnetictunnel();
			break;
		case 5:
			thetunnelwithmanynames();
			break;
		case 6:
			hyperdimensionaltunnel();
			break;
		case 7:
			tunneltotheunderworld();
			break;
		case 8:
			infratunnel();
			break;
		case 9:
			OBEtunnel();
			break;
		case 10:
			intrusivetunnel();
			break;
		case 11:
			selfawaretunnel();
			break;
		case 12:
			alienprobetunnel();
			break;
		case 13:
			tunnelundertheGizapyramids();
			break;
		case 14:
			wormtunnel(); 
			break;
		}
		} 
	}
	

	/**
	 * Same mapping as switchTunnelsByCounter1 with the first three rotated: energy, transcendent,
	 * hypno.
	 */
	void switchTunnelsByCounter3(){
		if ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer ){
		switch( changeCounter ){
		case 0:
			energytunnel();
			break;
		case 1:
			transcendenttunnel();
			break;
		case 2:
			hypnotunnel();
			break;
		case 3:
			amoubictunnel();
			break;
		case 4:
			magnetictunnel();
			break;
		case 5:
			thetunnelwithmanynames();
			break;
		case 6:
			hyperdimensionaltunnel();
			break;
		case 7:
			tunneltotheunderworld();
			break;
		case 8:
			infratunnel();
			break;
		case 9:
			OBEtunnel();
			break;
		case 10:
			intrusivetunnel();
			break;
		case 11:
			selfawaretunnel();
			break;
		case 12:
			alienprobetunnel();
			break;
		case 13:
			tunnelundertheGizapyramids();
			break;
		case 14:
			wormtunnel(); 
			break;
		}
		}
	}


	/**
	 * Builds the scheme chosen by the tunnel setting 0 to 14. Any other value, such as 99, keeps
	 * the current arrays. It then re-picks both blend arrays and clears tunnelChange, so drawLT
	 * calls it only once per change.
	 */
	void fixedTunnel(){
		switch ( SettingsHandlerT2AP.tunnel ){
		case 0:
			transcendenttunnel();
			break;
		case 1:
			hypnotunnel();
			break;
		case 2:
			energytunnel();
			break;
		case 3:
			amoubictunnel();
			break;
		case 4:
			magnetictunnel();
			break;
		case 5:
			thetunnelwithmanynames();
			break;
		case 6:
			hyperdimensionaltunnel();
			break;
		case 7:
			tunneltotheunderworld();
			break;
		case 8:
			infratunnel();
			break;
		case 9:
			OBEtunnel();
			break;
		case 10:
			intrusivetunnel();
			break;
		case 11:
			selfawaretunnel();
			break;
		case 12:
			alienprobetunnel();
			break;
		case 13:
			tunnelundertheGizapyramids();
			break;
		case 14:
			wormtunnel(); 
			break;
		
		}
		colorsM1 = choosecolors1(); 
		colorsM2 = choosecolors2(); 
		SettingsHandlerT2AP.tunnelChange = false;
	}

	/**
	 * Picks the array for colorsM1 using an index drawn to differ from chooserc2. Indices 0 to 5
	 * select colorsV1 to colorsV6, and any other index leaves the result null.
	 */
	private float[] choosecolors1(){ 
		float[] colorsM = null;
		chooserc1 = getChooser( chooserc2, 60 ); 
		
		switch( chooserc1 ){
		case 0:
			colorsM = colorsV1; 
			break;
		case 1:
			colorsM = colorsV2; 
			break;
		case 2:
			colorsM = colorsV3; 
			break;
		case 3:
			colorsM = colorsV4; 
			break;
		case 4:
			colorsM =colorsV5; 
			break;
		case 5:
			 colorsM = colorsV6; 
			 break;
		}
		return colorsM; 
	}
	
	/**
	 * Mirror of choosecolors1: it draws an index that differs from the just-updated chooserc1 and
	 * stores it in chooserc2.
	 */
	private float[] choosecolors2(){
		float[] colorsM = null; 
		chooserc2 = getChooser( chooserc1, 60 ); 
		
		switch( chooserc2 ){
		case 0:
			colorsM = colorsV1; 
			break;
		case 1:
			colorsM = colorsV2; 
			break;
		case 2:
			colorsM = colorsV3; 
			break;
		case 3:
			colorsM = colorsV4; 
			break;
		case 4:
			colorsM =colorsV5; 
			break;
		case 5:
			 colorsM = colorsV6; 
			 break;
		}
		return colorsM; 
	}
	
	/**
	 * Returns Intervall(rand, 0, seed) / 10, drawing again until the result differs from
	 * chooserCompare. For example, a draw of 47 gives 4, which is kept unless chooserCompare is 4.
	 * Each rejected draw adds one level of recursion.
	 */
	private int getChooser( int chooserCompare, int seed ){
		int chooserX;
		chooserX = RandomLibrary.Intervall( rand, 0, seed ) / 10;
		int theChooser; 
		if ( chooserX != chooserCompare ){
			theChooser = chooserX; 
		}else{
			theChooser = getChooser( chooserCompare, seed ); 
		}
		return theChooser; 
	} 
	
	/**
	 * Draws like getChooser with seed 60, then maps 0 to 5 onto scheme numbers 93 to 98. Any other
	 * draw returns 0.
	 */
	private int getSmoothChooser( int chooserCompare ){
		int smoothColor = 0;
		int chooserX;
		chooserX = RandomLibrary.Intervall( rand, 0, 60 ) / 10;
		int theChooser; 
		if ( chooserX != chooserCompare ){
			theChooser = chooserX; 
		}else{
			theChooser = getSmoothChooser( chooserCompare ); 
		}

		switch( theChooser ){
		case 0:
			smoothColor = 93;
			break;
		case 1:
			smoothColor = 94;
			break;
		case 2:
			smoothColor = 95;
			break;
		case 3:
			smoothColor = 96;
			break;
		case 4:
			smoothColor = 97;
			break;
		case 5:
			smoothColor = 98;
			break;	
		}
		return smoothColor; 
	}

	/**
	 * Fills morphedColors for this frame and uploads it to colorBuffer. Without music it blends
	 * colorsM1 and colorsM2 and steps morphcount. With music it runs the selected visualizer
	 * effect, or the loudness fog, on fresh FFT bytes.
	 */
	private void morphPositions( GL10 gl ){
		if ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer ) {  
			for( int i = 0; i < morphedColors.length; i++ ){
				// With morphLength 100, morphLengthInverted 0.01 and morphcount 25, each entry is
				// 0.25 × colorsM1 + 0.75 × colorsM2. As morphcount moves, the weight shifts
				// between the two arrays.
				morphedColors[ i ] = ( morphcount * colorsM1[ i ] * SettingsHandlerT2AP.morphLengthInverted + ( SettingsHandlerT2AP.morphLength - morphcount ) * colorsM2[ i ] * SettingsHandlerT2AP.morphLengthInverted );
			}
		}
		if( ( audiomanager.isMusicActive() && SettingsHandlerT2AP.musicAllowed && SettingsHandlerT2AP.enableVisualizer ) ){
			// Wraps the latest FFT bytes from MusicHandler.mFFTBytes for this frame.
			FFTData fftData = new FFTData( MusicHandler.mFFTBytes );
			// Style 6 uses only the total magnitude, so the band analysis is skipped for it.
			if ( SettingsHandlerT2AP.musicStyle != 6 ) {
				colorVisualizer.renderBaseMidTreble( fftData );
				colorVisualizer.calculateBassMidTrebleColors(  0 );
			} 
			switch( SettingsHandlerT2AP.musicStyle ){
			case 0:
				colorVisualizer.transcendent( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
				break;
			case 1:
				colorVisualizer.hypno( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, jMax, kmax, 1, morphedColors );
				break;
			case 2:
				colorVisualizer.underworld( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid,jMax, kmax, 1.0f, morphedColors );
				break;
			case 3:
				colorVisualizer.infraColors( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1.0f, morphedColors ); 
				break;
			case 4:
				colorVisualizer.shiningEctoplasma( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
				break;
			case 5:
				colorVisualizer.underThePyramids( colorVisualizer.deepBass, colorVisualizer.lightBass, colorVisualizer.mid, colorVisualizer.lightTreble, jMax, kmax, 1, morphedColors );
				break;
			case 6://the Fog: 
				float fdens = renderMagnitudeTotal(fftData); 		
				setFogMusic( gl, fdens );
				break;
			case 99: // a switch of all the musicStyles
				switchMusicOrder( fftData, gl ); 
				break;	
			}
		}
		if ( !audiomanager.isMusicActive() || !SettingsHandlerT2AP.musicAllowed || !SettingsHandlerT2AP.enableVisualizer ){
			// Each array is replaced only where its weight is about zero: colorsM1 when morphcount
			// reaches -1, and colorsM2 when it reaches morphLength. Swapping there avoids a
			// visible color jump.
			if ( down ){
				if ( morphcount >= 0 ){
					morphcount--; 
				}else{
					colorsM1 = choosecolors1(); 
					down = false; 
				}
			}else{
				if ( morphcount < SettingsHandlerT2AP.morphLength ){
					morphcount++; 
				}else{
					colorsM2 = choosecolors2(); 
					down = true;
				}
			}
		}
		// Copies the whole array from position 0, then rewinds so glColorPointer reads the first
		// vertex.
		colorBuffer.put( morphedColors );
		colorBuffer.position( 0 );
	}

	/**
	 * Allocates an empty direct native-order buffer with 4 bytes per vertex float. Callers put the
	 * vertices in and rewind it.
	 */
	private FloatBuffer createVertexBuffer(SwingedShapeOpt funnelshape){
		float[] positionsB = funnelshape.getVertices();
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect( positionsB.length * 4 );
		byteBuffer.order(ByteOrder.nativeOrder()); 
		FloatBuffer vertexBufferLT = byteBuffer.asFloatBuffer(); 
		return vertexBufferLT; 
	}

	/**
	 * Exponential fog whose density grows toward the path end. At wayCounter 3900: fogrelative =
	 * 4000 - 3900 = 100, and density = (250 - 100) × 0.0004 = 0.06. The value ranges from 0.0004
	 * at 3751 to 0.0996 at 3999.
	 */
	private void setIncreasingFog( GL10 gl ){
		gl.glEnable( GL10.GL_FOG );
		gl.glFogx( GL10.GL_FOG_MODE, GL10.GL_EXP ); 
		int fogend = 4 * 1000;
		int fogrelative = fogend - wayCounter; 
		float fdensE = ( 1 * fogincreaseLength - fogrelative ) * 0.004f * 0.1f;
		gl.glFogf( GL10.GL_FOG_DENSITY, fdensE );
		fogColor[ 0 ] = redf; 
		fogColor[ 1 ] = 0.5f;
		fogColor[ 2 ] = bluef;
		fogColorsBuffer.put( 0,fogColor[ 0 ]); 
		fogColorsBuffer.put( 1,fogColor[ 1 ]); 
		fogColorsBuffer.put( 2,fogColor[ 2 ]); 
		gl.glFogfv(GL10.GL_FOG_COLOR, fogColorsBuffer ); 
	}
	
	/**
	 * Exponential fog whose density falls over the first 250 entries. At wayCounter 50, density =
	 * (250 - 50) × 0.0004 = 0.08; at 0 it is 0.1.
	 */
	private void setDecreasingFog( GL10 gl ){
		gl.glEnable( GL10.GL_FOG );
		gl.glFogx( GL10.GL_FOG_MODE, GL10.GL_EXP );
		int fogend = 1 * 250;
		int fogrelative = fogend - wayCounter;
		float fdensE = fogrelative * 0.004f * 0.1f; 
		gl.glFogf( GL10.GL_FOG_DENSITY, fdensE ); 
		fogColor[ 0 ] = redf; 
		fogColor[ 1 ] = 0.5f;
		fogColor[ 2 ] = bluef;
		fogColorsBuffer.put( 0,fogColor[ 0 ]); 
		fogColorsBuffer.put( 1,fogColor[ 1 ]); 
		fogColorsBuffer.put( 2,fogColor[ 2 ]); 
		gl.glFogfv(GL10.GL_FOG_COLOR, fogColorsBuffer ); 
	}

	/**
	 * Clears to (redf, redf, bluef), which is grey while both are 0.5. Depth test uses LEQUAL.
	 */
	void surfaceCreated( GL10 gl, EGLConfig config ){
		gl.glClearColor(redf,redf,bluef,0.5f );
		gl.glClear( GL10.GL_DEPTH_BUFFER_BIT );
		gl.glEnable( GL10.GL_DEPTH_TEST);		
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,GL10.GL_NICEST);
	}

	void surfaceChanged( GL10 gl, int width, int height ){
		// Prevents division by zero in the aspect ratio below.
		if (height == 0) height = 1; 
		gl.glViewport( 0, 0, width, height );
		gl.glMatrixMode( GL10.GL_PROJECTION ); 
		gl.glLoadIdentity(); 
		// The near plane is 3 and the far plane 10000; the field of view comes from the
		// perspective setting.
		GLU.gluPerspective( gl, SettingsHandlerT2AP.perspective, (float) width / height, 3.0f , 10000.0f );
		gl.glMatrixMode( GL10.GL_MODELVIEW ); 
		gl.glLoadIdentity(); 
		// Read here because it can change with the surface. drawLT passes it to the gyroscope
		// handler.
		screenOrientation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
	}
	
	/**
	 * Turns loudness into fog density and tint. For example, rms 150 gives adjusted 100, density
	 * 0.006, bluef 0.4 and redf 0.6. The clamp to 0–200 caps the density at 0.012, and the fog
	 * turns bluer as the music gets louder.
	 */
	public float renderMagnitudeTotal( FFTData data ){
		
		renderMagnitudeTotalSuper( data );
		float adjustedRms = (float) rms  - 50f ;
		if ( adjustedRms > 200f ) adjustedRms = 200f;
		if ( adjustedRms < 0 ) adjustedRms = 0f;
 		float fdens = adjustedRms * 0.00006f ;

		bluef = 0.0040f * adjustedRms;
		if ( bluef > 1 ) bluef = 1; 
		redf = 1 - bluef; 

		return fdens; 
	}

	/**
	 * Treats the bytes as pairs, sums the squares of both bytes of each pair, and stores the
	 * square root in rms. For example, bytes {3, 4} give 9 + 16 = 25, so rms is 5. An odd last
	 * byte is ignored.
	 */
	public void renderMagnitudeTotalSuper( FFTData data ){
		float magnitudeForAll = 0;
		int mDivisions = 2;

		for ( int i = 0; i < ( data.bytes.length / mDivisions ); i++ ){
			byte rfk = data.bytes[ mDivisions * i ];
			byte ifk = data.bytes[ mDivisions * i + 1 ];
			float magnitude = rfk * rfk + ifk * ifk;
			magnitudeForAll += magnitude;
		}
		rms = Math.sqrt( magnitudeForAll ); 
	}
	
	/**
	 * Density comes from the caller. The color uses redf and bluef, which renderMagnitudeTotal has
	 * just updated, so this must run after that call.
	 */
	private void setFogMusic( GL10 gl, float fdens ){
			gl.glEnable( GL10.GL_FOG );
			gl.glFogx( GL10.GL_FOG_MODE, GL10.GL_EXP );
			gl.glFogf( GL10.GL_FOG_DENSITY, fdens ); 
			fogColor[ 0 ] = redf; 
			fogColor[ 1 ] = 0.5f;
			fogColor[ 2 ] = bluef;
			fogColorsBuffer.put( 0, fogColor[ 0 ]); 
			fogColorsBuffer.put( 1, fogColor[ 1 ]); 
			fogColorsBuffer.put( 2, fogColor[ 2 ]); 
			gl.glFogfv(GL10.GL_FOG_COLOR, fogColorsBuffer );
	}
}
