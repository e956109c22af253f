/*
 * Builds a tube-shaped mesh of N points laid out as jmax rows of xmax points each, where every row
 * is a ring around a centre line that drifts sideways while the ring radius swells and shrinks
 * along the length. Callers set the tuning values through the setters and then call create, which
 * runs CreateGeometry for types below 2 and for types 2, 7 and 8. That loop steps through rows and
 * ring positions using the shared fields j and k, lets setXYZ place each point, and for type 2
 * also lets makeColors fill seven RGBA arrays in step with the points. Results land in coords, in
 * the centre-line copy coordsPath and in the flat array vertices. The texel-table methods and the
 * createColors family are independent of that pass: they write texels or return fresh colour
 * arrays built from caller-supplied colours.
 */
package tunnel.astralf;

public class SwingedShapeOpt extends AstralShape {
	/**
	 * Per-point value in -1..1 that setXYZ writes only when type is 2; every colour scheme in
	 * makeColors derives its shades from it, so it must hold the current point's value before
	 * makeColors runs.
	 */
	double angle;
	/**
	 * Seven RGBA arrays with four floats per point, allocated and filled only by create for type
	 * 2; array n is painted with the scheme held in colorscheme n.
	 */
	float[] colors1;
	float[] colors2;
	float[] colors3;
	float[] colors4;
	float[] colors5;
	float[] colors6;
	float[] colors7;
	/**
	 * Scheme numbers for colors1 to colors7. makeColors handles 0 to 27; any other number writes
	 * nothing, so the matching array entries stay at zero.
	 */
	int colorscheme1 = 0;
	int colorscheme2 = 0;
	int colorscheme3 = 0;
	int colorscheme4 = 0;
	int colorscheme5 = 0;
	int colorscheme6 = 0;
	int colorscheme7 = 0;
	/**
	 * Used as a modulus by schemes 5, 7, 8, 9 and 10, so it must not be zero when one of them is
	 * selected, because an int remainder by zero throws ArithmeticException.
	 */
	int slowconstant = 3;
	int testcounter = 0;
	/**
	 * Row index of the point being built. It is a field rather than a local so that setXYZ and
	 * makeColors can read where CreateGeometry's loop is; outside that loop it holds the last
	 * value the loop reached.
	 */
	int j;
	/**
	 * Position of the current point around its ring, from 0 to xmax - 1, shared in the same way as
	 * j.
	 */
	int k;
	/**
	 * When true, CreateGeometry stores y in the first coordinate and x in the second, swapping the
	 * two lateral axes in both coords and coordsPath.
	 */
	boolean xswing = false;
	/**
	 * Row index reduced modulo mod; setXYZ feeds it to the radius wave.
	 */
	double jm = 0;
	float zadjust = 1f;
	/**
	 * Period of the centre-line drift, in rows. It starts at 0 and must be set to at least 2
	 * before create: setXYZ takes j % wayLength and CreateGeometry takes a remainder by wayLength
	 * / 2, and both are int operations that throw on a zero divisor.
	 */
	int wayLength;
	int jmax;
	/**
	 * Overall scale applied to x, y and z in setXYZ.
	 */
	float adjust;
	/**
	 * Radius the row radius oscillates around; radieAjust is the amplitude of that oscillation.
	 */
	double radieMin;
	float radieAjust;
	/**
	 * Number of rows in one radius wave (14 unless setMod changes it). It is a double, so a zero
	 * mod yields NaN in setXYZ rather than an exception.
	 */
	double mod;
	/**
	 * Points per ring, set to N / jmax by integer division, so jmax * xmax can fall short of N.
	 * Example: N = 1000 and jmax = 30 give xmax = 33, so only 990 points are filled and the last
	 * 10 entries of coords stay at zero.
	 */
	int xmax;
	/**
	 * Chooses what create builds, and in the constructor whether the df scratch arrays or the
	 * texel array are allocated.
	 */
	int type;
	/**
	 * Position of the current point, written by setXYZ and read straight afterwards by
	 * CreateGeometry.
	 */
	double x;
	double y;
	/**
	 * Centre-line position for the current row: the x and y expressions without the ring term.
	 */
	double xPath;
	double yPath;
	double z;
	/**
	 * Multiplier on the ring term in setXYZ (default 1); rideRadie multiplies the centre-line
	 * drift term (default 10).
	 */
	double innerRadie;
	double radie;
	double rideRadie;
	/**
	 * One x, y, z triple per point, at index row * xmax + ring position.
	 */
	private float coords[][];
	/**
	 * Centre-line triple for each point; all points of one row hold the same values here.
	 */
	private float coordsPath[][];
	/**
	 * coords flattened to N * 3 floats in x, y, z order at the end of CreateGeometry.
	 */
	float vertices[];
	/**
	 * Scratch colour triples that makeColors overwrites on every call. They are allocated only
	 * when type is below 7, which is enough because makeColors is reached only for type 2.
	 */
	float[] df;
	float[] df2;
	float[] df3;
	float[] df4;
	/**
	 * r1 holds the shade last sampled by schemes 9 and 10. It persists across calls and is shared
	 * by all seven colour arrays, since every makeColors call uses this one field.
	 */
	float oldr1, r1;

	/**
	 * Returns the live texels array: either the one made in the constructor for type 7 and above,
	 * or the one built by whichever texel-table method ran last.
	 */
	@Override
	public float[] getTexels() {
		return texels;
	}

	public void setwayLength(int _theJmax) {
		wayLength = _theJmax;
	}

	protected void setinnerRadie(double _innerRadie) {
		innerRadie = _innerRadie;
	}

	/**
	 * The int argument is widened to double; see the mod field for how it is used.
	 */
	public void setMod(int _mod) {
		mod = _mod;
	}

	/**
	 * Centre-line points, filled alongside coords by each create call.
	 */
	public float[][] getCoordsPath() {
		return coordsPath;
	}

	/**
	 * Extra factor on row spacing: z grows by adjust * zadjust for each row.
	 */
	public void setZAdjust(float _zadjust) {
		zadjust = _zadjust;
	}

	/**
	 * The flag is inverted: passing 0 turns the axis swap on, and any other value turns it off.
	 */
	public void setxswing(int _xswing) {
		if (_xswing == 0) {
			xswing = true;
		} else {
			xswing = false;
		}
	}

	public void setrideRadie(int _rideRadie) {
		rideRadie = _rideRadie;
	}

	/**
	 * Takes effect only on the next create with type 2, because the colours are computed during
	 * CreateGeometry.
	 */
	public void setcolorschemes(int _colorscheme1, int _colorscheme2, int _colorscheme3, int _colorscheme4) {
		colorscheme1 = _colorscheme1;
		colorscheme2 = _colorscheme2;
		colorscheme3 = _colorscheme3;
		colorscheme4 = _colorscheme4;
	}

	public void setMorecolorschemes(int _colorscheme5, int _colorscheme6, int _colorscheme7) {
		colorscheme5 = _colorscheme5;
		colorscheme6 = _colorscheme6;
		colorscheme7 = _colorscheme7;
	}

	public void setslowconstant(int _slowconstant) {
		slowconstant = _slowconstant;
	}

	/**
	 * Sizes every buffer from N and sets defaults. N must be positive and jmax nonzero, because
	 * xmax = N / jmax. alfa is fixed at 255 and becomes the fourth component of every colour
	 * written by this class.
	 */
	public SwingedShapeOpt(int _N, int _jmax, float _adjust, double _radieMin, float _radieAjust, boolean _poly,
			int _type) {
		jmax = _jmax;
		alfa = 255;
		adjust = _adjust;
		N = _N;
		radieMin = _radieMin;
		radieAjust = _radieAjust;
		xmax = N / jmax;
		type = _type;
		innerRadie = 1;
		rideRadie = 10;
		coords = new float[N][3];
		coordsPath = new float[N][3];
		vertices = new float[N * 3];
		// Types below 7 get the scratch colour triples, and the others get a texel array with two
		// floats per point. A type 7 or 8 shape therefore never allocates df, which works only
		// because makeColors is reached for type 2 alone.
		if (type < 7) {
			df = new float[3];
			df2 = new float[3];
			df3 = new float[3];
			df4 = new float[3];
		} else {
			texels = new float[N * 2];
		}
		this.mod = 14;
	}

	/**
	 * Computes the current point from the fields j and k, storing it in x, y and z and the
	 * centre-line point in xPath and yPath; for type 2 it also sets angle. CreateGeometry must set
	 * j and k before each call.
	 */
	public void setXYZ(int formula) {
		// theJ / wayLength lies in [0, 1), so the drift sine and cosine cover less than one radian
		// and then jump back at every multiple of wayLength.
		int theJ = j % wayLength;
		float endAdjust;
		jm = j % mod;
		// Example: row 50 gives endAdjust 0.5, so its radius is halved; from row 100 on, the full
		// radius is used.
		if (j < 100) {
			endAdjust = j * 0.01f;
		} else {
			endAdjust = 1;
		}
		// Row position within the drift period, further reduced modulo mod; only angle uses it.
		double theJm = theJ % mod;
		// radius oscillates along the tube
		radie = radieAjust * Math.sin(2 * Math.PI * jm / mod) + radieMin;
		// grow the radius over the first 100 rows
		if (j < 1) {
			radie = 0f;
		} else {
			radie = radie * endAdjust;
		}
		// Ring term plus drift term, both multiplied by radie * adjust, so the drift offset also
		// swells and shrinks with the radius. Example: k = 0 gives sin 0 = 0 and cos 0 = 1, so the
		// first point of each ring sits innerRadie * radie * adjust away from the centre line
		// along y.
		x = radie * adjust * (innerRadie * (Math.sin(2 * Math.PI * k / xmax))
				+ rideRadie * Math.sin(theJ / (double) wayLength));
		xPath = radie * adjust * (rideRadie * Math.sin(theJ / (double) wayLength));
		y = radie * adjust * (innerRadie * (Math.cos(2 * Math.PI * k / xmax))
				+ rideRadie * Math.cos(theJ / (double) wayLength));
		yPath = radie * adjust * (rideRadie * Math.cos(theJ / (double) wayLength));
		// Example: mod 14 with theJm 7 gives sin(pi) = 0, so angle is 0 and the (angle + 1) * 0.5
		// shade used by most schemes is 0.5; theJm 3 gives sin(3pi/7), about 0.975.
		if (type == 2) {
			angle = Math.sin(2 * Math.PI * theJm / mod);
		}
		// Rows are evenly spaced along z. Example: adjust 2, zadjust 1 and row 10 give z = 20.
		z = (double) adjust * j * zadjust;
	}

	/**
	 * Dispatches on type. Types 3 to 6 and types above 8 do nothing, so coords, coordsPath and
	 * vertices keep whatever they held before.
	 */
	public void create(int formula) {
		if (type < 2) {
			CreateGeometry(formula, type);
		} else if (type == 2) {
			// The colour arrays must exist before CreateGeometry, because makeColors writes into
			// them inside the point loop; each create call replaces them with new zeroed arrays.
			colors1 = new float[N * 4];
			colors2 = new float[N * 4];
			colors3 = new float[N * 4];
			colors4 = new float[N * 4];
			colors5 = new float[N * 4];
			colors6 = new float[N * 4];
			colors7 = new float[N * 4];
			CreateGeometry(formula, type);
		} else if (type == 7) {
			CreateGeometry(formula, type);
		} else if (type == 8) {
			CreateGeometry(formula, type);
		}
	}

	/**
	 * Replaces texels with a new array of u, v pairs, one pair per point, laid down in blocks of
	 * 80 points. Each block has four groups of 20 points with v = 0, 0.5, 1 and 0.5, and within
	 * each group u cycles 0, 0.5, 1, 0.5.
	 */
	public float[] ccreateTexels20RowsWith3() {
		int texelLength = N * 2;
		texels = new float[texelLength];
		// Each pass fills 160 floats, and the bound texelLength - 80 keeps a new block from
		// starting in the last 80 floats. Example: N = 440 gives 880 floats; blocks start at 0
		// through 640 and end at index 799, so entries 800 to 879 stay 0.
		for (int j = 0; j < texelLength - 80; j += 160) {
			texels[j + 0] = 0.0f;
			texels[j + 1] = 0.0f;
			texels[j + 2] = 0.5f;
			texels[j + 3] = 0.0f;
			texels[j + 4] = 1.0f;
			texels[j + 5] = 0.0f;
			texels[j + 6] = 0.5f;
			texels[j + 7] = 0.0f;
			texels[j + 8] = 0.0f;
			texels[j + 9] = 0.0f;
			texels[j + 10] = 0.5f;
			texels[j + 11] = 0.0f;
			texels[j + 12] = 1.0f;
			texels[j + 13] = 0.0f;
			texels[j + 14] = 0.5f;
			texels[j + 15] = 0.0f;
			texels[j + 16] = 0.0f;
			texels[j + 17] = 0.0f;
			texels[j + 18] = 0.5f;
			texels[j + 19] = 0.0f;
			texels[j + 20] = 1.0f;
			texels[j + 21] = 0.0f;
			texels[j + 22] = 0.5f;
			texels[j + 23] = 0.0f;
			texels[j + 24] = 0.0f;
			texels[j + 25] = 0.0f;
			texels[j + 26] = 0.5f;
			texels[j + 27] = 0.0f;
			texels[j + 28] = 1.0f;
			texels[j + 29] = 0.0f;
			texels[j + 30] = 0.5f;
			texels[j + 31] = 0.0f;
			texels[j + 32] = 0.0f;
			texels[j + 33] = 0.0f;
			texels[j + 34] = 0.5f;
			texels[j + 35] = 0.0f;
			texels[j + 36] = 1.0f;
			texels[j + 37] = 0.0f;
			texels[j + 38] = 0.5f;
			texels[j + 39] = 0.0f;
			// Second group of 20 points, with v = 0.5.
			texels[j + 40] = 0.0f;
			texels[j + 41] = 0.5f;
			texels[j + 42] = 0.5f;
			texels[j + 43] = 0.5f;
			texels[j + 44] = 1.0f;
			texels[j + 45] = 0.5f;
			texels[j + 46] = 0.5f;
			texels[j + 47] = 0.5f;
			texels[j + 48] = 0.0f;
			texels[j + 49] = 0.5f;
			texels[j + 50] = 0.5f;
			texels[j + 51] = 0.5f;
			texels[j + 52] = 1.0f;
			texels[j + 53] = 0.5f;
			texels[j + 54] = 0.5f;
			texels[j + 55] = 0.5f;
			texels[j + 56] = 0.0f;
			texels[j + 57] = 0.5f;
			texels[j + 58] = 0.5f;
			texels[j + 59] = 0.5f;
			texels[j + 60] = 1.0f;
			texels[j + 61] = 0.5f;
			texels[j + 62] = 0.5f;
			texels[j + 63] = 0.5f;
			texels[j + 64] = 0.0f;
			texels[j + 65] = 0.5f;
			texels[j + 66] = 0.5f;
			texels[j + 67] = 0.5f;
			texels[j + 68] = 1.0f;
			texels[j + 69] = 0.5f;
			texels[j + 70] = 0.5f;
			texels[j + 71] = 0.5f;
			texels[j + 72] = 0.0f;
			texels[j + 73] = 0.5f;
			texels[j + 74] = 0.5f;
			texels[j + 75] = 0.5f;
			texels[j + 76] = 1.0f;
			texels[j + 77] = 0.5f;
			texels[j + 78] = 0.5f;
			texels[j + 79] = 0.5f;
			// Third group, with v = 1.
			texels[j + 80] = 0.0f;
			texels[j + 81] = 1f;
			texels[j + 82] = 0.5f;
			texels[j + 83] = 1;
			texels[j + 84] = 1.0f;
			texels[j + 85] = 1.0f;
			texels[j + 86] = 0.5f;
			texels[j + 87] = 1.0f;
			texels[j + 88] = 0.0f;
			texels[j + 89] = 1.0f;
			texels[j + 90] = 0.5f;
			texels[j + 91] = 1.0f;
			texels[j + 92] = 1.0f;
			texels[j + 93] = 1.0f;
			texels[j + 94] = 0.5f;
			texels[j + 95] = 1.0f;
			texels[j + 96] = 0.0f;
			texels[j + 97] = 1f;
			texels[j + 98] = 0.5f;
			texels[j + 99] = 1;
			texels[j + 100] = 1.0f;
			texels[j + 101] = 1.0f;
			texels[j + 102] = 0.5f;
			texels[j + 103] = 1.0f;
			texels[j + 104] = 0.0f;
			texels[j + 105] = 1.0f;
			texels[j + 106] = 0.5f;
			texels[j + 107] = 1.0f;
			texels[j + 108] = 1.0f;
			texels[j + 109] = 1.0f;
			texels[j + 110] = 0.5f;
			texels[j + 111] = 1.0f;
			texels[j + 112] = 0.0f;
			texels[j + 113] = 1f;
			texels[j + 114] = 0.5f;
			texels[j + 115] = 1;
			texels[j + 116] = 1.0f;
			texels[j + 117] = 1.0f;
			texels[j + 118] = 0.5f;
			texels[j + 119] = 1.0f;
			// Fourth group returns to v = 0.5, so v goes 0, 0.5, 1, 0.5 across the block before
			// the next block starts again at 0.
			texels[j + 120] = 0.0f;
			texels[j + 121] = 0.5f;
			texels[j + 122] = 0.5f;
			texels[j + 123] = 0.5f;
			texels[j + 124] = 1.0f;
			texels[j + 125] = 0.5f;
			texels[j + 126] = 0.5f;
			texels[j + 127] = 0.5f;
			texels[j + 128] = 0.0f;
			texels[j + 129] = 0.5f;
			texels[j + 130] = 0.5f;
			texels[j + 131] = 0.5f;
			texels[j + 132] = 1.0f;
			texels[j + 133] = 0.5f;
			texels[j + 134] = 0.5f;
			texels[j + 135] = 0.5f;
			texels[j + 136] = 0.0f;
			texels[j + 137] = 0.5f;
			texels[j + 138] = 0.5f;
			texels[j + 139] = 0.5f;
			texels[j + 140] = 1.0f;
			texels[j + 141] = 0.5f;
			texels[j + 142] = 0.5f;
			texels[j + 143] = 0.5f;
			texels[j + 144] = 0.0f;
			texels[j + 145] = 0.5f;
			texels[j + 146] = 0.5f;
			texels[j + 147] = 0.5f;
			texels[j + 148] = 1.0f;
			texels[j + 149] = 0.5f;
			texels[j + 150] = 0.5f;
			texels[j + 151] = 0.5f;
			texels[j + 152] = 0.0f;
			texels[j + 153] = 0.5f;
			texels[j + 154] = 0.5f;
			texels[j + 155] = 0.5f;
			texels[j + 156] = 1.0f;
			texels[j + 157] = 0.5f;
			texels[j + 158] = 0.5f;
			texels[j + 159] = 0.5f;
		}
		return texels;
	}

	@Override
	public float[] ccreateTexelsSmoothest() {
		int texelLength = N * 2;
		texels = new float[texelLength];
		// The step is 320 floats, but the start bound is still texelLength - 80, as in the
		// 80-point table.
		for (int j = 0; j < texelLength - 80; j += 320) {
			texels[j + 0] = 0.0f;
			texels[j + 1] = 0.0f;
			texels[j + 2] = 0.25f;
			texels[j + 3] = 0.0f;
			texels[j + 4] = 0.5f;
			texels[j + 5] = 0.0f;
			texels[j + 6] = 0.75f;
			texels[j + 7] = 0.0f;
			texels[j + 8] = 1.0f;
			texels[j + 9] = 0.0f;
			texels[j + 10] = 0.75f;
			texels[j + 11] = 0.0f;
			texels[j + 12] = 0.5f;
			texels[j + 13] = 0.0f;
			texels[j + 14] = 0.25f;
			texels[j + 15] = 0.0f;
			texels[j + 16] = 0.0f;
			texels[j + 17] = 0.0f;
			texels[j + 18] = 0.33f;
			texels[j + 19] = 0.0f;
			texels[j + 20] = 0.66f;
			texels[j + 21] = 0.0f;
			texels[j + 22] = 1.0f;
			texels[j + 23] = 0.0f;
			texels[j + 24] = 0.66f;
			texels[j + 25] = 0.0f;
			texels[j + 26] = 0.33f;
			texels[j + 27] = 0.0f;
			texels[j + 28] = 0.0f;
			texels[j + 29] = 0.0f;
			texels[j + 30] = 0.33f;
			texels[j + 31] = 0.0f;
			texels[j + 32] = 0.66f;
			texels[j + 33] = 0.0f;
			texels[j + 34] = 1.0f;
			texels[j + 35] = 0.0f;
			texels[j + 36] = 0.66f;
			texels[j + 37] = 0.0f;
			texels[j + 38] = 0.33f;
			texels[j + 39] = 0.0f;
			// Second group, with v = 0.25; its u pattern repeats the first group's.
			texels[j + 40] = 0.0f;
			texels[j + 41] = 0.25f;
			texels[j + 42] = 0.25f;
			texels[j + 43] = 0.25f;
			texels[j + 44] = 0.5f;
			texels[j + 45] = 0.25f;
			texels[j + 46] = 0.75f;
			texels[j + 47] = 0.25f;
			texels[j + 48] = 1.0f;
			texels[j + 49] = 0.25f;
			texels[j + 50] = 0.75f;
			texels[j + 51] = 0.25f;
			texels[j + 52] = 0.5f;
			texels[j + 53] = 0.25f;
			texels[j + 54] = 0.25f;
			texels[j + 55] = 0.25f;
			texels[j + 56] = 0.0f;
			texels[j + 57] = 0.25f;
			texels[j + 58] = 0.33f;
			texels[j + 59] = 0.25f;
			texels[j + 60] = 0.66f;
			texels[j + 61] = 0.25f;
			texels[j + 62] = 1.0f;
			texels[j + 63] = 0.25f;
			texels[j + 64] = 0.66f;
			texels[j + 65] = 0.25f;
			texels[j + 66] = 0.33f;
			texels[j + 67] = 0.25f;
			texels[j + 68] = 0.0f;
			texels[j + 69] = 0.25f;
			texels[j + 70] = 0.33f;
			texels[j + 71] = 0.25f;
			texels[j + 72] = 0.66f;
			texels[j + 73] = 0.25f;
			texels[j + 74] = 1.0f;
			texels[j + 75] = 0.25f;
			texels[j + 76] = 0.66f;
			texels[j + 77] = 0.25f;
			texels[j + 78] = 0.33f;
			texels[j + 79] = 0.25f;
			texels[j + 80] = 0.0f;
			texels[j + 81] = 0.5f;
			texels[j + 82] = 0.25f;
			texels[j + 83] = 0.5f;
			texels[j + 84] = 0.5f;
			texels[j + 85] = 0.5f;
			texels[j + 86] = 0.75f;
			texels[j + 87] = 0.5f;
			texels[j + 88] = 1.0f;
			texels[j + 89] = 0.5f;
			texels[j + 90] = 0.75f;
			texels[j + 91] = 0.5f;
			texels[j + 92] = 0.5f;
			texels[j + 93] = 0.5f;
			texels[j + 94] = 0.25f;
			texels[j + 95] = 0.5f;
			texels[j + 96] = 0.0f;
			texels[j + 97] = 0.5f;
			texels[j + 98] = 0.33f;
			texels[j + 99] = 0.5f;
			texels[j + 100] = 0.66f;
			texels[j + 101] = 0.5f;
			texels[j + 102] = 1.0f;
			texels[j + 103] = 0.5f;
			texels[j + 104] = 0.66f;
			texels[j + 105] = 0.5f;
			texels[j + 106] = 0.33f;
			texels[j + 107] = 0.5f;
			texels[j + 108] = 0.0f;
			texels[j + 109] = 0.5f;
			texels[j + 110] = 0.33f;
			texels[j + 111] = 0.5f;
			texels[j + 112] = 0.66f;
			texels[j + 113] = 0.5f;
			texels[j + 114] = 1.0f;
			texels[j + 115] = 0.5f;
			texels[j + 116] = 0.66f;
			texels[j + 117] = 0.5f;
			texels[j + 118] = 0.33f;
			texels[j + 119] = 0.5f;
			texels[j + 120] = 0.0f;
			texels[j + 121] = 0.75f;
			texels[j + 122] = 0.25f;
			texels[j + 123] = 0.75f;
			texels[j + 124] = 0.5f;
			texels[j + 125] = 0.75f;
			texels[j + 126] = 0.75f;
			texels[j + 127] = 0.75f;
			texels[j + 128] = 1.0f;
			texels[j + 129] = 0.75f;
			texels[j + 130] = 0.75f;
			texels[j + 131] = 0.75f;
			texels[j + 132] = 0.5f;
			texels[j + 133] = 0.75f;
			texels[j + 134] = 0.25f;
			texels[j + 135] = 0.75f;
			texels[j + 136] = 0.0f;
			texels[j + 137] = 0.75f;
			texels[j + 138] = 0.33f;
			texels[j + 139] = 0.75f;
			texels[j + 140] = 0.66f;
			texels[j + 141] = 0.75f;
			texels[j + 142] = 1.0f;
			texels[j + 143] = 0.75f;
			texels[j + 144] = 0.66f;
			texels[j + 145] = 0.75f;
			texels[j + 146] = 0.33f;
			texels[j + 147] = 0.75f;
			texels[j + 148] = 0.0f;
			texels[j + 149] = 0.75f;
			texels[j + 150] = 0.33f;
			texels[j + 151] = 0.75f;
			texels[j + 152] = 0.66f;
			texels[j + 153] = 0.75f;
			texels[j + 154] = 1.0f;
			texels[j + 155] = 0.75f;
			texels[j + 156] = 0.66f;
			texels[j + 157] = 0.75f;
			texels[j + 158] = 0.33f;
			texels[j + 159] = 0.75f;
			// Fifth group reaches v = 1; the three groups after it step back down through 0.75,
			// 0.5 and 0.25, so v rises and falls once per block.
			texels[j + 160] = 0.0f;
			texels[j + 161] = 1;
			texels[j + 162] = 0.25f;
			texels[j + 163] = 1;
			texels[j + 164] = 0.5f;
			texels[j + 165] = 1;
			texels[j + 166] = 0.75f;
			texels[j + 167] = 1;
			texels[j + 168] = 1.0f;
			texels[j + 169] = 1;
			texels[j + 170] = 0.75f;
			texels[j + 171] = 1;
			texels[j + 172] = 0.5f;
			texels[j + 173] = 1;
			texels[j + 174] = 0.25f;
			texels[j + 175] = 1;
			texels[j + 176] = 0.0f;
			texels[j + 177] = 1;
			texels[j + 178] = 0.33f;
			texels[j + 179] = 1;
			texels[j + 180] = 0.66f;
			texels[j + 181] = 1;
			texels[j + 182] = 1.0f;
			texels[j + 183] = 1;
			texels[j + 184] = 0.66f;
			texels[j + 185] = 1;
			texels[j + 186] = 0.33f;
			texels[j + 187] = 1;
			texels[j + 188] = 0.0f;
			texels[j + 189] = 1;
			texels[j + 190] = 0.33f;
			texels[j + 191] = 1;
			texels[j + 192] = 0.66f;
			texels[j + 193] = 1;
			texels[j + 194] = 1.0f;
			texels[j + 195] = 1;
			texels[j + 196] = 0.66f;
			texels[j + 197] = 1;
			texels[j + 198] = 0.33f;
			texels[j + 199] = 1;
			texels[j + 200] = 0.0f;
			texels[j + 201] = 0.75f;
			texels[j + 202] = 0.25f;
			texels[j + 203] = 0.75f;
			texels[j + 204] = 0.5f;
			texels[j + 205] = 0.75f;
			texels[j + 206] = 0.75f;
			texels[j + 207] = 0.75f;
			texels[j + 208] = 1.0f;
			texels[j + 209] = 0.75f;
			texels[j + 210] = 0.75f;
			texels[j + 211] = 0.75f;
			texels[j + 212] = 0.5f;
			texels[j + 213] = 0.75f;
			texels[j + 214] = 0.25f;
			texels[j + 215] = 0.75f;
			texels[j + 216] = 0.0f;
			texels[j + 217] = 0.75f;
			texels[j + 218] = 0.33f;
			texels[j + 219] = 0.75f;
			texels[j + 220] = 0.66f;
			texels[j + 221] = 0.75f;
			texels[j + 222] = 1.0f;
			texels[j + 223] = 0.75f;
			texels[j + 224] = 0.66f;
			texels[j + 225] = 0.75f;
			texels[j + 226] = 0.33f;
			texels[j + 227] = 0.75f;
			texels[j + 228] = 0.0f;
			texels[j + 229] = 0.75f;
			texels[j + 230] = 0.33f;
			texels[j + 231] = 0.75f;
			texels[j + 232] = 0.66f;
			texels[j + 233] = 0.75f;
			texels[j + 234] = 1.0f;
			texels[j + 235] = 0.75f;
			texels[j + 236] = 0.66f;
			texels[j + 237] = 0.75f;
			texels[j + 238] = 0.33f;
			texels[j + 239] = 0.75f;
			texels[j + 240] = 0.0f;
			texels[j + 241] = 0.5f;
			texels[j + 242] = 0.25f;
			texels[j + 243] = 0.5f;
			texels[j + 244] = 0.5f;
			texels[j + 245] = 0.5f;
			texels[j + 246] = 0.75f;
			texels[j + 247] = 0.5f;
			texels[j + 248] = 1.0f;
			texels[j + 249] = 0.5f;
			texels[j + 250] = 0.75f;
			texels[j + 251] = 0.5f;
			texels[j + 252] = 0.5f;
			texels[j + 253] = 0.5f;
			texels[j + 254] = 0.25f;
			texels[j + 255] = 0.5f;
			texels[j + 256] = 0.0f;
			texels[j + 257] = 0.5f;
			texels[j + 258] = 0.33f;
			texels[j + 259] = 0.5f;
			texels[j + 260] = 0.66f;
			texels[j + 261] = 0.5f;
			texels[j + 262] = 1.0f;
			texels[j + 263] = 0.5f;
			texels[j + 264] = 0.66f;
			texels[j + 265] = 0.5f;
			texels[j + 266] = 0.33f;
			texels[j + 267] = 0.5f;
			texels[j + 268] = 0.0f;
			texels[j + 269] = 0.5f;
			texels[j + 270] = 0.33f;
			texels[j + 271] = 0.5f;
			texels[j + 272] = 0.66f;
			texels[j + 273] = 0.5f;
			texels[j + 274] = 1.0f;
			texels[j + 275] = 0.5f;
			texels[j + 276] = 0.66f;
			texels[j + 277] = 0.5f;
			texels[j + 278] = 0.33f;
			texels[j + 279] = 0.5f;
			texels[j + 280] = 0.0f;
			texels[j + 281] = 0.25f;
			texels[j + 282] = 0.25f;
			texels[j + 283] = 0.25f;
			texels[j + 284] = 0.5f;
			texels[j + 285] = 0.25f;
			texels[j + 286] = 0.75f;
			texels[j + 287] = 0.25f;
			texels[j + 288] = 1.0f;
			texels[j + 289] = 0.25f;
			texels[j + 290] = 0.75f;
			texels[j + 291] = 0.25f;
			texels[j + 292] = 0.5f;
			texels[j + 293] = 0.25f;
			texels[j + 294] = 0.25f;
			texels[j + 295] = 0.25f;
			texels[j + 296] = 0.0f;
			texels[j + 297] = 0.25f;
			texels[j + 298] = 0.33f;
			texels[j + 299] = 0.25f;
			texels[j + 300] = 0.66f;
			texels[j + 301] = 0.25f;
			texels[j + 302] = 1.0f;
			texels[j + 303] = 0.25f;
			texels[j + 304] = 0.66f;
			texels[j + 305] = 0.25f;
			texels[j + 306] = 0.33f;
			texels[j + 307] = 0.25f;
			texels[j + 308] = 0.0f;
			texels[j + 309] = 0.25f;
			texels[j + 310] = 0.33f;
			texels[j + 311] = 0.25f;
			texels[j + 312] = 0.66f;
			texels[j + 313] = 0.25f;
			texels[j + 314] = 1.0f;
			texels[j + 315] = 0.25f;
			texels[j + 316] = 0.66f;
			texels[j + 317] = 0.25f;
			texels[j + 318] = 0.33f;
			texels[j + 319] = 0.25f;
		}
		return texels;
	}

	/**
	 * Replaces texels with blocks of 20 points (40 floats): 10 points with v = 0, then 10 with v =
	 * 1, with u alternating 0 and 1. The loop runs while j < texelLength and every pass writes all
	 * 40 entries, so N must be a multiple of 20 for the last block to fit.
	 */
	public float[] createTexelsReal_10() {
		texels = new float[N * 2];
		int texelLength = N * 2;
		for (int j = 0; j < texelLength; j += 40) {
			texels[j + 0] = 0.0f;
			texels[j + 1] = 0.0f;
			texels[j + 2] = 1.0f;
			texels[j + 3] = 0.0f;
			texels[j + 4] = 0.0f;
			texels[j + 5] = 0.0f;
			texels[j + 6] = 1.0f;
			texels[j + 7] = 0.0f;
			texels[j + 8] = 0.0f;
			texels[j + 9] = 0.0f;
			texels[j + 10] = 1.0f;
			texels[j + 11] = 0.0f;
			texels[j + 12] = 0.0f;
			texels[j + 13] = 0.0f;
			texels[j + 14] = 1.0f;
			texels[j + 15] = 0.0f;
			texels[j + 16] = 0.0f;
			texels[j + 17] = 0.0f;
			texels[j + 18] = 1.0f;
			texels[j + 19] = 0.0f;
			// Second half of the block, with v = 1 and the same alternating u.
			texels[j + 20] = 0.0f;
			texels[j + 21] = 1.0f;
			texels[j + 22] = 1.0f;
			texels[j + 23] = 1.0f;
			texels[j + 24] = 0.0f;
			texels[j + 25] = 1.0f;
			texels[j + 26] = 1.0f;
			texels[j + 27] = 1.0f;
			texels[j + 28] = 0.0f;
			texels[j + 29] = 1.0f;
			texels[j + 30] = 1.0f;
			texels[j + 31] = 1.0f;
			texels[j + 32] = 0.0f;
			texels[j + 33] = 1.0f;
			texels[j + 34] = 1.0f;
			texels[j + 35] = 1.0f;
			texels[j + 36] = 0.0f;
			texels[j + 37] = 1.0f;
			texels[j + 38] = 1.0f;
			texels[j + 39] = 1.0f;
		}
		return texels;
	}

	/**
	 * Replaces texels with blocks of 40 points (80 floats): four runs of 10 points with v = 0,
	 * 0.5, 1 and 0.5, and in each run u goes 0, 0.5, 1, 0.5, 0, 0.5, 1, 0.5, 0, 1. Every write is
	 * checked against texelLength, so a final partial block is filled only as far as the array
	 * reaches. Example: N = 100 gives 200 floats; the block at 160 writes indices 160 to 199,
	 * which covers only its v = 0 and v = 0.5 runs.
	 */
	public float[] createBigTexelsReal() {
		texels = new float[N * 2];
		int texelLength = (N * 2);
		// Declared outside the loop so the normalising pass below can reuse it.
		int j = 0;
		for (; j < texelLength; j += 80) {
			if (j + 0 < texelLength) {
				texels[j + 0] = 0.0f;
			}
			if (j + 1 < texelLength) {
				texels[j + 1] = 0.0f;
			}
			if (j + 2 < texelLength) {
				texels[j + 2] = 0.5f;
			}
			if (j + 3 < texelLength) {
				texels[j + 3] = 0.0f;
			}
			if (j + 4 < texelLength) {
				texels[j + 4] = 1.0f;
			}
			if (j + 5 < texelLength) {
				texels[j + 5] = 0.0f;
			}
			if (j + 6 < texelLength) {
				texels[j + 6] = 0.5f;
			}
			if (j + 7 < texelLength) {
				texels[j + 7] = 0.0f;
			}
			if (j + 8 < texelLength) {
				texels[j + 8] = 0.0f;
			}
			if (j + 9 < texelLength) {
				texels[j + 9] = 0.0f;
			}
			if (j + 10 < texelLength) {
				texels[j + 10] = 0.5f;
			}
			if (j + 11 < texelLength) {
				texels[j + 11] = 0.0f;
			}
			if (j + 12 < texelLength) {
				texels[j + 12] = 1.0f;
			}
			if (j + 13 < texelLength) {
				texels[j + 13] = 0.0f;
			}
			if (j + 14 < texelLength) {
				texels[j + 14] = 0.5f;
			}
			if (j + 15 < texelLength) {
				texels[j + 15] = 0.0f;
			}
			if (j + 16 < texelLength) {
				texels[j + 16] = 0.0f;
			}
			if (j + 17 < texelLength) {
				texels[j + 17] = 0.0f;
			}
			if (j + 18 < texelLength) {
				texels[j + 18] = 1.0f;
			}
			if (j + 19 < texelLength) {
				texels[j + 19] = 0.0f;
			}
			// Second run of 10 points, with v = 0.5.
			if (j + 20 < texelLength) {
				texels[j + 20] = 0.0f;
			}
			if (j + 21 < texelLength) {
				texels[j + 21] = 0.5f;
			}
			if (j + 22 < texelLength) {
				texels[j + 22] = 0.5f;
			}
			if (j + 23 < texelLength) {
				texels[j + 23] = 0.5f;
			}
			if (j + 24 < texelLength) {
				texels[j + 24] = 1.0f;
			}
			if (j + 25 < texelLength) {
				texels[j + 25] = 0.5f;
			}
			if (j + 26 < texelLength) {
				texels[j + 26] = 0.5f;
			}
			if (j + 27 < texelLength) {
				texels[j + 27] = 0.5f;
			}
			if (j + 28 < texelLength) {
				texels[j + 28] = 0.0f;
			}
			if (j + 29 < texelLength) {
				texels[j + 29] = 0.5f;
			}
			if (j + 30 < texelLength) {
				texels[j + 30] = 0.5f;
			}
			if (j + 31 < texelLength) {
				texels[j + 31] = 0.5f;
			}
			if (j + 32 < texelLength) {
				texels[j + 32] = 1.0f;
			}
			if (j + 33 < texelLength) {
				texels[j + 33] = 0.5f;
			}
			if (j + 34 < texelLength) {
				texels[j + 34] = 0.5f;
			}
			if (j + 35 < texelLength) {
				texels[j + 35] = 0.5f;
			}
			if (j + 36 < texelLength) {
				texels[j + 36] = 0.0f;
			}
			if (j + 37 < texelLength) {
				texels[j + 37] = 0.5f;
			}
			if (j + 38 < texelLength) {
				texels[j + 38] = 1.0f;
			}
			if (j + 39 < texelLength) {
				texels[j + 39] = 0.5f;
			}
			// Third run, with v = 1.
			if (j + 40 < texelLength) {
				texels[j + 40] = 0.0f;
			}
			if (j + 41 < texelLength) {
				texels[j + 41] = 1f;
			}
			if (j + 42 < texelLength) {
				texels[j + 42] = 0.5f;
			}
			if (j + 43 < texelLength) {
				texels[j + 43] = 1;
			}
			if (j + 44 < texelLength) {
				texels[j + 44] = 1.0f;
			}
			if (j + 45 < texelLength) {
				texels[j + 45] = 1.0f;
			}
			if (j + 46 < texelLength) {
				texels[j + 46] = 0.5f;
			}
			if (j + 47 < texelLength) {
				texels[j + 47] = 1.0f;
			}
			if (j + 48 < texelLength) {
				texels[j + 48] = 0.0f;
			}
			if (j + 49 < texelLength) {
				texels[j + 49] = 1.0f;
			}
			if (j + 50 < texelLength) {
				texels[j + 50] = 0.5f;
			}
			if (j + 51 < texelLength) {
				texels[j + 51] = 1.0f;
			}
			if (j + 52 < texelLength) {
				texels[j + 52] = 1.0f;
			}
			if (j + 53 < texelLength) {
				texels[j + 53] = 1.0f;
			}
			if (j + 54 < texelLength) {
				texels[j + 54] = 0.5f;
			}
			if (j + 55 < texelLength) {
				texels[j + 55] = 1.0f;
			}
			if (j + 56 < texelLength) {
				texels[j + 56] = 0.0f;
			}
			if (j + 57 < texelLength) {
				texels[j + 57] = 1.0f;
			}
			if (j + 58 < texelLength) {
				texels[j + 58] = 1;
			}
			if (j + 59 < texelLength) {
				texels[j + 59] = 1.0f;
			}
			// Fourth run, back to v = 0.5.
			if (j + 60 < texelLength) {
				texels[j + 60] = 0.0f;
			}
			if (j + 61 < texelLength) {
				texels[j + 61] = 0.5f;
			}
			if (j + 62 < texelLength) {
				texels[j + 62] = 0.5f;
			}
			if (j + 63 < texelLength) {
				texels[j + 63] = 0.5f;
			}
			if (j + 64 < texelLength) {
				texels[j + 64] = 1.0f;
			}
			if (j + 65 < texelLength) {
				texels[j + 65] = 0.5f;
			}
			if (j + 66 < texelLength) {
				texels[j + 66] = 0.5f;
			}
			if (j + 67 < texelLength) {
				texels[j + 67] = 0.5f;
			}
			if (j + 68 < texelLength) {
				texels[j + 68] = 0.0f;
			}
			if (j + 69 < texelLength) {
				texels[j + 69] = 0.5f;
			}
			if (j + 70 < texelLength) {
				texels[j + 70] = 0.5f;
			}
			if (j + 71 < texelLength) {
				texels[j + 71] = 0.5f;
			}
			if (j + 72 < texelLength) {
				texels[j + 72] = 1.0f;
			}
			if (j + 73 < texelLength) {
				texels[j + 73] = 0.5f;
			}
			if (j + 74 < texelLength) {
				texels[j + 74] = 0.5f;
			}
			if (j + 75 < texelLength) {
				texels[j + 75] = 0.5f;
			}
			if (j + 76 < texelLength) {
				texels[j + 76] = 0.0f;
			}
			if (j + 77 < texelLength) {
				texels[j + 77] = 0.5f;
			}
			if (j + 78 < texelLength) {
				texels[j + 78] = 1.0f;
			}
			if (j + 79 < texelLength) {
				texels[j + 79] = 0.5f;
			}
		}
		// normalize zero entries (turns -0.0 into 0.0)
		for(j=0;j<texelLength;j++) {
			if(texels[j]==0.0f) {
				texels[j]=0;
			}
		}
		return texels;
	}

	/**
	 * Writes one RGBA colour for a single point into colorsV[ccounter] to colorsV[ccounter + 3],
	 * using the scheme selected by number. counter is the pair counter from CreateGeometry, which
	 * advances every second point and wraps at wayLength / 2. Schemes 12 onward pick colours from
	 * the fields j and k instead. All schemes shade with angle, and the df arrays are shared
	 * scratch, so after a call they hold whatever the last scheme put there.
	 */
	protected void makeColors(float[] colorsV, int ccounter, int counter, int colorscheme) {
		// Reset on every call. Scheme 8 relies on these defaults for the points where it does not
		// refresh df, and an unknown scheme number does nothing beyond this reset.
		df[0] = 0;
		df[1] = 0;
		df[2] = 0;
		df2[0] = 0f;
		df2[1] = 1.0f;
		df2[2] = 0.5f;
		// slower is local and starts at 0 on every call, so schemes 5 and 7 only ever see 0, 1 or
		// 2, never a running count.
		int slower = 0;
		if (colorscheme == 0) {
			// Scheme 0 works out to angle / pi with no shift, so r1 stays within about -0.318 to
			// 0.318 and 1 - r1 within about 0.682 to 1.318. Example: angle 1 gives r1 of about
			// 0.318.
			float r1 = (float) (angle * 1000 / Math.PI * 0.001);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = 1 - r1;
			df2[1] = r1;
			df2[2] = r1;
			// Consecutive pairs of points share a counter value, so colours flip every two points:
			// points 0 and 1 get df, points 2 and 3 get df2. When wayLength / 2 is odd, the wrap
			// places two even counters back to back (4 then 0 for a wrap at 5), giving a run of
			// four df points.
			if ((counter) % 2 == 0) {
				// counter is always below wayLength / 2, so this guard skips the write only when
				// wayLength / 2 exceeds N.
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 1) {
			// (angle + 1) * 0.5 maps angle's -1..1 onto 0..1. Example: angle 0 gives r1 = 0.5, so
			// df and df2 are both (0.5, 0.5, 0.5) and the two colours meet at mid-grey.
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = r1;
			df2[0] = 1 - r1;
			df2[1] = r1;
			df2[2] = r1;
			if (counter % 2 == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 2) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = 1 - r1;
			df2[2] = 1 - r1;
			if (counter % 2 == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 3) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			// Remainders 0 and 2 use df and remainder 1 uses df2. Because pairs of points share a
			// counter, this gives four df points followed by two df2 points.
			if (counter % 3 == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else if (counter % 3 == 1) {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 4) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = r1;
			df2[0] = r1;
			df2[1] = 1 - r1;
			df2[2] = 1 - r1;
			if (counter % 3 == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else if (counter % 3 == 1) {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 5) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = r1;
			df2[0] = 1 - r1;
			df2[1] = 1 - r1;
			df2[2] = r1;
			// slower ends at 2 when counter is a multiple of slowconstant and at 1 otherwise, so
			// df marks those counters and df2 the rest. Example: slowconstant 3 gives df at
			// counters 0, 3 and 6. This scheme has no counter < N check.
			slower += 1;
			if (counter % slowconstant == 0) {
				slower += 1;
			}
			if (slower % 2 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 6) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			if (counter % 2 == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 7) {
			float r1 = (float) ((angle + 1) * 0.5);
			// Both colours of scheme 7 take the fixed value 102 as their first component.
			df[0] = 102f;
			df[1] = r1;
			df[2] = r1;
			df2[0] = 102f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			// slower becomes 1 when counter is a multiple of slowconstant and stays 0 otherwise.
			// With slowconstant above 1, slower 1 picks df2 and slower 0 picks df; with
			// slowconstant 1 both reduce to 0, so every point gets df.
			if (counter % slowconstant == 0) {
				slower += 1;
			}
			if (slower % slowconstant == 0) {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else if (slower % slowconstant == 1) {
				if (counter < N) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (counter < N) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 8) {
			float r1 = (float) ((angle + 1) * 0.5);
			// df is refreshed only when counter is a multiple of slowconstant. On other counters
			// df still holds the zeros set at the top of the call, so those points get (0, 0, 0,
			// alfa). The third component is fixed at 64.
			if (counter % slowconstant == 0) {
				df[0] = r1;
				df[1] = 1 - r1;
				df[2] = 64f;
			}
			colorsV[ccounter + 0] = df[0];
			colorsV[ccounter + 1] = df[1];
			colorsV[ccounter + 2] = df[2];
			colorsV[ccounter + 3] = alfa;
		} else if (colorscheme == 9) {
			// the field r1 keeps its value between calls
			if (counter % slowconstant == 0) {
				// Between refreshes the held shade is reused. Another of the seven arrays running
				// scheme 10 for the same point also writes this.r1, so the two schemes affect each
				// other when both are in use.
				this.r1 = (float) ((angle + 1) * 0.5);
			}
			df[0] = this.r1;
			df[1] = 1 - this.r1;
			df[2] = 64f;
			colorsV[ccounter + 0] = df[0];
			colorsV[ccounter + 1] = df[1];
			colorsV[ccounter + 2] = df[2];
			colorsV[ccounter + 3] = alfa;
			oldr1 = this.r1;
		} else if (colorscheme == 10) {
			if (counter % slowconstant == 0) {
				// Uses the raw angle without the 0..1 shift, so df[1] = 1 - r1 ranges from 0 to 2.
				this.r1 = (float) (angle);
			}
			df[0] = this.r1;
			df[1] = 1 - this.r1;
			df[2] = 1f;
			df2[0] = this.r1;
			df2[1] = this.r1;
			df2[2] = 1f;
			if (counter % 2 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 11) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = r1;
			df[2] = 0.8f;
			df2[0] = r1;
			df2[1] = 1 - r1;
			df2[2] = 0.8f;
			// Same counter-based 2-to-1 split as scheme 3, but with blue fixed at 0.8 in both
			// colours.
			if (counter % 3 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else if (counter % 3 == 1) {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 12) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			// Even rows cycle df, df2, df3, df4 by k % 4, and odd rows use df3, df, df4, df2. At
			// every ring position, neighbouring rows therefore draw from different triples.
			if (j % 2 == 0) {
				if (k % 4 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 2) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 3) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 4 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 1) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 2) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 3) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 13) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			// Odd rows run the even-row order backwards: df4, df3, df2, df.
			if (j % 2 == 0) {
				if (k % 4 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 2) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 3) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 4 == 0) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 1) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 2) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 4 == 3) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 14) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			if (j % 2 == 0) {
				// With k % 5, remainders 3 and 4 both use df4 on even rows. Odd rows use df4, df3,
				// df2, df, df.
				if (k % 5 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 2) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 3) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 5 == 0) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 1) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 2) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 5 == 3) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 15) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			if (j % 2 == 0) {
				// Even rows use df, df2, df3 and odd rows use df4, df, df2, so df4 appears only on
				// odd rows.
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 16) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			// Odd rows shift the even-row order by one place: df3, df, df2.
			if (j % 2 == 0) {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 17) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			if (j % 2 == 0) {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				}
				// The override sits inside the even-row branch, so it repaints whole rows with df4
				// only where j % 10 == 2 (rows 2, 12, 22 and so on).
				if (j % 5 == 2) {
					colorsV[ccounter + 0] = df4[0];
					colorsV[ccounter + 1] = df4[1];
					colorsV[ccounter + 2] = df4[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				// Odd rows alternate df3 and df2 by k parity.
				if (k % 2 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 2 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 18) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = 1 - r1;
			df3[2] = r1;
			df4[0] = 1 - r1;
			df4[1] = r1;
			df4[2] = 1 - r1;
			if (j % 2 == 0) {
				if (k % 2 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
				// Here the override appears in both branches, so rows 2, 7, 12, 17 and so on are
				// painted entirely with df2.
				if (j % 5 == 2) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 2 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
				if (j % 5 == 2) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 19) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			// Colour depends only on row parity, giving bands along the tube.
			if (j % 2 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 20) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 1 - r1;
			df[2] = 1 - r1;
			df2[0] = r1;
			df2[1] = r1;
			df2[2] = 1 - r1;
			// Colour depends only on k parity, giving stripes along the length that stay at the
			// same ring position.
			if (k % 2 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 21) {
			float r1 = (float) ((angle + 1) * 0.5);
			// The three colours mix shade-driven components with fixed ones (0.5, 0.85, 0.8). Even
			// rows alternate df and df2 by k, and odd rows alternate df3 and df.
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			if (j % 2 == 0) {
				if (k % 2 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 2 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 22) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			// k % 3 remainders 0 and 2 both use df, so df covers two of every three ring
			// positions.
			if (k % 3 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 3 == 1) {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 23) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			if (k % 5 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 5 == 1) {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 5 == 2) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 5 == 3) {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			}
		} else if (colorscheme == 24) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = 0.5f;
			df[1] = r1;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = (1 - r1);
			df2[2] = r1;
			// Even rows use df, df2, df and odd rows use the complement df2, df, df2, which gives
			// a checkerboard along each ring.
			if (j % 2 == 0) {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 25) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			// Even rows run df, df2, df3 by k % 3, and odd rows run the same three in reverse.
			if (j % 2 == 0) {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 26) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			// Picks colours exactly as scheme 25 does.
			if (j % 2 == 0) {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				}
			} else {
				if (k % 3 == 0) {
					colorsV[ccounter + 0] = df3[0];
					colorsV[ccounter + 1] = df3[1];
					colorsV[ccounter + 2] = df3[2];
					colorsV[ccounter + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[ccounter + 0] = df2[0];
					colorsV[ccounter + 1] = df2[1];
					colorsV[ccounter + 2] = df2[2];
					colorsV[ccounter + 3] = alfa;
				} else {
					colorsV[ccounter + 0] = df[0];
					colorsV[ccounter + 1] = df[1];
					colorsV[ccounter + 2] = df[2];
					colorsV[ccounter + 3] = alfa;
				}
			}
		} else if (colorscheme == 27) {
			float r1 = (float) ((angle + 1) * 0.5);
			df[0] = r1;
			df[1] = 0.5f;
			df[2] = 1 - r1;
			df2[0] = 0.85f;
			df2[1] = r1;
			df2[2] = 1 - r1;
			df3[0] = 1 - r1;
			df3[1] = r1;
			df3[2] = 0.8f;
			df4[0] = r1;
			df4[1] = 0.0f;
			df4[2] = 0.4f;
			// Remainder 1 falls through to the else branch, so the order by k % 4 is df, df4, df2,
			// df3.
			if (k % 4 == 0) {
				colorsV[ccounter + 0] = df[0];
				colorsV[ccounter + 1] = df[1];
				colorsV[ccounter + 2] = df[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 4 == 2) {
				colorsV[ccounter + 0] = df2[0];
				colorsV[ccounter + 1] = df2[1];
				colorsV[ccounter + 2] = df2[2];
				colorsV[ccounter + 3] = alfa;
			} else if (k % 4 == 3) {
				colorsV[ccounter + 0] = df3[0];
				colorsV[ccounter + 1] = df3[1];
				colorsV[ccounter + 2] = df3[2];
				colorsV[ccounter + 3] = alfa;
			} else {
				colorsV[ccounter + 0] = df4[0];
				colorsV[ccounter + 1] = df4[1];
				colorsV[ccounter + 2] = df4[2];
				colorsV[ccounter + 3] = alfa;
			}
		}
	}

	/**
	 * Fills coords, coordsPath and vertices, plus the seven colour arrays for type 2, by visiting
	 * every row and ring position in order. The formula argument is only passed on to setXYZ.
	 */
	private final void CreateGeometry(int formula, int type) {
		// verticeCounter indexes coords, ccounter advances 4 per point and is used only for type
		// 2, and halfcounter is the pair counter given to makeColors.
		int verticeCounter = 0;
		int ccounter = 0;
		int halfcounter = 0;
		// halfcounter is reduced modulo this value for every type, so a wayLength of 0 or 1 throws
		// even when no colours are made.
		int theJmaxHalf = wayLength / 2;
		// j and k are fields, so they are reset here; otherwise a second create would start from
		// the end values of the previous one.
		j = 0;
		for (; j < jmax; j++) {
			k = 0;
			for (; k < xmax; k++) {
				// setXYZ must run before makeColors, because the colour schemes read the angle
				// that setXYZ has just computed for this point.
				setXYZ(formula);
				if (type == 2) {
					// All seven arrays are written at the same ccounter with the same halfcounter,
					// so point i's colour sits at offset 4 * i in each of them.
					makeColors(colors1, ccounter, halfcounter, colorscheme1);
					makeColors(colors2, ccounter, halfcounter, colorscheme2);
					makeColors(colors3, ccounter, halfcounter, colorscheme3);
					makeColors(colors4, ccounter, halfcounter, colorscheme4);
					makeColors(colors5, ccounter, halfcounter, colorscheme5);
					makeColors(colors6, ccounter, halfcounter, colorscheme6);
					makeColors(colors7, ccounter, halfcounter, colorscheme7);
					ccounter += 4;
				}
				// Holds whenever N and jmax are positive, because jmax * xmax cannot exceed N.
				// Entries from jmax * xmax up to N are never written and keep their previous
				// values, which are zero after construction.
				if (verticeCounter < N) {
					// Both coords and coordsPath take the same swap, so each point stays aligned
					// with its centre-line point.
					if (xswing) {
						coords[verticeCounter][0] = (float) y;
						coordsPath[verticeCounter][0] = (float) yPath;
					} else {
						coords[verticeCounter][0] = (float) x;
						coordsPath[verticeCounter][0] = (float) xPath;
					}
					if (xswing) {
						coords[verticeCounter][1] = (float) x;
						coordsPath[verticeCounter][1] = (float) xPath;
					} else {
						coords[verticeCounter][1] = (float) y;
						coordsPath[verticeCounter][1] = (float) yPath;
					}
					coords[verticeCounter][2] = (float) z;
					coordsPath[verticeCounter][2] = (float) z;
				}
				verticeCounter++;
				// Two consecutive points share each counter value: points 0 and 1 get 0, and
				// points 2 and 3 get 1.
				if (verticeCounter % 2 == 0) {
					halfcounter++;
				}
				// Example: wayLength 10 gives theJmaxHalf 5, so the counter runs 0 to 4 and then
				// returns to 0, covering ten points per cycle.
				halfcounter = halfcounter % theJmaxHalf;
			}
		}
		// Flattens all N points, including any that the loop never reached, so vertices[3s] to
		// vertices[3s + 2] always mirror coords[s].
		verticeCounter = 0;
		for (int s = 0; s < N; s++) {
			vertices[verticeCounter] = coords[s][0];
			verticeCounter++;
			vertices[verticeCounter] = coords[s][1];
			verticeCounter++;
			vertices[verticeCounter] = coords[s][2];
			verticeCounter++;
		}
	}

	/**
	 * Returns a new RGBA array built from four given colours over the caller's jMax rows and xmax
	 * points per row; the xmax parameter shadows the field. Only the first three entries of each
	 * colour are read, alpha comes from alfa, and jMax * xmax must not exceed N. Even rows cycle
	 * c1, c2, c3, c4, c4 by k % 5, and odd rows use c3, c1, c4, c2, c2.
	 */
	public float[] generateColors_4jk52(float[] c1, float[] c2, float[] c3, float[] c4, int jMax, int xmax) {
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < jMax; j++) {
			for (int k = 0; k < xmax; k++) {
				if (j % 2 == 0) {
					if (k % 5 == 0) {
						colorsV[n + 0] = c1[0];
						colorsV[n + 1] = c1[1];
						colorsV[n + 2] = c1[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 1) {
						colorsV[n + 0] = c2[0];
						colorsV[n + 1] = c2[1];
						colorsV[n + 2] = c2[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 2) {
						colorsV[n + 0] = c3[0];
						colorsV[n + 1] = c3[1];
						colorsV[n + 2] = c3[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 3) {
						colorsV[n + 0] = c4[0];
						colorsV[n + 1] = c4[1];
						colorsV[n + 2] = c4[2];
						colorsV[n + 3] = alfa;
					} else {
						colorsV[n + 0] = c4[0];
						colorsV[n + 1] = c4[1];
						colorsV[n + 2] = c4[2];
						colorsV[n + 3] = alfa;
					}
					// As in scheme 17, this override is inside the even-row branch, so it repaints
					// whole rows with c3 only where j % 10 == 2.
					if (j % 5 == 2) {
						colorsV[n + 0] = c3[0];
						colorsV[n + 1] = c3[1];
						colorsV[n + 2] = c3[2];
						colorsV[n + 3] = alfa;
					}
				} else {
					if (k % 5 == 0) {
						colorsV[n + 0] = c3[0];
						colorsV[n + 1] = c3[1];
						colorsV[n + 2] = c3[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 1) {
						colorsV[n + 0] = c1[0];
						colorsV[n + 1] = c1[1];
						colorsV[n + 2] = c1[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 2) {
						colorsV[n + 0] = c4[0];
						colorsV[n + 1] = c4[1];
						colorsV[n + 2] = c4[2];
						colorsV[n + 3] = alfa;
					} else if (k % 5 == 3) {
						colorsV[n + 0] = c2[0];
						colorsV[n + 1] = c2[1];
						colorsV[n + 2] = c2[2];
						colorsV[n + 3] = alfa;
					} else {
						colorsV[n + 0] = c2[0];
						colorsV[n + 1] = c2[1];
						colorsV[n + 2] = c2[2];
						colorsV[n + 3] = alfa;
					}
				}
				n += 4;
			}
		}
		return colorsV;
	}

	/**
	 * Returns a new array that cycles c1, c2, c3 along each ring by k % 3, with the same pattern
	 * on every row. Only jmax * xmax points are filled, and the remaining entries stay zero, alpha
	 * included.
	 */
	public float[] createColors(float[] c1, float[] c2, float[] c3) {
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < jmax; j++) {
			for (int k = 0; k < xmax; k++) {
				if (k % 3 == 0) {
					colorsV[n + 0] = c1[0];
					colorsV[n + 1] = c1[1];
					colorsV[n + 2] = c1[2];
					colorsV[n + 3] = alfa;
				} else if (k % 3 == 1) {
					colorsV[n + 0] = c2[0];
					colorsV[n + 1] = c2[1];
					colorsV[n + 2] = c2[2];
					colorsV[n + 3] = alfa;
				} else {
					colorsV[n + 0] = c3[0];
					colorsV[n + 1] = c3[1];
					colorsV[n + 2] = c3[2];
					colorsV[n + 3] = alfa;
				}
				n += 4;
			}
		}
		return colorsV;
	}

	/**
	 * Remainder 1 falls through to the else branch, so the order by k % 4 is c1, c4, c2, c3.
	 */
	public float[] createColors(float[] c1, float[] c2, float[] c3, float[] c4) {
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < jmax; j++) {
			for (int k = 0; k < xmax; k++) {
				if (k % 4 == 0) {
					colorsV[n + 0] = c1[0];
					colorsV[n + 1] = c1[1];
					colorsV[n + 2] = c1[2];
					colorsV[n + 3] = alfa;
				} else if (k % 4 == 2) {
					colorsV[n + 0] = c2[0];
					colorsV[n + 1] = c2[1];
					colorsV[n + 2] = c2[2];
					colorsV[n + 3] = alfa;
				} else if (k % 4 == 3) {
					colorsV[n + 0] = c3[0];
					colorsV[n + 1] = c3[1];
					colorsV[n + 2] = c3[2];
					colorsV[n + 3] = alfa;
				} else {
					colorsV[n + 0] = c4[0];
					colorsV[n + 1] = c4[1];
					colorsV[n + 2] = c4[2];
					colorsV[n + 3] = alfa;
				}
				n += 4;
			}
		}
		return colorsV;
	}

	/**
	 * Gives every filled point the single colour c1. Entries beyond jmax * xmax points stay zero,
	 * alpha included.
	 */
	public float[] createColorsSimple(float[] c1) {
		int n = 0;
		float[] colorsV = new float[N * 4];
		for (int j = 0; j < jmax; j++) {
			for (int k = 0; k < xmax; k++) {
				colorsV[n + 0] = c1[0];
				colorsV[n + 1] = c1[1];
				colorsV[n + 2] = c1[2];
				colorsV[n + 3] = alfa;
				n += 4;
			}
		}
		return colorsV;
	}

	/**
	 * Returns the array itself, so the values seen through it change on the next create.
	 */
	public float[][] getCoords() {
		return coords;
	}

	/**
	 * The flat copy built at the end of CreateGeometry; it stays all zeros until create runs for a
	 * type below 2 or for type 2, 7 or 8.
	 */
	@Override
	public float[] getVertices() {
		return vertices;
	}
}
