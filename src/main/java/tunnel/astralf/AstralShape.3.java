package tunnel.astralf;

// Routines that fill the texel array with fixed patterns of values in repeating blocks.
public class AstralShape {
    int N;
    float[] texels;

    public void createTexels20RowsWith3()  {
        int texelLength = N * 2;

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

    public void createTexels20RowsWith10()  {
        int texelLength = N * 2;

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
            texels[j + 36] = .5f; texels[j + 37] = 0f;  texels[j + 38] = 0f;  texels[j + 39] = 0f;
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
            texels[j + 156] = .5f; texels[j + 157] = .5f; texels[j + 158] = 0f; texels[j + 159] = .5f;
        }
    }

    public void createTexels_10()  {
        int texelLength = N * 2;

        for (int j = 0; j < texelLength; j += 40) {
            texels[j + 0] = 0f;  texels[j + 1] = 0f;  texels[j + 2] = 1f;  texels[j + 3] = 0f;
            texels[j + 4] = 0f;  texels[j + 5] = 0f;  texels[j + 6] = 1f;  texels[j + 7] = 0f;
            texels[j + 8] = 0f;  texels[j + 9] = 0f;  texels[j + 10] = 1f; texels[j + 11] = 0f;
            texels[j + 12] = 0f; texels[j + 13] = 0f; texels[j + 14] = 1f; texels[j + 15] = 0f;
            texels[j + 16] = 0f; texels[j + 17] = 0f; texels[j + 18] = 1f; texels[j + 19] = 0f;
            texels[j + 20] = 0f; texels[j + 21] = 1f; texels[j + 22] = 1f; texels[j + 23] = 1f;
            texels[j + 24] = 0f; texels[j + 25] = 1f; texels[j + 26] = 1f; texels[j + 27] = 1f;
            texels[j + 28] = 0f; texels[j + 29] = 1f; texels[j + 30] = 1f; texels[j + 31] = 1f;
            texels[j + 32] = 0f; texels[j + 33] = 1f; texels[j + 34] = 1f; texels[j + 35] = 1f;
            texels[j + 36] = 0f; texels[j + 37] = 1f; texels[j + 38] = 1f; texels[j + 39] = 1f;
        }
    }
}
