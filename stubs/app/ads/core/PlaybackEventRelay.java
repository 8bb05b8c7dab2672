/* Stand-in for the media engine's relay of playback events to their listener. */
package app.ads.core;

public final class PlaybackEventRelay {
    public final PlaybackEventListener listener;

    public PlaybackEventRelay(PlaybackEventListener listener) {
        this.listener = listener;
    }
}
