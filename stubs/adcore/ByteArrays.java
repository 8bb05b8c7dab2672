/* Stand-in for the media engine's shared empty byte array. */
package adcore;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
