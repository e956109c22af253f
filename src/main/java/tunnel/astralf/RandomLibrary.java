package tunnel.astralf;

import java.util.Random;

public class RandomLibrary {
    public static int Intervall(Random r, int intervalMin, int intervalMax) {
 
        int halfInterval=(intervalMin-(intervalMax + 1)) / 2; // div 2
        int integerDisc=Integer.MAX_VALUE / halfInterval;
 
        int randomNumber=r.nextInt();
 
        return -(randomNumber / integerDisc + halfInterval); 
    }
 
}
