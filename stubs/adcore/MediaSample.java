/* Stand-in for the media engine's sample. */
package adcore;

public final class MediaSample {
}
