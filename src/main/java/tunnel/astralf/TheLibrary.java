/*
 * Builds index, texture coordinate and color arrays for triangle meshes with short indices. The
 * two tunnel builders stitch consecutive rings of numberInRow vertices into two triangles per quad
 * and close each ring back to its first vertex. The quad builders treat every four vertices as one
 * separate square.
 */
package tunnel.astralf;

public class TheLibrary {

    /**
     * Allocates six indices per vertex. A template of numberInRow quads is built for one pair of
     * rings, then repeated with each block shifted by numberInRow. With numberInRow 8, the first
     * quad is 0,8,9 and 0,9,1, and the last quad before closing is 7,15,16 and 7,16,8.
     */
    public static short[] createIndicesTunnel(final int numberOfVertexesX, final int numberInRow){
        short[] indices = new short[numberOfVertexesX * 6];

        short row=0;
        int count=0;

        int[] template = new int[numberInRow*6];

        for (int w=0; w< numberInRow;w++){
            template[count] = w;				//0
            template[count+1] = numberInRow + w;    //8
            template[count+2] = numberInRow + w+1;   //9
            template[count+3] = w;				//0
            template[count+4] =  numberInRow+ w+1;   //9
            template[count+5] = w+1;		//1
            count+=6;
        }

        // close the ring: the last quad of a row wraps back to its first vertex
        template[template.length-1]=0;
        // With numberInRow 8, the last quad becomes 7,15,8 and 7,8,0, joining vertex 7 back to 0
        // and vertex 15 back to 8.
        template[template.length-2]=numberInRow;
        template[template.length-4]=numberInRow;

        for(int i=0; i< indices.length; i++)
        {
            if (i<indices.length) {
                // The block offset comes from row, which is raised only after the first entry of
                // each new block is written. That entry therefore still carries the previous
                // block's offset.
                indices[i] = (short) (template[i % template.length] + (row * numberInRow));
            }
            if (i % template.length == 0&&i!=0){
                row++;
            }
        }

        int adder = numberInRow;
        int adjuster = (numberInRow*6);

        // Rewrites the first entry of every block after the first with that block's start vertex.
        // With numberInRow 8, indices 48, 96 and so on get 8, 16 and so on.
        for(int j=0; j< indices.length - adjuster; j+=(adjuster)){
            indices[(adjuster)+j]=(short) adder;
            adder+=numberInRow;
        }
        return indices;
    }



    /**
     * Same layout as createIndicesTunnel, but it allocates three indices per vertex, so for the
     * same input it fills half as many entries.
     */
    public static short[] createIndices(final int numberOfVertexesX, final int numberInRow){

        short[] indices = new short[numberOfVertexesX * 3];

        short row=0;

        int count=0;

        int[] template = new int[numberInRow*6];


        for (int w=0; w< numberInRow;w++){
            template[count] = w;
            template[count+1] = numberInRow + w;
            template[count+2] = numberInRow + w+1;
            template[count+3] = w;
            template[count+4] =  numberInRow+ w+1;
            template[count+5] = w+1;

            count+=6;
        }

        template[template.length-1]=0;
        template[template.length-2]=numberInRow;
        template[template.length-4]=numberInRow;


        for(int i=0; i< indices.length; i++)
        {
            if (i<indices.length) {
                indices[i] = (short) (template[i % template.length] + (row * numberInRow));
            }
            if (i % template.length == 0 && i!=0){
                row++;
            }
        }

        int adder = numberInRow;
        int adjuster = (numberInRow * 6);

        for(int j=0; j< indices.length - adjuster; j+=(adjuster)){
            indices[(adjuster)+j]=(short) adder;
            adder+=numberInRow;
        }
        return indices;
    }

    public static short[] createQuadIndices(final int numberOfVertexesX){
        // Each quad uses four consecutive vertices as two triangles sharing the 0-2 diagonal. The
        // offset grows by 4 per quad, so the second quad is 4,5,6,4,6,7. The bounds checks stop a
        // last block that only partly fits.
        final short[] quadTemplate = new short[]  	{ 0,1,2,0,2,3 };
        short increase = 0;
        final short[] indices = new short[numberOfVertexesX*3];


        for(int j=0; j< indices.length; j+=6){
            if (j+0<indices.length)	indices[j+0] = (short) (quadTemplate[0] + increase); //0
            if (j+1<indices.length)	indices[j+1] = (short) (quadTemplate[1] + increase); //1
            if (j+2<indices.length)	indices[j+2] = (short) (quadTemplate[2] + increase); //2
            if (j+3<indices.length)	indices[j+3] = (short) (quadTemplate[3] + increase); // 0
            if (j+4<indices.length)	indices[j+4] = (short) (quadTemplate[4] + increase); //2
            if (j+5<indices.length)	indices[j+5] = (short) (quadTemplate[5] + increase); //3
            increase +=4;
        }
        return indices;
    }

    public static float[] createQuadTexels(final int N){
        final float[] texels = new float[N*2];
        // Gives each group of four vertices the corners (0,1), (0,0), (1,0) and (1,1), which is
        // one full texture per quad; counter always equals j.
        final float[] texelTemplate = new float[] 	{ 0f,1f,  0f,0f,  1f,0f, 1f,1f };
        int counter=0;

        for(int j=0; j< texels.length; j+=8){
            texels[counter+0] = (texelTemplate[0]);
            texels[counter+1] = (texelTemplate[1]);
            texels[counter+2] = (texelTemplate[2]);
            texels[counter+3] = (texelTemplate[3]);
            texels[counter+4] = (texelTemplate[4]);
            texels[counter+5] = (texelTemplate[5]);
            texels[counter+6] = (texelTemplate[6]);
            texels[counter+7] = (texelTemplate[7]);
            counter +=8;
        }
        return texels;
    }

    public static float[] createQuadColors(final int N){
        final float[] colors = new float[N*4];
        int n=0;
        // Gives every vertex the four values 1, .5, .5, .5. n moves four places per pass, and the
        // bounds checks skip writes once it passes the end.
        for(int k=0; k< colors.length; k++){
            if (n+0<colors.length) colors[n+0] = 1f;
            if (n+1<colors.length) colors[n+1] = .5f;
            if (n+2<colors.length) colors[n+2] = .5f;
            if (n+3<colors.length) colors[n+3] = .5f;
            n+=4;
        }
        return colors;
    }



}
