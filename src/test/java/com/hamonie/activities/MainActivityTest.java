package com.hamonie.activities;

import static host.Start.settle;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.hamonie.R;
import com.hamonie.fragments.albums.AlbumsFragment;
import com.hamonie.fragments.songs.SongsFragment;
import com.hamonie.helper.MusicPlayerRemote;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Start;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Start.start(Start.files(temp.newFolder("music"), "Ann/Blue (1999)/Morning.mp3", "Ann/Blue (1999)/Evening.mp3", "Bob/Songs/Hello.ogg"));
    }

    Fragment screen() {
        return Start.screen(activity);
    }

    @Test
    public void albumsFirstThenTabsNavigateAndFollowTheDestination() {
        AlbumsFragment albums = (AlbumsFragment) screen();
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("Blue", albums.getAdapter().getDataSet().get(0).getTitle());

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
        Start.visibleList(screen().getView()).getChildAt(0).performClick();
        settle();
        assertEquals(R.id.album_songs, activity.navController.getCurrentDestination().getId());
        assertEquals(2, ((SongsFragment) screen()).getAdapter().getItemCount());

        Start.visibleList(screen().getView()).getChildAt(1).performClick();
        settle();
        assertEquals("Morning", MusicPlayerRemote.INSTANCE.getMusicService().getCurrentSong().getTitle());
        assertEquals(2, MusicPlayerRemote.INSTANCE.getMusicService().getPlayingQueue().size());
        assertEquals("Playing: Morning", ((TextView) activity.findViewById(R.id.mini_player_title)).getText().toString());
    }

    @Test
    public void activityKeepsTheWindowInsets() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        ViewCompat.dispatchApplyWindowInsets(activity.findViewById(R.id.main_content), insets);
        assertEquals(insets, activity.getWindowInsets());
    }
}
