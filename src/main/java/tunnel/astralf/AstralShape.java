/*
 * Fills per-vertex arrays: texels holds a u, v pair per vertex, and colour arrays hold a red,
 * green, blue, alpha quadruple per grid cell. The texel methods stamp fixed UV blocks into texels
 * in passes. The createColors_* methods write row and column colour patterns into the colors
 * field, and the createcolorsV_* methods build such patterns in a new array they return.
 * makeColors colours one vertex per call from an angle or a row ratio, using the shared scratch
 * colours df to df4. N, and for in-place methods the target array, must be set first. Some colour
 * methods reset the shared alfa and the others use whatever it holds, so call order decides the
 * alpha that comes out.
 */
package tunnel.astralf;

/**
 * Holds the state that every method shares: the vertex count N, the three per-vertex arrays, the
 * alpha value, and the scratch colours that makeColors rewrites on each call. No constructor is
 * declared, so every array field starts as null except df to df4, and N starts at 0 until
 * something assigns it.
 */
public class AstralShape
{
    /**
     * Vertex count that sizes everything. Texels are read as N*2 floats and colour arrays as N*4.
     * makeColors compares counter against N and ccounter against N*3. It must be assigned before
     * setmakeColors, ccreateTexelsSmoothest or any createcolorsV_* call. With N still 0, those
     * calls allocate zero-length arrays and the first write throws ArrayIndexOutOfBoundsException.
     */
    int N;
    /**
     * Vertex positions, handed out by getVertices as the same array reference.
     */
    float[] vertices;
    /**
     * Texture coordinates, stored as u then v for each vertex, so vertex m uses entries 2m and 2m
     * + 1. Every texel method except ccreateTexelsSmoothest writes into it in place, so it must
     * already be allocated with room for whole passes.
     */
    float[] texels;
    /**
     * Target of the createColors_* methods, four floats per grid cell in row-major order. Cell (j,
     * k) starts at index 4 * (j * xmax + k). Those methods never allocate it, so it must exist and
     * be long enough before they run.
     */
    float[] colors;

    /**
     * Written into the fourth (alpha) slot of every colour. It is an int stored into float arrays,
     * so 0xFF arrives as 255.0f. createColors_0, createColors_2 and their V forms set it to 0,
     * createColors_1 and createcolorsV_1 set it to 1, and createColors_4 and createcolorsV_4 set
     * it to 255. The value then stays for every later call that does not set it.
     */
    int alfa = 0xFF;
    /**
     * Period used by makeColors schemes 5, 7, 8, 9 and 10 through counter % slowconstant. It must
     * stay non-zero, since an int remainder by zero throws ArithmeticException.
     */
    int slowconstant = 3;
    /**
     * Flag stored by setmakeColors. Java keeps fields and methods in separate namespaces, so it
     * can share its name with the makeColors method without a clash.
     */
    boolean makeColors = false;
    /**
     * When true, makeColors derives r1 from the row index j and jmax instead of from angle.
     * Schemes 12 and 24 to 27 also switch to their alternative palettes.
     */
    boolean jColors = false;
    /**
     * Scratch colour triples that makeColors rebuilds and copies into its output. df and df2 are
     * reset at the start of every call, while df3 and df4 keep their last values until a scheme
     * assigns them. Each scheme assigns every component it later reads.
     */
    float[] df = new float[3];
    float[] df2 = new float[3];
    /**
     * df3 is assigned only by schemes 12 to 18, 21 to 23 and 25 to 27. df4 is assigned only by
     * schemes 12 to 18 and 27.
     */
    float[] df3 = new float[3];
    float[] df4 = new float[3];
    /**
     * Shade parameter recomputed at the top of every makeColors call; most helper colours are
     * built from r1 and 1 - r1. oldr1 receives the r1 that schemes 9 and 10 used for their vertex.
     */
    float r1, oldr1;

    /**
     * Seven spare colour buffers of N*4 floats, created by setmakeColors.
     */
    float[] colors1,colors2,colors3,colors4,colors5,colors6,colors7;

    /**
     * Besides storing the flag, allocates seven new zero-filled arrays of N*4 floats, whatever
     * value is passed. N must therefore be set first, and any earlier contents of colors1 to
     * colors7 are replaced on every call, including a call with false.
     */
    public void setmakeColors(boolean _makeColors) {
        this.makeColors = _makeColors;
        this.colors1 = new float[this.N*4];
        this.colors2 = new float[this.N*4];
        this.colors3 = new float[this.N*4];
        this.colors4 = new float[this.N*4];
        this.colors5 = new float[this.N*4];
        this.colors6 = new float[this.N*4];
        this.colors7 = new float[this.N*4];
    }

    /**
     * Changes how makeColors computes r1. It takes effect on the next makeColors call, because r1
     * is recomputed at the top of each one.
     */
    public void setjColors(boolean _jColors) {
        this.jColors = _jColors;
    }

    // Texel pattern in blocks of 80 floats: a bottom row (v = 0) and a top row (v = 1).
    public void createTexels20() {
        // Each pass covers 40 vertices: the first 20 at v = 0 and the next 20 at v = 1, with u
        // alternating 0, 1 so neighbouring vertices sit on opposite texture edges. The loop writes
        // 80 entries without checking the end, so texels must hold N*2 rounded up to a multiple of
        // 80. With N = 60 the second pass starts at 80 and reaches index 159, so 160 entries are
        // needed.
        for (int j = 0; j < this.N*2; j+=80) {
            // Entry j + 2m is the u and j + 2m + 1 the v of vertex j/2 + m, so this pair belongs
            // to the first vertex of the pass.
            this.texels[j+0] = 0.0f;
            this.texels[j+1] = 0.0f;

            this.texels[j+2] = 1.00f;
            this.texels[j+3] = 0.0f;

            this.texels[j+4] = 0.0f;
            this.texels[j+5] = 0.0f;

            this.texels[j+6] = 1.00f;
            this.texels[j+7] = 0.0f;

            this.texels[j+8] = 0.0f;
            this.texels[j+9] = 0.0f;

            this.texels[j+10] = 1.00f;
            this.texels[j+11] = 0.0f;

            this.texels[j+12] = 0.0f;
            this.texels[j+13] = 0.0f;

            this.texels[j+14] = 1.00f;
            this.texels[j+15] = 0.0f;

            this.texels[j+16] = 0.0f;
            this.texels[j+17] = 0.0f;

            this.texels[j+18] = 1.00f;
            this.texels[j+19] = 0.0f;

            this.texels[j+20] = 0.0f;
            this.texels[j+21] = 0.0f;

            this.texels[j+22] = 1.00f;
            this.texels[j+23] = 0.0f;

            this.texels[j+24] = 0.0f;
            this.texels[j+25] = 0.0f;

            this.texels[j+26] = 1.00f;
            this.texels[j+27] = 0.0f;

            this.texels[j+28] = 0.0f;
            this.texels[j+29] = 0.0f;

            this.texels[j+30] = 1.00f;
            this.texels[j+31] = 0.0f;

            this.texels[j+32] = 0.0f;
            this.texels[j+33] = 0.0f;

            this.texels[j+34] = 1.00f;
            this.texels[j+35] = 0.0f;

            this.texels[j+36] = 0.0f;
            this.texels[j+37] = 0.0f;

            this.texels[j+38] = 1.00f;
            this.texels[j+39] = 0.0f;

            // Second half of the pass repeats the u alternation at v = 1. Vertex m and vertex m +
            // 20 of a pass therefore share u and differ only in v.
            this.texels[j+40] = 0.0f;
            this.texels[j+41] = 1.00f;


            this.texels[j+42] = 1.00f;
            this.texels[j+43] = 1.00f;

            this.texels[j+44] = 0.0f;
            this.texels[j+45] = 1.00f;

            this.texels[j+46] = 1.00f;
            this.texels[j+47] = 1.00f;

            this.texels[j+48] = 0.0f;
            this.texels[j+49] = 1.00f;

            this.texels[j+50] = 1.00f;
            this.texels[j+51] = 1.00f;

            this.texels[j+52] = 0.0f;
            this.texels[j+53] = 1.00f;

            this.texels[j+54] = 1.00f;
            this.texels[j+55] = 1.00f;

            this.texels[j+56] = 0.0f;
            this.texels[j+57] = 1.00f;

            this.texels[j+58] = 1.00f;
            this.texels[j+59] = 1.00f;

            this.texels[j+60] = 0.0f;
            this.texels[j+61] = 1.00f;

            this.texels[j+62] = 1.00f;
            this.texels[j+63] = 1.00f;

            this.texels[j+64] = 0.0f;
            this.texels[j+65] = 1.00f;

            this.texels[j+66] = 1.00f;
            this.texels[j+67] = 1.00f;

            this.texels[j+68] = 0.0f;
            this.texels[j+69] = 1.00f;

            this.texels[j+70] = 1.00f;
            this.texels[j+71] = 1.00f;

            this.texels[j+72] = 0.0f;
            this.texels[j+73] = 1.00f;

            this.texels[j+74] = 1.00f;
            this.texels[j+75] = 1.00f;

            this.texels[j+76] = 0.0f;
            this.texels[j+77] = 1.00f;

            this.texels[j+78] = 1.00f;
            this.texels[j+79] = 1.00f;
        }
    }

    // Like createTexels20, but u steps 0, 0.5, 1, 0.5 so the texture spans two quads.
    public void createBigTexels20() {
        // Same 80-entry pass and end condition as createTexels20, so texels needs N*2 rounded up
        // to a multiple of 80. Because u cycles 0, 0.5, 1, 0.5, it returns to 0 at vertex 4. Along
        // a strip the image reads forward over two vertex steps and mirrored over the next two.
        for (int j = 0; j < this.N*2; j+=80) {
            this.texels[j+0] = 0.0f;
            this.texels[j+1] = 0.0f;

            this.texels[j+2] = 0.5f;
            this.texels[j+3] = 0.0f;

            this.texels[j+4] = 1.0f;
            this.texels[j+5] = 0.0f;

            this.texels[j+6] = 0.5f;
            this.texels[j+7] = 0.0f;

            this.texels[j+8] = 0.0f;
            this.texels[j+9] = 0.0f;

            this.texels[j+10] = 0.5f;
            this.texels[j+11] = 0.0f;

            this.texels[j+12] = 1.0f;
            this.texels[j+13] = 0.0f;

            this.texels[j+14] = 0.5f;
            this.texels[j+15] = 0.0f;

            this.texels[j+16] = 0.0f;
            this.texels[j+17] = 0.0f;

            this.texels[j+18] = 0.5f;
            this.texels[j+19] = 0.0f;

            this.texels[j+20] = 1.0f;
            this.texels[j+21] = 0.0f;

            this.texels[j+22] = 0.5f;
            this.texels[j+23] = 0.0f;

            this.texels[j+24] = 0.0f;
            this.texels[j+25] = 0.0f;

            this.texels[j+26] = 0.5f;
            this.texels[j+27] = 0.0f;

            this.texels[j+28] = 1.0f;
            this.texels[j+29] = 0.0f;

            this.texels[j+30] = 0.5f;
            this.texels[j+31] = 0.0f;

            this.texels[j+32] = 0.0f;
            this.texels[j+33] = 0.0f;

            this.texels[j+34] = 0.5f;
            this.texels[j+35] = 0.0f;

            this.texels[j+36] = 1.0f;
            this.texels[j+37] = 0.0f;

            this.texels[j+38] = 0.5f;
            this.texels[j+39] = 0.0f;

            // Top row repeats the u cycle at v = 1, so vertex m and m + 20 of a pass again share u
            // and span the full texture height.
            this.texels[j+40] = 0.0f;
            this.texels[j+41] = 1.00f;


            this.texels[j+42] = 0.5f;
            this.texels[j+43] = 1.00f;

            this.texels[j+44] = 1.0f;
            this.texels[j+45] = 1.00f;

            this.texels[j+46] = 0.5f;
            this.texels[j+47] = 1.00f;

            this.texels[j+48] = 0.0f;
            this.texels[j+49] = 1.00f;

            this.texels[j+50] = 0.5f;
            this.texels[j+51] = 1.00f;

            this.texels[j+52] = 1.0f;
            this.texels[j+53] = 1.00f;

            this.texels[j+54] = 0.5f;
            this.texels[j+55] = 1.00f;

            this.texels[j+56] = 0.0f;
            this.texels[j+57] = 1.00f;

            this.texels[j+58] = 0.5f;
            this.texels[j+59] = 1.00f;

            this.texels[j+60] = 1.0f;
            this.texels[j+61] = 1.00f;

            this.texels[j+62] = 0.5f;
            this.texels[j+63] = 1.00f;

            this.texels[j+64] = 0.0f;
            this.texels[j+65] = 1.00f;

            this.texels[j+66] = 0.5f;
            this.texels[j+67] = 1.00f;

            this.texels[j+68] = 1.0f;
            this.texels[j+69] = 1.00f;

            this.texels[j+70] = 0.5f;
            this.texels[j+71] = 1.00f;

            this.texels[j+72] = 0.0f;
            this.texels[j+73] = 1.00f;

            this.texels[j+74] = 0.5f;
            this.texels[j+75] = 1.00f;

            this.texels[j+76] = 1.0f;
            this.texels[j+77] = 1.00f;

            this.texels[j+78] = 0.5f;
            this.texels[j+79] = 1.00f;
        }
    }

    // Three rows per block of 120 floats: v = 0, 0.5 and 1.
    public void createTexels20_3() {
        // Each pass writes 120 entries, three rows of 20 vertices, so texels must hold N*2 rounded
        // up to a multiple of 120. Example: N = 90 gives N*2 = 180, the second pass starts at 120
        // and reaches index 239, so the array needs 240 entries.
        for (int j = 0; j < this.N*2; j+=120) {
            this.texels[j+0] = 0.0f;
            this.texels[j+1] = 0.0f;

            this.texels[j+2] = 0.5f;
            this.texels[j+3] = 0.0f;

            this.texels[j+4] = 1.0f;
            this.texels[j+5] = 0.0f;

            this.texels[j+6] = 0.5f;
            this.texels[j+7] = 0.0f;

            this.texels[j+8] = 0.0f;
            this.texels[j+9] = 0.0f;

            this.texels[j+10] = 0.5f;
            this.texels[j+11] = 0.0f;

            this.texels[j+12] = 1.0f;
            this.texels[j+13] = 0.0f;

            this.texels[j+14] = 0.5f;
            this.texels[j+15] = 0.0f;

            this.texels[j+16] = 0.0f;
            this.texels[j+17] = 0.0f;

            this.texels[j+18] = 0.5f;
            this.texels[j+19] = 0.0f;

            this.texels[j+20] = 1.0f;
            this.texels[j+21] = 0.0f;

            this.texels[j+22] = 0.5f;
            this.texels[j+23] = 0.0f;

            this.texels[j+24] = 0.0f;
            this.texels[j+25] = 0.0f;

            this.texels[j+26] = 0.5f;
            this.texels[j+27] = 0.0f;

            this.texels[j+28] = 1.0f;
            this.texels[j+29] = 0.0f;

            this.texels[j+30] = 0.5f;
            this.texels[j+31] = 0.0f;

            this.texels[j+32] = 0.0f;
            this.texels[j+33] = 0.0f;

            this.texels[j+34] = 0.5f;
            this.texels[j+35] = 0.0f;

            this.texels[j+36] = 1.0f;
            this.texels[j+37] = 0.0f;

            this.texels[j+38] = 0.5f;
            this.texels[j+39] = 0.0f;

            // Middle row at v = 0.5 with the same u cycle 0, 0.5, 1, 0.5. The texture height is
            // split across two bands of vertices instead of one.
            this.texels[j+40] = 0.0f;
            this.texels[j+41] = 0.50f;


            this.texels[j+42] = 0.5f;
            this.texels[j+43] = 0.50f;

            this.texels[j+44] = 1.0f;
            this.texels[j+45] = 0.50f;

            this.texels[j+46] = 0.5f;
            this.texels[j+47] = 0.50f;

            this.texels[j+48] = 0.0f;
            this.texels[j+49] = 0.50f;

            this.texels[j+50] = 0.5f;
            this.texels[j+51] = 0.50f;

            this.texels[j+52] = 1.0f;
            this.texels[j+53] = 0.50f;

            this.texels[j+54] = 0.5f;
            this.texels[j+55] = 0.50f;

            this.texels[j+56] = 0.0f;
            this.texels[j+57] = 0.50f;

            this.texels[j+58] = 0.5f;
            this.texels[j+59] = 0.50f;

            this.texels[j+60] = 1.0f;
            this.texels[j+61] = 0.50f;

            this.texels[j+62] = 0.5f;
            this.texels[j+63] = 0.50f;

            this.texels[j+64] = 0.0f;
            this.texels[j+65] = 0.50f;

            this.texels[j+66] = 0.5f;
            this.texels[j+67] = 0.50f;

            this.texels[j+68] = 1.0f;
            this.texels[j+69] = 0.50f;

            this.texels[j+70] = 0.5f;
            this.texels[j+71] = 0.50f;

            this.texels[j+72] = 0.0f;
            this.texels[j+73] = 0.50f;

            this.texels[j+74] = 0.5f;
            this.texels[j+75] = 0.50f;

            this.texels[j+76] = 1.0f;
            this.texels[j+77] = 0.50f;

            this.texels[j+78] = 0.5f;
            this.texels[j+79] = 0.50f;

            // Third row closes the pass at v = 1. The next pass starts again at v = 0, so
            // successive passes restart the texture rather than mirror it.
            this.texels[j+80] = 0.0f;
            this.texels[j+81] = 1.00f;


            this.texels[j+82] = 0.5f;
            this.texels[j+83] = 1.00f;

            this.texels[j+84] = 1.0f;
            this.texels[j+85] = 1.00f;

            this.texels[j+86] = 0.5f;
            this.texels[j+87] = 1.00f;

            this.texels[j+88] = 0.0f;
            this.texels[j+89] = 1.00f;

            this.texels[j+90] = 0.5f;
            this.texels[j+91] = 1.00f;

            this.texels[j+92] = 1.0f;
            this.texels[j+93] = 1.00f;

            this.texels[j+94] = 0.5f;
            this.texels[j+95] = 1.00f;

            this.texels[j+96] = 0.0f;
            this.texels[j+97] = 1.00f;

            this.texels[j+98] = 0.5f;
            this.texels[j+99] = 1.00f;

            this.texels[j+100] = 1.0f;
            this.texels[j+101] = 1.00f;

            this.texels[j+102] = 0.5f;
            this.texels[j+103] = 1.00f;

            this.texels[j+104] = 0.0f;
            this.texels[j+105] = 1.00f;

            this.texels[j+106] = 0.5f;
            this.texels[j+107] = 1.00f;

            this.texels[j+108] = 1.0f;
            this.texels[j+109] = 1.00f;

            this.texels[j+110] = 0.5f;
            this.texels[j+111] = 1.00f;

            this.texels[j+112] = 0.0f;
            this.texels[j+113] = 1.00f;

            this.texels[j+114] = 0.5f;
            this.texels[j+115] = 1.00f;

            this.texels[j+116] = 1.0f;
            this.texels[j+117] = 1.00f;

            this.texels[j+118] = 0.5f;
            this.texels[j+119] = 1.00f;
        }
    }

    // Four rows per block of 160 floats: v = 0, 0.33, 0.67 and 1.
    public void createTexels20_4() {
        // Each pass writes 160 entries, four rows of 20 vertices, so texels must hold N*2 rounded
        // up to a multiple of 160. The middle rows use the two-decimal values 0.33 and 0.67 rather
        // than exact thirds.
        for (int j = 0; j < this.N*2; j+=160) {
            this.texels[j+0] = 0.0f;
            this.texels[j+1] = 0.0f;

            this.texels[j+2] = 0.5f;
            this.texels[j+3] = 0.0f;

            this.texels[j+4] = 1.0f;
            this.texels[j+5] = 0.0f;

            this.texels[j+6] = 0.5f;
            this.texels[j+7] = 0.0f;

            this.texels[j+8] = 0.0f;
            this.texels[j+9] = 0.0f;

            this.texels[j+10] = 0.5f;
            this.texels[j+11] = 0.0f;

            this.texels[j+12] = 1.0f;
            this.texels[j+13] = 0.0f;

            this.texels[j+14] = 0.5f;
            this.texels[j+15] = 0.0f;

            this.texels[j+16] = 0.0f;
            this.texels[j+17] = 0.0f;

            this.texels[j+18] = 0.5f;
            this.texels[j+19] = 0.0f;

            this.texels[j+20] = 1.0f;
            this.texels[j+21] = 0.0f;

            this.texels[j+22] = 0.5f;
            this.texels[j+23] = 0.0f;

            this.texels[j+24] = 0.0f;
            this.texels[j+25] = 0.0f;

            this.texels[j+26] = 0.5f;
            this.texels[j+27] = 0.0f;

            this.texels[j+28] = 1.0f;
            this.texels[j+29] = 0.0f;

            this.texels[j+30] = 0.5f;
            this.texels[j+31] = 0.0f;

            this.texels[j+32] = 0.0f;
            this.texels[j+33] = 0.0f;

            this.texels[j+34] = 0.5f;
            this.texels[j+35] = 0.0f;

            this.texels[j+36] = 1.0f;
            this.texels[j+37] = 0.0f;

            this.texels[j+38] = 0.5f;
            this.texels[j+39] = 0.0f;

            // Second row at v = 0.33, with u again cycling 0, 0.5, 1, 0.5 every four vertices.
            this.texels[j+40] = 0.0f;
            this.texels[j+41] = 0.33f;


            this.texels[j+42] = 0.5f;
            this.texels[j+43] = 0.33f;

            this.texels[j+44] = 1.0f;
            this.texels[j+45] = 0.33f;

            this.texels[j+46] = 0.5f;
            this.texels[j+47] = 0.33f;

            this.texels[j+48] = 0.0f;
            this.texels[j+49] = 0.33f;

            this.texels[j+50] = 0.5f;
            this.texels[j+51] = 0.33f;

            this.texels[j+52] = 1.0f;
            this.texels[j+53] = 0.33f;

            this.texels[j+54] = 0.5f;
            this.texels[j+55] = 0.33f;

            this.texels[j+56] = 0.0f;
            this.texels[j+57] = 0.33f;

            this.texels[j+58] = 0.5f;
            this.texels[j+59] = 0.33f;

            this.texels[j+60] = 1.0f;
            this.texels[j+61] = 0.33f;

            this.texels[j+62] = 0.5f;
            this.texels[j+63] = 0.33f;

            this.texels[j+64] = 0.0f;
            this.texels[j+65] = 0.33f;

            this.texels[j+66] = 0.5f;
            this.texels[j+67] = 0.33f;

            this.texels[j+68] = 1.0f;
            this.texels[j+69] = 0.33f;

            this.texels[j+70] = 0.5f;
            this.texels[j+71] = 0.33f;

            this.texels[j+72] = 0.0f;
            this.texels[j+73] = 0.33f;

            this.texels[j+74] = 0.5f;
            this.texels[j+75] = 0.33f;

            this.texels[j+76] = 1.0f;
            this.texels[j+77] = 0.33f;

            this.texels[j+78] = 0.5f;
            this.texels[j+79] = 0.33f;

            // Third row at v = 0.67, starting at vertex 40 of the pass.
            this.texels[j+80] = 0.0f;
            this.texels[j+81] = 0.67f;


            this.texels[j+82] = 0.5f;
            this.texels[j+83] = 0.67f;

            this.texels[j+84] = 1.0f;
            this.texels[j+85] = 0.67f;

            this.texels[j+86] = 0.5f;
            this.texels[j+87] = 0.67f;

            this.texels[j+88] = 0.0f;
            this.texels[j+89] = 0.67f;

            this.texels[j+90] = 0.5f;
            this.texels[j+91] = 0.67f;

            this.texels[j+92] = 1.0f;
            this.texels[j+93] = 0.67f;

            this.texels[j+94] = 0.5f;
            this.texels[j+95] = 0.67f;

            this.texels[j+96] = 0.0f;
            this.texels[j+97] = 0.67f;

            this.texels[j+98] = 0.5f;
            this.texels[j+99] = 0.67f;

            this.texels[j+100] = 1.0f;
            this.texels[j+101] = 0.67f;

            this.texels[j+102] = 0.5f;
            this.texels[j+103] = 0.67f;

            this.texels[j+104] = 0.0f;
            this.texels[j+105] = 0.67f;

            this.texels[j+106] = 0.5f;
            this.texels[j+107] = 0.67f;

            this.texels[j+108] = 1.0f;
            this.texels[j+109] = 0.67f;

            this.texels[j+110] = 0.5f;
            this.texels[j+111] = 0.67f;

            this.texels[j+112] = 0.0f;
            this.texels[j+113] = 0.67f;

            this.texels[j+114] = 0.5f;
            this.texels[j+115] = 0.67f;

            this.texels[j+116] = 1.0f;
            this.texels[j+117] = 0.67f;

            this.texels[j+118] = 0.5f;
            this.texels[j+119] = 0.67f;

            // Last row at v = 1.0 ends the pass, and a following pass jumps back to v = 0.
            this.texels[j+120] = 0.0f;
            this.texels[j+121] = 1.0f;


            this.texels[j+122] = 0.5f;
            this.texels[j+123] = 1.0f;

            this.texels[j+124] = 1.0f;
            this.texels[j+125] = 1.0f;

            this.texels[j+126] = 0.5f;
            this.texels[j+127] = 1.0f;

            this.texels[j+128] = 0.0f;
            this.texels[j+129] = 1.0f;

            this.texels[j+130] = 0.5f;
            this.texels[j+131] = 1.0f;

            this.texels[j+132] = 1.0f;
            this.texels[j+133] = 1.0f;

            this.texels[j+134] = 0.5f;
            this.texels[j+135] = 1.0f;

            this.texels[j+136] = 0.0f;
            this.texels[j+137] = 1.0f;

            this.texels[j+138] = 0.5f;
            this.texels[j+139] = 1.0f;

            this.texels[j+140] = 1.0f;
            this.texels[j+141] = 1.0f;

            this.texels[j+142] = 0.5f;
            this.texels[j+143] = 1.0f;

            this.texels[j+144] = 0.0f;
            this.texels[j+145] = 1.0f;

            this.texels[j+146] = 0.5f;
            this.texels[j+147] = 1.0f;

            this.texels[j+148] = 1.0f;
            this.texels[j+149] = 1.0f;

            this.texels[j+150] = 0.5f;
            this.texels[j+151] = 1.0f;

            this.texels[j+152] = 0.0f;
            this.texels[j+153] = 1.0f;

            this.texels[j+154] = 0.5f;
            this.texels[j+155] = 1.0f;

            this.texels[j+156] = 1.0f;
            this.texels[j+157] = 1.0f;

            this.texels[j+158] = 0.5f;
            this.texels[j+159] = 1.0f;
        }
    }

  // Fills the texels in blocks of 80 vertices.
  // U bounces 0..1..0 in steps of 0.2 every 10 vertices,
  // V is 0, 0.5, 1, 0.5 for each run of 20 vertices.
  public void createTexels20RowsWith4() {
    // texelLength counts floats, two per vertex. The loop bound below subtracts 80, half a pass,
    // so a pass starts only while more than 80 entries remain after j.
    int texelLength = N * 2;
    // Each pass writes 160 entries, so N*2 should be a multiple of 160 for every started pass to
    // fit. Example: N = 160 gives 320 entries, passes start at j = 0 and 160 (160 < 240), and the
    // last index written is 319. With N*2 = 400, the passes stop after j = 160 because 320 < 320
    // fails, and the last 80 entries keep their old values. If N*2 is 80 or less, no pass runs.
    for(int j = 0; j < texelLength-80; j+=160) {

      // First 10-vertex run at v = 0. u reaches 1.0 once, at the sixth vertex, and the run ends on
      // 0.2 so the next run's leading 0 continues the descent without repeating a value.
      texels[j] = 0.0f;
      texels[j+1] = 0.0f;
      texels[j+2] = 0.2f;
      texels[j+3] = 0.0f;
      texels[j+4] = 0.4f;
      texels[j+5] = 0.0f;
      texels[j+6] = 0.6f;
      texels[j+7] = 0.0f;
      texels[j+8] = 0.8f;
      texels[j+9] = 0.0f;
      texels[j+10] = 1.0f;
      texels[j+11] = 0.0f;
      texels[j+12] = 0.8f;
      texels[j+13] = 0.0f;
      texels[j+14] = 0.6f;
      texels[j+15] = 0.0f;
      texels[j+16] = 0.4f;
      texels[j+17] = 0.0f;
      texels[j+18] = 0.2f;
      texels[j+19] = 0.0f;


      // Second identical run, completing 20 vertices at v = 0.
      texels[j+20] = 0.0f;
      texels[j+21] = 0.0f;
      texels[j+22] = 0.2f;
      texels[j+23] = 0.0f;
      texels[j+24] = 0.4f;
      texels[j+25] = 0.0f;
      texels[j+26] = 0.6f;
      texels[j+27] = 0.0f;
      texels[j+28] = 0.8f;
      texels[j+29] = 0.0f;
      texels[j+30] = 1.0f;
      texels[j+31] = 0.0f;
      texels[j+32] = 0.8f;
      texels[j+33] = 0.0f;
      texels[j+34] = 0.6f;
      texels[j+35] = 0.0f;
      texels[j+36] = 0.4f;
      texels[j+37] = 0.0f;
      texels[j+38] = 0.2f;
      texels[j+39] = 0.0f;


      // Runs at v = 0.5 (this one and the next) sit between the bottom and top rows.
      texels[j+40] = 0.0f;
      texels[j+41] = 0.5f;
      texels[j+42] = 0.2f;
      texels[j+43] = 0.5f;
      texels[j+44] = 0.4f;
      texels[j+45] = 0.5f;
      texels[j+46] = 0.6f;
      texels[j+47] = 0.5f;
      texels[j+48] = 0.8f;
      texels[j+49] = 0.5f;
      texels[j+50] = 1.0f;
      texels[j+51] = 0.5f;
      texels[j+52] = 0.8f;
      texels[j+53] = 0.5f;
      texels[j+54] = 0.6f;
      texels[j+55] = 0.5f;
      texels[j+56] = 0.4f;
      texels[j+57] = 0.5f;
      texels[j+58] = 0.2f;
      texels[j+59] = 0.5f;


      texels[j+60] = 0.0f;
      texels[j+61] = 0.5f;
      texels[j+62] = 0.2f;
      texels[j+63] = 0.5f;
      texels[j+64] = 0.4f;
      texels[j+65] = 0.5f;
      texels[j+66] = 0.6f;
      texels[j+67] = 0.5f;
      texels[j+68] = 0.8f;
      texels[j+69] = 0.5f;
      texels[j+70] = 1.0f;
      texels[j+71] = 0.5f;
      texels[j+72] = 0.8f;
      texels[j+73] = 0.5f;
      texels[j+74] = 0.6f;
      texels[j+75] = 0.5f;
      texels[j+76] = 0.4f;
      texels[j+77] = 0.5f;
      texels[j+78] = 0.2f;
      texels[j+79] = 0.5f;


      // Top rows at v = 1, vertices 40 to 59 of the pass, with the same u zigzag.
      texels[j+80] = 0.0f;
      texels[j+81] = 1.0f;
      texels[j+82] = 0.2f;
      texels[j+83] = 1.0f;
      texels[j+84] = 0.4f;
      texels[j+85] = 1.0f;
      texels[j+86] = 0.6f;
      texels[j+87] = 1.0f;
      texels[j+88] = 0.8f;
      texels[j+89] = 1.0f;
      texels[j+90] = 1.0f;
      texels[j+91] = 1.0f;
      texels[j+92] = 0.8f;
      texels[j+93] = 1.0f;
      texels[j+94] = 0.6f;
      texels[j+95] = 1.0f;
      texels[j+96] = 0.4f;
      texels[j+97] = 1.0f;
      texels[j+98] = 0.2f;
      texels[j+99] = 1.0f;


      texels[j+100] = 0.0f;
      texels[j+101] = 1.0f;
      texels[j+102] = 0.2f;
      texels[j+103] = 1.0f;
      texels[j+104] = 0.4f;
      texels[j+105] = 1.0f;
      texels[j+106] = 0.6f;
      texels[j+107] = 1.0f;
      texels[j+108] = 0.8f;
      texels[j+109] = 1.0f;
      texels[j+110] = 1.0f;
      texels[j+111] = 1.0f;
      texels[j+112] = 0.8f;
      texels[j+113] = 1.0f;
      texels[j+114] = 0.6f;
      texels[j+115] = 1.0f;
      texels[j+116] = 0.4f;
      texels[j+117] = 1.0f;
      texels[j+118] = 0.2f;
      texels[j+119] = 1.0f;

      // The pass ends with 20 more vertices at v = 0.5, so v over the 80 vertices runs 0, 0.5, 1,
      // 0.5 and the next pass starts back at 0.
      texels[j+120] = 0.0f;
      texels[j+121] = 0.5f;
      texels[j+122] = 0.2f;
      texels[j+123] = 0.5f;
      texels[j+124] = 0.4f;
      texels[j+125] = 0.5f;
      texels[j+126] = 0.6f;
      texels[j+127] = 0.5f;
      texels[j+128] = 0.8f;
      texels[j+129] = 0.5f;
      texels[j+130] = 1.0f;
      texels[j+131] = 0.5f;
      texels[j+132] = 0.8f;
      texels[j+133] = 0.5f;
      texels[j+134] = 0.6f;
      texels[j+135] = 0.5f;
      texels[j+136] = 0.4f;
      texels[j+137] = 0.5f;
      texels[j+138] = 0.2f;
      texels[j+139] = 0.5f;


      texels[j+140] = 0.0f;
      texels[j+141] = 0.5f;
      texels[j+142] = 0.2f;
      texels[j+143] = 0.5f;
      texels[j+144] = 0.4f;
      texels[j+145] = 0.5f;
      texels[j+146] = 0.6f;
      texels[j+147] = 0.5f;
      texels[j+148] = 0.8f;
      texels[j+149] = 0.5f;
      texels[j+150] = 1.0f;
      texels[j+151] = 0.5f;
      texels[j+152] = 0.8f;
      texels[j+153] = 0.5f;
      texels[j+154] = 0.6f;
      texels[j+155] = 0.5f;
      texels[j+156] = 0.4f;
      texels[j+157] = 0.5f;
      texels[j+158] = 0.2f;
      texels[j+159] = 0.5f;

    }
  }


  // Spreads the texels evenly over a yytimes by xxmax grid.
  public void createTexelsForSingleBig(float yytimes, float xxmax) {
    int i = (int) yytimes * (int) xxmax * 2;
    // counter walks the pairs in order and is the only index used for writing.
    int counter = 0;
    // Float loop counters make j and k take the exact values 0, 1, 2 and so on, running
    // ceil(yytimes) and ceil(xxmax) times. For example, yytimes = 2.5 gives j = 0, 1, 2. The
    // divisions then give fractions from 0 up to, but not including, 1.
    for (float j = 0; j < yytimes; j++) {
      for(float k = 0; k < xxmax; k++) {

        // The first value of each pair is the row fraction j/yytimes and the second the column
        // fraction k/xxmax. Example: yytimes = 2, xxmax = 4 writes (0, 0), (0, 0.25), (0, 0.5),
        // (0, 0.75), (0.5, 0) through (0.5, 0.75), eight pairs in all. No bound is checked, so
        // texels must hold at least 2 * ceil(yytimes) * ceil(xxmax) floats.
        texels[counter] = j/yytimes;
        texels[counter + 1] = k/xxmax;
        counter += 2;
      }
    }

  }

  // Like createTexels20RowsWith4, but for each V level U bounces once
  // in quarter steps over 8 vertices and twice in third steps over 6 vertices.
  public void createTexels20RowsWith6() {
    int texelLength = N * 2;
    // Same loop bounds as createTexels20RowsWith4. Passes start while j < N*2 - 80 and each writes
    // 160 entries, so N*2 should be a multiple of 160.
    for(int j = 0; j < texelLength-80; j+=160) {

      // Quarter-step run of 8 vertices: u = 0, 0.25, 0.5, 0.75, 1, 0.75, 0.5, 0.25. It ends on
      // 0.25 so the third-step run that follows starts the next rise at 0.
      texels[j] = 0.0f;
      texels[j+1] = 0.0f;
      texels[j+2] = 0.25f;
      texels[j+3] = 0.0f;
      texels[j+4] = 0.5f;
      texels[j+5] = 0.0f;
      texels[j+6] = 0.75f;
      texels[j+7] = 0.0f;
      texels[j+8] = 1.0f;
      texels[j+9] = 0.0f;
      texels[j+10] = 0.75f;
      texels[j+11] = 0.0f;
      texels[j+12] = 0.5f;
      texels[j+13] = 0.0f;
      texels[j+14] = 0.25f;
      texels[j+15] = 0.0f;

      // Two third-step runs of 6 vertices each follow: u = 0, 0.33, 0.66, 1, 0.66, 0.33. With the
      // 8-vertex run, 8 + 6 + 6 gives the 20 vertices of the v = 0 row.
      texels[j+16] = 0.0f;
      texels[j+17] = 0.0f;
      texels[j+18] = 0.33f;
      texels[j+19] = 0.0f;
      texels[j+20] = 0.66f;
      texels[j+21] = 0.0f;
      texels[j+22] = 1.0f;
      texels[j+23] = 0.0f;
      texels[j+24] = 0.66f;
      texels[j+25] = 0.0f;
      texels[j+26] = 0.33f;
      texels[j+27] = 0.0f;


      texels[j+28] = 0.0f;
      texels[j+29] = 0.0f;
      texels[j+30] = 0.33f;
      texels[j+31] = 0.0f;
      texels[j+32] = 0.66f;
      texels[j+33] = 0.0f;
      texels[j+34] = 1.0f;
      texels[j+35] = 0.0f;
      texels[j+36] = 0.66f;
      texels[j+37] = 0.0f;
      texels[j+38] = 0.33f;
      texels[j+39] = 0.0f;

      // Same 8 + 6 + 6 layout at v = 0.5.
      texels[j+40] = 0.0f;
      texels[j+41] = 0.5f;
      texels[j+42] = 0.25f;
      texels[j+43] = 0.5f;
      texels[j+44] = 0.5f;
      texels[j+45] = 0.5f;
      texels[j+46] = 0.75f;
      texels[j+47] = 0.5f;
      texels[j+48] = 1.0f;
      texels[j+49] = 0.5f;
      texels[j+50] = 0.75f;
      texels[j+51] = 0.5f;
      texels[j+52] = 0.5f;
      texels[j+53] = 0.5f;
      texels[j+54] = 0.25f;
      texels[j+55] = 0.5f;


      texels[j+56] = 0.0f;
      texels[j+57] = 0.5f;
      texels[j+58] = 0.33f;
      texels[j+59] = 0.5f;
      texels[j+60] = 0.66f;
      texels[j+61] = 0.5f;
      texels[j+62] = 1.0f;
      texels[j+63] = 0.5f;
      texels[j+64] = 0.66f;
      texels[j+65] = 0.5f;
      texels[j+66] = 0.33f;
      texels[j+67] = 0.5f;


      texels[j+68] = 0.0f;
      texels[j+69] = 0.5f;
      texels[j+70] = 0.33f;
      texels[j+71] = 0.5f;
      texels[j+72] = 0.66f;
      texels[j+73] = 0.5f;
      texels[j+74] = 1.0f;
      texels[j+75] = 0.5f;
      texels[j+76] = 0.66f;
      texels[j+77] = 0.5f;
      texels[j+78] = 0.33f;
      texels[j+79] = 0.5f;


      // Same layout on the top row, v = 1, vertices 40 to 59 of the pass.
      texels[j+80] = 0.0f;
      texels[j+81] = 1.0f;
      texels[j+82] = 0.25f;
      texels[j+83] = 1.0f;
      texels[j+84] = 0.5f;
      texels[j+85] = 1.0f;
      texels[j+86] = 0.75f;
      texels[j+87] = 1.0f;
      texels[j+88] = 1.0f;
      texels[j+89] = 1.0f;
      texels[j+90] = 0.75f;
      texels[j+91] = 1.0f;
      texels[j+92] = 0.5f;
      texels[j+93] = 1.0f;
      texels[j+94] = 0.25f;
      texels[j+95] = 1.0f;


      texels[j+96] = 0.0f;
      texels[j+97] = 1.0f;
      texels[j+98] = 0.33f;
      texels[j+99] = 1.0f;
      texels[j+100] = 0.66f;
      texels[j+101] = 1.0f;
      texels[j+102] = 1.0f;
      texels[j+103] = 1.0f;
      texels[j+104] = 0.66f;
      texels[j+105] = 1.0f;
      texels[j+106] = 0.33f;
      texels[j+107] = 1.0f;


      texels[j+108] = 0.0f;
      texels[j+109] = 1.0f;
      texels[j+110] = 0.33f;
      texels[j+111] = 1.0f;
      texels[j+112] = 0.66f;
      texels[j+113] = 1.0f;
      texels[j+114] = 1.0f;
      texels[j+115] = 1.0f;
      texels[j+116] = 0.66f;
      texels[j+117] = 1.0f;
      texels[j+118] = 0.33f;
      texels[j+119] = 1.0f;

      // Closing row back at v = 0.5, so v runs 0, 0.5, 1, 0.5 as in createTexels20RowsWith4.
      texels[j+120] = 0.0f;
      texels[j+121] = 0.5f;
      texels[j+122] = 0.25f;
      texels[j+123] = 0.5f;
      texels[j+124] = 0.5f;
      texels[j+125] = 0.5f;
      texels[j+126] = 0.75f;
      texels[j+127] = 0.5f;
      texels[j+128] = 1.0f;
      texels[j+129] = 0.5f;
      texels[j+130] = 0.75f;
      texels[j+131] = 0.5f;
      texels[j+132] = 0.5f;
      texels[j+133] = 0.5f;
      texels[j+134] = 0.25f;
      texels[j+135] = 0.5f;


      texels[j+136] = 0.0f;
      texels[j+137] = 0.5f;
      texels[j+138] = 0.33f;
      texels[j+139] = 0.5f;
      texels[j+140] = 0.66f;
      texels[j+141] = 0.5f;
      texels[j+142] = 1.0f;
      texels[j+143] = 0.5f;
      texels[j+144] = 0.66f;
      texels[j+145] = 0.5f;
      texels[j+146] = 0.33f;
      texels[j+147] = 0.5f;


      texels[j+148] = 0.0f;
      texels[j+149] = 0.5f;
      texels[j+150] = 0.33f;
      texels[j+151] = 0.5f;
      texels[j+152] = 0.66f;
      texels[j+153] = 0.5f;
      texels[j+154] = 1.0f;
      texels[j+155] = 0.5f;
      texels[j+156] = 0.66f;
      texels[j+157] = 0.5f;
      texels[j+158] = 0.33f;
      texels[j+159] = 0.5f;

    }
  }

// Routines that fill the texel array with fixed patterns of values in repeating blocks.
    public void createTexels20RowsWith3()  {
        int texelLength = N * 2;

        // Passes follow the 160-entry layout of createTexels20RowsWith4, with the same start
        // condition j < N*2 - 80. Within each row u cycles 0, 0.5, 1, 0.5 every 4 vertices. The
        // rows sit at v = 0, 0.5, 1 and 0.5, 20 vertices each.
        for (int j = 0; j < texelLength - 80; j += 160) {
            texels[j + 0] = 0f;  texels[j + 1] = 0f;  texels[j + 2] = .5f;  texels[j + 3] = 0f;
            texels[j + 4] = 1f;  texels[j + 5] = 0f;  texels[j + 6] = .5f;  texels[j + 7] = 0f;
            texels[j + 8] = 0f;  texels[j + 9] = 0f;  texels[j + 10] = .5f; texels[j + 11] = 0f;
            texels[j + 12] = 1f; texels[j + 13] = 0f; texels[j + 14] = .5f; texels[j + 15] = 0f;
            texels[j + 16] = 0f; texels[j + 17] = 0f; texels[j + 18] = .5f; texels[j + 19] = 0f;
            texels[j + 20] = 1f; texels[j + 21] = 0f; texels[j + 22] = .5f; texels[j + 23] = 0f;
            texels[j + 24] = 0f; texels[j + 25] = 0f; texels[j + 26] = .5f; texels[j + 27] = 0f;
            texels[j + 28] = 1f; texels[j + 29] = 0f; texels[j + 30] = .5f; texels[j + 31] = 0f;
            texels[j + 32] = 0f; texels[j + 33] = 0f; texels[j + 34] = .5f; texels[j + 35] = 0f;
            texels[j + 36] = 1f; texels[j + 37] = 0f; texels[j + 38] = .5f; texels[j + 39] = 0f;
            // Vertices 20 to 39 of the pass, at v = 0.5.
            texels[j + 40] = 0f; texels[j + 41] = .5f; texels[j + 42] = .5f; texels[j + 43] = .5f;
            texels[j + 44] = 1f; texels[j + 45] = .5f; texels[j + 46] = .5f; texels[j + 47] = .5f;
            texels[j + 48] = 0f; texels[j + 49] = .5f; texels[j + 50] = .5f; texels[j + 51] = .5f;
            texels[j + 52] = 1f; texels[j + 53] = .5f; texels[j + 54] = .5f; texels[j + 55] = .5f;
            texels[j + 56] = 0f; texels[j + 57] = .5f; texels[j + 58] = .5f; texels[j + 59] = .5f;
            texels[j + 60] = 1f; texels[j + 61] = .5f; texels[j + 62] = .5f; texels[j + 63] = .5f;
            texels[j + 64] = 0f; texels[j + 65] = .5f; texels[j + 66] = .5f; texels[j + 67] = .5f;
            texels[j + 68] = 1f; texels[j + 69] = .5f; texels[j + 70] = .5f; texels[j + 71] = .5f;
            texels[j + 72] = 0f; texels[j + 73] = .5f; texels[j + 74] = .5f; texels[j + 75] = .5f;
            texels[j + 76] = 1f; texels[j + 77] = .5f; texels[j + 78] = .5f; texels[j + 79] = .5f;
            // Vertices 40 to 59, at v = 1.
            texels[j + 80] = 0f; texels[j + 81] = 1f;  texels[j + 82] = .5f; texels[j + 83] = 1f;
            texels[j + 84] = 1f; texels[j + 85] = 1f;  texels[j + 86] = .5f; texels[j + 87] = 1f;
            texels[j + 88] = 0f; texels[j + 89] = 1f;  texels[j + 90] = .5f; texels[j + 91] = 1f;
            texels[j + 92] = 1f; texels[j + 93] = 1f;  texels[j + 94] = .5f; texels[j + 95] = 1f;
            texels[j + 96] = 0f; texels[j + 97] = 1f;  texels[j + 98] = .5f; texels[j + 99] = 1f;
            texels[j + 100] = 1f; texels[j + 101] = 1f; texels[j + 102] = .5f; texels[j + 103] = 1f;
            texels[j + 104] = 0f; texels[j + 105] = 1f; texels[j + 106] = .5f; texels[j + 107] = 1f;
            texels[j + 108] = 1f; texels[j + 109] = 1f; texels[j + 110] = .5f; texels[j + 111] = 1f;
            texels[j + 112] = 0f; texels[j + 113] = 1f; texels[j + 114] = .5f; texels[j + 115] = 1f;
            texels[j + 116] = 1f; texels[j + 117] = 1f; texels[j + 118] = .5f; texels[j + 119] = 1f;
            // Vertices 60 to 79 return to v = 0.5, so the next pass restarts at v = 0.
            texels[j + 120] = 0f; texels[j + 121] = .5f; texels[j + 122] = .5f; texels[j + 123] = .5f;
            texels[j + 124] = 1f; texels[j + 125] = .5f; texels[j + 126] = .5f; texels[j + 127] = .5f;
            texels[j + 128] = 0f; texels[j + 129] = .5f; texels[j + 130] = .5f; texels[j + 131] = .5f;
            texels[j + 132] = 1f; texels[j + 133] = .5f; texels[j + 134] = .5f; texels[j + 135] = .5f;
            texels[j + 136] = 0f; texels[j + 137] = .5f; texels[j + 138] = .5f; texels[j + 139] = .5f;
            texels[j + 140] = 1f; texels[j + 141] = .5f; texels[j + 142] = .5f; texels[j + 143] = .5f;
            texels[j + 144] = 0f; texels[j + 145] = .5f; texels[j + 146] = .5f; texels[j + 147] = .5f;
            texels[j + 148] = 1f; texels[j + 149] = .5f; texels[j + 150] = .5f; texels[j + 151] = .5f;
            texels[j + 152] = 0f; texels[j + 153] = .5f; texels[j + 154] = .5f; texels[j + 155] = .5f;
            texels[j + 156] = 1f; texels[j + 157] = .5f; texels[j + 158] = .5f; texels[j + 159] = .5f;
        }
    }

    /**
     * Rows of 20 vertices at v = 0, 0.5, 1 and 0.5 make up each 160-entry pass. Within a row u
     * alternates 0, 1, so adjacent vertices span the whole texture width. In the v = 0 and v = 1
     * rows, vertices 18 and 19 take u = 0.5 and 0 instead. The first v = 0.5 row alternates all
     * the way, while the second ends on 0.5, 0 as well.
     */
    public void createTexels20RowsWith10()  {
        int texelLength = N * 2;

        // A pass begins only while j < N*2 - 80 and writes 160 entries, so N*2 should be a
        // multiple of 160.
        for (int j = 0; j < texelLength - 80; j += 160) {
            texels[j + 0] = 0f;   texels[j + 1] = 0f;   texels[j + 2] = 1f;   texels[j + 3] = 0f;
            texels[j + 4] = 0f;   texels[j + 5] = 0f;   texels[j + 6] = 1f;   texels[j + 7] = 0f;
            texels[j + 8] = 0f;   texels[j + 9] = 0f;   texels[j + 10] = 1f;  texels[j + 11] = 0f;
            texels[j + 12] = 0f;  texels[j + 13] = 0f;  texels[j + 14] = 1f;  texels[j + 15] = 0f;
            texels[j + 16] = 0f;  texels[j + 17] = 0f;  texels[j + 18] = 1f;  texels[j + 19] = 0f;
            texels[j + 20] = 0f;  texels[j + 21] = 0f;  texels[j + 22] = 1f;  texels[j + 23] = 0f;
            texels[j + 24] = 0f;  texels[j + 25] = 0f;  texels[j + 26] = 1f;  texels[j + 27] = 0f;
            texels[j + 28] = 0f;  texels[j + 29] = 0f;  texels[j + 30] = 1f;  texels[j + 31] = 0f;
            texels[j + 32] = 0f;  texels[j + 33] = 0f;  texels[j + 34] = 1f;  texels[j + 35] = 0f;
            // Vertex 18 takes u = 0.5 and vertex 19 takes u = 0, breaking the 0, 1 alternation at
            // the end of the row.
            texels[j + 36] = .5f; texels[j + 37] = 0f;  texels[j + 38] = 0f;  texels[j + 39] = 0f;
            // The first v = 0.5 row keeps the plain 0, 1 alternation for all 20 vertices.
            texels[j + 40] = 0f;  texels[j + 41] = .5f; texels[j + 42] = 1f;  texels[j + 43] = .5f;
            texels[j + 44] = 0f;  texels[j + 45] = .5f; texels[j + 46] = 1f;  texels[j + 47] = .5f;
            texels[j + 48] = 0f;  texels[j + 49] = .5f; texels[j + 50] = 1f;  texels[j + 51] = .5f;
            texels[j + 52] = 0f;  texels[j + 53] = .5f; texels[j + 54] = 1f;  texels[j + 55] = .5f;
            texels[j + 56] = 0f;  texels[j + 57] = .5f; texels[j + 58] = 1f;  texels[j + 59] = .5f;
            texels[j + 60] = 0f;  texels[j + 61] = .5f; texels[j + 62] = 1f;  texels[j + 63] = .5f;
            texels[j + 64] = 0f;  texels[j + 65] = .5f; texels[j + 66] = 1f;  texels[j + 67] = .5f;
            texels[j + 68] = 0f;  texels[j + 69] = .5f; texels[j + 70] = 1f;  texels[j + 71] = .5f;
            texels[j + 72] = 0f;  texels[j + 73] = .5f; texels[j + 74] = 1f;  texels[j + 75] = .5f;
            texels[j + 76] = 0f;  texels[j + 77] = .5f; texels[j + 78] = 1f;  texels[j + 79] = .5f;
            texels[j + 80] = 0f;  texels[j + 81] = 1f;  texels[j + 82] = 1f;  texels[j + 83] = 1f;
            texels[j + 84] = 0f;  texels[j + 85] = 1f;  texels[j + 86] = 1f;  texels[j + 87] = 1f;
            texels[j + 88] = 0f;  texels[j + 89] = 1f;  texels[j + 90] = 1f;  texels[j + 91] = 1f;
            texels[j + 92] = 0f;  texels[j + 93] = 1f;  texels[j + 94] = 1f;  texels[j + 95] = 1f;
            texels[j + 96] = 0f;  texels[j + 97] = 1f;  texels[j + 98] = 1f;  texels[j + 99] = 1f;
            texels[j + 100] = 0f; texels[j + 101] = 1f; texels[j + 102] = 1f; texels[j + 103] = 1f;
            texels[j + 104] = 0f; texels[j + 105] = 1f; texels[j + 106] = 1f; texels[j + 107] = 1f;
            texels[j + 108] = 0f; texels[j + 109] = 1f; texels[j + 110] = 1f; texels[j + 111] = 1f;
            texels[j + 112] = 0f; texels[j + 113] = 1f; texels[j + 114] = 1f; texels[j + 115] = 1f;
            // The v = 1 row ends with the same 0.5, 0 pair as the bottom row.
            texels[j + 116] = .5f; texels[j + 117] = 1f; texels[j + 118] = 0f; texels[j + 119] = 1f;
            texels[j + 120] = 0f; texels[j + 121] = .5f; texels[j + 122] = 1f; texels[j + 123] = .5f;
            texels[j + 124] = 0f; texels[j + 125] = .5f; texels[j + 126] = 1f; texels[j + 127] = .5f;
            texels[j + 128] = 0f; texels[j + 129] = .5f; texels[j + 130] = 1f; texels[j + 131] = .5f;
            texels[j + 132] = 0f; texels[j + 133] = .5f; texels[j + 134] = 1f; texels[j + 135] = .5f;
            texels[j + 136] = 0f; texels[j + 137] = .5f; texels[j + 138] = 1f; texels[j + 139] = .5f;
            texels[j + 140] = 0f; texels[j + 141] = .5f; texels[j + 142] = 1f; texels[j + 143] = .5f;
            texels[j + 144] = 0f; texels[j + 145] = .5f; texels[j + 146] = 1f; texels[j + 147] = .5f;
            texels[j + 148] = 0f; texels[j + 149] = .5f; texels[j + 150] = 1f; texels[j + 151] = .5f;
            texels[j + 152] = 0f; texels[j + 153] = .5f; texels[j + 154] = 1f; texels[j + 155] = .5f;
            // Unlike the row at offset 40, this second v = 0.5 row also ends on 0.5, 0.
            texels[j + 156] = .5f; texels[j + 157] = .5f; texels[j + 158] = 0f; texels[j + 159] = .5f;
        }
    }

    /**
     * Writes 40-entry passes: 10 vertices at v = 0, then 10 at v = 1, with u alternating 0, 1 in
     * both halves. The loop runs while j < N*2 with no remainder check. N*2 must be a multiple of
     * 40 (N a multiple of 20), or the last pass indexes past the end.
     */
    public void createTexels_10()  {
        int texelLength = N * 2;

        for (int j = 0; j < texelLength; j += 40) {
            texels[j + 0] = 0f;  texels[j + 1] = 0f;  texels[j + 2] = 1f;  texels[j + 3] = 0f;
            texels[j + 4] = 0f;  texels[j + 5] = 0f;  texels[j + 6] = 1f;  texels[j + 7] = 0f;
            texels[j + 8] = 0f;  texels[j + 9] = 0f;  texels[j + 10] = 1f; texels[j + 11] = 0f;
            texels[j + 12] = 0f; texels[j + 13] = 0f; texels[j + 14] = 1f; texels[j + 15] = 0f;
            texels[j + 16] = 0f; texels[j + 17] = 0f; texels[j + 18] = 1f; texels[j + 19] = 0f;
            // Second half of the pass is at v = 1, so vertex m and vertex m + 10 share u and
            // differ only in v.
            texels[j + 20] = 0f; texels[j + 21] = 1f; texels[j + 22] = 1f; texels[j + 23] = 1f;
            texels[j + 24] = 0f; texels[j + 25] = 1f; texels[j + 26] = 1f; texels[j + 27] = 1f;
            texels[j + 28] = 0f; texels[j + 29] = 1f; texels[j + 30] = 1f; texels[j + 31] = 1f;
            texels[j + 32] = 0f; texels[j + 33] = 1f; texels[j + 34] = 1f; texels[j + 35] = 1f;
            texels[j + 36] = 0f; texels[j + 37] = 1f; texels[j + 38] = 1f; texels[j + 39] = 1f;
        }
    }

	//=============================================
	// TEXELS
	//=============================================
	

	public float[] ccreateTexelsSmoothest() {
		// Unlike the other texel methods, this one replaces the texels field with a new
		// zero-filled array of N*2 floats. Earlier texel contents are dropped, and references
		// taken from getTexels before the call keep pointing at the old array.
		int noct = N*2;
		texels = new float[noct];
		// each pass fills a block of 320 values (160 u/v pairs)
		for(int i = 0; i<noct-80; i += 320) {

			// A pass starts while i < N*2 - 80 but writes 320 entries, so N*2 must be a multiple
			// of 320 (N a multiple of 160). N = 160 gives exactly one pass, i = 0 to 319. Each
			// pass holds 8 rows of 20 vertices with v running 0, 0.25, 0.5, 0.75, 1, 0.75, 0.5,
			// 0.25. Each row is an 8-vertex quarter-step zigzag in u followed by two 6-vertex
			// third-step zigzags.
			texels[i+0] = .0f;
			texels[i+1] = .0f;
			texels[i+2] = .25f;
			texels[i+3] = .0f;
			texels[i+4] = .5f;
			texels[i+5] = .0f;
			texels[i+6] = .75f;
			texels[i+7] = .0f;
			texels[i+8] = 1f;
			texels[i+9] = .0f;
			texels[i+10] = .75f;
			texels[i+11] = .0f;
			texels[i+12] = .5f;
			texels[i+13] = .0f;
			texels[i+14] = .25f;
			texels[i+15] = .0f;

			texels[i+16] = .0f;
			texels[i+17] = .0f;
			texels[i+18] = .33f;
			texels[i+19] = .0f;
			texels[i+20] = .66f;
			texels[i+21] = .0f;
			texels[i+22] = 1f;
			texels[i+23] = .0f;
			texels[i+24] = .66f;
			texels[i+25] = .0f;
			texels[i+26] = .33f;
			texels[i+27] = .0f;
			texels[i+28] = .0f;
			texels[i+29] = .0f;
			texels[i+30] = .33f;
			texels[i+31] = .0f;
			texels[i+32] = .66f;
			texels[i+33] = .0f;
			texels[i+34] = 1f;
			texels[i+35] = .0f;
			texels[i+36] = .66f;
			texels[i+37] = .0f;
			texels[i+38] = .33f;
			texels[i+39] = .0f;
			
			// Row at v = 0.25, vertices 20 to 39 of the pass.
			texels[i+40] = .0f;
			texels[i+41] = .25f;
			texels[i+42] = .25f;
			texels[i+43] = .25f;
			texels[i+44] = .5f;
			texels[i+45] = .25f;
			texels[i+46] = .75f;
			texels[i+47] = .25f;
			texels[i+48] = 1f;
			texels[i+49] = .25f;
			texels[i+50] = .75f;
			texels[i+51] = .25f;
			texels[i+52] = .5f;
			texels[i+53] = .25f;
			texels[i+54] = .25f;
			texels[i+55] = .25f;

			texels[i+56] = .0f;
			texels[i+57] = .25f;
			texels[i+58] = .33f;
			texels[i+59] = .25f;
			texels[i+60] = .66f;
			texels[i+61] = .25f;
			texels[i+62] = 1f;
			texels[i+63] = .25f;
			texels[i+64] = .66f;
			texels[i+65] = .25f;
			texels[i+66] = .33f;
			texels[i+67] = .25f;
			texels[i+68] = .0f;
			texels[i+69] = .25f;
			texels[i+70] = .33f;
			texels[i+71] = .25f;
			texels[i+72] = .66f;
			texels[i+73] = .25f;
			texels[i+74] = 1f;
			texels[i+75] = .25f;
			texels[i+76] = .66f;
			texels[i+77] = .25f;
			texels[i+78] = .33f;
			texels[i+79] = .25f;
			
			// Row at v = 0.5, vertices 40 to 59.
			texels[i+80] = .0f;
			texels[i+81] = .5f;
			texels[i+82] = .25f;
			texels[i+83] = .5f;
			texels[i+84] = .5f;
			texels[i+85] = .5f;
			texels[i+86] = .75f;
			texels[i+87] = .5f;
			texels[i+88] = 1f;
			texels[i+89] = .5f;
			texels[i+90] = .75f;
			texels[i+91] = .5f;
			texels[i+92] = .5f;
			texels[i+93] = .5f;
			texels[i+94] = .25f;
			texels[i+95] = .5f;

			texels[i+96] = .0f;
			texels[i+97] = .5f;
			texels[i+98] = .33f;
			texels[i+99] = .5f;
			texels[i+100] = .66f;
			texels[i+101] = .5f;
			texels[i+102] = 1f;
			texels[i+103] = .5f;
			texels[i+104] = .66f;
			texels[i+105] = .5f;
			texels[i+106] = .33f;
			texels[i+107] = .5f;
			texels[i+108] = .0f;
			texels[i+109] = .5f;
			texels[i+110] = .33f;
			texels[i+111] = .5f;
			texels[i+112] = .66f;
			texels[i+113] = .5f;
			texels[i+114] = 1f;
			texels[i+115] = .5f;
			texels[i+116] = .66f;
			texels[i+117] = .5f;
			texels[i+118] = .33f;
			texels[i+119] = .5f;
			
			// Row at v = 0.75, vertices 60 to 79.
			texels[i+120] = .0f;
			texels[i+121] = .75f;
			texels[i+122] = .25f;
			texels[i+123] = .75f;
			texels[i+124] = .5f;
			texels[i+125] = .75f;
			texels[i+126] = .75f;
			texels[i+127] = .75f;
			texels[i+128] = 1f;
			texels[i+129] = .75f;
			texels[i+130] = .75f;
			texels[i+131] = .75f;
			texels[i+132] = .5f;
			texels[i+133] = .75f;
			texels[i+134] = .25f;
			texels[i+135] = .75f;

			texels[i+136] = .0f;
			texels[i+137] = .75f;
			texels[i+138] = .33f;
			texels[i+139] = .75f;
			texels[i+140] = .66f;
			texels[i+141] = .75f;
			texels[i+142] = 1f;
			texels[i+143] = .75f;
			texels[i+144] = .66f;
			texels[i+145] = .75f;
			texels[i+146] = .33f;
			texels[i+147] = .75f;
			texels[i+148] = .0f;
			texels[i+149] = .75f;
			texels[i+150] = .33f;
			texels[i+151] = .75f;
			texels[i+152] = .66f;
			texels[i+153] = .75f;
			texels[i+154] = 1f;
			texels[i+155] = .75f;
			texels[i+156] = .66f;
			texels[i+157] = .75f;
			texels[i+158] = .33f;
			texels[i+159] = .75f;

			// Peak row at v = 1, vertices 80 to 99. The rows after it step back down.
			texels[i+160] = .0f;
			texels[i+161] = 1f;
			texels[i+162] = .25f;
			texels[i+163] = 1f;
			texels[i+164] = .5f;
			texels[i+165] = 1f;
			texels[i+166] = .75f;
			texels[i+167] = 1f;
			texels[i+168] = 1f;
			texels[i+169] = 1f;
			texels[i+170] = .75f;
			texels[i+171] = 1f;
			texels[i+172] = .5f;
			texels[i+173] = 1f;
			texels[i+174] = .25f;
			texels[i+175] = 1f;

			texels[i+176] = .0f;
			texels[i+177] = 1f;
			texels[i+178] = .33f;
			texels[i+179] = 1f;
			texels[i+180] = .66f;
			texels[i+181] = 1f;
			texels[i+182] = 1f;
			texels[i+183] = 1f;
			texels[i+184] = .66f;
			texels[i+185] = 1f;
			texels[i+186] = .33f;
			texels[i+187] = 1f;
			texels[i+188] = .0f;
			texels[i+189] = 1f;
			texels[i+190] = .33f;
			texels[i+191] = 1f;
			texels[i+192] = .66f;
			texels[i+193] = 1f;
			texels[i+194] = 1f;
			texels[i+195] = 1f;
			texels[i+196] = .66f;
			texels[i+197] = 1f;
			texels[i+198] = .33f;
			texels[i+199] = 1f;

			// Descending rows: v = 0.75 here, then 0.5, then 0.25. The pass ends one step above
			// the v = 0 where the next pass starts, so v forms a triangle wave along the strip.
			texels[i+200] = .0f;
			texels[i+201] = .75f;
			texels[i+202] = .25f;
			texels[i+203] = .75f;
			texels[i+204] = .5f;
			texels[i+205] = .75f;
			texels[i+206] = .75f;
			texels[i+207] = .75f;
			texels[i+208] = 1f;
			texels[i+209] = .75f;
			texels[i+210] = .75f;
			texels[i+211] = .75f;
			texels[i+212] = .5f;
			texels[i+213] = .75f;
			texels[i+214] = .25f;
			texels[i+215] = .75f;

			texels[i+216] = .0f;
			texels[i+217] = .75f;
			texels[i+218] = .33f;
			texels[i+219] = .75f;
			texels[i+220] = .66f;
			texels[i+221] = .75f;
			texels[i+222] = 1f;
			texels[i+223] = .75f;
			texels[i+224] = .66f;
			texels[i+225] = .75f;
			texels[i+226] = .33f;
			texels[i+227] = .75f;
			texels[i+228] = .0f;
			texels[i+229] = .75f;
			texels[i+230] = .33f;
			texels[i+231] = .75f;
			texels[i+232] = .66f;
			texels[i+233] = .75f;
			texels[i+234] = 1f;
			texels[i+235] = .75f;
			texels[i+236] = .66f;
			texels[i+237] = .75f;
			texels[i+238] = .33f;
			texels[i+239] = .75f;

			texels[i+240] = .0f;
			texels[i+241] = .5f;
			texels[i+242] = .25f;
			texels[i+243] = .5f;
			texels[i+244] = .5f;
			texels[i+245] = .5f;
			texels[i+246] = .75f;
			texels[i+247] = .5f;
			texels[i+248] = 1f;
			texels[i+249] = .5f;
			texels[i+250] = .75f;
			texels[i+251] = .5f;
			texels[i+252] = .5f;
			texels[i+253] = .5f;
			texels[i+254] = .25f;
			texels[i+255] = .5f;

			texels[i+256] = .0f;
			texels[i+257] = .5f;
			texels[i+258] = .33f;
			texels[i+259] = .5f;
			texels[i+260] = .66f;
			texels[i+261] = .5f;
			texels[i+262] = 1f;
			texels[i+263] = .5f;
			texels[i+264] = .66f;
			texels[i+265] = .5f;
			texels[i+266] = .33f;
			texels[i+267] = .5f;
			texels[i+268] = .0f;
			texels[i+269] = .5f;
			texels[i+270] = .33f;
			texels[i+271] = .5f;
			texels[i+272] = .66f;
			texels[i+273] = .5f;
			texels[i+274] = 1f;
			texels[i+275] = .5f;
			texels[i+276] = .66f;
			texels[i+277] = .5f;
			texels[i+278] = .33f;
			texels[i+279] = .5f;
			
			texels[i+280] = .0f;
			texels[i+281] = .25f;
			texels[i+282] = .25f;
			texels[i+283] = .25f;
			texels[i+284] = .5f;
			texels[i+285] = .25f;
			texels[i+286] = .75f;
			texels[i+287] = .25f;
			texels[i+288] = 1f;
			texels[i+289] = .25f;
			texels[i+290] = .75f;
			texels[i+291] = .25f;
			texels[i+292] = .5f;
			texels[i+293] = .25f;
			texels[i+294] = .25f;
			texels[i+295] = .25f;

			texels[i+296] = .0f;
			texels[i+297] = .25f;
			texels[i+298] = .33f;
			texels[i+299] = .25f;
			texels[i+300] = .66f;
			texels[i+301] = .25f;
			texels[i+302] = 1f;
			texels[i+303] = .25f;
			texels[i+304] = .66f;
			texels[i+305] = .25f;
			texels[i+306] = .33f;
			texels[i+307] = .25f;
			texels[i+308] = .0f;
			texels[i+309] = .25f;
			texels[i+310] = .33f;
			texels[i+311] = .25f;
			texels[i+312] = .66f;
			texels[i+313] = .25f;
			texels[i+314] = 1f;
			texels[i+315] = .25f;
			texels[i+316] = .66f;
			texels[i+317] = .25f;
			texels[i+318] = .33f;
			texels[i+319] = .25f;
		}
		// Returns the field itself, so the caller and any later in-place texel method share this
		// array.
		return texels;
	}
	

	
	/**
	 * Writes 80-entry passes of four rows, 10 vertices each, at v = 0, 0.3333, 0.6667 and 1. In
	 * each row u goes 0, 0.5, 1, 0.5 over 4 vertices, then 0, 0.3333, 0.6667, 1, 0.6667, 0.3333
	 * over 6, mixing a half-step and a third-step zigzag. The loop runs while i < N*2 with no
	 * remainder check, so N*2 must be a multiple of 80.
	 */
	public void createTexels_10Smooth2() {
		
		for(int i=0; i<N*2; i+=80) {
		// Pairs run straight across the blank lines. Index 8 is the u of the fifth vertex and
		// index 9 its v, so that vertex is (0, 0), the start of the third-step run.
		texels[i+0] = .0f;
		texels[i+1] = 0f;
		texels[i+2] = 0.5f;
		texels[i+3] = 0f;
		texels[i+4] = 1f;
		texels[i+5] = 0f;
		texels[i+6] = 0.5f;
		texels[i+7] = 0f;
		texels[i+8] = 0f;
		
		texels[i+9] = 0f;
		texels[i+10] = 0.3333f;
		texels[i+11] = 0f;
		texels[i+12] = 0.6667f;
		texels[i+13] = 0f;
		texels[i+14] = 1f;
		texels[i+15] = 0f;
		texels[i+16] = 0.6667f;
		texels[i+17] = 0f;
		texels[i+18] = 0.3333f;
		texels[i+19] = 0f;
		
		// Second row at v = 0.3333, starting at vertex 10 of the pass with the same u sequence.
		texels[i+20] = 0f;
		texels[i+21] = 0.3333f;
		texels[i+22] = 0.5f;
		texels[i+23] = 0.3333f;
		texels[i+24] = 1f;
		texels[i+25] = 0.3333f;
		texels[i+26] = 0.5f;
		texels[i+27] = 0.3333f;
		texels[i+28] = 0f;
		
		texels[i+29] = 0.3333f;
		texels[i+30] = 0.3333f;
		texels[i+31] = 0.3333f;
		texels[i+32] = 0.6667f;
		texels[i+33] = 0.3333f;
		texels[i+34] = 1;
		texels[i+35] = 0.3333f;
		texels[i+36] = 0.6667f;
		texels[i+37] = 0.3333f;
		texels[i+38] = 0.3333f;
		texels[i+39] = 0.3333f;
		
		// Third row at v = 0.6667, starting at vertex 20. The int literals 0 and 1 in this block
		// widen to 0.0f and 1.0f.
		texels[i+40] = 0;
		texels[i+41] = 0.6667f;
		texels[i+42] = 0.5f;
		texels[i+43] = 0.6667f;
		texels[i+44] = 1;
		texels[i+45] = 0.6667f;
		texels[i+46] = 0.5f;
		texels[i+47] = 0.6667f;
		texels[i+48] = 0;
		
		texels[i+49] = 0.6667f;
		texels[i+50] = 0.3333f;
		texels[i+51] = 0.6667f;
		texels[i+52] = 0.6667f;
		texels[i+53] = 0.6667f;
		texels[i+54] = 1;
		texels[i+55] = 0.6667f;
		texels[i+56] = 0.6667f;
		texels[i+57] = 0.6667f;
		texels[i+58] = 0.3333f;
		texels[i+59] = 0.6667f;
		
		// Top row at v = 1, vertices 30 to 39 of the pass. The next pass starts again at v = 0.
		texels[i+60] = 0;
		texels[i+61] = 1;
		texels[i+62] = 0.5f;
		texels[i+63] = 1;
		texels[i+64] = 1;
		texels[i+65] = 1;
		texels[i+66] = 0.5f;
		texels[i+67] = 1;
		texels[i+68] = 0;
		
		texels[i+69] = 1;
		texels[i+70] = 0.3333f;
		texels[i+71] = 1;
		texels[i+72] = 0.6667f;
		texels[i+73] = 1;
		texels[i+74] = 1;
		texels[i+75] = 1;
		texels[i+76] = 0.6667f;
		texels[i+77] = 1;
		texels[i+78] = 0.3333f;
		texels[i+79] = 1;


		}
	}

	//=============================================
	// COLORS
	//=============================================

	public void createColors_0(float[] c1, int ytimes, int xmax) {
		// Fills ytimes * xmax cells in row-major order with the single colour c1. colors must
		// already hold at least 4 * ytimes * xmax floats, and c1 at least three components.
		// Entries past the last cell are left unchanged.
		int n = 0;
		// Resets the shared alfa to 0 before writing. This call, and any later method that writes
		// alfa without setting it, produce alpha 0.
		alfa =  0;
		for (int j=0; j<ytimes; j++) {
			for(int k=0; k<xmax; k++) {
				// Only the first three components of c1 are read. Alpha always comes from alfa, so
				// a fourth entry in c1 is ignored.
				colors[n+0] = c1[0];
				colors[n+1] = c1[1];
				colors[n+2] = c1[2];
				colors[n+3] = alfa;
				// Cells are packed with no gaps. With xmax = 10, cell (2, 3) starts at index 4 *
				// (2 * 10 + 3) = 92.
				n+=4;
			}}

	}

	/**
	 * Same single-colour fill as createColors_0, using c1 only, but with alfa set to 1 instead of
	 * 0.
	 */
	public void createColors_1(float[] c1, float[] c2, int colorScheme, int ytimes, int xmax) {
		int n = 0;
		// The value 1 stays in the shared field for later calls that do not reset it.
		alfa =  1;

		for (int j=0; j<ytimes; j++) {
			for(int k=0; k<xmax; k++) {
				colors[n+0] = c1[0];
				colors[n+1] = c1[1];
				colors[n+2] = c1[2];
				colors[n+3] = alfa;
				n+=4;


			}}

	}
	
	
	/**
	 * Checkerboard over the grid, leaving alfa unchanged: even rows alternate c1, c2 along k and
	 * odd rows alternate c3, c1. Example with xmax = 3: row 0 is c1, c2, c1 and row 1 is c3, c1,
	 * c3. colors must hold 4 * ytimes * xmax floats.
	 */
	public void createColors_2jk(float[] c1, float[] c2, float[] c3, int ytimes, int xmax) {
		int n = 0;

		for (int j=0; j<ytimes; j++) {
			for(int k=0; k<xmax; k++) {

				// Because k restarts at 0 on each row, the chosen colour depends only on (j, k)
				// and not on the running index n, whatever the parity of xmax.
				if(j%2==0) {
					if(k%2==0) {
						colors[n+0] = c1[0];
						colors[n+1] = c1[1];
						colors[n+2] = c1[2];
						colors[n+3] = alfa;
					}
					else {
						colors[n+0] = c2[0];
						colors[n+1] = c2[1];
						colors[n+2] = c2[2];
						colors[n+3] = alfa;
					}
				}
				else {
					if(k%2==0) {
						colors[n+0] = c3[0];
						colors[n+1] = c3[1];
						colors[n+2] = c3[2];
						colors[n+3] = alfa;
					}
					else {
						colors[n+0] = c1[0];
						colors[n+1] = c1[1];
						colors[n+2] = c1[2];
						colors[n+3] = alfa;
					}
				}

				// n advances by one four-float cell whichever branch ran, so it always equals 4 *
				// (j * xmax + k) at the start of a cell.
				n+=4;
			}
		}
	}
	

	/**
	 * Same checkerboard as createColors_2jk, except that every row with j % 5 == 2 is painted
	 * entirely c2. Those rows are j = 2, 7, 12 and so on, alternately even and odd, so the
	 * override appears in both branches. Row 7, for instance, becomes all c2 instead of c3, c1,
	 * c3.
	 */
	public void createColors_2jkfix(float[] c1, float[] c2, float[] c3, int ytimes, int xmax) {
		int n = 0;

		for (int j=0; j<ytimes; j++) {
			for(int k=0; k<xmax; k++) {

				if(j%2==0) {
					if(k%2==0) {
						colors[n+0] = c1[0];
						colors[n+1] = c1[1];
						colors[n+2] = c1[2];
						colors[n+3] = alfa;
					}
					else {
						colors[n+0] = c2[0];
						colors[n+1] = c2[1];
						colors[n+2] = c2[2];
						colors[n+3] = alfa;

					}
					// Runs after the checkerboard choice and overwrites it, so the first four
					// writes have no lasting effect on these rows.
					if(j%5==2) {
						colors[n+0] = c2[0];
						colors[n+1] = c2[1];
						colors[n+2] = c2[2];
						colors[n+3] = alfa;
					}
				}
				else {
					if(k%2==0) {
						colors[n+0] = c3[0];
						colors[n+1] = c3[1];
						colors[n+2] = c3[2];
						colors[n+3] = alfa;
					}
					else {
						colors[n+0] = c1[0];
						colors[n+1] = c1[1];
						colors[n+2] = c1[2];
						colors[n+3] = alfa;
					}
					// Odd rows with j % 5 == 2 (j = 7, 17, 27 and so on) get the same c2 override.
					if(j%5==2) {
						colors[n+0] = c2[0];
						colors[n+1] = c2[1];
						colors[n+2] = c2[2];
						colors[n+3] = alfa;
					}
				}

				n+=4;
			}
		}
	}

// Color-filling routines of the AstralShape class. They write RGBA values into the colors array for a
// grid of ytimes rows and xmax columns, choosing colors by row and column patterns.
    public void createColors_3jkfix(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        // Even rows cycle col1, col2, col3 by k % 3, and odd rows alternate col3, col2 by k % 2.
        // Rows that are even with j % 5 == 2 (j = 2, 12, 22 and so on) are painted wholly col4.
        // Example with xmax = 4: row 0 is col1, col2, col3, col1 and row 1 is col3, col2, col3,
        // col2. The current alfa is written unchanged.
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%3==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    // The override sits only inside the even branch, so odd rows such as j = 7
                    // keep their col3, col2 alternation.
                    if(j%5==2){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    
                }
                else{
                    if(k%2==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%2==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                }
                
                // n grows by 4 once per inner iteration, so it stays equal to 4 * (j * xmax + k).
                n=n+4;
            }
        }
    }
    /**
     * colorSceem picks the pattern. Scheme 0 repeats col1, col2, col1 along k. Scheme 1 uses a
     * period of 5 with channel-mixed cells. Scheme 2 uses scheme 0 on even rows and its swap,
     * col2, col1, col2, on odd rows. Sets alfa to 0 first.
     */
    public void createColors_2(float[] col1,float[] col2,int colorSceem,int ytimes,int xmax){
        int n=0;
        alfa=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                // Scheme 0 ignores the row index. With xmax = 6, every row reads col1, col2, col1,
                // col1, col2, col1.
                if(colorSceem==0){
                    if(k%3==0)
                    {
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    // Each scheme branch advances n itself. For any colorSceem other than 0, 1 or
                    // 2, n stays 0 and no cell is written.
                    n=n+4;
                }
                else if(colorSceem==1){
                    // Scheme 1 repeats a five-cell period along k: col1, a mix, the opposite mix,
                    // col2, col1.
                    if(k%5==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1)
                    {
                        // k % 5 == 1 mixes channels: red and blue from col2, green from col1. With
                        // col1 = (1, 1, 0) and col2 = (0, 0, 1) this cell becomes (0, 1, 1).
                        colors[n+0]=col2[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
                        // The opposite mix: red and blue from col1, green from col2. With the same
                        // col1 = (1, 1, 0) and col2 = (0, 0, 1) this gives (1, 0, 0).
                        colors[n+0]=col1[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==3){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    n=n+4;
                }
                else if(colorSceem==2){
                    // Scheme 2: even rows use the scheme-0 sequence and odd rows swap col1 and
                    // col2. For distinct colours, vertically adjacent cells always differ.
                    if(j%2==0){
                        if(k%3==0)
                        {
                            colors[n+0]=col1[0];
                            colors[n+1]=col1[1];
                            colors[n+2]=col1[2];
                            colors[n+3]=alfa;
                        }
                        else if(k%3==1){
                            colors[n+0]=col2[0];
                            colors[n+1]=col2[1];
                            colors[n+2]=col2[2];
                            colors[n+3]=alfa;
                        }
                        else{
                            colors[n+0]=col1[0];
                            colors[n+1]=col1[1];
                            colors[n+2]=col1[2];
                            colors[n+3]=alfa;
                        }
                    }
                    else{
                        if(k%3==0){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                        }
                        else if(k%3==1){
                            colors[n+0]=col1[0];
                            colors[n+1]=col1[1];
                            colors[n+2]=col1[2];
                            colors[n+3]=alfa;
                        }
                        else{
                            colors[n+0]=col2[0];
                            colors[n+1]=col2[1];
                            colors[n+2]=col2[2];
                            colors[n+3]=alfa;
                        }
                    }
                    n=n+4;
                }
            }
            
        }
    }
    /**
     * Three-colour stripes shifted by one column from row to row: even rows take col1, col2, col3
     * by k % 3, and odd rows take col3, col1, col2. For k >= 1, cell (1, k) equals cell (0, k -
     * 1); for example (1, 1) is col1 like (0, 0). The result is diagonal bands. The current alfa
     * is written unchanged.
     */
    public void createColors_3jk(float[] col1,float[] col2,float[] col3,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%3==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                   
                    
                }
                else{
                    if(k%3==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }
    /**
     * Even rows take col1, col2, col3 and odd rows the reverse, col3, col2, col1, by k % 3. col2
     * lands on k % 3 == 1 in both, forming vertical col2 stripes, while col1 and col3 swap places
     * between rows.
     */
    public void createColors_3jk2(float[] col1,float[] col2,float[] col3,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%3==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                   
                    
                }
                else{
                    if(k%3==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }

    /**
     * Four-colour stripes along k, the same in every row. Remainders 0, 2 and 3 are tested
     * explicitly, so k % 4 of 0, 1, 2, 3 gives col1, col4, col2, col3, with remainder 1 reaching
     * the else branch. Resets alfa to 255 first.
     */
    public void createColors_4(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        // This value remains in alfa afterwards, so later fills that do not reset it also write
        // 255.
        alfa=255;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(k%4==0){
                    colors[n+0]=col1[0];
                    colors[n+1]=col1[1];
                    colors[n+2]=col1[2];
                    colors[n+3]=alfa;
                }
                else if(k%4==2){
                    colors[n+0]=col2[0];
                    colors[n+1]=col2[1];
                    colors[n+2]=col2[2];
                    colors[n+3]=alfa;
                }
                else if(k%4==3){
                    colors[n+0]=col3[0];
                    colors[n+1]=col3[1];
                    colors[n+2]=col3[2];
                    colors[n+3]=alfa;
                }
                else{
                    colors[n+0]=col4[0];
                    colors[n+1]=col4[1];
                    colors[n+2]=col4[2];
                    colors[n+3]=alfa;
                }
                
                n=n+4;
            }
        }
    }

    /**
     * Even rows cycle col1, col2, col3 and odd rows col4, col1, col2 by k % 3, so col4 appears
     * only on odd rows, in one cell of every three. For k % 3 of 1 and 2, cell (1, k) equals cell
     * (0, k - 1), as in createColors_3jk.
     */
    public void createColors_4jk(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%3==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                   
                    
                }
                else{
                    if(k%3==0){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }
    /**
     * Even rows take col1, col2, col3 and odd rows col3, col2, col1 by k % 3, the same layout as
     * createColors_3jk2.
     */
    public void createColors_4jk2(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%3==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                   
                    
                }
                else{ 
                    if(k%3==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%3==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }
    /**
     * Period 5 along k: even rows take col1, col2, col3, col4, col4 and odd rows col4, col3, col2,
     * col1, col1. The fifth cell of every period repeats its left neighbour. Example with xmax =
     * 5: row 0 is col1, col2, col3, col4, col4 and row 1 is col4, col3, col2, col1, col1.
     */
    public void createColors_4jk5(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%5==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==3){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                   
                    
                }
                else{
                     
                    if(k%5==0){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==3){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }
    /**
     * Period 5 along k: even rows take col1, col2, col3, col4, col4 and odd rows col3, col1, col4,
     * col2, col2. Even rows with j % 5 == 2 (j = 2, 12, 22 and so on) become solid col3. Odd rows
     * with that remainder, such as j = 7, keep their pattern.
     */
    public void createColors_4jk52(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%5==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==3){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else{
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    // Placed after the per-column choice, so it overrides the whole row.
                    if(j%5==2){
                      colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;  
                    }
                   
                    
                }
                else{
                     
                    if(k%5==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==3){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                   else{
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }
     /**
      * Period 4 along k: even rows take col1 to col4 in order and odd rows col4 to col1. Every
      * branch tests k % 4 explicitly, so each non-negative k writes exactly one colour. A negative
      * k would match none and leave the cell unchanged while n still advances.
      */
     public void createColors_4jk4(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%4==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==2){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==3){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                  
                   
                    
                }
                else{
                     
                    if(k%4==0){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==1){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==2){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==3){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                   
                }
                
                n=n+4;
            }
        }
    }
    /**
     * Period 4: even rows take col1, col2, col3, col4 and odd rows col3, col1, col4, col2. Column
     * by column the pairs are col1/col3, col2/col1, col3/col4 and col4/col2. With four distinct
     * colours, no column repeats a colour between consecutive rows.
     */
    public void createColors_4jk42(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
                if(j%2==0){
                    if(k%4==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==1){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==2){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==3){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                  
                   
                    
                }
                else{ 
                    if(k%4==0){
                        colors[n+0]=col3[0];
                        colors[n+1]=col3[1];
                        colors[n+2]=col3[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==1){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==2){
                        colors[n+0]=col4[0];
                        colors[n+1]=col4[1];
                        colors[n+2]=col4[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%4==3){
                        colors[n+0]=col2[0];
                        colors[n+1]=col2[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                }
                
                n=n+4;
            }
        }
    }

/*
 * Holds the colour-table fields and the method that fills a colour array for
 * the astral shape, choosing each colour from one of several schemes based on
 * the counters and angle.
 */
    /**
    * Function for setting colors for rings. It is possible either set colors by circle amount or angle around center.
    * @param colorsV colorsV is colors array.
    * @param ccounter ccounter is color counter helping giving color to same color numbers.
    * @param counter counter is the vertex counter.
    * @param colorscheme is color scheme number for making desired colors.
    * @param angle angle is angle of between vertices and center.
    * @param k is number counter for point colors.
    * @param j j is color amount number mainly at first dimension.
    * @param jmax is max answer of j amount.
    */

    protected void makeColors(float[] colorsV, int ccounter, int counter, int colorscheme, float angle, int k, int j,
        int jmax)

    {
        // Reset the helper colours
        df[0] = 0;
        // df and df2 are zeroed or set to (0, 1, 0.5) on every call, so a colorscheme outside 0 to
        // 27 leaves them at these values. Scheme 8, on counters that are not multiples of
        // slowconstant, writes the (0, 0, 0) set here.
        df[1] = 0;
        df[2] = 0;

        // df2 starts each call as (0, 1, 0.5), but every scheme that reads df2 assigns all three
        // of its components first.
        df2[0] = 0;
        df2[1] = 1;
        df2[2] = 0.5f;

        // r1 is recomputed on every call before the scheme is chosen, so no value from an earlier
        // call carries into this one; only oldr1 keeps one.
        if (jColors) {
            // Row ratio truncated to thousandths, because j*1000/jmax is int division. j = 1, jmax
            // = 3 gives 333, so r1 = 0.333 and then 0.667 after inversion. j = 0 gives r1 = 1 and
            // j = jmax gives 0. jmax must be non-zero here or the division throws
            // ArithmeticException.
            r1 = (float) (0.001*(j*1000/jmax));
            r1 = 1 - r1;

        } else {
            // (1 + angle) / 2 maps angle = -1 to 0, 0 to 0.5 and 1 to 1, so angles in [-1, 1] land
            // in [0, 1].
            r1 =  (float) ((1+angle)*0.5);

        } 
        
        // Local counter for schemes 5 and 7. It starts at 0 on every call, so it only ever reaches
        // 1 or 2 and never accumulates across vertices.
        int slower = 0;

        // Scheme 0 ignores the field r1 and shadows it with a local double equal to angle / PI.
        // The factor 1000 and the later 0.001 cancel. angle = PI/4 gives 0.25.
        if (colorscheme ==0) {

            double r1 = 1000*angle / Math.PI;
            r1 = 0.001*r1;

            // df and df2 are channel-wise complements. A value of 0.25 gives df = (0.25, 0.75,
            // 0.75) and df2 = (0.75, 0.25, 0.25).
            df[0] = (float) r1;
            df[1] = (float) (1 - r1);
            df[2] = (float) (1 - r1);

            df2[0] = (float) (1 - r1);
            df2[1] = (float) r1;
            df2[2] = (float) r1;


            // Even counters take df and odd counters take df2. The write happens only while
            // counter < N; otherwise colorsV is left unchanged by this call.
            if (counter % 2 == 0) {

                if (counter < N) {

                    // colorsV is indexed from ccounter rather than from counter * 4, so the caller
                    // decides where the four channels land. ccounter + 3 must lie inside colorsV.
                    colorsV[ccounter + 0] = df[0];
                    colorsV[ccounter + 1] = df[1];
                    colorsV[ccounter + 2] = df[2];
                    colorsV[ccounter + 3] = alfa;
                }

            }

            else
                if (counter < N) {

                    colorsV[ccounter + 0] = df2[0];
                    colorsV[ccounter + 1] = df2[1];
                    colorsV[ccounter + 2] = df2[2];
                    colorsV[ccounter + 3] = alfa;

                }

        }

        else

            if (colorscheme ==1)
            {

                // Scheme 1 uses the field r1: df = (r1, 1 - r1, r1) and df2 = (1 - r1, r1, r1).
                // Red and green swap between even and odd counters while blue stays r1. r1 = 0.2
                // gives (0.2, 0.8, 0.2) and (0.8, 0.2, 0.2).
                df[0] = r1;
                df[1] = 1-r1;
                df[2] = r1;
                
                df2[0] = 1-r1;
                df2[1] = r1;
                df2[2] = r1;
                
                // Same parity choice and counter < N guard as scheme 0.
                if (counter %2 ==0) {
                    if (counter <N) {
                        colorsV[ccounter + 0] = df[0];
                        colorsV[ccounter + 1] = df[1];
                        colorsV[ccounter + 2] = df[2];
                        colorsV[ccounter + 3] = alfa;
                    }
                    
                }

                else
                    if (counter <N) {

                        colorsV[ccounter + 0] = df2[0];
                        colorsV[ccounter + 1] = df2[1];
                        colorsV[ccounter + 2] = df2[2];
                        colorsV[ccounter+3] = alfa;

                    }

            }

            else
                if (colorscheme==2) {

                    // Scheme 2: df = (r1, r1, 1 - r1) and df2 = (r1, 1 - r1, 1 - r1), so only
                    // green differs between even and odd counters. r1 = 0.2 gives (0.2, 0.2, 0.8)
                    // and (0.2, 0.8, 0.8).
                    df[0] = r1;
                    df[1] = r1;
                    df[2] = 1-r1;
                    
                    df2[0] = r1;
                    df2[1] = 1-r1;
                    df2[2] = 1-r1;
                    if (counter %2 ==0) {
                        if (counter <N) {
                            colorsV[ccounter + 0] = df[0];
                            colorsV[ccounter + 1] = df[1];
                            colorsV[ccounter + 2] = df[2];
                            colorsV[ccounter + 3] = alfa;
                        }

                    }

                    else
                        if (counter <N) {

                            colorsV[ccounter + 0] = df2[0];
                            colorsV[ccounter + 1] = df2[1];
                            colorsV[ccounter + 2] = df2[2];
                            colorsV[ccounter+3] = alfa;
                        }

                }
                else
                    if (colorscheme == 3 )
                    {
                        // Scheme 3 has period 3 on counter. Remainders 0 and 2 take df = (r1, 1 -
                        // r1, r1) and remainder 1 takes df2 = (r1, r1, 1 - r1), each only while
                        // counter < N. Counters 0 to 5 give df, df2, df, df, df2, df.
                        df[0] = r1;
                        df[1] = 1-r1;
                        df[2] = r1;

                        
                        df2[0] = r1;
                        df2[1] = r1;
                        df2[2] = 1-r1;

                        if (counter %3 ==0) {
                            if (counter < N) {
                                colorsV[ccounter + 0] = df[0];
                                colorsV[ccounter + 1] = df[1];
                                colorsV[ccounter + 2] = df[2];
                                colorsV[ccounter + 3] = alfa;
                            }

                        } else
                            if (counter%3==1) {
                                if (counter < N) {
                                    colorsV[ccounter + 0] = df2[0];
                                    colorsV[ccounter + 1] = df2[1];
                                    colorsV[ccounter + 2] = df2[2];
                                    colorsV[ccounter + 3] = alfa;
                                }

                            }

                            else
                            {
                                if (counter < N) {
                                    colorsV[ccounter + 0] = df[0];
                                    colorsV[ccounter + 1] = df[1];
                                    colorsV[ccounter + 2] = df[2];
                                    colorsV[ccounter + 3] = alfa;
                                }

                            }

                    }
                    else
                        if (colorscheme == 4)
                        {
                            // Scheme 4 has the same period-3 rule with df2 = (r1, 1 - r1, 1 - r1),
                            // so only blue changes on the middle vertex of each triple. r1 = 0.3
                            // gives (0.3, 0.7, 0.3) and (0.3, 0.7, 0.7).
                            df[0] = r1;
                            df[1] = 1-r1;
                            df[2] = r1;
                            
                            df2[0] = r1;
                            df2[1] = 1-r1;
                            df2[2] = 1-r1;

                            if (counter % 3 == 0) {
                                if (counter < N) {
                                    colorsV[ccounter + 0] = df[0];
                                    colorsV[ccounter + 1] = df[1];
                                    colorsV[ccounter + 2] = df[2];
                                    colorsV[ccounter + 3] = alfa;
                                }

                            } else
                                if (counter % 3 == 1) {
                                    if (counter < N) {
                                        colorsV[ccounter + 0] = df2[0];
                                        colorsV[ccounter + 1] = df2[1];

                                        colorsV[ccounter + 2] = df2[2];
                                        colorsV[ccounter + 3] = alfa;
                                    }

                                }

                                else
                                {
                                    if (counter < N) {
                                        colorsV[ccounter + 0] = df[0];
                                        colorsV[ccounter + 1] = df[1];
                                        colorsV[ccounter + 2] = df[2];
                                        colorsV[ccounter + 3] = alfa;
                                    }

                                }

                        }

                        else
                            if (colorscheme == 5)
                            {

                                // Scheme 5: df = (1 - r1, r1, r1) and df2 = (1 - r1, 1 - r1, r1).
                                // Unlike schemes 0 to 4 there is no counter < N guard, so colorsV
                                // must have room at ccounter + 3 on every call.
                                df[0] = 1-r1;
                                df[1] = r1;
                                df[2] = r1;

                                df2[0] = 1-r1;
                                df2[1] = 1-r1;
                                df2[2] = r1;
                                // slower becomes 1 here and 2 only when counter is a multiple of
                                // slowconstant, so its parity picks the colour. With slowconstant
                                // = 3, counters 0, 3, 6 get df and all others get df2.
                                slower++;

                                if (counter % this.slowconstant == 0) {
                                    slower++;

                                }

                                if (slower % 2 == 0) {
                                    colorsV[ccounter+0] = df[0];
                                    colorsV[ccounter+1] = df[1]; 
                                    colorsV[ccounter+2] = df[2]; 
                                    colorsV[ccounter+3] = alfa;
                                }

                                else
                                {

                                    colorsV[ccounter+0] = df2[0];
                                    colorsV[ccounter+1] = df2[1]; 
                                    colorsV[ccounter+2] = df2[2];
                                    colorsV[ccounter+3] = alfa;
                                }
                            }
                            else
                                if (colorscheme==6)
                                {
                                    // Scheme 6 gives df and df2 the same values (r1, r1, 1 - r1),
                                    // so both parity branches write the same colour while counter
                                    // < N.
                                    df[0] = r1;
                                    df[1] = r1;

                                    df[2] = 1-r1;

                                    df2[0] = r1;
                                    df2[1] = r1;
                                    df2[2] = 1-r1;
                                    if (counter % 2 == 0) {
                                        if (counter <N) {
                                            colorsV[ccounter + 0] = df[0];
                                            colorsV[ccounter + 1] = df[1];

                                            colorsV[ccounter + 2] = df[2];

                                            colorsV[ccounter + 3] = alfa;
                                        }

                                    }

                                    else
                                        if (counter <N) {

                                            colorsV[ccounter + 0] = df2[0];
                                            colorsV[ccounter + 1] = df2[1];
                                            colorsV[ccounter + 2] = df2[2];
                                            colorsV[ccounter+3] = alfa;
                                        }

                                }
                                else
                                    if (colorscheme ==7)
                                    {
                                        // Scheme 7 fixes red at 0.8: df = (0.8, r1, r1) and df2 =
                                        // (0.8, r1, 1 - r1).
                                        df[0] = (float) 0.8;
                                        df[1] = r1;
                                        df[2] = r1;

                                        df2[0] = (float) 0.8;
                                        df2[1] = r1;
                                        df2[2] = 1-r1;
                                        // slower is 0 before this test. With slowconstant = 3, a
                                        // counter that is a multiple of 3 makes slower 1, so
                                        // slower % 3 == 1 and df2 is chosen; other counters keep
                                        // slower at 0 and take df. Counters 0 to 5 give df2, df,
                                        // df, df2, df, df. With slowconstant = 1, slower % 1 is 0
                                        // and every counter takes df.
                                        if (counter % this.slowconstant == 0) {
                                            slower++;

                                        }
                                        if (slower % this.slowconstant == 0) {
                                            if (counter < N) {
                                                colorsV[ccounter + 0] = df[0];
                                                colorsV[ccounter + 1] = df[1];

                                                colorsV[ccounter + 2] = df[2];
                                                colorsV[ccounter + 3] = alfa;
                                            }

                                        }
                                        else
                                            if (slower % this.slowconstant == 1) {
                                                if (counter < N) {
                                                    colorsV[ccounter + 0] = df2[0];
                                                    colorsV[ccounter + 1] = df2[1];
                                                    colorsV[ccounter + 2] = df2[2];
                                                    colorsV[ccounter + 3] = alfa;
                                                }

                                            }

                                            else
                                            {
                                                if (counter < N) {
                                                    colorsV[ccounter + 0] = df[0];
                                                    colorsV[ccounter + 1] = df[1];
                                                    colorsV[ccounter + 2] = df[2];
                                                    colorsV[ccounter + 3] = alfa;
                                                }

                                            }
                                    }
                                    else
                                        if (colorscheme == 8)
                                        {

                                            // Scheme 8 rebuilds df as (r1, 1 - r1, 0.5) only on
                                            // counters that are multiples of slowconstant. On
                                            // other counters df keeps the (0, 0, 0) set at the top
                                            // of this call. With slowconstant = 3 and r1 = 0.4,
                                            // counters 0 to 3 give (0.4, 0.6, 0.5), (0, 0, 0), (0,
                                            // 0, 0), (0.4, 0.6, 0.5).
                                            if (counter % this.slowconstant == 0) {
                                                df[0] = r1;

                                                df[1] = 1-r1;

                                                df[2] = 0.5f;

                                            }
                                            // No counter < N guard, so a colour is written on
                                            // every call.
                                            colorsV[ccounter+0] = df[0];
                                            colorsV[ccounter+1] = df[1]; 
                                            colorsV[ccounter+2] = df[2];
                                            colorsV[ccounter+3] = alfa;

                                        }
                                        else
                                            if (colorscheme == 9)
                                            {

                                                // On multiples of slowconstant, scheme 9 replaces
                                                // the field r1 with the angle mapping. With jColors
                                                // false this equals the value computed at the top,
                                                // so nothing changes. With jColors true, these
                                                // vertices use the angle while the others keep the
                                                // row ratio.
                                                if (counter % this.slowconstant == 0) {
                                                    r1 = (float) ((1+angle)*0.5);

                                                }

                                                // Writes (r1, 1 - r1, 0.5) unconditionally. With r1
                                                // = 0.5 this is (0.5, 0.5, 0.5).
                                                df[0] = r1;
                                                df[1] = 1-r1;

                                                df[2] = 0.5f;

                                                colorsV[ccounter+0] = df[0];
                                                colorsV[ccounter+1] = df[1]; 
                                                colorsV[ccounter+2] = df[2];
                                                colorsV[ccounter+3] = alfa;
                                                // oldr1 records the r1 used for this vertex; the
                                                // next call recomputes r1 regardless.
                                                oldr1 = r1;
                                            }
                                            else
                                                if (colorscheme == 10)
                                                {

                                                    // Scheme 10 handles r1 the same way as scheme 9: the
                                                    // angle value replaces it on multiples of
                                                    // slowconstant, which matters only when jColors is
                                                    // set.
                                                    if (counter % this.slowconstant == 0) {
                                                        r1 = (float) ((1+angle)*0.5);
   
                                                    }

                                                    // df = (r1, 1 - r1, 0.5) and df2 = (r1, r1, 0.5)
                                                    // alternate by counter parity, so only green changes
                                                    // between neighbours.
                                                    df[0] = r1;
                                                    df[1] = 1-r1;
                                                    df[2] = 0.5f;

                                                    df2[0] = r1;
                                                    df2[1] = r1;
                                                    df2[2] = 0.5f;
                                                    if (counter % 2 == 0) {
                                                        // This scheme guards on ccounter < N*3 rather than
                                                        // counter < N, bounding the colour index itself.
                                                        // With N = 100, writes stop once ccounter reaches
                                                        // 300.
                                                        if (ccounter < N*3) {
                                                            colorsV[ccounter + 0] = df[0];
                                                            colorsV[ccounter + 1] = df[1];

                                                            colorsV[ccounter + 2] = df[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }

                                                    }

                                                    else
                                                        if (ccounter < N*3) {

                                                            colorsV[ccounter + 0] = df2[0];
                                                            colorsV[ccounter + 1] = df2[1];
                                                            colorsV[ccounter + 2] = df2[2];
                                                            colorsV[ccounter+3] = alfa;
                                                        }
                                                    oldr1 = r1;
                                                }
                                                else
                                                    if (colorscheme == 11)
                                                    {
                                                        // Scheme 11: df = (r1, r1, 0.85) and df2 = (r1, 1 -
                                                        // r1, 0.85). Period 3 on counter gives df, df2, df,
                                                        // with the same ccounter < N*3 guard as scheme 10.
                                                        df[0] = r1;

                                                        df[1] = r1;
                                                        df[2] = 0.85f;
                                                        df2[0] = r1;

                                                        df2[1] = 1-r1;

                                                        df2[2] = 0.85f;

                                                        if (counter % 3 == 0) {

                                                            if (ccounter < N*3) {

                                                                colorsV[ccounter + 0] = df[0];
                                                                colorsV[ccounter + 1] = df[1];
                                                                colorsV[ccounter + 2] = df[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }

                                                        }
                                                        else if (counter % 3  == 1)
                                                        {
                                                            if (ccounter < N*3)
                                                            {

                                                                colorsV[ccounter + 0] = df2[0];
                                                                colorsV[ccounter + 1] = df2[1];
                                                                colorsV[ccounter + 2] = df2[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }

                                                        }
                                                        else
                                                        {
                                                            if (ccounter < N*3)
                                                            {

                                                                colorsV[ccounter + 0] = df[0];
                                                                colorsV[ccounter + 1] = df[1];
                                                                colorsV[ccounter + 2] = df[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }

                                                        }
                                                    }
                                            else
                                                if (colorscheme == 12)
                                                {
                                                    // Scheme 12 builds four helpers. With jColors they
                                                    // are df = (1, r1, 1 - r1), df2 = (1 - r1, 1, 1),
                                                    // df3 = (1 - r1, 1 - r1, r1) and df4 = (1 - r1, r1,
                                                    // 1 - r1). The components are assigned starting from
                                                    // index 2, which does not change the result.
                                                    if (jColors){

                                                        df[2] = 1 - r1;
                                                        df[1] = r1;
    
                                                        df[0] = 1;
    
                                                        df2[2] = 1;
                                                        df2[1] = 1;
                                                        df2[0] = 1 - r1;
    
                                                        df3[0] = 1 - r1;
                                                        df3[1] = 1 - r1;
    
                                                        df3[2] = r1;
    
                                                        df4[0] = 1 - r1;
                                                        df4[1] = r1;
    
                                                        df4[2] = 1 - r1;
                                                    } else{

                                                    // Without jColors, df and df2 get fixed reds of 0.5
                                                    // and 0.85: df = (0.5, r1, 1 - r1) and df2 = (0.85,
                                                    // 1 - r1, r1). df3 and df4 are the same as in the
                                                    // jColors branch.
                                                    df[0] = 0.5f;
                                                    df[1] = r1;
                                                    df[2] = 1 - r1;

                                                    df2[0] = 0.85f;
                                                    df2[1] = 1 - r1;
                                                    df2[2] = r1;

                                                    df3[0] = 1 - r1;

                                                    df3[1] = 1 - r1;
                                                    df3[2] = r1;

                                                    df4[0] = 1 - r1;
                                                    df4[1] = r1;
                                                    df4[2] = 1 - r1;
                                                }
                                                    // Selection uses the grid indices j and k, not
                                                    // counter. Even rows take df, df2, df3, df4 by k %
                                                    // 4, and odd rows take df3, df, df4, df2. No N guard
                                                    // applies. k must be non-negative, because a
                                                    // negative remainder matches no branch and nothing
                                                    // is written.
                                                    if (j %  2 == 0)
                                                    {
                                                        if (k % 4 == 0) {

                                                            colorsV[ccounter + 0] = df[0];
                                                            colorsV[ccounter + 1] = df[1];
                                                            colorsV[ccounter + 2] = df[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        } else if (k % 4 ==1)
                                                        {
                                                            colorsV[ccounter + 0] = df2[0];
                                                            colorsV[ccounter + 1] = df2[1];
                                                            colorsV[ccounter + 2] = df2[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                        else if (k % 4 ==2)
                                                        {
                                                            colorsV[ccounter + 0] = df3[0];
                                                            colorsV[ccounter + 1] = df3[1];
                                                            colorsV[ccounter + 2] = df3[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                        else if (k % 4 ==3)
                                                        {
                                                            colorsV[ccounter + 0] = df4[0];
                                                            colorsV[ccounter + 1] = df4[1];
                                                            colorsV[ccounter + 2] = df4[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        if (k % 4 == 0) {

                                                            colorsV[ccounter + 0] = df3[0];
                                                            colorsV[ccounter + 1] = df3[1];
                                                            colorsV[ccounter + 2] = df3[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        } else if (k % 4 ==1)
                                                        {
                                                            colorsV[ccounter + 0] = df[0];
                                                            colorsV[ccounter + 1] = df[1];
                                                            colorsV[ccounter + 2] = df[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                        else if (k % 4 ==2)
                                                        {
                                                            colorsV[ccounter + 0] = df4[0];
                                                            colorsV[ccounter + 1] = df4[1];
                                                            colorsV[ccounter + 2] = df4[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                        else if (k % 4 ==3)
                                                        {
                                                            colorsV[ccounter + 0] = df2[0];
                                                            colorsV[ccounter + 1] = df2[1];
                                                            colorsV[ccounter + 2] = df2[2];
                                                            colorsV[ccounter + 3] = alfa;
                                                        }
                                                    }
                                                }
                                                else 
                                                    if (colorscheme == 13)
                                                    {
                                                        // Scheme 13 uses the palette shared by schemes 13 to
                                                        // 18: df = (r1, 1 - r1, 1 - r1), df2 = (r1, r1, 1 -
                                                        // r1), df3 = (1 - r1, 1 - r1, r1) and df4 = (1 - r1,
                                                        // r1, 1 - r1). df2 and df3 are exact complements of
                                                        // each other.
                                                        df[0] = r1;

                                                        df[1] = 1-r1;

                                                        df[2] = 1-r1;

                                                        df2[0] = r1;

                                                        df2[1] = r1;

                                                        df2[2] = 1-r1;

                                                        df3[0] = 1-r1;

                                                        df3[1] = 1-r1;

                                                        df3[2] = r1;

                                                        df4[0] = 1-r1;

                                                        df4[1] = r1;

                                                        df4[2] = 1-r1;

                                                        // Even rows take df, df2, df3, df4 by k % 4 and odd
                                                        // rows the reverse, df4, df3, df2, df. With r1 =
                                                        // 0.25, cell (0, 0) gets (0.25, 0.75, 0.75) and cell
                                                        // (1, 0) gets (0.75, 0.25, 0.75).
                                                        if (j %  2 == 0)
                                                        {
                                                            if (k % 4 == 0) {

                                                                colorsV[ccounter + 0] = df[0];
                                                                colorsV[ccounter + 1] = df[1];
                                                                colorsV[ccounter + 2] = df[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            } else if (k % 4 ==1)
                                                            {
                                                                colorsV[ccounter + 0] = df2[0];
                                                                colorsV[ccounter + 1] = df2[1];
                                                                colorsV[ccounter + 2] = df2[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                            else if (k % 4 ==2)
                                                            {
                                                                colorsV[ccounter + 0] = df3[0];
                                                                colorsV[ccounter + 1] = df3[1];
                                                                colorsV[ccounter + 2] = df3[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                            else if (k % 4 ==3)
                                                            {
                                                                colorsV[ccounter + 0] = df4[0];
                                                                colorsV[ccounter + 1] = df4[1];
                                                                colorsV[ccounter + 2] = df4[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if (k % 4 == 0) {

                                                                colorsV[ccounter + 0] = df4[0];
                                                                colorsV[ccounter + 1] = df4[1];
                                                                colorsV[ccounter + 2] = df4[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            } else if (k % 4 ==1)
                                                            {
                                                                colorsV[ccounter + 0] = df3[0];
                                                                colorsV[ccounter + 1] = df3[1];
                                                                colorsV[ccounter + 2] = df3[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                            else if (k % 4 ==2)
                                                            {
                                                                colorsV[ccounter + 0] = df2[0];
                                                                colorsV[ccounter + 1] = df2[1];
                                                                colorsV[ccounter + 2] = df2[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                            else if (k % 4 ==3)
                                                            {
                                                                colorsV[ccounter + 0] = df[0];
                                                                colorsV[ccounter + 1] = df[1];
                                                                colorsV[ccounter + 2] = df[2];
                                                                colorsV[ccounter + 3] = alfa;
                                                            }
                                                        }

                                                    }

                                                    else
                                                        if (colorscheme == 14)
                                                        {

                                                            // Scheme 14 uses the same palette with period 5:
                                                            // even rows take df, df2, df3, df4, df4 and odd rows
                                                            // df4, df3, df2, df, df, matching the layout of
                                                            // createColors_4jk5.
                                                            df[0] = r1;

                                                            df[1] = 1-r1;

                                                            df[2] = 1-r1;

                                                            df2[0] = r1;

                                                            df2[1] = r1;

                                                            df2[2] = 1-r1;

                                                            df3[0] = 1-r1;

                                                            df3[1] = 1-r1;

                                                            df3[2] = r1;

                                                            df4[0] = 1-r1;

                                                            df4[1] = r1;

                                                            df4[2] = 1-r1;

                                                            if (j %  2 == 0)
                                                            {
                                                                if (k % 5 == 0) {

                                                                    colorsV[ccounter + 0] = df[0];
                                                                    colorsV[ccounter + 1] = df[1];
                                                                    colorsV[ccounter + 2] = df[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                } else if (k % 5 ==1)
                                                                {
                                                                    colorsV[ccounter + 0] = df2[0];
                                                                    colorsV[ccounter + 1] = df2[1];
                                                                    colorsV[ccounter + 2] = df2[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                                else if (k % 5 ==2)
                                                                {
                                                                    colorsV[ccounter + 0] = df3[0];
                                                                    colorsV[ccounter + 1] = df3[1];
                                                                    colorsV[ccounter + 2] = df3[2];
                                                                    colorsV[ccounter + 3] = alfa;

                                                                }
                                                                else if (k % 5 ==3)
                                                                {
                                                                    colorsV[ccounter + 0] = df4[0];
                                                                    colorsV[ccounter + 1] = df4[1];
                                                                    colorsV[ccounter + 2] = df4[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                                else
                                                                {
                                                                    colorsV[ccounter + 0] = df4[0];
                                                                    colorsV[ccounter + 1] = df4[1];
                                                                    colorsV[ccounter + 2] = df4[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }

                                                            }
                                                            else
                                                            {
                                                                if (k % 5 == 0) {

                                                                    colorsV[ccounter + 0] = df4[0];
                                                                    colorsV[ccounter + 1] = df4[1];
                                                                    colorsV[ccounter + 2] = df4[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                } else if (k % 5 ==1)
                                                                {
                                                                    colorsV[ccounter + 0] = df3[0];
                                                                    colorsV[ccounter + 1] = df3[1];
                                                                    colorsV[ccounter + 2] = df3[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                                else if (k % 5 ==2)
                                                                {
                                                                    colorsV[ccounter + 0] = df2[0];
                                                                    colorsV[ccounter + 1] = df2[1];
                                                                    colorsV[ccounter + 2] = df2[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                                else if (k % 5 ==3)
                                                                {
                                                                    colorsV[ccounter + 0] = df[0];
                                                                    colorsV[ccounter + 1] = df[1];
                                                                    colorsV[ccounter + 2] = df[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                                else
                                                                {
                                                                    colorsV[ccounter + 0] = df[0];
                                                                    colorsV[ccounter + 1] = df[1];
                                                                    colorsV[ccounter + 2] = df[2];
                                                                    colorsV[ccounter + 3] = alfa;
                                                                }
                                                            }

                                                        }
                                                        else
                                                            if (colorscheme==15)
                                                            {

                                                                // Scheme 15 uses the same palette with period 3:
                                                                // even rows take df, df2, df3 and odd rows df4, df,
                                                                // df2. From this scheme through scheme 23 only red,
                                                                // green and blue are written; the slot at ccounter +
                                                                // 3 keeps whatever colorsV already held.
                                                                df[0] = r1;

                                                                df[1] = 1-r1;

                                                                df[2] = 1-r1;

                                                                df2[0] = r1;

                                                                df2[1] = r1;

                                                                df2[2] = 1-r1;

                                                                df3[0] = 1-r1;

                                                                df3[1] = 1-r1;

                                                                df3[2] = r1;

                                                                df4[0] = 1-r1;

                                                                df4[1] = r1;

                                                                df4[2] = 1-r1;

                                                                if (j %  2 == 0)
                                                                {
                                                                    if (k % 3 == 0) {

                                                                        colorsV[ccounter + 0] = df[0];
                                                                        colorsV[ccounter + 1] = df[1];
                                                                        colorsV[ccounter + 2] = df[2];
                                                                    } else if (k % 3 ==1)
                                                                    {
                                                                        colorsV[ccounter + 0] = df2[0];
                                                                        colorsV[ccounter + 1] = df2[1];
                                                                        colorsV[ccounter + 2] = df2[2];
                                                                    }
                                                                    else
                                                                    {
                                                                        colorsV[ccounter + 0] = df3[0];
                                                                        colorsV[ccounter + 1] = df3[1];
                                                                        colorsV[ccounter + 2] = df3[2];
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    if (k % 3 == 0) {

                                                                        colorsV[ccounter + 0] = df4[0];
                                                                        colorsV[ccounter + 1] = df4[1];
                                                                        colorsV[ccounter + 2] = df4[2];
                                                                    } else if (k % 3 ==1)
                                                                    {
                                                                        colorsV[ccounter + 0] = df[0];
                                                                        colorsV[ccounter + 1] = df[1];
                                                                        colorsV[ccounter + 2] = df[2];
                                                                    }
                                                                    else
                                                                    {
                                                                        colorsV[ccounter + 0] = df2[0];
                                                                        colorsV[ccounter + 1] = df2[1];
                                                                        colorsV[ccounter + 2] = df2[2];
                                                                    }
                                                                }

                                                            }
                                                            else
                                                                if (colorscheme==16)
                                                                {

                                                                    // Scheme 16 has period 3: even rows take df, df2,
                                                                    // df3 and odd rows df3, df, df2. For k % 3 of 1 and
                                                                    // 2, cell (1, k) equals cell (0, k - 1), giving
                                                                    // diagonal bands.
                                                                    df[0] = r1;

                                                                    df[1] = 1-r1;

                                                                    df[2] = 1-r1;

                                                                    df2[0] = r1;

                                                                    df2[1] = r1;

                                                                    df2[2] = 1-r1;

                                                                    df3[0] = 1-r1;

                                                                    df3[1] = 1-r1;

                                                                    df3[2] = r1;

                                                                    df4[0] = 1-r1;

                                                                    df4[1] = r1;

                                                                    df4[2] = 1-r1;

                                                                    if (j %  2 == 0)
                                                                    {
                                                                        if (k % 3 == 0) {

                                                                            colorsV[ccounter + 0] = df[0];
                                                                            colorsV[ccounter + 1] = df[1];
                                                                            colorsV[ccounter + 2] = df[2];
                                                                        } else if (k % 3 ==1)
                                                                        {
                                                                            colorsV[ccounter + 0] = df2[0];
                                                                            colorsV[ccounter + 1] = df2[1];
                                                                            colorsV[ccounter + 2] = df2[2];
                                                                        }
                                                                        else
                                                                        {
                                                                            colorsV[ccounter + 0] = df3[0];
                                                                            colorsV[ccounter + 1] = df3[1];
                                                                            colorsV[ccounter + 2] = df3[2];
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        if (k % 3 == 0) {

                                                                            colorsV[ccounter + 0] = df3[0];
                                                                            colorsV[ccounter + 1] = df3[1];
                                                                            colorsV[ccounter + 2] = df3[2];
                                                                        } else if (k % 3 ==1)
                                                                        {
                                                                            colorsV[ccounter + 0] = df[0];
                                                                            colorsV[ccounter + 1] = df[1];
                                                                            colorsV[ccounter + 2] = df[2];
                                                                        }
                                                                        else
                                                                        {
                                                                            colorsV[ccounter + 0] = df2[0];
                                                                            colorsV[ccounter + 1] = df2[1];
                                                                            colorsV[ccounter + 2] = df2[2];
                                                                        }
                                                                    }

                                                                }
                                                                
                                                                else
                                                                    if (colorscheme == 17)
                                                                    {

                                                                        // Scheme 17: even rows take df, df2, df3 by k % 3
                                                                        // and odd rows alternate df3, df2 by k % 2.
                                                                        df[0] = r1;

                                                                        df[1] = 1-r1;

                                                                        df[2] = 1-r1;

                                                                        df2[0] = r1;

                                                                        df2[1] = r1;

                                                                        df2[2] = 1-r1;

                                                                        df3[0] = 1-r1;

                                                                        df3[1] = 1-r1;

                                                                        df3[2] = r1;

                                                                        df4[0] = 1-r1;

                                                                        df4[1] = r1;

                                                                        df4[2] = 1-r1;

                                                                        if (j %  2 == 0)
                                                                        {
                                                                            if (k % 3 == 0) {

                                                                                colorsV[ccounter + 0] = df[0];
                                                                                colorsV[ccounter + 1] = df[1];
                                                                                colorsV[ccounter + 2] = df[2];
                                                                            } else if (k % 3 ==1)
                                                                            {
                                                                                colorsV[ccounter + 0] = df2[0];
                                                                                colorsV[ccounter + 1] = df2[1];
                                                                                colorsV[ccounter + 2] = df2[2];
                                                                            }
                                                                            else
                                                                            {
                                                                                colorsV[ccounter + 0] = df3[0];
                                                                                colorsV[ccounter + 1] = df3[1];
                                                                                colorsV[ccounter + 2] = df3[2];
                                                                            }
                                                                            // Applied after the k % 3 choice, so even rows with
                                                                            // j % 5 == 2 (j = 2, 12 and so on) become solid df4.
                                                                            // The test sits only in the even branch.
                                                                            if (j % 5 == 2)
                                                                            {
                                                                                colorsV[ccounter + 0] = df4[0];
                                                                                colorsV[ccounter + 1] = df4[1];
                                                                                colorsV[ccounter + 2] = df4[2];
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            if (k % 2 == 0) {

                                                                                colorsV[ccounter + 0] = df3[0];
                                                                                colorsV[ccounter + 1] = df3[1];
                                                                                colorsV[ccounter + 2] = df3[2];
                                                                            } else if (k % 2 ==1)
                                                                            {
                                                                                colorsV[ccounter + 0] = df2[0];
                                                                                colorsV[ccounter + 1] = df2[1];
                                                                                colorsV[ccounter + 2] = df2[2];
                                                                            }
                                                                            else
                                                                            {
                                                                                colorsV[ccounter + 0] = df[0];
                                                                                colorsV[ccounter + 1] = df[1];
                                                                                colorsV[ccounter + 2] = df[2];
                                                                            }
                                                                        }

                                                                    }
                                                                    else
                                                                        if (colorscheme ==18)
                                                                        {

                                                                            // Scheme 18: even rows alternate df, df2 and odd
                                                                            // rows alternate df3, df by k % 2.
                                                                            df[0] = r1;

                                                                            df[1] = 1-r1;

                                                                            df[2] = 1-r1;

                                                                            df2[0] = r1;

                                                                            df2[1] = r1;

                                                                            df2[2] = 1-r1;

                                                                            df3[0] = 1-r1;

                                                                            df3[1] = 1-r1;

                                                                            df3[2] = r1;

                                                                            df4[0] = 1-r1;

                                                                            df4[1] = r1;

                                                                            df4[2] = 1-r1;

                                                                            if (j %  2 == 0)
                                                                            {
                                                                                if (k % 2 == 0) {

                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                } else
                                                                                {
                                                                                    colorsV[ccounter + 0] = df2[0]; 
                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                }
                                                                                // The j % 5 == 2 override appears in both branches,
                                                                                // so rows 2, 7, 12 and so on are solid df2 whatever
                                                                                // their parity.
                                                                                if (j % 5 == 2)
                                                                                {
                                                                                    colorsV[ccounter + 0] = df2[0];
                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                }
                                                                            }
                                                                            else
                                                                            {
                                                                                if (k % 2 == 0) {

                                                                                    colorsV[ccounter + 0] = df3[0];
                                                                                    colorsV[ccounter + 1] = df3[1];
                                                                                    colorsV[ccounter + 2] = df3[2];
                                                                                } else
                                                                                {
                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                }
                                                                                if (j % 5 == 2)
                                                                                {
                                                                                    colorsV[ccounter + 0] = df2[0];
                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                }
                                                                            }

                                                                        }
                                                                        else
                                                                            if (colorscheme == 19)
                                                                            {

                                                                                // Scheme 19 builds only df and df2, and the colour
                                                                                // depends on row parity alone, so each row of xmax
                                                                                // cells is a single colour. Even j gets df = (r1, 1
                                                                                // - r1, 1 - r1) and odd j gets df2 = (r1, r1, 1 -
                                                                                // r1).
                                                                                df[0] = r1;

                                                                                df[1] = 1-r1;

                                                                                df[2] = 1-r1;

                                                                                df2[0] = r1;

                                                                                df2[1] = r1;

                                                                                df2[2] = 1-r1;

                                                                                if (j %  2 == 0)
                                                                                {
                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                } else
                                                                                {
                                                                                    colorsV[ccounter + 0] = df2[0]; 
                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                }
                                                                            }
                                                                            else
                                                                                if (colorscheme == 20)
                                                                                {

                                                                                    // Scheme 20 uses the same two colours as scheme 19
                                                                                    // but chooses by column parity k % 2, giving stripes
                                                                                    // that run unchanged through every row.
                                                                                    df[0] = r1;

                                                                                    df[1] = 1-r1;

                                                                                    df[2] = 1-r1;

                                                                                    df2[0] = r1;

                                                                                    df2[1] = r1;

                                                                                    df2[2] = 1-r1;

                                                                                    if (k %  2 == 0)
                                                                                    {
                                                                                        colorsV[ccounter + 0] = df[0];
                                                                                        colorsV[ccounter + 1] = df[1];
                                                                                        colorsV[ccounter + 2] = df[2];
                                                                                    } else {
                                                                                        colorsV[ccounter + 0] = df2[0]; 
                                                                                        colorsV[ccounter + 1] = df2[1];
                                                                                        colorsV[ccounter + 2] = df2[2];
                                                                                    }
                                                                                }

                                                                                else
                                                                                    if (colorscheme == 21)
                                                                                    {

                                                                                        // Palette for schemes 21 to 23: df = (r1, 0.5, 1 -
                                                                                        // r1), df2 = (0.85, r1, 1 - r1), df3 = (1 - r1, r1,
                                                                                        // 0.8). With r1 = 0.25 these are (0.25, 0.5, 0.75),
                                                                                        // (0.85, 0.25, 0.75) and (0.75, 0.25, 0.8).
                                                                                        df[0] = r1;

                                                                                        df[1] = 0.5f;

                                                                                        df[2] = 1-r1;

                                                                                        df2[0] = 0.85f;

                                                                                        df2[1] = r1;

                                                                                        df2[2] = 1-r1;

                                                                                        df3[0] = 1-r1;

                                                                                        df3[1] = r1;

                                                                                        df3[2] = 0.80f;

                                                                                        // Even rows alternate df, df2 and odd rows alternate
                                                                                        // df3, df along k.
                                                                                        if (j %  2 == 0)
                                                                                        {
                                                                                            if (k %2 == 0) {

                                                                                                colorsV[ccounter + 0] = df[0];
                                                                                                colorsV[ccounter + 1] = df[1];
                                                                                                colorsV[ccounter + 2] = df[2];
                                                                                            } else {
                                                                                                colorsV[ccounter + 0] = df2[0];
                                                                                                colorsV[ccounter + 1] = df2[1];
                                                                                                colorsV[ccounter + 2] = df2[2];
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                            if (k % 2 == 0) {

                                                                                                colorsV[ccounter + 0] = df3[0];
                                                                                                colorsV[ccounter + 1] = df3[1];
                                                                                                colorsV[ccounter + 2] = df3[2];
                                                                                            } else {
                                                                                                colorsV[ccounter + 0] = df[0];
                                                                                                colorsV[ccounter + 1] = df[1];
                                                                                                colorsV[ccounter + 2] = df[2];
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else
                                                                                        if (colorscheme == 22)
                                                                                        {

                                                                                            df[0] = r1;

                                                                                            df[1] = 0.5f;

                                                                                            df[2] = 1-r1;

                                                                                            df2[0] = 0.85f;

                                                                                            df2[1] = r1;

                                                                                            df2[2] = 1-r1;

                                                                                            df3[0] = 1-r1;

                                                                                            df3[1] = r1;

                                                                                            df3[2] = 0.80f;

                                                                                            // Scheme 22 uses period 3 on k regardless of row:
                                                                                            // df, df2, df.
                                                                                            if (k %3 == 0) { 

                                                                                                colorsV[ccounter + 0] = df[0];
                                                                                                colorsV[ccounter + 1] = df[1];
                                                                                                colorsV[ccounter + 2] = df[2];
                                                                                            } else if (k % 3 == 1) {
                                                                                                colorsV[ccounter + 0] = df2[0];
                                                                                                colorsV[ccounter + 1] = df2[1];
                                                                                                colorsV[ccounter + 2] = df2[2];
                                                                                            }
                                                                                            else {
                                                                                                colorsV[ccounter + 0] = df[0];
                                                                                                colorsV[ccounter + 1] = df[1];
                                                                                                colorsV[ccounter + 2] = df[2];
                                                                                            }
                                                                                        }
                                                                                        else
                                                                                            if (colorscheme ==23 )
                                                                                            {

                                                                                                df[0] = r1;

                                                                                                df[1] = 0.5f;

                                                                                                df[2] = 1-r1;

                                                                                                df2[0] = 0.85f;

                                                                                                df2[1] = r1;

                                                                                                df2[2] = 1-r1;

                                                                                                df3[0] = 1-r1;

                                                                                                df3[1] = r1;

                                                                                                df3[2] = 0.80f;

                                                                                                // Scheme 23 uses period 5 on k with two mixed cells.
                                                                                                // Remainder 1 takes red and blue from df2 and green
                                                                                                // from df; remainder 2 takes red and blue from df
                                                                                                // and green from df2. With r1 = 0.25, k = 0 to 4
                                                                                                // give (0.25, 0.5, 0.75), (0.85, 0.5, 0.75), (0.25,
                                                                                                // 0.25, 0.75), (0.85, 0.25, 0.75) and (0.25, 0.5,
                                                                                                // 0.75).
                                                                                                if (k % 5 == 0) {

                                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                                } else if (k % 5 == 1) {
                                                                                                    colorsV[ccounter + 0] = df2[0];
                                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                                }
                                                                                                else if  (k % 5 == 2) {
                                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                                }
                                                                                                else if  (k % 5 == 3) {
                                                                                                    colorsV[ccounter + 0] = df2[0];
                                                                                                    colorsV[ccounter + 1] = df2[1];
                                                                                                    colorsV[ccounter + 2] = df2[2];
                                                                                                }
                                                                                                else {
                                                                                                    colorsV[ccounter + 0] = df[0];
                                                                                                    colorsV[ccounter + 1] = df[1];
                                                                                                    colorsV[ccounter + 2] = df[2];
                                                                                                }

                                                                                            }

                                                                                            else
                                                                                                if (colorscheme == 24)
                                                                                                {
                                                                                                    // Scheme 24 with jColors scales red by 0.7: df =
                                                                                                    // (0.7 r1, r1, 1) and df2 = (0.7 (1 - r1), 1 - r1,
                                                                                                    // r1). r1 = 0.5 gives (0.35, 0.5, 1) and (0.35, 0.5,
                                                                                                    // 0.5). Without jColors the helpers are the
                                                                                                    // fixed-red pair (0.5, r1, 1 - r1) and (0.85, 1 -
                                                                                                    // r1, r1).
                                                                                                    if (jColors) {
                                                                                                        df[0] = r1*0.7f;
                                                                                                        df[1] = r1;
                                                                                                        df[2] = 1;

                                                                                                        df2[0] = (1-r1)*0.7f;
                                                                                                        df2[1] = 1-r1;                      
                                                                                                        df2[2] = r1;
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                        df[0] =  0.5f;
                                                                                                        df[1] = r1;

                                                                                                        df[2] = 1-r1;

                                                                                                        df2[0] = 0.85f;

                                                                                                        df2[1] = 1-r1;

                                                                                                        df2[2] = r1;
                                                                                                    }
                                                                                                    // Period 3 on k: even rows take df, df2, df and odd
                                                                                                    // rows df2, df, df2, so the two colours swap between
                                                                                                    // rows. From this scheme on, alpha is written again
                                                                                                    // from alfa.
                                                                                                    if (j % 2 == 0)
                                                                                                    {
                                                                                                        if (k % 3 == 0) {

                                                                                                            colorsV[ccounter+0] = df[0];
                                                                                                            colorsV[ccounter+1] = df[1]; 
                                                                                                            colorsV[ccounter+2] = df[2]; 
                                                                                                            colorsV[ccounter+3] = alfa;
                                                                                                        } else if (k % 3 == 1)
                                                                                                        {

                                                                                                            colorsV[ccounter+0] = df2[0];
                                                                                                            colorsV[ccounter+1] = df2[1]; 
                                                                                                            colorsV[ccounter+2] = df2[2]; 
                                                                                                            colorsV[ccounter+3] = alfa; 
                                                                                                        } else
                                                                                                        {
                                                                                                            colorsV[ccounter+0] = df[0];
                                                                                                            colorsV[ccounter+1] = df[1]; 
                                                                                                            colorsV[ccounter+2] = df[2]; 
                                                                                                            colorsV[ccounter+3] = alfa;
                                                                                                        }

                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                        if (k % 3 == 0) {

                                                                                                            colorsV[ccounter+0] = df2[0];
                                                                                                            colorsV[ccounter+1] = df2[1]; 
                                                                                                            colorsV[ccounter+2] = df2[2]; 
                                                                                                            colorsV[ccounter+3] = alfa; 
                                                                                                        } else if (k % 3 == 1)
                                                                                                        {

                                                                                                            colorsV[ccounter+0] = df[0];
                                                                                                            colorsV[ccounter+1] = df[1]; 
                                                                                                            colorsV[ccounter+2] = df[2]; 
                                                                                                            colorsV[ccounter+3] = alfa; 
                                                                                                        } else
                                                                                                        {
                                                                                                            colorsV[ccounter+0] = df2[0];
                                                                                                            colorsV[ccounter+1] = df2[1]; 
                                                                                                            colorsV[ccounter+2] = df2[2]; 
                                                                                                            colorsV[ccounter+3] = alfa; 
                                                                                                        }

                                                                                                    }
                                                                                                }
                                                                                                else
                                                                                                    if (colorscheme == 25)
                                                                                                    {
                                                                                                        // Scheme 25 builds three helpers. With jColors, df =
                                                                                                        // (1, 1, 1 - r1) and df2 = (1 - r1, 1, r1);
                                                                                                        // otherwise df and df2 are the fixed-red pair of
                                                                                                        // scheme 24. df3 = (1 - r1, r1, 1 - r1) in both
                                                                                                        // cases.
                                                                                                        if (jColors)
                                                                                                        {
                                                                                                            df[2] = 1-r1;  

                                                                                                            df[1] = 1;                           
                                                                                                            df[0] = 1;

                                                                                                            df2[1] = 1;                            
                                                                                                            df2[0] = 1-r1;
                                                                                                            df2[2] = r1;

                                                                                                            df3[0] = 1-r1;
                                                                                                            df3[2] =1-r1;
                                                                                                            df3[1] = r1;
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                            df[0] = 0.5f;
                                                                                                            df[1] = r1;

                                                                                                            df[2] = 1-r1;

                                                                                                            df2[0] = 0.85f;

                                                                                                            df2[1] = 1-r1;

                                                                                                            df2[2] = r1;

                                                                                                            df3[0] = 1-r1;
                                                                                                            df3[2] =1-r1;
                                                                                                            df3[1] = r1;
                                                                                                        }
                                                                                                        // Even rows take df, df2, df3 and odd rows df3, df2,
                                                                                                        // df by k % 3. df2 stays on columns with k % 3 == 1
                                                                                                        // in every row, while df and df3 swap.
                                                                                                        if (j % 2 == 0)
                                                                                                        {
                                                                                                            if (k % 3 == 0) {

                                                                                                                colorsV[ccounter+0] = df[0];
                                                                                                                colorsV[ccounter+1] = df[1]; 
                                                                                                                colorsV[ccounter+2] = df[2]; 
                                                                                                                colorsV[ccounter+3] = alfa;
                                                                                                            } else if (k % 3 == 1)
                                                                                                            {

                                                                                                                colorsV[ccounter+0] = df2[0];
                                                                                                                colorsV[ccounter+1] = df2[1]; 
                                                                                                                colorsV[ccounter+2] = df2[2]; 
                                                                                                                colorsV[ccounter+3] = alfa; 
                                                                                                            } else
                                                                                                            {
                                                                                                                colorsV[ccounter+0] = df3[0];
                                                                                                                colorsV[ccounter+1] = df3[1]; 
                                                                                                                colorsV[ccounter+2] = df3[2]; 
                                                                                                                colorsV[ccounter+3] = alfa;
                                                                                                            }

                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                            if (k % 3 == 0) {

                                                                                                                colorsV[ccounter+0] = df3[0];
                                                                                                                colorsV[ccounter+1] = df3[1]; 
                                                                                                                colorsV[ccounter+2] = df3[2]; 
                                                                                                                colorsV[ccounter+3] = alfa; 
                                                                                                            } else if (k % 3 == 1)
                                                                                                            {

                                                                                                                colorsV[ccounter+0] = df2[0];
                                                                                                                colorsV[ccounter+1] = df2[1]; 
                                                                                                                colorsV[ccounter+2] = df2[2]; 
                                                                                                                colorsV[ccounter+3] = alfa; 
                                                                                                            } else
                                                                                                            {
                                                                                                                colorsV[ccounter+0] = df[0];
                                                                                                                colorsV[ccounter+1] = df[1]; 
                                                                                                                colorsV[ccounter+2] = df[2]; 
                                                                                                                colorsV[ccounter+3] = alfa; 
                                                                                                            }

                                                                                                        }
                                                                                                    }
                                                                                                    else
                                                                                                        if (colorscheme == 26)
                                                                                                        {
                                                                                                            // Scheme 26 with jColors sets red to 1 in all three
                                                                                                            // helpers: df = (1, r1, 1), df2 = (1, 1 - r1, r1)
                                                                                                            // and df3 = (1, 1, 1 - r1). Without jColors, df and
                                                                                                            // df2 are the fixed-red pair of scheme 24, and df3
                                                                                                            // is (1, 1, 1 - r1) in both cases.
                                                                                                            if (jColors)
                                                                                                            {
                                                                                                                df[2] = 1; //blue 
                                                                                                                df[1] = r1;
                                                                                                                df[0] = 1;

                                                                                                                df2[2] = 1*r1;
                                                                                                                df2[1] = 1-r1;                            
                                                                                                                df2[0] = 1;

                                                                                                                df3[2] = 1-r1;
                                                                                                                df3[1] = 1;
                                                                                                                df3[0] = 1;
                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                df[0] = 0.5f;
                                                                                                                df[1] = r1;

                                                                                                                df[2] = 1-r1;

                                                                                                                df2[0] = 0.85f;

                                                                                                                df2[1] = 1-r1;

                                                                                                                df2[2] = r1;

                                                                                                                df3[2] = 1-r1;
                                                                                                                df3[1] = 1;
                                                                                                                df3[0] = 1;
                                                                                                            }
                                                                                                            // Same mirrored period-3 layout as scheme 25: even
                                                                                                            // rows take df, df2, df3 and odd rows df3, df2, df.
                                                                                                            if (j % 2 == 0)
                                                                                                            {
                                                                                                                if (k % 3 == 0) {

                                                                                                                    colorsV[ccounter+0] = df[0];
                                                                                                                    colorsV[ccounter+1] = df[1]; 
                                                                                                                    colorsV[ccounter+2] = df[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa;
                                                                                                                } else if (k % 3 == 1)
                                                                                                                {

                                                                                                                    colorsV[ccounter+0] = df2[0];
                                                                                                                    colorsV[ccounter+1] = df2[1]; 
                                                                                                                    colorsV[ccounter+2] = df2[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa; 
                                                                                                                } else
                                                                                                                {
                                                                                                                    colorsV[ccounter+0] = df3[0];
                                                                                                                    colorsV[ccounter+1] = df3[1]; 
                                                                                                                    colorsV[ccounter+2] = df3[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa;
                                                                                                                }

                                                                                                            }
                                                                                                            else
                                                                                                            {
                                                                                                                if (k % 3 == 0) {

                                                                                                                    colorsV[ccounter+0] = df3[0];
                                                                                                                    colorsV[ccounter+1] = df3[1]; 
                                                                                                                    colorsV[ccounter+2] = df3[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa; 
                                                                                                                } else if (k % 3 == 1)
                                                                                                                {

                                                                                                                    colorsV[ccounter+0] = df2[0];
                                                                                                                    colorsV[ccounter+1] = df2[1]; 
                                                                                                                    colorsV[ccounter+2] = df2[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa; 
                                                                                                                } else
                                                                                                                {
                                                                                                                    colorsV[ccounter+0] = df[0];
                                                                                                                    colorsV[ccounter+1] = df[1]; 
                                                                                                                    colorsV[ccounter+2] = df[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa; 
                                                                                                                }

                                                                                                            }
                                                                                                        }
                                                                                                        else
                                                                                                            if (colorscheme == 27)
                                                                                                            {
                                                                                                                // Scheme 27 with jColors: df = (0.7 (1 - r1), r1,
                                                                                                                // r1), df2 = (1, 0.7 (1 - r1), r1), df3 = (1 - r1, 1
                                                                                                                // - r1, r1) and df4 = (1 - r1, r1, 1 - r1). Without
                                                                                                                // jColors the four helpers match scheme 12's
                                                                                                                // non-jColors palette.
                                                                                                                if (jColors)
                                                                                                                {
                                                                                                                    df[0] = (1-r1)*0.7f;

                                                                                                                    df[1] = r1;

                                                                                                                    df[2] = r1;

                                                                                                                    df2[0] = 1;

                                                                                                                    df2[1] = (1-r1)*0.7f;

                                                                                                                    df2[2] = r1;

                                                                                                                    df3[0] = 1-r1;
                                                                                                                    df3[2] =r1;
                                                                                                                    df3[1] = 1-r1;

                                                                                                                    df4[0] = 1-r1;

                                                                                                                    df4[1] = r1;

                                                                                                                    df4[2] = 1-r1;
                                                                                                                } else
                                                                                                                {
                                                                                                                    df[0] = 0.5f;
                                                                                                                    df[1] = r1;

                                                                                                                    df[2] = 1-r1;

                                                                                                                    df2[0] = 0.85f;

                                                                                                                    df2[1] = 1-r1;

                                                                                                                    df2[2] = r1;

                                                                                                                    df3[0] = 1-r1;

                                                                                                                    df3[1] = 1-r1;

                                                                                                                    df3[2] = r1;

                                                                                                                    df4[0] = 1-r1;

                                                                                                                    df4[1] = r1;

                                                                                                                    df4[2] = 1-r1;
                                                                                                                }

                                                                                                                // The row index is ignored. k % 4 of 0, 2 and 3
                                                                                                                // selects df, df2 and df3, and everything else,
                                                                                                                // remainder 1 or any negative remainder, falls to
                                                                                                                // df4. This is the same column order as
                                                                                                                // createColors_4, where remainder 1 also takes the
                                                                                                                // fourth colour.
                                                                                                                if (k % 4 == 0) {

                                                                                                                    colorsV[ccounter+0] = df[0];
                                                                                                                    colorsV[ccounter+1] = df[1]; 
                                                                                                                    colorsV[ccounter+2] = df[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa;
                                                                                                                } else if (k % 4 == 2)

                                                                                                                {
                                                                                                                    colorsV[ccounter+0] = df2[0];
                                                                                                                    colorsV[ccounter+1] = df2[1]; 

                                                                                                                    colorsV[ccounter+2] = df2[2]; 

                                                                                                                    colorsV[ccounter+3] = alfa; 
                                                                                                                }
                                                                                                                else if (k % 4 == 3)
                                                                                                                {
                                                                                                                    colorsV[ccounter+0] = df3[0];
                                                                                                                    colorsV[ccounter+1] = df3[1]; 
                                                                                                                    colorsV[ccounter+2] = df3[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa;
                                                                                                                }

                                                                                                                else
                                                                                                                {
                                                                                                                    colorsV[ccounter+0] = df4[0];
                                                                                                                    colorsV[ccounter+1] = df4[1]; 
                                                                                                                    colorsV[ccounter+2] = df4[2]; 
                                                                                                                    colorsV[ccounter+3] = alfa;
                                                                                                                }

                                                                                                            }
    }

/*
 * Builds flat vertex color arrays (RGBA per cell) for a grid of cells, using one of several
 * colour patterns. The array size comes from the field N, and each cell's alpha comes from
 * the field alfa.
 */
	public float[] createcolorsV_0(float[] c1,int ytimes,int xmax){
		// Allocates a new zero-filled array of N*4 floats on each call and returns it; the colors
		// field is not touched. ytimes * xmax must not exceed N, and cells past ytimes * xmax stay
		// 0, including their alpha slot.
		float[] colorsV = new float[N*4];
		
		int n=0;
		// Sets the shared alfa to 0, as createColors_0 does, and the value carries into later
		// calls.
		alfa=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				colorsV[n+0] = c1[0];
				colorsV[n+1] = c1[1];
				colorsV[n+2] = c1[2];
				colorsV[n+3] = alfa;
				n+=4; 
	  		}
		}
		return colorsV;		
	}
	
	/**
	 * Single-colour fill into a new N*4 array. Like createColors_1 it reads c1 only and sets alfa
	 * to 1.
	 */
	public float[] createcolorsV_1(float[] c1,float[] c2, int colorScheme,int ytimes,int xmax){
		float[] colorsV = new float[N*4];
		
		int n=0;
		alfa=1;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				colorsV[n+0] = c1[0];
				colorsV[n+1] = c1[1];
				colorsV[n+2] = c1[2];
				colorsV[n+3] = alfa;
				n+=4; 
	  		}
		}
		return colorsV;		
	}
	
	public float[] createcolorsV_2jk(float[] c1, float[] c2, float[] c3,
										int ytimes,int xmax){

		// Same checkerboard as createColors_2jk, written into a new N*4 array: even rows take c1,
		// c2 and odd rows c3, c1. alfa is read, not reset.
		float[] colorsV = new float[N*4];
		
  		int n=0;
		for (int j=0; j<ytimes; j++) {
	  		for (int k=0; k<xmax; k++) {
	  			if (j%2 == 0){
	  				if (k%2 == 0){
	  					colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else{
		  				colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}
					
				}else{
					if (k%2 == 0){
	  					colorsV[n+0] = c3[0];
			  			colorsV[n+1] = c3[1];
			  			colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;
					}else{
		  				colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
				}
				n+=4;
			}	
		}	
		return colorsV;
	}
	
	public float[] createcolorsV_2jkfix(float[] c1, float[] c2, float[] c3,
										int ytimes,int xmax){

		// Checkerboard of createColors_2jk in a new N*4 array, with rows where j % 5 == 2 (j = 2,
		// 7, 12 and so on) overwritten to c2 in both parity branches.
		float[] colorsV = new float[N*4];
		
  		int n=0;
		for (int j=0; j<ytimes; j++) {
	  		for (int k=0; k<xmax; k++) {
	  			if (j%2 == 0){
	  				if (k%2 == 0){
	  					colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else{
		  				colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}
					if (j%5 ==2){
					  	colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}
					
				}else{
					if (k%2 == 0){
	  					colorsV[n+0] = c3[0];
			  			colorsV[n+1] = c3[1];
			  			colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;
					}else{
		  				colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
					if (j%5 ==2){
					  	colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}
				}
				n+=4;
			}	
		}	
		return colorsV;
	}
	
	public float[] createcolorsV_3jkfix(float[] c1, float[] c2, float[] c3,
											float[] c4,
											int ytimes,int xmax){

		// Same layout as createColors_3jkfix, returned in a new N*4 array. Even rows take c1, c2,
		// c3 by k % 3, odd rows take c3, c2 by k % 2, and even rows with j % 5 == 2 are solid c4.
		float[] colorsV = new float[N*4];
		
		int n=0;
		for (int j=0; j<ytimes; j++) {
	  		for (int k=0; k<xmax; k++) {
	  			if (j%2 == 0){
	  				if (k%3 == 0){
	  					colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%3 == 1){
		  				colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;	
					}else {
		  				colorsV[n+0] = c3[0];
			  			colorsV[n+1] = c3[1];
			  			colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;	
					}
					if (j%5 ==2){
					  	colorsV[n+0] = c4[0];
			  			colorsV[n+1] = c4[1];
			  			colorsV[n+2] = c4[2];
						colorsV[n+3] = alfa;
					}
					
				}else{
					if (k%2 == 0){
	  					colorsV[n+0] = c3[0];
			  			colorsV[n+1] = c3[1];
			  			colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;
					}else if (k%2 == 1){
	  					colorsV[n+0] = c2[0];
			  			colorsV[n+1] = c2[1];
			  			colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
		  				colorsV[n+0] = c1[0];
			  			colorsV[n+1] = c1[1];
			  			colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
				}
				n+=4;
			}	
		}	
		return colorsV;
	}
	
	public float[] createcolorsV_2(float[] c1, float[] c2, int colorScheme,int ytimes,int xmax){
		// New-array form of createColors_2, with the same three schemes and alfa reset to 0. An
		// unknown colorScheme still returns a full-length array, all zeros, because n never
		// advances and nothing is written.
		float[] colorsV = new float[N*4];
	
		int n=0;
		alfa=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (colorScheme == 0){
					if (k%3 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
					n+=4;
				}else if (colorScheme == 1){  
					if (k%5 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%5 == 1){
						colorsV[n+0] = c2[0];
						// Mixed cell: red and blue from c2, green from c1. The next branch takes
						// the opposite mix.
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;

					}else if (k%5 == 2){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}else if (k%5 == 3){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
					n+=4;
				}else if (colorScheme == 2){
					// Scheme 2 swaps c1 and c2 on odd rows, so odd rows read c2, c1, c2.
					if (j%2 == 0){
						if (k%3 == 0){
							colorsV[n+0] = c1[0];
							colorsV[n+1] = c1[1];
							colorsV[n+2] = c1[2];
							colorsV[n+3] = alfa;
						}else if (k%3 == 1){
							colorsV[n+0] = c2[0];
							colorsV[n+1] = c2[1];
							colorsV[n+2] = c2[2];
							colorsV[n+3] = alfa;
						}else{
							colorsV[n+0] = c1[0];
							colorsV[n+1] = c1[1];
							colorsV[n+2] = c1[2];
							colorsV[n+3] = alfa;
						}
						
					}else{
						if (k%3 == 0){
							colorsV[n+0] = c2[0];
							colorsV[n+1] = c2[1];
							colorsV[n+2] = c2[2];
							colorsV[n+3] = alfa;

						}else if (k%3 == 1){
							colorsV[n+0] = c1[0];
							colorsV[n+1] = c1[1];
							colorsV[n+2] = c1[2];
							colorsV[n+3] = alfa;
						}else{
							colorsV[n+0] = c2[0];
							colorsV[n+1] = c2[1];
							colorsV[n+2] = c2[2];
							colorsV[n+3] = alfa;
						}
					}
					n+=4; 
				}
			}
		}

		return colorsV;
		
	}
		
	public float[] createcolorsV_3jk(float[] c1,float[] c2, float[] c3, int ytimes,int xmax){
		// New-array form of createColors_3jk: even rows take c1, c2, c3 and odd rows c3, c1, c2,
		// so each odd row is the even row shifted right by one column.
		float[] colorsV = new float[N*4];
	
		int n=0;
		for (int j=0; j<ytimes; j++) {
	  		for (int k=0; k<xmax; k++) {
				if (j%2 == 0){
					if (k%3 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;
					}
						
				}else{
					if (k%3 == 0){
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}
				}
				n+=4;
			}
		}
		return colorsV;
	}
	
	public float[] createcolorsV_3jk2(float[] c1, float[] c2, float[] c3,
									int ytimes,int xmax) {

		// New-array form of createColors_3jk2: odd rows reverse the even-row order c1, c2, c3.
		float[] colorsV = new float[N*4];
	
		int n=0;
		for (int j=0; j<ytimes; j++) {
	  		for (int k=0; k<xmax; k++) {
				if (j%2 == 0){
					if (k%3 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;
					}
					
				}else {
					if (k%3 == 0){
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}
						
				}
				n+=4;
			}
		}
		return colorsV;
	}
	
	public float[] createcolorsV_4(float[] c1, float[] c2, float[] c3,
									float[] c4,int ytimes,int xmax){
		// New-array form of createColors_4: k % 4 of 0, 1, 2, 3 gives c1, c4, c2, c3 in every row.
		// alfa is reset to 255 and left there for later calls.
		float[] colorsV = new float[N*4];
		int n=0;
		alfa=255;
	  	for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (k%4 == 0){
					colorsV[n+0] = c1[0];
					colorsV[n+1] = c1[1];
					colorsV[n+2] = c1[2];
					colorsV[n+3] = alfa;
				}else if(k%4 == 2){
					colorsV[n+0] = c2[0];
					colorsV[n+1] = c2[1];
					colorsV[n+2] = c2[2];
					colorsV[n+3] = alfa;
				}else if (k%4 == 3){
					colorsV[n+0] = c3[0];
					colorsV[n+1] = c3[1];
					colorsV[n+2] = c3[2];
					colorsV[n+3] = alfa;
				}else{
					colorsV[n+0] = c4[0];
					colorsV[n+1] = c4[1];
					colorsV[n+2] = c4[2];
					colorsV[n+3] = alfa;
				}

				n+=4;
	  		}	
		}
		return colorsV;
	}

	public float[] createcolorsV_4jk(float[] c1, float[] c2, float[] c3,
											float[] c4,
											int ytimes,int xmax){

		// New-array form of createColors_4jk: even rows take c1, c2, c3 and odd rows c4, c1, c2.
		float[] colorsV = new float[N*4];	
		int n=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (j%2 == 0){
					if (k%3 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;

					}
						
				}else{
					if (k%3 == 0){
						colorsV[n+0] = c4[0];
						colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}else{
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;

					}
				}
				n+=4;
			}
		}
		return colorsV;
	}
	
	public float[] createcolorsV_4jk2(float[] c1, float[] c2, float[] c3,
										   float[] c4,
											int ytimes,int xmax){

		// Even rows take c1, c2, c3 and odd rows c3, c2, c1, returned in a new array. This is the
		// same layout as createcolorsV_3jk2.
		float[] colorsV = new float[N*4];	
		int n=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (j%2 == 0){
					if (k%3 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else{
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;

					}
						
				}else{
					if (k%3 == 0){
						colorsV[n+0] = c3[0];
						colorsV[n+1] = c3[1];
						colorsV[n+2] = c3[2];
						colorsV[n+3] = alfa;

					}else if (k%3 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;

					}else{
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;

					}
				}
				n+=4;
			}
		}
		return colorsV;
	}
	
	public float[] createcolorsV_4jk5(float[] c1, float[] c2, float[] c3,
		   										float[] c4,
		   										int ytimes,int xmax){

		// Period-5 layout of createColors_4jk5 in a new array: even rows take c1, c2, c3, c4, c4
		// and odd rows c4, c3, c2, c1, c1.
		float[] colorsV = new float[N*4];	
		int n=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (j%2 == 0){
					if (k%5 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%5 == 1){
						colorsV[n+0] = c2[0];
						colorsV[n+1] = c2[1];
						colorsV[n+2] = c2[2];
						colorsV[n+3] = alfa;
					}else if (k%5 == 2){
							colorsV[n+0] = c3[0];
							colorsV[n+1] = c3[1];
							colorsV[n+2] = c3[2];
							colorsV[n+3] = alfa;
					}else if (k%5 == 3){
							colorsV[n+0] = c4[0];
							colorsV[n+1] = c4[1];
							colorsV[n+2] = c4[2];
							colorsV[n+3] = alfa;
					}else{
							colorsV[n+0] = c4[0];
							colorsV[n+1] = c4[1];
							colorsV[n+2] = c4[2];
							colorsV[n+3] = alfa;
					}
						
				}else{
					if (k%5 == 0){
						colorsV[n+0] = c4[0];
						colorsV[n+1] = c4[1];
						colorsV[n+2] = c4[2];
						colorsV[n+3] = alfa;

					}else if (k%5 == 1){
							colorsV[n+0] = c3[0];
							colorsV[n+1] = c3[1];
							colorsV[n+2] = c3[2];
							colorsV[n+3] = alfa;
					}else if (k%5 == 2){
							colorsV[n+0] = c2[0];
							colorsV[n+1] = c2[1];
							colorsV[n+2] = c2[2];
							colorsV[n+3] = alfa;
					}else if (k%5 == 3){
							colorsV[n+0] = c1[0];
							colorsV[n+1] = c1[1];
							colorsV[n+2] = c1[2];
							colorsV[n+3] = alfa;
					}else{
							colorsV[n+0] = c1[0];
							colorsV[n+1] = c1[1];
							colorsV[n+2] = c1[2];
							colorsV[n+3] = alfa;
					}
				}
				n+=4;
			}
		}
		return colorsV;
	}

	/**
	 * Colours with a period of 5 segments; even rings use c1..c4 (c4 twice),
	 * odd rings use c3, c1, c4, c2, c2.
	 */
	public float[] createcolorsV_4jk52(float[] c1, float[] c2, float[] c3, float[] c4,
			int ytimes, int xmax) 
	{
		// Even rows with j % 5 == 2 (j = 2, 12, 22 and so on) are overwritten to solid c3 after
		// the per-column choice; odd rows with that remainder keep their pattern. The result is a
		// new N*4 array, so ytimes * xmax must not exceed N.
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
		// Returns a new N*4 array. For k >= 0 every cell matches one of the four remainder
		// branches, so all ytimes * xmax cells are written and only the cells beyond them stay 0.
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
		// New N*4 array. Column by column, even and odd rows take c1/c3, c2/c1, c3/c4 and c4/c2,
		// so with four distinct colours no column repeats a colour between consecutive rows.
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

	/**
	 * Returns the colors field itself rather than a copy, so later createColors_* calls change
	 * what the caller holds. It is protected, unlike the other two getters.
	 */
	protected float[] getColors() {
		return colors;
	}

	/**
	 * Returns the live texels array. Once ccreateTexelsSmoothest replaces the field, a reference
	 * returned earlier no longer sees new writes.
	 */
	public float[] getTexels() {
		return texels;
	}

	/**
	 * Returns the vertices field as is, which is null until something assigns it.
	 */
	public float[] getVertices() {
		return vertices;
	}
}
