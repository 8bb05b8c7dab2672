/*
 * Drives the folder popup through the fully started app. setUp writes an audio tree and starts
 * MainActivity on it. popup switches to the folders tab, opens a folder and clicks one row's menu
 * button, and choose then clicks a menu item by its id. Each step is followed by settle() so
 * pending work finishes before the next view lookup. The tests then inspect dialogs, started
 * intents, system settings and the song repository.
 */
package app.folders;

import static host.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.hamonie.R;
import com.hamonie.activities.MainActivity;
import com.hamonie.fragments.folder.FoldersFragment;
import com.hamonie.fragments.songs.SongsFragment;
import com.hamonie.model.Song;
import com.hamonie.repository.SongRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.Start;

/** The file popup of the folders tab in the started app, on the folder Ann with Blue (1999), which holds Evening and Morning. */
@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Path of the album folder, relative to the music root.
     */
    static final String BLUE = "Ann/Blue (1999)";
    File music;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Bob's song lies outside Ann, so a share or details action on Ann must leave it out.
        music = Start.files(temp.newFolder("music"), "Ann/Blue (1999)/Morning.mp3", "Ann/Blue (1999)/Evening.mp3", "Bob/Songs/Hello.ogg");
        activity = Start.start(music);
    }

    Fragment screen() {
        return Start.screen(activity);
    }

    /** Opens the popup of a row of the folder, as the row's menu view does. */
    ListView popup(String folder, int row) {
        // The tab switch must settle before screen() is cast to FoldersFragment, or the old screen
        // would still be current.
        activity.bottomNavigationView.setSelectedItemId(R.id.action_folder);
        settle();
        ((FoldersFragment) screen()).openFolder(new File(music, folder));
        settle();
        // Rows are counted among the visible children: in BLUE, row 0 is Evening and row 1 is
        // Morning, and in Ann, row 0 is the Blue (1999) folder.
        Start.visibleList(screen().getView()).getChildAt(row).findViewById(R.id.menu).performClick();
        settle();
        // The popup window opened last is the one just shown, and its content view is the menu
        // list.
        return (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    void choose(String folder, int row, int itemId) {
        ListView list = popup(folder, row);
        ListAdapter adapter = list.getAdapter();
        // Items are matched by id rather than by position, so reordering the menu does not break
        // the tests.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        settle();
    }

    Song song(String title) {
        // Each call queries every song afresh, and it returns null when no title matches, so a
        // renamed song is found only under its new title.
        for (Song song : SongRepository.INSTANCE.songs(activity, null, null, null)) {
            if (song.getTitle().equals(title)) return song;
        }
        return null;
    }

    Uri uri(Song song) {
        // Builds the content URI that the app is expected to use for a song, from the song's id.
        return Uri.parse("content://media/external/audio/media/" + song.getId());
    }

    @Test
    public void popupOffersEveryActionOfTheListenerByTitle() {
        ListAdapter adapter = popup(BLUE, 0).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) titles.add(((MenuItem) adapter.getItem(i)).getTitle().toString());
        assertEquals(Arrays.asList("Play next", "Add to playing queue", "Add to playlist", "Go to album", "Go to artist", "Details",
                "Tag editor", "Set as ringtone", "Share", "Delete from device", "Scan"), titles);
    }

    @Test
    public void detailsShowTheFirstSongOfAFolder() {
        // Row 0 of Ann is the album folder, and its details show Evening, the first of its two
        // songs.
        choose("Ann", 0, R.id.action_details);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertEquals("File: " + new File(music, "Ann/Blue (1999)/Evening.mp3").getPath()
                + "\nTitle: Evening\nArtist: Ann\nAlbum: Blue\nYear: 1999\nDuration: 03:00", message);
    }

    @Test
    public void goToAlbumOpensTheAlbumsSongs() {
        choose(BLUE, 1, R.id.action_go_to_album);
        assertEquals(R.id.album_songs, activity.navController.getCurrentDestination().getId());
        assertEquals(2, ((SongsFragment) screen()).getAdapter().getItemCount());
    }

    @Test
    public void ringtoneAsksForTheSettingsPermissionThenSetsTheSong() {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED withholds the write-settings permission, so the first attempt must send the
        // user to the settings screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        choose(BLUE, 1, R.id.action_set_as_ringtone);
        Intent grant = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:com.hamonie", grant.getDataString());

        // After the permission is granted, the same action sets the ringtone instead of asking
        // again.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        choose(BLUE, 1, R.id.action_set_as_ringtone);
        assertEquals(uri(song("Morning")).toString(), Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Morning is now the ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsOneSongOrAFoldersSongs() {
        choose(BLUE, 1, R.id.action_share);
        // Sharing starts a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        Intent one = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("audio/*", one.getType());
        assertEquals(uri(song("Morning")), one.getParcelableExtra(Intent.EXTRA_STREAM));

        // Sharing the Ann folder row sends every song under it, Evening then Morning, with a
        // multiple-send action.
        choose("Ann", 0, R.id.action_share);
        Intent several = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        assertEquals(Arrays.asList(uri(song("Evening")), uri(song("Morning"))), several.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tagEditorWritesTheSongsRowOnly() {
        choose(BLUE, 1, R.id.action_tag_editor);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.tag_title, R.id.tag_artist, R.id.tag_album, R.id.tag_year}) {
            shown.add(((TextView) dialog.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Morning", "Ann", "Blue", "1999"), shown);
        ((EditText) dialog.findViewById(R.id.tag_title)).setText("Dawn");
        ((EditText) dialog.findViewById(R.id.tag_year)).setText("2000");
        // Saving the dialog writes the edited tags; settle lets the write finish before the
        // repository is queried.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        Song edited = song("Dawn");
        assertEquals(2000, edited.getYear());
        // The edited song keeps its file path, so only its tags changed.
        assertEquals(new File(music, "Ann/Blue (1999)/Morning.mp3").getPath(), edited.getData());
        // The other song in the album keeps its year, which shows that only the edited row was
        // written.
        assertEquals(1999, song("Evening").getYear());
    }
}
