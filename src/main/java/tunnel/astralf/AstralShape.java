package tunnel.astralf;

public class AstralShape
{
    int N;
    float[] vertices;
    float[] texels;
    float[] colors;

    int alfa = 0xFF;
    int slowconstant = 3;
    boolean makeColors = false;
    boolean jColors = false;
    float[] df = new float[3];
    float[] df2 = new float[3];
    float[] df3 = new float[3];
    float[] df4 = new float[3];
    float r1, oldr1;

    float[] colors1,colors2,colors3,colors4,colors5,colors6,colors7;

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

    public void setjColors(boolean _jColors) {
        this.jColors = _jColors;
    }

    // Texel pattern in blocks of 80 floats: a bottom row (v = 0) and a top row (v = 1).
    public void createTexels20() {
        for (int j = 0; j < this.N*2; j+=80) {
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



}
