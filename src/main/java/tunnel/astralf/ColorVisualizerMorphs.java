/*
 * Turns FFT spectrum data into five per-band RGB colors and writes those colors into flat RGBA
 * vertex arrays in repeating tile patterns. A frame starts with renderBaseMidTreble, which
 * measures five frequency bands into rms, keeps the loudest in amplitude, and lets checkForChange
 * raise the changeColors or changeTunnels flags. calculateBassMidTrebleColors then maps each
 * band's weighted level through the scheme picked by colorScheme into the shared red/green/blue
 * fields and copies them into deepBass through highTreble. The pattern methods read those band
 * arrays, or caller-supplied ones, and fill morphedColors four floats per vertex.
 * changingColorSchemes, moreInfra and noInfra pick a new pattern only when changeTunnels is set,
 * so colors must be computed before patterns within a frame.
 */
package tunnel.astralf;

import java.util.Random;

public class ColorVisualizerMorphs
{
	/**
	 * Scale factor set to 0.013 in the constructor; it is baked into every normalizers entry and
	 * multiplies amplitude directly in the red, green and amplitude schemes.
	 */
	float normalizationConstant;
	/**
	 * Per-band weights: the product normalizers[i] * rms[i] is the band's color level, which most
	 * schemes expect to lie near the range 0 to 1.
	 */
	private float[] normalizers;

	/**
	 * Number of bands; it sizes rms, top and normalizers, and the band loops and the index
	 * switches assume exactly five.
	 */
	private int equalizerSteps = 5;

	/**
	 * Scratch color written by the scheme methods and read back by calculateBassMidTrebleColors
	 * after each band. It is not reset between bands, so lots2 and yellowToRed, which read red
	 * before overwriting it, carry a value over from the previous band or frame.
	 */
	private float red, green, blue;
	private Random rand;
	/**
	 * Band magnitude that must be exceeded before checkForChange or checkForChangeNoMusic will
	 * request a change.
	 */
	private int changeLimit;
	/**
	 * Selects the scheme used per band in calculateBassMidTrebleColors; codes with no case there
	 * leave the scratch color untouched.
	 */
	int colorScheme;
	/**
	 * Selects both the size of the random palette draw in changingMusicColors and the case table
	 * used in sameMusicColorsForEachCluster.
	 */
	private int numberOfColors;
	private float rmsAlfa;
	private float[] top;
	/**
	 * Each band array holds red, green, blue at indexes 0 to 2. calculateBassMidTrebleColors
	 * overwrites them in place, so callers holding these references see the new colors.
	 */
	public float[] deepBass;
	public float[] lightBass;
	public float[] mid;
	public float[] lightTreble;
	public float[] highTreble;
	
	/**
	 * Sets the starting colors, oscillator factors and flags, stores the caller's random source
	 * and limits, and sizes the band arrays before building normalizers.
	 */
	public ColorVisualizerMorphs(Random _rand, int _changeLimit, int _numberOfColors, int _colorScheme, boolean _colorsAndTunnels)
	{
		// Must be assigned before initnormalizers runs at the end of the constructor, because each
		// weight is computed from it.
		normalizationConstant = 0.013f;
		red   = 0.0f;
		green = 0.0f;
		blue  = 0.0f;

		// With rcounter at 0, checkForChange ignores loud bands until more than 100 frames have
		// been rendered.
		rcounter = 0;
		// Both flags start raised, so the first pattern dispatch and the first changingMusicColors
		// call each draw a fresh random choice instead of using the defaults of 3.
		changeTunnels = true;
		changeColors = true;
		colorChooser = 3;
		tunnelChooser = 3;
		redFactor     = 0.5f;
		greenFactor   = 0.8f;
		blueFactor    = 0.1f;
		// Oscillator directions for changeColorsSlowly: red starts falling from 0.5 while green
		// and blue start rising.
		dirR1 = false;
		dirG1 = true;
		dirB1 = true;

		staticColor = 0f;
		// Threshold compared with a random draw in checkForChange; a higher value makes color
		// changes win over tunnel changes more often.
		colorChangeHowOften = 50;


		rand = _rand;
		changeLimit = _changeLimit;
		colorScheme = _colorScheme;
		numberOfColors = _numberOfColors;
		colorsAndTunnels = _colorsAndTunnels;
		// Reassigned before the arrays below are sized, so all three per-band arrays get five
		// slots.
		equalizerSteps = 5; //2 for bass, 1 for mid and 2 for treble
		this.rms = new float[equalizerSteps]; //equalizerSteps=5
		this.top = new float[equalizerSteps]; //equalizerSteps=5
		// Three floats each, one per RGB channel.
		this.deepBass = new float[3];
		this.lightBass = new float[3];
		this.mid = new float[3];
		this.lightTreble = new float[3];
		this.highTreble = new float[3];
		
		// Runs last, so it sees the final normalizationConstant and equalizerSteps.
		initnormalizers();
	}

	/**
	 * Band magnitudes from the latest renderBaseMidTreble call. getRms returns this same array, so
	 * its contents change on every render.
	 */
	public float[] rms ;
	public float[] getRms(){
		return rms;
	}
	
	public void setColorScheme(int colorScheme){
		this.colorScheme = colorScheme;
	}
	
	/**
	 * Floor used by the slowlyBlue family: channel = s + (1 - s) * x, so with s = 0.2 and x = 0.5
	 * the channel becomes 0.6, and x = 0 still gives 0.2.
	 */
	public void setStaticColor(float  _staticColor){
		staticColor = _staticColor;
	}
	
	/**
	 * Changes only the threshold for later checkForChange calls; flags already raised stay raised.
	 */
	public void setColorChangeHowOften(int  _colorChangeHowOften){
		colorChangeHowOften = _colorChangeHowOften;
	}
	
	//normalizationConstant * rms[x] * a
	private void initnormalizers()
	{
		// One weight per band, indexes 0 to 4. The level reaches 1.0 when rms equals 1/weight: for
		// band 0, 0.013 * 0.479 ≈ 0.006227, so rms ≈ 160.6. For band 3, 0.013 * 2.214 ≈ 0.02878,
		// so rms ≈ 34.7. The treble bands therefore need far smaller magnitudes for full color.
		normalizers = new float[equalizerSteps];

		normalizers[0] = normalizationConstant * 0.479F;
		normalizers[1] = normalizationConstant * 0.371F;
		normalizers[2] = normalizationConstant * 0.500F;
		normalizers[3] = normalizationConstant * 2.214F;
		normalizers[4] = normalizationConstant * 2.040F;
	}

	/**
	 * Returns the internal array itself, so writes by the caller change the weights used by every
	 * scheme.
	 */
	public float[] getNormalizers()
	{
		return normalizers;
	};


	/**
	 * The value from RandomLibrary.Intervall with bounds 0 and 70 is integer-divided by 10, so 0–9
	 * map to 0, 10–19 to 1, and so on. If the bucket equals chooserCompare, the method recurses
	 * for a fresh draw, so it never returns the previous choice. Each retry adds one stack frame.
	 */
	private int getMusicChooser7(int chooserCompare)
	{
		int chooserX = RandomLibrary.Intervall(rand,0, 70) / 10;

		int theChooser;
		if(chooserX != chooserCompare) { theChooser = chooserX; }
		else { theChooser = getMusicChooser7(chooserCompare); }

		return theChooser;
	}


	/**
	 * Same retry-until-different draw as getMusicChooser7, with upper bound 60; the switches it
	 * feeds handle cases 0 to 5, and any other result matches no case.
	 */
	private int getMusicChooser6(int chooserCompare)
	{
		int chooserX = RandomLibrary.Intervall(rand,0, 60) / 10;

		int theChooser;
		if(chooserX != chooserCompare) { theChooser = chooserX; }
		else { theChooser = getMusicChooser6(chooserCompare); }

		return theChooser;
	}

	/**
	 * Same retry-until-different draw with upper bound 30; it feeds the three-color palette table
	 * in sameMusicColorsForEachCluster.
	 */
	private int getMusicChooser3(int chooserCompare)
	{
		int chooserX = RandomLibrary.Intervall(rand,0, 30) / 10;

		int theChooser;
		if(chooserX != chooserCompare) { theChooser = chooserX; }
		else { theChooser = getMusicChooser3(chooserCompare); }

		return theChooser;
	}

	/**
	 * Same retry-until-different draw with upper bound 40, used when numberOfColors is 4.
	 */
	private int getMusicChooser4(int chooserCompare)
	{
		int chooserX = RandomLibrary.Intervall(rand,0, 40) / 10;

		int theChooser;
		if(chooserX != chooserCompare) { theChooser = chooserX; }
		else { theChooser = getMusicChooser4(chooserCompare); }

		return theChooser;
	}

	/**
	 * Same retry-until-different draw with upper bound 50, used for five palettes and for the
	 * five-way pattern switch in noInfra.
	 */
	private int getMusicChooser5(int chooserCompare)
	{
		int chooserX = RandomLibrary.Intervall(rand,0, 50) / 10;

		int theChooser;
		if(chooserX != chooserCompare) { theChooser = chooserX; }
		else { theChooser = getMusicChooser5(chooserCompare); }

		return theChooser;
	}


	//Square root of the summed magnitudes of the FFT bins from start to end
	private float magnitudeInPartOfSpectrum(FFTData data, int start, int end)
	{
		// Bin i sits at bytes 2i and 2i+1, and end is inclusive. The widest band, bins 120 to 484,
		// therefore reads up to byte index 969, so data.bytes must be at least 970 long.
		int bytesPerBin = 2; //each bin is stored as a real and an imaginary byte

		float magnitudeForAll = 0;
		float theRms = 0;

		// A null byte array yields 0 for the band, so every rms value is 0 for that frame.
		if (data.bytes != null)
		{
			for (int i = start; i <= end; i++) 
			{
				byte realPart = data.bytes[bytesPerBin * i];
				byte imaginaryPart = data.bytes[bytesPerBin * i + 1];
				// Bytes are signed, so each part lies between -128 and 127, and the squares are
				// summed in int before widening. A bin with parts 3 and -4 contributes 25; the
				// most any bin can add is 32768.
				float magnitude = (realPart * realPart) + (imaginaryPart * imaginaryPart);

				magnitudeForAll = magnitudeForAll + magnitude;
			}

			// Root of the summed squared magnitudes. For example, bins (3, 4) and (5, 12) give 25
			// + 169 = 194, and the root is about 13.93.
			theRms = (float)Math.sqrt(magnitudeForAll);
		}

		return theRms;
	}

	/**
	 * Largest of the five band values in the current frame; red, green and amplitude scale it by
	 * normalizationConstant instead of using a per-band weight.
	 */
	public float amplitude;
	/**
	 * Pattern number used by mentalColors; it persists across calls, so a random pick holds until
	 * changeColors is raised again.
	 */
	int colorschemeMental;


	/**
	 * Measures bins 1–2, 3–9, 10–49, 50–119 and 120–484 into rms[0] to rms[4], skipping bin 0.
	 * Each band goes through checkForChange as soon as it is computed, and amplitude ends up as
	 * the maximum of the five.
	 */
	public void renderBaseMidTreble(FFTData data)
	{
		// Counted before the checks, so rcounter is the number of frames since the last change
		// accepted in tunnel-and-color mode.
		rcounter++;

		rms[0] = magnitudeInPartOfSpectrum(data, 1, 2);
		checkForChange(rms[0]);
		// amplitude restarts from band 0 each frame, so a quiet frame lowers it rather than
		// keeping an old peak.
		amplitude = rms[0];

		rms[1] = magnitudeInPartOfSpectrum(data, 3, 9);
		checkForChange(rms[1]);
		if(rms[1] > amplitude) amplitude = rms[1];	    


		rms[2] = magnitudeInPartOfSpectrum(data, 10, 49);
		checkForChange(rms[2]);
		if(rms[2] > amplitude) amplitude = rms[2];


		rms[3] = magnitudeInPartOfSpectrum(data, 50, 119);
		checkForChange(rms[3]);
		if(rms[3] > amplitude) amplitude = rms[3];

		rms[4] = magnitudeInPartOfSpectrum(data, 120, 484);
		checkForChange(rms[4]);
		if(rms[4] > amplitude) amplitude = rms[4];
	}

	/**
	 * Frame count since the last accepted change; only the colorsAndTunnels branch of the change
	 * checks resets it.
	 */
	private int rcounter = 0;
	/**
	 * A change needs the value above changeLimit and more than 100 frames since the last reset. In
	 * colorsAndTunnels mode, one random draw decides between a color change and a tunnel change,
	 * and rcounter is reset. That makes the other bands of the same frame too early to trigger. In
	 * color-only mode rcounter is never reset, so after 100 frames every loud band raises
	 * changeColors again.
	 */
	public void checkForChange(float rmsValue)
	{
		if ((rmsValue > changeLimit)  && (rcounter > 100))
		{
			if (colorsAndTunnels == true)
			{
				// A draw below colorChangeHowOften requests a color change; otherwise a tunnel
				// change is requested. Only one of the two flags is raised per accepted trigger.
				if(RandomLibrary.Intervall(rand, 0, 100 ) < colorChangeHowOften)
				{
					changeColors  = true;
				}
				else { changeTunnels = true; }

				rcounter = 0;
			}
			else { changeColors  = true; }
		}
	}

	/**
	 * Same decision as checkForChange without the 100-frame gate, with the color/tunnel split
	 * fixed at threshold 50.
	 */
	public void checkForChangeNoMusic(float rmsValue)   
	{
		if (rmsValue > changeLimit)
		{
			if (colorsAndTunnels == true)
			{
				if(RandomLibrary.Intervall(rand, 0, 100 ) < 50)
				{
					changeColors  = true;
				}
				else { changeTunnels = true; }

				rcounter = 0;
			}
			else { changeColors  = true; }
		}
	}

	/**
	 * Draws a new pattern only when changeTunnels is raised, then renders the current one every
	 * call using the band colors deepBass, lightBass, mid and lightTreble.
	 */
	public void changingColorSchemes(float[] c1, float[] c2, float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors)
	{
		if(changeTunnels == true)
		{
			// Excluding the previous tunnel guarantees a visible switch on each change.
			// oldtunnelChooser is shared with moreInfra and noInfra, so the exclusion holds across
			// all three.
			tunnelChooser = getMusicChooser6(oldtunnelChooser);
			oldtunnelChooser = tunnelChooser;
			// Cleared after use, so the pattern stays fixed until checkForChange or
			// checkForChangeNoMusic raises the flag again.
			changeTunnels = false;
		}

		// Cases 0 to 5 each fill morphedColors; a chooser outside that range leaves the array
		// untouched for the frame.
		switch (tunnelChooser)
		{
		case 0:
			transcendent(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors); 
			break;

		case 1:
			hypno(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors); 
			break;

		case 2: 
			underworld(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors);
			break;

		case 3:
			infraColors(deepBass, lightBass, mid, lightTreble, ytimes, xmax, alfa, morphedColors);
			break;

		case 4: 
			shiningEctoplasma(deepBass, lightBass, mid, lightTreble, ytimes, xmax, alfa, morphedColors);
			break;

		case 5: 
			underThePyramids(deepBass, lightBass, mid, lightTreble, ytimes, xmax, alfa, morphedColors);
			break;
		}
	}


	/**
	 * Like changingColorSchemes, but it tiles the caller's colors c1 to c4 instead of the band
	 * colors, and it maps both 2 and 3 to infraColors, so infraColors takes two of the six slots.
	 */
	public void moreInfra(float[] c1, float[] c2, float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors)
	{
		if(changeTunnels == true)
		{
			tunnelChooser = getMusicChooser6(oldtunnelChooser);
			oldtunnelChooser = tunnelChooser;
			changeTunnels = false;
		}

		switch (tunnelChooser)
		{
		case 0:
			transcendent(c1, c2, c3, ytimes, xmax, alfa, morphedColors);
			break;

		case 1:
			hypno(c1, c2, c3, ytimes, xmax, alfa, morphedColors); 
			break;

		case 2: 
			infraColors(c1, c2, c3, c4, ytimes, xmax, alfa, morphedColors);
			break;

		case 3:
			infraColors(c1, c2, c3, c4, ytimes, xmax, alfa, morphedColors);
			break;

		case 4: 
			shiningEctoplasma(c1, c2, c3, c4, ytimes, xmax, alfa, morphedColors);
			break;

		case 5: 
			underThePyramids(c1, c2, c3, c4, ytimes, xmax, alfa, morphedColors);
			break;
		}
	}

	/**
	 * Draws from five patterns and renders them with the band colors. Case 3 uses
	 * underThePyramids, so infraColors is never chosen here.
	 */
	public void noInfra(float[] c1, float[] c2, float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors)
	{
		if(changeTunnels == true)
		{
			tunnelChooser = getMusicChooser5(oldtunnelChooser);
			oldtunnelChooser = tunnelChooser;
			changeTunnels = false;
		}

		switch (tunnelChooser)
		{
		case 0:
			transcendent(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors);
			break;

		case 1:
			hypno(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors); 
			break;

		case 2: 
			underworld(deepBass, lightBass, mid, ytimes, xmax, alfa, morphedColors);
			break;

		case 3: //Not true Infra Mode!
			underThePyramids(deepBass, lightBass, mid, lightTreble, ytimes, xmax, alfa, morphedColors);
			break;

		case 4: 
			shiningEctoplasma(deepBass, lightBass, mid, lightTreble, ytimes, xmax, alfa, morphedColors);
			break;


		}
	}


	/**
	 * Oscillating channel multipliers stepped by changeColorsSlowly and read by the slowly
	 * schemes.
	 */
	float redFactor, greenFactor, blueFactor;
	/**
	 * Direction of each oscillator: true means the factor is rising toward its maximum.
	 */
	boolean dirR1, dirG1, dirB1;
	/**
	 * When true, a triggered change picks randomly between colors and tunnels and resets rcounter;
	 * when false, only colors change.
	 */
	boolean colorsAndTunnels;
	private float staticColor = 0f;
	public boolean changeTunnels;
	public boolean changeColors;
	/**
	 * Current palette index shared by changingMusicColors, slowlyRandoms and randomMental;
	 * oldcolorChooser holds the previous pick so that the next draw excludes it.
	 */
	private int colorChooser;
	private int oldcolorChooser;
	private int oldtunnelChooser;
	private int tunnelChooser;
	int colorChangeHowOften = 50;

	/**
	 * Applies palette colorChooser to band counter via a table chosen by numberOfColors. Counts 6
	 * and 7 share the final table with cases 0 to 6. For a count with no table here, such as 5,
	 * nothing is written, and red/green/blue keep the values from the previous call.
	 */
	public void sameMusicColorsForEachCluster(int counter, int colorChooser)
	{
		if((numberOfColors != 6) && (numberOfColors != 7))
		{
			if(numberOfColors == 65)
			{
				switch (colorChooser)
				{    
				case 0: yellowToBlue(counter); 
				break;

				case 1: greenToPurple(counter); 
				break;

				case 2: lots2(counter);
				break;

				case 3: yellowToRed(counter);    
				break;

				case 4: lots2(counter);
				break;

				case 5: greenToRed(counter);
				break;


				}
			}

			else if(numberOfColors == 66)
			{
				switch (colorChooser)
				{
				case 0: yellowToBlue(counter); 
				break;

				case 1: lots2(counter);
				break;

				case 2: greenToRed(counter);
				break;

				case 3: yellowToRed(counter);    
				break;

				case 4: redToBlue(counter);
				break;

				case 5: lots2(counter);
				break;
				}
			}

			else if(numberOfColors == 68)
			{
				switch (colorChooser)
				{
				case 0: yellowOpt2(counter);
				break;

				case 1: yellowOpt2(counter);
				break;

				case 2: greenToPurple(counter);    
				break;

				case 3: greenToRed(counter);
				break;

				case 4: yellowToRed(counter);
				break;

				case 5: yellowToRed(counter);
				break;
				}
			}

			else if(numberOfColors == 71)
			{
				switch (colorChooser)
				{
				case 0: yellowOpt2(counter);
				break;

				case 1: greenToPurple(counter);
				break;

				case 2: greenToRed(counter);    
				break;

				case 3: yellowToRed(counter);
				break;

				case 4: yellowToRed(counter);
				break;

				case 5: lots2(counter);
				break;

				case 6: redToBlue(counter);
				break;
				}
			}

			else if(numberOfColors == 3)
			{
				switch (colorChooser)
				{
				case 0: greenToPurple(counter);    
				break;

				case 1: greenToRed(counter);
				break;

				case 2: yellowToRed(counter);
				break;
				}
			}

			else if(numberOfColors == 67)
			{
				// With 67, every chooser value gives lots2.
				lots2(counter);
			}

			else if(numberOfColors == 4)
			{
				switch (colorChooser)
				{
				case 0: lots2(counter);
				break;

				case 1: yellowToRed(counter);    
				break;

				case 2: redToBlue(counter);
				break;

				case 3: greenToRed(counter);
				break;

				case 4: lots2(counter);
				break;

				}	
			}
		}

		else
		{
			switch (colorChooser)
			{
			case 0: yellowToBlue(counter); 
			break;

			case 1: greenToPurple(counter);    
			break;

			case 2: lots2(counter);
			break;

			case 3: yellowToRed(counter);
			break;

			case 4: redToBlue(counter);
			break;

			case 5: greenToRed(counter);
			break;

			// Last case, so it needs no break.
			case 6: lots2(counter);

			}
		}
	}

	/**
	 * Draws a new palette only when changeColors is raised; the number of candidates follows
	 * numberOfColors. The flag is cleared on the first band, so all five bands of a frame share
	 * one palette. A count not listed here keeps the old colorChooser but still clears the flag.
	 */
	public void changingMusicColors(int counter)
	{
		if(changeColors == true)
		{
			if(numberOfColors == 3)
			{
				colorChooser = getMusicChooser3(oldcolorChooser);
			}

			else if(numberOfColors == 4)
			{
				colorChooser = getMusicChooser4(oldcolorChooser);
			}

			else if(numberOfColors == 5)
			{
				colorChooser = getMusicChooser5(oldcolorChooser);
			}

			else if((numberOfColors == 6) || (numberOfColors == 65) || (numberOfColors == 66) || (numberOfColors == 68))
			{
				colorChooser = getMusicChooser6(oldcolorChooser);
			}

			else if((numberOfColors == 7) || (numberOfColors == 71))
			{
				colorChooser = getMusicChooser7(oldcolorChooser);
			}

			// Recorded so that the next draw excludes this palette.
			oldcolorChooser = colorChooser;
			changeColors = false;
		}

		sameMusicColorsForEachCluster(counter, colorChooser);
	}

	/**
	 * With level L = weight * rms, red = 0.7L, green = 0.33 + 0.67 * red and blue = 1 - red. For L
	 * = 0.5: red 0.35, green ≈ 0.565, blue 0.65. Nothing is clamped, so L above about 1.43 pushes
	 * blue below 0.
	 */
	public void yellowToBlue(int counter)
	{    
		this.red   = (normalizers[counter] * rms[counter]) * 0.7f;
		this.green = 0.33f + red * 0.67f;
		this.blue  = 1.0f - red;
	}



	/**
	 * Constant yellow; the band index is not read.
	 */
	public void yellow(int counter)
	{    
		this.red   = 1.0f;
		this.green = 1.0f;
		this.blue  = 0.0f;
	}

	/**
	 * red = 0.2 + 0.56L, green matches red, and blue is its complement. L = 1 gives 0.76, 0.76,
	 * 0.24, and silence gives 0.2, 0.2, 0.8.
	 */
	public void yellowOpt(int counter)
	{    
		this.red   = 0.2f + (normalizers[counter] * rms[counter]) * 0.7f * 0.8f;
		this.green = red;
		this.blue  = 1.0f - red;
	}

	/**
	 * Scales yellowOpt's red by 1.2 with blue fixed at 0.8. L = 1 gives red and green of 0.912.
	 */
	public void yellowOpt2(int counter)
	{    
		this.red   = 1.2f * (0.2f + (normalizers[counter] * rms[counter]) * 0.7f * 0.8f);
		this.green = red;
		this.blue  = 0.8f;
	}

	/**
	 * Uses the frame's peak amplitude, so all five bands get the same red in this scheme.
	 */
	public void red(int counter)
	{    
		this.red   = amplitude * normalizationConstant;
		this.green = 0.5f;
		this.blue  = 0.5f;
	}

	/**
	 * Red and green both follow the frame's peak amplitude, over a fixed blue of 0.7.
	 */
	public void green(int counter)
	{    
		this.red   = amplitude * normalizationConstant;
		this.green = amplitude * normalizationConstant;
		this.blue  = 0.7f;
	}

	/**
	 * Blue is the unscaled band level, so it exceeds 1 whenever rms passes 1/weight.
	 */
	public void blue(int counter)
	{    
		this.red   = 0.6f;
		this.green = 0.6f;
		this.blue  = normalizers[counter] * rms[counter];
	}



	/**
	 * red = 0.7L and green is its complement, with blue fixed at 1.
	 */
	public void greenToPurple(int counter) 
	{
		this.red   = (normalizers[counter] * rms[counter]) * 0.7f;
		this.green = 1.0f - red;
		this.blue  = 1.0f;
	}

	/**
	 * Green is computed from red before red is updated, so it uses the previous band's red, or the
	 * last frame's band 4 for band 0. For example, previous red 0.4 gives green 0.598.
	 */
	private void lots2(int counter) //Bright and colorful but mixed up
	{
		this.blue  = normalizers[counter] * rms[counter];
		this.green = 0.33f + red * 0.67f;
		this.red   = 1.0f - blue;
	}

	/**
	 * Steps the oscillators once per call, which is five steps a frame when applied to every band.
	 * The channels are then factor * L for blue and factor * (1 - L) for green and red, clamped by
	 * adjust.
	 */
	private void slowly(int counter)
	{
		changeColorsSlowly(0.38f, 0.47f, 0.63f, 2f, 0f, 2f, 0f, 2f, 0f);
		blue = blueFactor * (normalizers[counter] * rms[counter]);
		green = greenFactor * ((1f - (normalizers[counter] * rms[counter])));
		red = redFactor * (1f - (normalizers[counter] * rms[counter]));

		adjust();
	}

	/**
	 * Blue is fixed at 1 and the other channels never drop below 0.3 while their factor and L stay
	 * within 0 to 1. For example, a factor of 1 and L = 0 gives 1.0.
	 */
	private void slowly2(int counter)
	{
		changeColorsSlowly(0.59f, 0.43f, 0.33f, 2f, 0f, 2f, 0f, 2f, 0f);
		blue = 1f;
		green = (greenFactor * 0.7f) * (1f - (normalizers[counter] * rms[counter])) + 0.3f;
		red = (redFactor * 0.7f) * (1f - (normalizers[counter] * rms[counter])) + 0.3f;

		adjust();
	}


	/**
	 * Each channel is lifted by staticColor through s + (1 - s) * x. Green uses 1 - L without any
	 * factor, so it tracks the inverse of the band directly.
	 */
	private void slowlyBlue(int counter)
	{
		changeColorsSlowly(0.59f, 0.43f, 0.33f, 2f, 0f, 2f, 0f, 2f, 0f);

		blue = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		green = staticColor + (1f - staticColor) * ( (1f - (normalizers[counter] * rms[counter])));
		red = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));

		adjust();
	}

	/**
	 * Same shape as slowlyBlue with green and blue swapped, so green follows blueFactor * L.
	 */
	private void slowlyGreen(int counter)
	{
		changeColorsSlowly(0.49f, 0.63f, 0.43f, 2f, 0f, 2f, 0f, 2f, 0f);
		green = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		blue = staticColor + (1f - staticColor) * ((1f - (normalizers[counter] * rms[counter])));
		red = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));

		adjust();
	}

	/**
	 * Red follows blueFactor * L while blue tracks the inverse level.
	 */
	private void slowlyRed(int counter)
	{
		changeColorsSlowly(0.49f, 0.63f, 0.43f, 2f, 0f, 2f, 0f, 2f, 0f);
		red = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		blue = staticColor + (1f - staticColor) * ((1f - (normalizers[counter] * rms[counter])));
		green = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));

		adjust();
	}

	/**
	 * Blue stays at the midpoint s + (1 - s) * 0.5, so only red and green pulse with the band.
	 */
	private void pulsingRed(int counter)
	{
		changeColorsSlowly(0.49f, 0.63f, 0.43f, 2f, 0f, 2f, 0f, 2f, 0f);
		red = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		blue = staticColor + (1f - staticColor) * 0.5f;
		green = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));

		adjust();
	}

	/**
	 * Red is held at the midpoint while blue follows the level and green its inverse.
	 */
	private void slowly7(int counter)
	{
		changeColorsSlowly(0.49f, 0.63f, 0.43f, 2f, 0f, 2f, 0f, 2f, 0f);
		red = staticColor + (1f - staticColor) *  0.5f;
		blue = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		green = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));

		adjust();
	}

	/**
	 * Red rises as the band gets quieter and blue as it gets louder, with green held at the
	 * midpoint.
	 */
	private void redAndBlue(int counter)
	{
		changeColorsSlowly(0.49f, 0.63f, 0.43f, 2f, 0f, 2f, 0f, 2f, 0f);
		red = staticColor + (1f - staticColor) * (redFactor * (1f - (normalizers[counter] * rms[counter])));
		blue = staticColor + (1f - staticColor) * (blueFactor * (normalizers[counter] * rms[counter]));
		green = staticColor + (1f - staticColor) * 0.5f;

		adjust();
	}


	//Clamps the current color to [0, 1]
	private void adjust()
	{
		// Each channel is clamped independently, so the order of these checks does not matter.
		if(blue < 0f) blue = 0f;
		if(red < 0f) red = 0f;
		if(green < 0f) green = 0f;

		if(blue> 1f) blue = 1f;
		if(red > 1f) red = 1f;
		if(green > 1f) green = 1f;
	}

	/**
	 * Red is computed from its previous value as 0.33 + 0.67 * red, so repeated calls converge
	 * toward 1. Starting at 0 it goes 0.33, about 0.551, then about 0.699. Green is the band level
	 * and blue is its complement.
	 */
	private void yellowToRed(int counter) //nice and bright!
	{
		this.red   = 0.33f + red * 0.67f;
		this.green = normalizers[counter] * rms[counter];
		this.blue  = 1.0f - green;
	}



	/**
	 * blue = 0.85L with no green, so silence gives pure red and L of about 1.18 gives pure blue.
	 */
	public void redToBlue(int counter)
	{
		this.blue  = (normalizers[counter] * rms[counter]) * 0.85f;
		this.green = 0.0f;
		this.red   = 1.0f - blue;
	}

	/**
	 * green = 0.7L with no blue, so the color moves from red toward green as the band gets louder.
	 */
	public void greenToRed(int counter) 
	{
		this.blue  = 0.0f;
		this.green = (normalizers[counter] * rms[counter]) * 0.7f;
		this.red = 1.0f - green;
	}

	/**
	 * Grey at the band level, with no clamping.
	 */
	private void noColors(int counter)
	{
		this.blue  = normalizers[counter] * rms[counter];
		this.green = normalizers[counter] * rms[counter];
		this.red   = normalizers[counter] * rms[counter];
	}

	/**
	 * Grey from the frame's peak amplitude, identical for all five bands.
	 */
	private void amplitude(int counter)
	{
		this.blue  = amplitude * normalizationConstant;
		this.green = amplitude * normalizationConstant;
		this.red   = amplitude * normalizationConstant;
	}

	/**
	 * Chooses one of six slowly changing schemes and applies it to the band. The draw uses the
	 * six-way chooser and happens only when changeColors is raised.
	 */
	private void slowlyRandoms(int counter)
	{
		//Picks a new slowly changing scheme whenever a color change was requested
		if(changeColors == true)
		{
			colorChooser = getMusicChooser6(oldcolorChooser);
		}

		// These run on every call, so the flag is consumed by band 0 and the other bands reuse
		// that choice.
		oldcolorChooser = colorChooser;
		changeColors = false;

		// Cases 0 to 5 match the chooser's six buckets; no break is needed after the last case.
		switch (colorChooser)
		{
		case 0: slowlyBlue(counter); 
		break;

		case 1: slowlyGreen(counter); 
		break;

		case 2: slowlyRed(counter); 
		break;

		case 3: pulsingRed(counter);    
		break;

		case 4: slowly7(counter);
		break;

		case 5: redAndBlue(counter);

		}
	}


	/**
	 * For bands 0 to 4, runs the scheme picked by colorScheme, which leaves its result in
	 * red/green/blue, then copies that into the band's array. The parameter hides the colorChooser
	 * field. Under scheme 60, a positive value fixes the palette, while 0 or less hands control to
	 * changingMusicColors, so palette 0 can only be reached by a random draw.
	 */
	public void calculateBassMidTrebleColors(int colorChooser)
	{
		for( int i = 0; i < 5; i++)
		{
			//Equalizersteps...(2 bass, 1 mid, 2 treble)
			switch (this.colorScheme)
			{
			case 55: yellowToBlue(i);		break;
			case 56: greenToPurple(i);		break;
			case 58: yellowToRed(i); 	    break;
			case 60: if(colorChooser > 0)
			{ 
				sameMusicColorsForEachCluster(i, colorChooser);
			}
			else
			{ 
				changingMusicColors(i); 
			}
			break;    

			case 61: redToBlue(i);			break;
			case 63: greenToRed(i);			break;
			case 64: lots2(i);				break;
			case 65: amplitude(i);			break;
			case 66: noColors(i);			break;
			case 67: lots2(i); 				break;
			case 68: lots2(i); 				break;
			case 69: lots2(i); 				break;
			case 70: lots2(i); 				break;
			case 71: lots2(i); 				break;

			case 72: lots2(i); 				break;
			case 73: lots2(i); 				break;
			case 74: lots2(i); 				break;

			case 79: lots2(i); 				break;
			case 80: lots2(i); 				break;
			case 81: lots2(i); 				break;
			case 82: lots2(i); 				break;
			case 83: lots2(i); 				break;
			case 84: lots2(i); 				break;
			case 85: lots2(i); 				break;


			case 86: yellowOpt(i);			break;
			case 87: yellowOpt2(i);			break;
			case 88: red(i);				break;
			case 89: green(i);				break;
			case 90: blue(i);				break;
			case 91: slowly(i);				break;
			case 92: slowly2(i);			break; 
			case 93: slowlyBlue(i);			break;
			case 94: slowlyGreen(i);		break;
			case 95: slowlyRed(i);			break; 
			case 96: pulsingRed(i);			break; 
			case 97: slowly7(i);			break;
			case 98: redAndBlue(i);			break;
			case 99: slowlyRandoms(i);		break;

			case 101: changingMusicColors(i); break;
			}

			// The copy must follow the scheme call, because the next band's scheme overwrites the
			// scratch color.
			switch (i)
			{
			case 0: deepBass[0] = red;    deepBass[1]   = green;  deepBass[2]   = blue;     break;
			case 1: lightBass[0] = red;   lightBass[1]  = green;  lightBass[2]  = blue;     break;
			case 2: mid[0] = red;         mid[1]        = green;  mid[2]        = blue;     break;
			case 3: lightTreble[0] = red; lightTreble[1]= green;  lightTreble[2]= blue;   break;
			case 4: highTreble[0] = red;  highTreble[1] = green;  highTreble[2] = blue;     break;
			}
		}
	}


	//Methods to create different Colorschemes...
	public void createColors_T(float[] c1, float[] c2,float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		// Each vertex takes four floats, so morphedColors needs ytimes * xmax * 4 entries; 2 rows
		// of 3 columns use 24. Even rows cycle c1, c2, c3, c4 and odd rows cycle c3, c1, c4, c2,
		// so neighbouring rows never share a color in the same column.
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 4 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 1)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 2)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 3)
					{
						morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 4 == 0)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 1)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 2)
					{
						morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 3)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}

	/**
	 * A 2x2 tile: even rows alternate c1 and c2, and odd rows alternate c3 and c1, so c1 sits on a
	 * diagonal. Each vertex writes four floats at n.
	 */
	public void transcendent(float[] c1, float[] c2,float[] c3, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 2 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 2 == 0)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}

	/**
	 * Even rows run c1, c2, c3 and odd rows mirror them as c3, c2, c1, so c2 lines up in columns
	 * 1, 4, 7 and so on on every row.
	 */
	public void hypno(float[] c1, float[] c2, float[] c3, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 3 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 3 == 0)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}

	/**
	 * Uses transcendent's tile, but any row with j % 5 == 2 is then overwritten with solid c2, in
	 * both even and odd rows. Rows 2, 7 and 12 come out plain c2.
	 */
	public void underworld(float[] c1, float[] c2,float[] c3, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 2 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					// Runs after the column choice so that the band color replaces it.
					if(j % 5 == 2)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 2 == 0)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					if(j % 5 == 2)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}


	/**
	 * Ignores the row index: columns cycle c1, c4, c2, c3, with k % 4 == 1 falling to the else
	 * branch. It returns the same array it was given.
	 */
	public float[] infraColors(float[] c1, float[] c2, float[] c3, float[]c4, int ytimes, int xmax, float alfa, float[] morphedColors)
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(k % 4 == 0)
				{
					morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
				}

				else if(k % 4 == 2)
				{
					morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
				}

				else if(k % 4 == 3)
				{
					morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
				}

				else
				{
					morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
				}


				n=n+4;
			}
		return morphedColors;
	}

	/**
	 * Even rows run c1, c2, c3 and odd rows run c4, c1, c2, so c4 shows only on odd rows.
	 */
	public void shiningEctoplasma(float[] c1, float[] c2, float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 3 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 3 == 0)
					{
						morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}
				}


				n=n+4;
			}
	}


	/**
	 * Even rows run c1 to c4 and odd rows reverse them as c4 to c1.
	 */
	public void underThePyramids(float[] c1, float[] c2, float[] c3, float[] c4, int ytimes, int xmax, float alfa, float[] morphedColors) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 4 == 0)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 1)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 2)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 3)
					{
						morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 4 == 0)
					{
						morphedColors[n+0] = c4[0]; morphedColors[n+1] = c4[1]; morphedColors[n+2] = c4[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 1)
					{
						morphedColors[n+0] = c3[0]; morphedColors[n+1] = c3[1]; morphedColors[n+2] = c3[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 2)
					{
						morphedColors[n+0] = c2[0]; morphedColors[n+1] = c2[1]; morphedColors[n+2] = c2[2]; morphedColors[n+3] = alfa;
					}

					else if(k % 4 == 3)
					{
						morphedColors[n+0] = c1[0]; morphedColors[n+1] = c1[1]; morphedColors[n+2] = c1[2]; morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}


	/**
	 * Even rows run c1, c2, c3 and odd rows c3, c1, c2. Every write is skipped once its index
	 * reaches vertexes, which therefore counts floats, not vertices. With vertexes = 10, the first
	 * two vertices are written in full and the third gets only indexes 8 and 9, while the loop
	 * still runs to the end.
	 */
	public void telepathicColors(float[] c1, float[] c2,float[] c3, int ytimes, int xmax, float alfa, float[] morphedColors, int vertexes) 
	{
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 3 == 0)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c1[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c1[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c1[2];  
						if(n+3 < vertexes)  morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c2[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c2[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c2[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					else
					{
						if(n+0 < vertexes) morphedColors[n+0] = c3[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c3[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c3[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 3 == 0)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c3[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c3[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c3[2];  
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					else if(k % 3 == 1)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c1[0];
						if(n+1 < vertexes) morphedColors[n+1] = c1[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c1[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					else
					{
						if(n+0 < vertexes) morphedColors[n+0] = c2[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c2[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c2[2];  
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}

	////Leaves
	public void leafColors(float[] c1, float[] c2, float[] c3, int ytimes, int xmax, float alfa, float[] morphedColors, int vertexes) 
	{
		// Same layout as underworld, including the solid c2 rows where j % 5 == 2, with each write
		// limited to indexes below vertexes.
		int n = 0;
		for(int j = 0; j < ytimes; j++)
			for(int k = 0; k < xmax; k++) 
			{
				if(j % 2 == 0)
				{
					if(k % 2 == 0)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c1[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c1[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c1[2];  
						if(n+3 < vertexes)  morphedColors[n+3] = alfa;
					}

					else
					{
						if(n+0 < vertexes) morphedColors[n+0] = c2[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c2[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c2[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					if(j % 5 == 2)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c2[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c2[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c2[2];  
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}
				}

				else
				{
					if(k % 2 == 0)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c3[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c3[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c3[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					else
					{
						if(n+0 < vertexes) morphedColors[n+0] = c1[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c1[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c1[2]; 
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}

					if(j % 5 == 2)
					{
						if(n+0 < vertexes) morphedColors[n+0] = c2[0]; 
						if(n+1 < vertexes) morphedColors[n+1] = c2[1]; 
						if(n+2 < vertexes) morphedColors[n+2] = c2[2];  
						if(n+3 < vertexes) morphedColors[n+3] = alfa;
					}
				}
				n=n+4;
			}
	}

	/**
	 * Draws on every call, whatever changeColors holds, and maps the seven buckets to mental
	 * patterns 3, 7, 11, 12, 19, 20 and 5. Any other bucket gives 0. It moves colorChooser and
	 * oldcolorChooser, so it also changes which palette the next music-color draw excludes.
	 */
	private int randomMental()
	{
		int colorscheme = 0;

			colorChooser = getMusicChooser7(oldcolorChooser);
			oldcolorChooser = colorChooser;
			// Clearing the flag means mentalColors does not pick again until a new change is
			// requested.
			changeColors = false;

			switch (colorChooser)
			{
			case 0: colorscheme = 3; break;
			case 1: colorscheme = 7; break;
			case 2: colorscheme = 11; break;
			case 3: colorscheme = 12; break;
			case 4: colorscheme = 19; break;
			case 5: colorscheme = 20; break;
			case 6: colorscheme = 5; break;
			}

		return colorscheme;
	}

	/**
	 * Fills morphedColors four floats per vertex with pattern colorschemeMental. halfcounter steps
	 * once every two vertices and wraps at wayLength / 2. Where a pattern checks halfcounter < N,
	 * vertices with halfcounter of N or more are skipped and keep their old contents. wayLength
	 * must be at least 2, otherwise the wrap takes a remainder by zero and throws
	 * ArithmeticException.
	 */
	protected void mentalColors(float[] df, float[] df2,float[] df3, float[] df4, int jmax, int xmax, int colorschemeX, float alfa, float[] morphedColors, int wayLength, int N, boolean randomColors)
	{
		//important for no magic framing!
		int verticeCounter = 0;

		int ccounter = 0;
		int halfcounter = 0;
		// Wrap length for halfcounter. With wayLength 8 it is 4, and vertices 0 to 7 see
		// halfcounter 0,0,1,1,2,2,3,3 before vertex 8 returns to 0.
		int theJmaxHalf = wayLength/2;

		int slower = 0;
		// Period used by patterns 5 and 7 to slow their color changes.
		int slowconstant = 3;

		// In random mode a new pattern is chosen only on a requested change; otherwise the
		// previous colorschemeMental is kept.
		if(randomColors == true)
		{
			if(changeColors == true)
			colorschemeMental = randomMental();
		}
		else colorschemeMental = colorschemeX;


		for(int j = 0; j < jmax; j++)
			for (int k = 0; k < xmax; k++)
			{
				if (colorschemeMental == 0)
				{
					// Patterns 0, 1, 2 and 6 are identical: df and df2 alternate every two
					// vertices, limited by N.
					if ((halfcounter % 2 == 0) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if ((halfcounter % 2 == 1) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 1)
				{
					if ((halfcounter % 2 == 0) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if ((halfcounter % 2 == 1) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 2)
				{
					if ((halfcounter % 2 == 0) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if ((halfcounter % 2 == 1) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 3)
				{
					// Patterns 3 and 4 cycle df, df2, df over halfcounter, so df covers two thirds
					// of the vertex pairs, limited by N.
					if ((halfcounter % 3 == 0))
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else if (halfcounter % 3 == 1)
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}

				else if (colorschemeMental == 4)
				{
					if ((halfcounter % 3 == 0))
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else if (halfcounter % 3 == 1)
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (halfcounter < N)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 5)
				{
						// slower gains one per vertex plus one more whenever halfcounter % 3 == 0.
						// The extra step flips the parity, so runs of df and df2 shift along the
						// way instead of strictly alternating. This pattern ignores N.
						slower++;
						if (halfcounter % slowconstant == 0) {slower++;}

						if (slower % 2 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
				}

				else if (colorschemeMental == 6)
				{
					if ((halfcounter % 2 == 0) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if ((halfcounter % 2 == 1) && (halfcounter < N))
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 7)
				{
					// slower advances only on vertices whose halfcounter is a multiple of 3, so
					// each color holds for long runs. Its value mod 3 picks df, df2 or df again.
					if (halfcounter % slowconstant == 0) {slower++;}
					if (slower % slowconstant == 0)
					{
						if (halfcounter < N) 
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else if (slower % slowconstant == 1)
					{
						if (halfcounter < N) 
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}


					else
					{
						if (halfcounter < N) 
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}

				else if (colorschemeMental == 8)
				{
					if (halfcounter % slowconstant == 0) {}
					// Patterns 8, 9 and 28 paint every vertex with df.
					morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
				}

				else if (colorschemeMental == 9)
				{
					morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
				}

				else if (colorschemeMental == 10)
				{
					// Alternates df and df2 per vertex pair with no N limit.
					if (halfcounter % 2 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 11)
				{
					if ((halfcounter % 3 == 0))
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (halfcounter % 3 == 1)
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}
				}


				else if (colorschemeMental == 12)
				{
					// Pattern 12 lays out four colors as createColors_T does, and pattern 13 below
					// as underThePyramids does.
					if (j % 2 == 0)
					{
						if (k % 4 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 2)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 3)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 4 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 1)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 2)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 3)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 13)
				{
					if (j % 2 == 0)
					{
						if (k % 4 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 2)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 3)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 4 == 0)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 1)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 2)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 4 == 3)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}	

				else if (colorschemeMental == 14)
				{
					if (j % 2 == 0)
					{
						// A five-column cycle whose last two columns repeat df4 on even rows and
						// df on odd rows, with odd rows reversing the order.
						if (k % 5 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 2)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 3)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}

						else 
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 5 == 0)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 1)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 2)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 5 == 3)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else 
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}	


				else if (colorschemeMental == 15)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else //(j % 2 == 1)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}

				else if (colorschemeMental == 16)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else //(j % 2 == 1)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}

				else if (colorschemeMental == 17)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						// Only even rows reach this check, so rows 2, 12 and 22 become solid df4,
						// while odd rows alternate df3 and df2.
						if (j % 5 == 2)
						{
							morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
						}	
					}

					else //(j % 2 == 1)
					{
						if (k % 2 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 2 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 18)
				{
					// Same layout as underworld, with df2 overriding rows where j % 5 == 2 on both
					// row parities.
					if (j % 2 == 0)
					{
						if (k % 2 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						if (j % 5 == 2)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 2 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						if (j % 5 == 2)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 19)
				{
					// Pattern 19 stripes whole rows and pattern 20 whole columns, alternating df
					// and df2.
					if (j % 2 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 20)
				{
					if (k % 2 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 21)
				{
					// Same 2x2 tile as transcendent.
					if (j % 2 == 0)
					{
						if (k % 2 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 2 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}

				else if (colorschemeMental == 22)
				{
					if (k % 3 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 3 == 1)
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 23)
				{
					if (k % 5 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 5 == 1)
					{
						// Columns 1 and 2 mix channels across the two colors: column 1 takes red
						// and blue from df2 with green from df, and column 2 the reverse.
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 5 == 2)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 5 == 3)
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}

					else
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}
				}

				else if (colorschemeMental == 24)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else //(j % 2 == 1)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 25)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else //(j % 2 == 1)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 26)
				{
					if (j % 2 == 0)
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else  //(k % 3 == 2)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}
					}

					else
					{
						if (k % 3 == 0)
						{
							morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
						}

						else if (k % 3 == 1)
						{
							morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
						}

						else  //(k % 3 == 2)
						{
							morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
						}
					}
				}


				else if (colorschemeMental == 27)
				{
					// Same column order as infraColors: df, df4, df2, df3.
					if (k % 4 == 0)
					{
						morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 4 == 2)
					{
						morphedColors[ccounter+0] = df2[0]; morphedColors[ccounter+1] = df2[1]; morphedColors[ccounter+2] = df2[2]; morphedColors[ccounter+3] = alfa;
					}

					else if (k % 4 == 3)
					{
						morphedColors[ccounter+0] = df3[0]; morphedColors[ccounter+1] = df3[1]; morphedColors[ccounter+2] = df3[2]; morphedColors[ccounter+3] = alfa;
					}

					else 
					{
						morphedColors[ccounter+0] = df4[0]; morphedColors[ccounter+1] = df4[1]; morphedColors[ccounter+2] = df4[2]; morphedColors[ccounter+3] = alfa;
					}
				}


				else if (colorschemeMental == 28)
				{
					morphedColors[ccounter+0] = df[0]; morphedColors[ccounter+1] = df[1]; morphedColors[ccounter+2] = df[2]; morphedColors[ccounter+3] = alfa;
				}

				// Advances on every vertex, written or not, so skipped vertices keep their old
				// data but later vertices stay aligned to their slots.
				ccounter = ccounter + 4;

				verticeCounter++;
				
				// Increments every second vertex, so each halfcounter value covers two consecutive
				// vertices.
				if(verticeCounter%2==0){halfcounter++;}
				halfcounter =  halfcounter%(theJmaxHalf);
			}
	}


	//Moves each color factor up to its maximum, then down to its minimum, and back again
	private void changeColorsSlowly(float incR, float incG, float incB, float maxR, float miniR, float maxG, float miniG, float maxB, float miniB)
	{
		// Base step per call, scaled per channel. With incR = 0.49, red moves 0.00882 a call, so
		// going from 0 to a maximum of 2 takes about 227 calls, or about 45 frames when five bands
		// each step the oscillator.
		float colIncr1 = 0.018f;

		//per-channel increments
		float colIncrR1 = colIncr1 * incR;

		float colIncrg1 = colIncr1 * incG;

		float colIncrb1 = colIncr1 * incB;


		//red: dirR1 tells whether the factor is currently rising
		if(dirR1)
		{
			// A factor that hits its limit only flips direction on that call and stays put. It can
			// end above maxR, or below miniR, by less than one step, because the check happens
			// before stepping.
			if(redFactor < maxR)
			{
				redFactor = redFactor + colIncrR1;
			}

			else{ dirR1 = false; }
		}

		else
		{
			if(redFactor > miniR)
			{
				redFactor = redFactor - colIncrR1;
			}

			else { dirR1 = true; }
		}

		// Green and blue follow the same bounce rule as red, each with its own step and bounds.
		if(dirG1)
		{
			if(greenFactor < maxG)
				greenFactor = greenFactor + colIncrg1;
			else
				dirG1 = false;
		}

		else
		{
			if(greenFactor > miniG)
				greenFactor = greenFactor - colIncrg1;
			else
				dirG1 = true;
		}

		if(dirB1)
		{
			if(blueFactor < maxB)
				blueFactor = blueFactor + colIncrb1;
			else
				dirB1 = false;
		}

		else
		{
			if(blueFactor > miniB)
				blueFactor = blueFactor - colIncrb1;
			else
				dirB1 = true;
		}
	}
}
