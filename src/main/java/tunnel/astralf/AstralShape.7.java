package tunnel.astralf;

/**
 * Builds flat vertex color arrays (RGBA per cell) for a grid of cells, using one of several
 * colour patterns. The array size comes from the field N, and each cell's alpha comes from
 * the field alfa.
 */
public class AstralShape{
	int N;
	
	int alfa=255;
	
	public float[] createcolorsV_0(float[] c1,int ytimes,int xmax){
		float[] colorsV = new float[N*4];
		
		int n=0;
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
	
	public float[] createcolorsV_1(float[] c1,float[] c2, int colorsVcheme,int ytimes,int xmax){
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
	
	public float[] createcolorsV_2(float[] c1, float[] c2, int colorsVcheme,int ytimes,int xmax){
		float[] colorsV = new float[N*4];
	
		int n=0;
		alfa=0;
		for (int j=0; j<ytimes; j++) {
			for (int k=0; k<xmax; k++) {
				if (colorsVcheme == 0){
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
				}else if (colorsVcheme == 1){  
					if (k%5 == 0){
						colorsV[n+0] = c1[0];
						colorsV[n+1] = c1[1];
						colorsV[n+2] = c1[2];
						colorsV[n+3] = alfa;
					}else if (k%5 == 1){
						colorsV[n+0] = c2[0];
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
				}else if (colorsVcheme == 2){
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


}
