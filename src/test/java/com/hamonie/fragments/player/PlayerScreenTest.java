/*
 * Drives the full app to the player screen and checks that the album-cover pager and lyrics view
 * follow the music service. Setup makes three empty tracks plus a lyrics file for Evening, then
 * starts the app. It taps the album and then the song, and opens the player from the mini player.
 * Each button press is followed by a settle so the service and views have caught up before
 * assertAfollowsTheService compares the adapter's count, current item, page songs and lyrics
 * presence with the service.
 */
package com.hamonie.fragments.player;

import static host.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.hamonie.R;
import com.hamonie.activities.MainActivity;
import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.service.MusicService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lyrics.listeners.SeekLrcListenerTest;
import host.Start;
import pager.FragmentStatePagerAdapter;

/** The player of the started app on the album Blue: Evening (with Evening.lrc), Morning and Noon, Evening tapped. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    MainActivity activity;
    MusicService service;
    PlayerAlbumCoverFragment cover;

    @Before
    public void setUp() throws Exception {
        File music = Start.files(temp.newFolder("music"), "Ann/Blue/Evening.mp3", "Ann/Blue/Morning.mp3", "Ann/Blue/Noon.mp3");
        // Three timed lines at 1 s, 10 s and 20 s; the later drag tests rely on 20 s being the
        // last line.
        Files.writeString(new File(music, "Ann/Blue/Evening.lrc").toPath(), "[00:01.00]one\n[00:10.00]two\n[00:20.00]three\n");
        activity = Start.start(music);
        // The first tap opens the album in the visible list and the second tap picks Evening; each
        // waits on settle because both lists load in the background.
        Start.visibleList(activity.findViewById(R.id.fragment_container)).getChildAt(0).performClick();
        settle();
        Start.visibleList(activity.findViewById(R.id.fragment_container)).getChildAt(0).performClick();
        settle();
        activity.findViewById(R.id.mini_player_title).performClick();
        settle();
        service = MusicPlayerRemote.INSTANCE.getMusicService();
        // The cover fragment is a child of the current navigation screen, so it is found through
        // that screen's child fragment manager.
        cover = (PlayerAlbumCoverFragment) Start.screen(activity).getChildFragmentManager().findFragmentById(R.id.player_album_cover_fragment);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The pages are the queue, the current one the playing song's, and the lyrics are there for Evening alone. */
    void assertFollowsTheService() {
        ViewPager pager = cover.getViewPager();
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        assertEquals(service.getPlayingQueue().size(), adapter.getCount());
        assertEquals(service.getPosition(), pager.getCurrentItem());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Pages the adapter has not created or has already dropped are null and are skipped;
            // only existing pages are checked against the queue.
            CoverPageFragment page = (CoverPageFragment) adapter.getFragmentAt(i);
            if (page != null) assertEquals(service.getPlayingQueue().get(i), page.getSong());
        }
        // Only Evening has a lyrics file, so hasLrc must be true exactly when Evening plays.
        assertEquals(service.getCurrentSong().getTitle().equals("Evening"), cover.getLrcView().hasLrc());
    }

    @Test
    public void pagesAndLyricsFollowNextBackAndShuffle() {
        assertEquals("Evening", service.getCurrentSong().getTitle());
        assertFollowsTheService();

        click(R.id.nextButton);
        assertFollowsTheService();
        // Morning has no lyrics, so the drag must not seek; progress is expected to stay within a
        // second of 0.
        SeekLrcListenerTest.drag(cover.getLrcView(), 500, -5000);
        assertEquals(0, service.getSongProgressMillis(), 1_000);

        click(R.id.previousButton);
        assertFollowsTheService();
        // Back on Evening the same long upward drag is expected to seek to the last line, so
        // progress lands near 20 000 ms.
        SeekLrcListenerTest.drag(cover.getLrcView(), 500, -5000);
        settle();
        assertEquals("Evening", service.getCurrentSong().getTitle());
        assertEquals(20_000, service.getSongProgressMillis(), 1_000);

        click(R.id.nextButton);
        click(R.id.shuffleButton);
        // After shuffling, the test expects the playing song to sit at position 0 of the new
        // queue, and the pager to follow it.
        assertEquals(0, service.getPosition());
        assertFollowsTheService();
    }

    @Test
    public void clearQueueStopsAndEmptiesThePlayer() {
        // Clearing the queue should leave no current song, hide the mini player and empty the
        // pager.
        click(R.id.clear_queue);
        assertNull(service.getCurrentSong());
        assertFalse(service.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.mini_player_title).getVisibility());
        assertEquals(0, cover.getViewPager().getAdapter().getCount());
    }
}
