/*
 * Checks the album adapters against two fixed albums in a real RecyclerView. The music service, a
 * media store provider and an activity with the list are set up before each test. A helper
 * attaches an adapter and lays the list out at once so its rows can be fetched. The tests cover
 * row contents, opening versus selecting, queue and delete actions, adding to a playlist, the
 * fast-scroll popup text for each sort order, the edge-aware image adapter, and a row that has no
 * image view.
 */
package adapters;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hamonie.PlayerFixture;
import com.hamonie.R;
import com.hamonie.db.AppDatabase;
import com.hamonie.db.SongEntity;
import com.hamonie.model.Album;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import ic.ItemListener;
import mediastore.MediaStoreProvider;
import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumAdapterTest {
    AppCompatActivity activity;
    RecyclerView list;
    MusicService service;
    final List<Long> opened = new ArrayList<>();
    /**
     * Album 1 is "Blue" by Ann from 1999; album 2 holds one song with year 0 and the album artist
     * Band besides the artist Bob.
     */
    final Song one = new Song(11, "One", 1000, "/m/one.mp3", 1999, 1, "Blue", 7, "Ann", null);
    final Song two = new Song(12, "Two", 1000, "/m/two.mp3", 1999, 1, "Blue", 7, "Ann", null);
    final Song three = new Song(13, "Three", 1000, "/m/three.mp3", 0, 2, "the Green", 8, "Bob", "Band");
    final List<Album> albums = Arrays.asList(new Album(1, Arrays.asList(one, two)), new Album(2, Arrays.asList(three)));

    @Before
    public void setUp() {
        service = PlayerFixture.bindService();
        // Registers the provider under the media store authority so that media store queries made
        // during a test reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    AlbumAdapter show(int layout) {
        // Records album ids instead of opening anything, so a test can tell an opening click from
        // a selecting one.
        ItemListener listener = (albumId, view) -> opened.add(albumId);
        // activity::startActionMode serves as the selection host, so a long click opens a real
        // action mode.
        AlbumAdapter adapter = new AlbumAdapter(activity, albums, layout, activity::startActionMode, listener);
        list.setAdapter(adapter);
        // Measuring and laying out at 480 by 1600 binds the rows now, so
        // findViewHolderForAdapterPosition returns holders without waiting for a frame.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return adapter;
    }

    AlbumAdapter.AlbumViewHolder row(int position) {
        return (AlbumAdapter.AlbumViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @After
    public void tearDown() throws Exception {
        PlayerFixture.closeDatabase();
    }

    @Test
    public void rowsShowAlbumsAndClicksOpenOrSelect() {
        AlbumAdapter adapter = show(R.layout.item_grid);
        assertEquals("Blue", row(0).titleView.getText().toString());
        assertEquals("Ann", row(0).textView.getText().toString());
        // Album 2 shows its album artist, Band, rather than the song artist Bob.
        assertEquals("Band", row(1).textView.getText().toString());
        // The transition name is the album id, here 2.
        assertEquals("2", ViewCompat.getTransitionName(row(1).imageView));
        assertNull(row(0).imageContainer);
        assertNotNull(row(0).imageView.getDrawable());

        row(1).itemView.performClick();
        assertEquals(Arrays.asList(2L), opened);

        // A long click starts selection; after that a plain click selects its row, so the opened
        // list still holds only 2.
        assertTrue(row(0).itemView.performLongClick());
        assertTrue(adapter.isInActionMode());
        assertTrue(adapter.isChecked(albums.get(0)));
        row(1).itemView.performClick();
        assertTrue(adapter.isChecked(albums.get(1)));
        assertEquals(Arrays.asList(2L), opened);
    }

    @Test
    public void selectionActionsActOnAllSongsOfTheAlbums() {
        AlbumAdapter adapter = show(R.layout.item_grid);
        // The queue starts as a, b, playing index 0.
        PlayerFixture.play(service, PlayerFixture.songs("a", "b"), 0);

        // Play next puts album 2's song right after the current one, and adding to the queue
        // appends album 1's songs, giving a, Three, b, One, Two.
        adapter.handleMenuAction(new RoboMenuItem(R.id.action_play_next), Arrays.asList(albums.get(1)));
        adapter.handleMenuAction(new RoboMenuItem(R.id.action_add_to_current_playing), Arrays.asList(albums.get(0)));
        List<String> titles = new ArrayList<>();
        for (Song song : service.getPlayingQueue()) titles.add(song.getTitle());
        assertEquals(Arrays.asList("a", "Three", "b", "One", "Two"), titles);

        adapter.handleMenuAction(new RoboMenuItem(R.id.action_delete_from_device), albums);
        // The delete dialog arrives through a fragment transaction, which must run before the
        // dialog can be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment delete = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DELETE_SONGS");
        ((AlertDialog) delete.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming removes all three album songs from the queue and leaves the original two.
        assertEquals(PlayerFixture.songs("a", "b"), service.getPlayingQueue());
    }

    @Test
    public void addToPlaylistAsksAndStoresTheSongs() throws Exception {
        AlbumAdapter adapter = show(R.layout.item_grid);
        adapter.handleMenuAction(new RoboMenuItem(R.id.action_add_to_playlist), albums);
        PlayerFixture.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals("New playlist", choices.getAdapter().getItem(0));
        // Choosing "New playlist" is expected to create playlist 1 holding every selected song in
        // album order.
        choices.performItemClick(choices, 0, 0);

        LiveData<List<SongEntity>> playlist = AppDatabase.getInstance(activity).playlistDao().songsFromPlaylist(1);
        List<SongEntity> stored = new ArrayList<>();
        Observer<List<SongEntity>> observer = stored::addAll;
        // Observing forever needs no lifecycle owner; the database delivers later, so the test
        // waits for three songs and then removes the observer.
        playlist.observeForever(observer);
        PlayerFixture.await(() -> stored.size() == 3);
        playlist.removeObserver(observer);
        assertEquals(Arrays.asList("One", "Two", "Three"), Arrays.asList(stored.get(0).title, stored.get(1).title, stored.get(2).title));
    }

    @Test
    public void sectionTextFollowsSortOrder() {
        AlbumAdapter adapter = show(R.layout.item_grid);
        // Each sort order picks what the popup shows for album 2: album key gives G, the title's
        // initial with the leading "the" ignored; album artist order gives B; year order gives "-"
        // for year 0; an unknown order gives nothing.
        String[][] cases = {
                {"album_key", "G"},
                {"case when lower(album_artist) is null then 1 else 0 end, lower(album_artist)", "B"},
                {"year DESC", "-"},
                {"unknown", ""},
        };
        for (String[] c : cases) {
            // commit writes synchronously, so the next getPopupText already sees the new order.
            PreferenceUtil.INSTANCE.getSharedPreferences().edit().putString("album_sort_order", c[0]).commit();
            // The sort order serves as the failure message and names the case that broke.
            assertEquals(c[0], c[1], adapter.getPopupText(1));
        }
    }

    @Test
    public void imageAdapterUsesEdgeMarginsAndYear() {
        // No selection host and no listener are given, so selection is unavailable.
        AlbumImageAdapter adapter = new AlbumImageAdapter(activity, albums, null, null);
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.now_playing_top_margin);

        // The first and last rows get distinct view types, 1 and 3, and only their outer edge
        // takes the margin.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(1));
        assertEquals(margin, ((RecyclerView.LayoutParams) row(0).itemView.getLayoutParams()).leftMargin);
        assertEquals(margin, ((RecyclerView.LayoutParams) row(1).itemView.getLayoutParams()).rightMargin);
        assertEquals("1999", row(0).textView.getText().toString());
        // Year 0 is shown as "-".
        assertEquals("-", row(1).textView.getText().toString());
        assertEquals("1", ViewCompat.getTransitionName(row(0).imageContainer));
        // Without a selection host, toggleChecked returns false at once.
        assertFalse(adapter.toggleChecked(0));
    }

    @Test
    public void rowWithoutImageLoadsNoArtwork() {
        AlbumAdapter adapter = show(R.layout.item_grid);
        FrameLayout bare = new FrameLayout(activity);
        // A holder over a bare FrameLayout finds no image view, so loadArtwork must simply return;
        // the test passes as long as it does not throw.
        AlbumAdapter.AlbumViewHolder holder = adapter.new AlbumViewHolder(bare);
        assertNull(holder.imageView);
        adapter.loadArtwork(albums.get(0), holder);
    }
}
