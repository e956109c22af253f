package tunnel.astralf;

public class AstralShape {
	
	int N;	// number of Vertices
	float[] colors, texels, vertices;
	int alfa=255;
	
	/**
	 * Colours with a period of 5 segments; even rings use c1..c4 (c4 twice),
	 * odd rings use c3, c1, c4, c2, c2.
	 */
	public float[] createcolorsV_4jk52(float[] c1, float[] c2, float[] c3, float[] c4,
			int ytimes, int xmax) 
	{
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < ytimes; ++j) {	// ring
			for (int k = 0; k < xmax; ++k) {  // Segment
				if( j % 2 == 0) {
					if( k % 5 == 0) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa; }
					else if( k % 5 == 1) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
					else if( k % 5 == 2) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
					else if( k % 5 == 3) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
					else {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
					if( j % 5 == 2) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
				} else { //j%2==1   ODD
					if( k % 5 == 0) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
					else if( k % 5 == 1) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa;  }
					else if( k % 5 == 2) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
					else if( k % 5 == 3) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
					else {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
				}
				n += 4;
			}   
		} //j
		
		return colorsV;
	}

	/**
	 * Colours with a period of 4 segments; even rings use c1..c4,
	 * odd rings use the reverse order c4..c1.
	 */
	public float[] createcolorsV_4jk4(float[] c1, float[] c2, float[] c3, float[] c4,
			int ytimes, int xmax) 
	{
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < ytimes; ++j) {	// ring
			for (int k = 0; k < xmax; ++k) {  // Segment
				if( j % 2 == 0) {
					if( k % 4 == 0) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 1) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 2) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 3) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
				} else { //j%2==1   ODD
					if( k % 4 == 0) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 1) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa;  }
					else if( k % 4 == 2) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 3) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa; }
				}
				n += 4;
			}   
		} //j
		
		return colorsV;
	}

	/**
	 * Colours with a period of 4 segments; even rings use c1..c4,
	 * odd rings use c3, c1, c4, c2.
	 */
	public float[] createcolorsV_4jk42(float[] c1, float[] c2, float[] c3, float[] c4,
			int ytimes, int xmax) 
	{
		float[] colorsV = new float[N * 4];
		int n = 0;
		for (int j = 0; j < ytimes; ++j) {	// ring
			for (int k = 0; k < xmax; ++k) {  // Segment
				if( j % 2 == 0) {
					if( k % 4 == 0) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 1) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 2) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 3) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
				} else {   /* j%2==1, ODD */
					if( k % 4 == 0) {
						colorsV[n+0] = c3[0]; colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 1) {
						colorsV[n+0] = c1[0]; colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2]; colorsV[n+3] = alfa;  }
					else if( k % 4 == 2) {
						colorsV[n+0] = c4[0]; colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2]; colorsV[n+3] = alfa; }
					else if( k % 4 == 3) {
						colorsV[n+0] = c2[0]; colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2]; colorsV[n+3] = alfa; }
				}
				n += 4;
			}   
		} //j
		return colorsV;
		
	}

	protected float[] getColors() {
		return colors;
	}

	public float[] getTexels() {
		return texels;
	}

	public float[] getVertices() {
		return vertices;
	}

	

}
