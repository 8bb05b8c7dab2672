/* Stand-in for the media engine's timestamp seeker of a stream. */
package adcore;

public interface PipeSource {
    SeekResult findTimestamp(StreamSource source, long targetTimestamp);

    void onSeekFinished();
}
