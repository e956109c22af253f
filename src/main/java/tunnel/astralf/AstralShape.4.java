package tunnel.astralf;

public class AstralShape {

	int N;

	float[] colors;
	float[] texels;

	int alfa = 0xff;

	//=============================================
	// TEXELS
	//=============================================
	

	public float[] ccreateTexelsSmoothest() {
		int noct = N*2;
		texels = new float[noct];
		// each pass fills a block of 320 values (160 u/v pairs)
		for(int i = 0; i<noct-80; i += 320) {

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
		return texels;
	}
	

	
	public void createTexels_10Smooth2() {
		
		for(int i=0; i<N*2; i+=80) {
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
		int n = 0;
		alfa =  0;
		for (int j=0; j<ytimes; j++) {
			for(int k=0; k<xmax; k++) {
				colors[n+0] = c1[0];
				colors[n+1] = c1[1];
				colors[n+2] = c1[2];
				colors[n+3] = alfa;
				n+=4;
			}}

	}

	public void createColors_1(float[] c1, float[] c2, int colorScheme, int ytimes, int xmax) {
		int n = 0;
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
	
	
	public void createColors_2jk(float[] c1, float[] c2, float[] c3, int ytimes, int xmax) {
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

				n+=4;
			}
		}
	}
	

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
	

	
}
