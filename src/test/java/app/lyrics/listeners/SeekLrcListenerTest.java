/*
 * Plays a song whose lyric file sits beside it, then attaches the album cover fragment and drags
 * its lyric view to check that the drag seeks the player and resumes playback. The order matters.
 * The song is positioned and paused before the fragment exists, so the lyric view receives a time
 * before its lyrics have loaded, and it must apply that time once they arrive.
 */
package app.lyrics.listeners;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.hamonie.PlayerFixture;
import com.hamonie.fragments.player.PlayerAlbumCoverFragment;
import com.hamonie.lyrics.CoverLrcView;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekLrcListenerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dragOnCoverLyricsSeeksPlayerAndResumes() throws Exception {
        File audio = folder.newFile("song.mp3");
        // The lyric file shares the audio's base name in the same folder. Its four lines start at
        // 1.0, 10.5, 20.0 and 30.0 seconds, giving line indexes 0 to 3.
        Files.writeString(folder.getRoot().toPath().resolve("song.lrc"),
                "[00:01.00]one\n[00:10.50]two\n[00:20.00]three\n[00:30.00]four\n");
        MusicService service = PlayerFixture.bindService();
        PlayerFixture.play(service, Collections.singletonList(
                new Song(1, "song", PlayerFixture.SONG_MILLIS, audio.getPath())), 0);
        // 12 000 ms falls between the 10.5 s and 20 s lines, which is why the view is expected to
        // sit on line index 1 once the lyrics load.
        service.seek(12_000);
        idle();
        // Pausing here lets the later isPlaying check show that the drag itself resumed playback.
        service.pause();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PlayerAlbumCoverFragment fragment = new PlayerAlbumCoverFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        CoverLrcView lrcView = fragment.getLrcView();

        // The time given before the lyrics were loaded is applied once they are.
        assertFalse(lrcView.getPendingUpdate());
        assertEquals(1, lrcView.getCurrentLine());
        assertSame(SeekLrcListener.instance, lrcView.getOnSeekListener());

        float lineHeight = 16 * activity.getResources().getDisplayMetrics().scaledDensity * 1.5f;
        drag(lrcView, 500, 500 - 2.2f * lineHeight);
        idle();

        assertEquals(3, lrcView.getCurrentLine());
        // A one-second tolerance allows for playback having advanced after the resume.
        assertEquals(30_000, service.getSongProgressMillis(), 1_000); // the resumed song may have played a frame
        assertTrue(service.isPlaying());
    }

    /**
     * Sends down, move and up at x = 10, all with the same timestamp and a single move step. The
     * view therefore sees one jump from fromY to toY rather than a gradual scroll.
     */
    public static void drag(CoverLrcView view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
    }
}
