/*
 * Wraps a byte array, stored by reference without copying.
 */
package tunnel.astralf;

public class FFTData {
    public byte[] bytes;

    public FFTData(byte[] bytes)
    {
        this.bytes = bytes;
    }
}
