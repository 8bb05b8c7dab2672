/*
 * Tests FoldersFragment against a hand-built music folder. setUp registers three audio files in a
 * stub MediaStore provider, adds a hidden file, a text file and a jpg file, binds the music
 * service and shows the fragment in a bare activity. shown() lays the list out at a fixed size so
 * its rows exist, and then reads their titles; await polls until the background load has shown
 * rows. The tests cover navigation and playback, folder menu actions, the scan toast, cancelling a
 * load, and the file filters and name ordering.
 */
package app.folders;

import static com.hamonie.PlayerFixture.await;
import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hamonie.PlayerFixture;
import com.hamonie.R;
import com.hamonie.fragments.folder.FoldersFragment;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.files.filters.JpgFileFilter;
import mediastore.MediaStoreProvider;
import pager.MediaScanListener;
import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    File music;
    File sub;
    MusicService service;
    AppCompatActivity activity;
    FoldersFragment fragment;

    @Before
    public void setUp() throws Exception {
        music = temp.newFolder("music");
        sub = new File(music, "Sub");
        sub.mkdir();
        // Registering the provider under the MediaStore authority makes both the inserts below and
        // the app's song queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        for (File file : Arrays.asList(new File(music, "b.mp3"), new File(music, "A.mp3"), new File(sub, "c.ogg"))) {
            file.createNewFile();
            ContentValues values = new ContentValues();
            // The title is the file name with its extension, which is what the rows and the queue
            // titles later show.
            values.put(MediaStore.Audio.Media.TITLE, file.getName());
            values.put(MediaStore.Audio.Media.DATA, file.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        // These files exist on disk but are not inserted, and none of them ever appears in the
        // listing.
        for (String name : Arrays.asList(".hidden.mp3", "notes.txt", "cover.jpg")) {
            new File(music, name).createNewFile();
        }
        // The start directory must be set before the fragment is created so that it opens the
        // music folder.
        PreferenceUtil.INSTANCE.setStartDirectory(music);
        service = PlayerFixture.bindService();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        fragment = new FoldersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for the first listing, which loads in the background.
        await(() -> shown().size() > 0);
    }

    List<String> shown() {
        RecyclerView list = fragment.getBinding().recyclerView;
        // RecyclerView creates child views only during layout; a height of 2000 leaves room for
        // every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    void tap(int row) {
        fragment.getBinding().recyclerView.getChildAt(row).performClick();
    }

    @Test
    public void listsFoldersFirstOpensThemAndPlaysTappedFile() throws Exception {
        // The folder is listed before the files.
        assertEquals(Arrays.asList("Sub", "A.mp3", "b.mp3"), shown());
        // The loading dialog is no longer showing once the rows are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(0);
        await(() -> shown().equals(Arrays.asList("c.ogg")));
        assertEquals(sub, fragment.getCurrentFolder());
        // Back returns to the parent folder rather than leaving the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> shown().size() == 3);
        assertEquals(music, fragment.getCurrentFolder());

        // Row 2 is b.mp3; the queue holds only the two files directly in music, not the song in
        // Sub.
        tap(2);
        await(() -> service.isPlaying());
        assertEquals("b.mp3", service.getCurrentSong().getTitle());
        assertEquals(2, service.getPlayingQueue().size());
    }

    @Test
    public void menuActionsRunOnTheSongsFoundOrScan() throws Exception {
        PlayerFixture.play(service, PlayerFixture.songs("x"), 0);
        // Play next on the music folder queues all three songs, including the one in Sub, after
        // the current song "x", and returns true when the item is handled.
        assertTrue(new FolderMenuItemClickListener(fragment, music).onMenuItemClick(new RoboMenuItem(R.id.action_play_next)));
        await(() -> service.getPlayingQueue().size() == 4);
        List<String> titles = new ArrayList<>();
        for (Song song : service.getPlayingQueue()) titles.add(song.getTitle());
        assertEquals(Arrays.asList("x", "c.ogg", "A.mp3", "b.mp3"), titles);

        // Clearing the saved paths makes the next assertion see only this scan's paths.
        ShadowMediaScannerConnection.reset();
        new FolderMenuItemClickListener(fragment, music).onMenuItemClick(new RoboMenuItem(R.id.action_scan));
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // The scan covers the subfolder and only audio files, so the hidden, text and jpg files
        // are left out.
        assertEquals(new HashSet<>(Arrays.asList(new File(music, "A.mp3").getPath(), new File(music, "b.mp3").getPath(),
                new File(sub, "c.ogg").getPath())), ShadowMediaScannerConnection.getSavedPaths());

        // An item the listener does not handle returns false.
        assertFalse(new FolderMenuItemClickListener(fragment, music).onMenuItemClick(new RoboMenuItem(android.R.id.home)));
    }

    @Test
    public void scanToastCountsScannedAndFailedPaths() {
        // One path succeeds, one fails with a null URI and /c is never reported; the toast appears
        // only after idle(), and it still counts 3 files.
        MediaScanListener listener = new MediaScanListener(activity, Arrays.asList("/a", "/b", "/c"));
        listener.onScanCompleted("/a", Uri.parse("content://media/external/audio/media/1"));
        listener.onScanCompleted("/b", null);
        idle();
        assertEquals("Scanned 1 of 3 files. Could not scan 1 files.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledLoadKeepsTheFolderItsTitleAndRows() throws Exception {
        // The paused executor holds the background load until runAll, so the dialog can be
        // cancelled while the load is still pending.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        fragment.openFolder(sub);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        idle();
        // The held load then completes, and its result must not replace the current folder.
        background.runAll();
        idle();
        assertFalse(dialog.isShowing());
        // The folder, the toolbar title and the rows all stay on music.
        assertEquals(music, fragment.getCurrentFolder());
        assertEquals("music", fragment.getBinding().toolbar.getTitle().toString());
        assertEquals(Arrays.asList("Sub", "A.mp3", "b.mp3"), shown());
    }

    @Test
    public void filtersAndOrder() {
        assertTrue(JpgFileFilter.instance.accept(music, "cover.jpg"));
        // The jpg filter is case-sensitive: it accepts ".jpg" but rejects ".JPG".
        assertFalse(JpgFileFilter.instance.accept(music, "cover.JPG"));
        assertFalse(JpgFileFilter.instance.accept(music, "cover.png"));
        // A directory is rejected by the audio filter.
        assertFalse(AudioFileFilter.audioFileFilter.accept(sub));
        assertTrue(AudioFileFilter.audioFileFilter.accept(new File(music, "A.mp3")));
        // The name comparator ignores case, so these two names compare equal.
        assertEquals(0, FolderEntryComparator.fileNameComparator.compare(new File("Song.mp3"), new File("song.mp3")));
    }
}
