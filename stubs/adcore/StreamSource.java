/* Stand-in for the media engine's input: its position and length. */
package adcore;

public interface StreamSource {
    long getPosition();

    long getLength();
}
