/* Stand-in for the media engine's playback event listener. */
package app.ads.core;

public interface PlaybackEventListener extends DecodeStatsListener {
}
