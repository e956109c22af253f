package tunnel.astralf;

// Color-filling routines of the AstralShape class. They write RGBA values into the colors array for a
// grid of ytimes rows and xmax columns, choosing colors by row and column patterns.
public class AstralShape {
    float[] colors;
    int alfa=255;
    public void createColors_3jkfix(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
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
                
                n=n+4;
            }
        }
    }
    public void createColors_2(float[] col1,float[] col2,int colorSceem,int ytimes,int xmax){
        int n=0;
        alfa=0;
        for(int j=0; j<ytimes; ++j){
            for(int k=0; k<xmax; ++k){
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
                    n=n+4;
                }
                else if(colorSceem==1){
                    if(k%5==0){
                        colors[n+0]=col1[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col1[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==1)
                    {
                        colors[n+0]=col2[0];
                        colors[n+1]=col1[1];
                        colors[n+2]=col2[2];
                        colors[n+3]=alfa;
                    }
                    else if(k%5==2){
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

    public void createColors_4(float[] col1,float[] col2,float[] col3,float[] col4,int ytimes,int xmax){
        int n=0;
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
}
