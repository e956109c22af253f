package tunnel.astralf;

import java.util.Random;

public class RandomLibrary {
    /**
     * For example, 5 and 15 give 5 to 14, and a max below the min returns intervalMin.
     */
    public static int Intervall(Random r, int intervalMin, int intervalMax) {
 
        // from intervalMin up to, not including, intervalMax: the callers divide by 10 and
        // never expect intervalMax / 10; equal bounds give intervalMin
        int randomNumber=r.nextInt(Math.max(intervalMax - intervalMin, 1));
 
        return intervalMin + randomNumber; 
    }
 
}
