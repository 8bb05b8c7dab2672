/*
 * Starts MainActivity through host.Start over a temporary music folder holding three files: two in
 * album Blue by Ann and one under Bob. The tests check tab navigation, playback started from
 * lists, and end-of-song handling under each repeat mode. settle runs pending work after each
 * action, and Start.screen reads the fragment now shown. endSong advances the main looper's clock
 * so song completion is handled.
 */
package com.hamonie.activities;

import static host.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.hamonie.R;
import com.hamonie.fragments.albums.AlbumsFragment;
import com.hamonie.fragments.songs.SongsFragment;
import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import clicks.ControlsClickListener;

import host.Start;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Paths follow Artist/Album (Year)/Title. The assertions expect two albums and three songs
        // from these files.
        activity = Start.start(Start.files(temp.newFolder("music"), "Ann/Blue (1999)/Morning.mp3", "Ann/Blue (1999)/Evening.mp3", "Bob/Songs/Hello.ogg"));
    }

    Fragment screen() {
        return Start.screen(activity);
    }

    @Test
    public void albumsFirstThenTabsNavigateAndFollowTheDestination() {
        AlbumsFragment albums = (AlbumsFragment) screen();
        // The albums screen comes first; it holds two albums, and Blue is listed first.
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("Blue", albums.getAdapter().getDataSet().get(0).getTitle());

        // Both directions are checked: picking a tab navigates, and navigating directly must
        // update the selected tab.
        activity.bottomNavigationView.setSelectedItemId(R.id.action_song);
        settle();
        assertEquals(R.id.action_song, activity.navController.getCurrentDestination().getId());
        assertEquals(3, ((SongsFragment) screen()).getAdapter().getItemCount());

        activity.navController.navigate(R.id.action_folder);
        settle();
        assertEquals(R.id.action_folder, activity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void tappedSongPlaysWithItsListAndAlbumOpensItsSongs() {
        // Row 0 of the albums list opens Blue's song list of 2; row 1 there plays Morning with the
        // album's two songs as the queue.
        Start.visibleList(screen().getView()).getChildAt(0).performClick();
        settle();
        assertEquals(R.id.album_songs, activity.navController.getCurrentDestination().getId());
        assertEquals(2, ((SongsFragment) screen()).getAdapter().getItemCount());

        Start.visibleList(screen().getView()).getChildAt(1).performClick();
        settle();
        assertEquals("Morning", MusicPlayerRemote.INSTANCE.getMusicService().getCurrentSong().getTitle());
        assertEquals(2, MusicPlayerRemote.INSTANCE.getMusicService().getPlayingQueue().size());
        // The mini player prefixes the title with the playback state, "Playing" or "Paused".
        assertEquals("Playing: Morning", ((TextView) activity.findViewById(R.id.mini_player_title)).getText().toString());
    }

    @Test
    public void songEndMovesOnAsTheRepeatModeSaysAndStopsAfterTheLast() {
        activity.bottomNavigationView.setSelectedItemId(R.id.action_song);
        settle();
        Start.visibleList(screen().getView()).getChildAt(0).performClick();
        settle();
        MusicService service = MusicPlayerRemote.INSTANCE.getMusicService();
        // Copied so the comparisons below use the queue order as it was when playback started.
        List<Song> queue = List.copyOf(service.getPlayingQueue());
        assertEquals(3, queue.size());
        // Under repeat off at index 0, the song's end moves playback to index 1.
        endSong(service);
        assertEquals(queue.get(1), service.getCurrentSong());

        // Under repeat all from index 1, two ends go 1 → 2 → 0, wrapping around.
        ControlsClickListener.cardBlur.onClick(null); // repeat all
        endSong(service);
        endSong(service);
        assertEquals(queue.get(0), service.getCurrentSong());

        // Repeat this replays index 0 from the start, so progress is under 2 s straight
        // afterwards.
        ControlsClickListener.cardBlur.onClick(null); // repeat this
        endSong(service);
        assertEquals(queue.get(0), service.getCurrentSong());
        assertTrue(service.isPlaying() && service.getSongProgressMillis() < 2_000);

        // Under repeat off from index 0, two ends reach index 2 while still playing. The end of
        // the last song keeps it current but paused, releases the wake lock and drops the ongoing
        // flag from the notification.
        ControlsClickListener.cardBlur.onClick(null); // repeat off
        endSong(service);
        endSong(service);
        assertTrue(service.isPlaying());
        endSong(service);
        assertEquals(queue.get(2), service.getCurrentSong());
        assertFalse(service.isPlaying());
        assertEquals("Paused: " + queue.get(2).getTitle(), ((TextView) activity.findViewById(R.id.mini_player_title)).getText().toString());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(notifications).getNotification(MusicService.NOTIFICATION_ID).flags & Notification.FLAG_ONGOING_EVENT);
    }

    static void endSong(MusicService service) {
        // Advances the clock by what remains until 180_001 ms of progress. At 30_000 ms progress,
        // for example, it idles 150_001 ms, so each call reaches the same point whatever the
        // current progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(180_001 - service.getSongProgressMillis()));
    }

    @Test
    public void activityKeepsTheWindowInsets() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // Insets go to main_content, and the activity must keep the exact object it received.
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(R.id.main_content), insets);
        assertEquals(insets, activity.getWindowInsets());
    }
}
