/*
 * Drives the playback click listeners against a real MusicService, bound through PlayerFixture
 * with five 100-second songs and started at position 0. The listeners are static fields spread
 * over several classes. The tests show the action each one performs: next, back or restart, repeat
 * cycling, shuffle toggling and clearing the queue. The last UI test reaches the same service
 * through the player screen's buttons.
 */
package clicks;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.hamonie.PlayerFixture;
import com.hamonie.R;
import com.hamonie.fragments.player.PlayerFragment;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerClicksTest {
    MusicService service;
    /**
     * Five songs with ids 1 to 5. Tests index into this list and compare it with the service's
     * queue.
     */
    List<Song> songs = PlayerFixture.songs("a", "b", "c", "d", "e");

    @Before
    public void setUp() {
        service = PlayerFixture.bindService();
        PlayerFixture.play(service, songs, 0);
    }

    @Test
    public void nextMovesOnAndStopsAtTheEndWithRepeatOff() {
        // Each of these two listeners advances one song, 0 → 1 → 2, and playback continues.
        ControlsClickListener.lockScreen.onClick(null);
        PlaybackClickListener.cardBlur.onClick(null);
        assertEquals(songs.get(2), service.getCurrentSong());
        assertTrue(service.isPlaying());

        service.playSongAt(4);
        // At the last index with repeat off, next leaves the position at 4 rather than wrapping.
        PlaybackClickListener.gradient.onClick(null);
        assertEquals(4, service.getPosition());
    }

    @Test
    public void repeatCyclesAndRepeatAllWraps() {
        // The first repeat click moves off → ALL. Under ALL, next from the last index 4 wraps to
        // 0.
        ControlsClickListener.cardBlur.onClick(null);
        assertEquals(MusicService.REPEAT_MODE_ALL, service.getRepeatMode());
        service.playSongAt(4);
        ControlsClickListener.lockScreen.onClick(null);
        assertEquals(0, service.getPosition());

        // Further repeat clicks cycle ALL → THIS → NONE; the listener constructed with -1 performs
        // the same step.
        PlayerNavClickListener.tiny.onClick(null);
        assertEquals(MusicService.REPEAT_MODE_THIS, service.getRepeatMode());
        new PlayerNavClickListener(-1).onClick(null);
        assertEquals(MusicService.REPEAT_MODE_NONE, service.getRepeatMode());
    }

    @Test
    public void backGoesToPreviousOrRestartsAPlayedSong() {
        service.playSongAt(2);
        // At near-zero progress, back moves from index 2 to 1.
        PlayerNavClickListener.cardBlur.onClick(null);
        assertEquals(1, service.getPosition());

        // After 30 s of progress the same back action restarts song 1 at 0 ms instead of moving to
        // index 0. Idling lets the seek and the restart settle on the main looper.
        service.seek(30_000);
        idle();
        LockScreenClickListener.lockScreen.onClick(null);
        idle();
        assertEquals(1, service.getPosition());
        assertEquals(0, service.getSongProgressMillis());
    }

    @Test
    public void shuffleKeepsCurrentSongFirstAndTogglesBack() {
        service.playSongAt(2);
        // Shuffle on moves the current song to the front. The position becomes 0, the same song
        // keeps playing, and the queue keeps the same five songs.
        LockScreenClickListener.cardBlur.onClick(null);
        assertEquals(0, service.getPosition());
        assertEquals(songs.get(2), service.getCurrentSong());
        assertEquals(new HashSet<>(songs), new HashSet<>(service.getPlayingQueue()));

        // Shuffle off restores the original order and places the position where the current song
        // now sits, index 2.
        PlaybackClickListener.tiny.onClick(null);
        assertEquals(songs, service.getPlayingQueue());
        assertEquals(2, service.getPosition());
    }

    @Test
    public void playerScreenControlsDriveThePlayer() {
        // The screen's buttons reach the service bound in setUp through MusicPlayerRemote.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PlayerFragment()).commitNow();
        activity.findViewById(R.id.nextButton).performClick();
        activity.findViewById(R.id.repeatButton).performClick();
        activity.findViewById(R.id.shuffleButton).performClick();
        assertEquals(songs.get(1), service.getCurrentSong());
        assertEquals(MusicService.REPEAT_MODE_ALL, service.getRepeatMode());
        assertEquals(MusicService.SHUFFLE_MODE_SHUFFLE, service.getShuffleMode());

        activity.findViewById(R.id.playPauseButton).performClick();
        assertFalse(service.isPlaying());
        activity.findViewById(R.id.playPauseButton).performClick();
        assertTrue(service.isPlaying());
        // Shuffle put the current song at position 0, so previous under repeat ALL wraps to the
        // last position, 4 (songs.size() - 1).
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals(MusicService.REPEAT_MODE_ALL, service.getRepeatMode());
        assertEquals(songs.size() - 1, service.getPosition());
    }

    @Test
    public void clearQueueEmptiesAndStops() {
        ControlsClickListener.queue.onClick(null);
        assertTrue(service.getPlayingQueue().isEmpty());
        assertFalse(service.isPlaying());
    }
}
