/*
 * Moves playback to the time the lyrics view reports, then resumes playing.
 */
package app.lyrics.listeners;

import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.lyrics.CoverLrcView;

public final class SeekLrcListener implements CoverLrcView.OnSeekListener {
    public static final SeekLrcListener instance = new SeekLrcListener();

    @Override
    public final boolean onSeek(long time) {
        MusicPlayerRemote musicPlayerRemote = MusicPlayerRemote.INSTANCE;
        // Narrowing cast: a time above Integer.MAX_VALUE wraps to a wrong position.
        musicPlayerRemote.seekTo((int) time);
        musicPlayerRemote.resumePlaying();
        // Always reports the seek as handled.
        return true;
    }
}
