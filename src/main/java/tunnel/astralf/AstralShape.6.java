package tunnel.astralf;

/**
 * Holds the colour-table fields and the method that fills a colour array for
 * the astral shape, choosing each colour from one of several schemes based on
 * the counters and angle.
 */
public class AstralShape
{
    // Number of the vertices constructing the astral shape
    int N;

    int alfa = 255; // Transparency

    int slowconstant = 3; 

    float r1; // Current colour intensity
    float oldr1;


    boolean makeColors = false; // Flag for the colour mode

    // Helper colour variables
    float df[] = new float[3];
    float df2[] = new float[3];
    float df3[] = new float[3];
    float df4[] = new float[3];

    // Whether colours follow the j index instead of the angle
    boolean jColors = false;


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
        df[1] = 0;
        df[2] = 0;

        df2[0] = 0;
        df2[1] = 1;
        df2[2] = 0.5f;

        if (jColors) {
            r1 = (float) (0.001*(j*1000/jmax));
            r1 = 1 - r1;

        } else {
            r1 =  (float) ((1+angle)*0.5);

        } 
        
        int slower = 0;

        if (colorscheme ==0) {

            double r1 = 1000*angle / Math.PI;
            r1 = 0.001*r1;

            df[0] = (float) r1;
            df[1] = (float) (1 - r1);
            df[2] = (float) (1 - r1);

            df2[0] = (float) (1 - r1);
            df2[1] = (float) r1;
            df2[2] = (float) r1;


            if (counter % 2 == 0) {

                if (counter < N) {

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

                df[0] = r1;
                df[1] = 1-r1;
                df[2] = r1;
                
                df2[0] = 1-r1;
                df2[1] = r1;
                df2[2] = r1;
                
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

                                df[0] = 1-r1;
                                df[1] = r1;
                                df[2] = r1;

                                df2[0] = 1-r1;
                                df2[1] = 1-r1;
                                df2[2] = r1;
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
                                        df[0] = (float) 0.8;
                                        df[1] = r1;
                                        df[2] = r1;

                                        df2[0] = (float) 0.8;
                                        df2[1] = r1;
                                        df2[2] = 1-r1;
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

                                            if (counter % this.slowconstant == 0) {
                                                df[0] = r1;

                                                df[1] = 1-r1;

                                                df[2] = 0.5f;

                                            }
                                            colorsV[ccounter+0] = df[0];
                                            colorsV[ccounter+1] = df[1]; 
                                            colorsV[ccounter+2] = df[2];
                                            colorsV[ccounter+3] = alfa;

                                        }
                                        else
                                            if (colorscheme == 9)
                                            {

                                                if (counter % this.slowconstant == 0) {
                                                    r1 = (float) ((1+angle)*0.5);

                                                }

                                                df[0] = r1;
                                                df[1] = 1-r1;

                                                df[2] = 0.5f;

                                                colorsV[ccounter+0] = df[0];
                                                colorsV[ccounter+1] = df[1]; 
                                                colorsV[ccounter+2] = df[2];
                                                colorsV[ccounter+3] = alfa;
                                                oldr1 = r1;
                                            }
                                            else
                                                if (colorscheme == 10)
                                                {

                                                    if (counter % this.slowconstant == 0) {
                                                        r1 = (float) ((1+angle)*0.5);
   
                                                    }

                                                    df[0] = r1;
                                                    df[1] = 1-r1;
                                                    df[2] = 0.5f;

                                                    df2[0] = r1;
                                                    df2[1] = r1;
                                                    df2[2] = 0.5f;
                                                    if (counter % 2 == 0) {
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

                                                                                        df[0] = r1;

                                                                                        df[1] = 0.5f;

                                                                                        df[2] = 1-r1;

                                                                                        df2[0] = 0.85f;

                                                                                        df2[1] = r1;

                                                                                        df2[2] = 1-r1;

                                                                                        df3[0] = 1-r1;

                                                                                        df3[1] = r1;

                                                                                        df3[2] = 0.80f;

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
}
