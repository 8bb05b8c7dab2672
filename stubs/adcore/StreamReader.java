/* Stand-in for the media engine's input that can be read ahead without moving. */
package adcore;

public interface StreamReader {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
