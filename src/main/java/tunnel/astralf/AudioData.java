/*
 * Wraps a byte array, stored by reference without copying.
 */
package tunnel.astralf;

public class AudioData {
    public byte[] bytes;

    public AudioData(byte[] bytes)
    {
        this.bytes = bytes;
    }
}
