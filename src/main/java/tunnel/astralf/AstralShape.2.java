package tunnel.astralf;

public class AstralShape {

  int N;
  float[] texels;

  // Fills the texels in blocks of 80 vertices.
  // U bounces 0..1..0 in steps of 0.2 every 10 vertices,
  // V is 0, 0.5, 1, 0.5 for each run of 20 vertices.
  public void createTexels20RowsWith4() {
    int texelLength = N * 2;
    for(int j = 0; j < texelLength-80; j+=160) {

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
    int counter = 0;
    for (float j = 0; j < yytimes; j++) {
      for(float k = 0; k < xxmax; k++) {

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
    for(int j = 0; j < texelLength-80; j+=160) {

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
}
