/*
 * Exercises MainActivity's secondary screens, started by host.Start over a temp folder holding one
 * song, Bob/Songs (2001)/Hello.mp3. The screens covered are the artist page fed by a
 * MockWebServer, backup and restore of a Room playlist, the notification and personalize settings,
 * the contributors list and a playlist's songs. Room work runs off the main thread through io.
 * Background results are waited for with PlayerFixture.await. tearDown closes the database
 * singleton after every test.
 */
package com.hamonie.fragments;

import static host.Start.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hamonie.PlayerFixture;
import com.hamonie.R;
import com.hamonie.activities.MainActivity;
import com.hamonie.db.AppDatabase;
import com.hamonie.db.PlaylistDao;
import com.hamonie.db.PlaylistEntity;
import com.hamonie.fragments.artists.AbsArtistDetailsFragment;
import com.hamonie.fragments.songs.SongsFragment;
import com.hamonie.helper.BackupHelper;
import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.helper.menu.SongsMenuHelper;
import com.hamonie.model.Song;
import com.hamonie.repository.SongRepository;
import com.hamonie.service.MusicService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import mapping.SongMappingKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Start;
import util.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    MainActivity activity;
    /**
     * Used only to fill playlist rows; its title Hello is what the restore and playlist checks
     * read back.
     */
    final Song song = new Song(5, "Hello", 1000, "/m/hello.mp3", 2001, 3, "Songs", 9, "Bob", null);

    @Before
    public void setUp() throws Exception {
        File music = temp.newFolder("music");
        // The year in parentheses in the album folder name is what the artist page later shows as
        // 2001 for album Songs.
        new File(music, "Bob/Songs (2001)").mkdirs();
        new File(music, "Bob/Songs (2001)/Hello.mp3").createNewFile();
        activity = Start.start(music);
    }

    Fragment open(int destination) {
        activity.navController.navigate(destination);
        settle();
        return screen();
    }

    Fragment screen() {
        return Start.screen(activity);
    }

    /**
     * The list is laid out at 480×1600 first because children exist only after layout. row picks a
     * laid-out child, not an adapter position.
     */
    static String text(Fragment fragment, int row) {
        RecyclerView list = Start.visibleList(fragment.getView());
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including those that never open the database, since closeDatabase
        // handles a null instance.
        PlayerFixture.closeDatabase();
    }

    @Test
    public void artistFromSongMenuShowsBiographyFallingBackToDefaultLanguage() throws Exception {
        MockWebServer server = new MockWebServer();
        List<String> languages = new ArrayList<>();
        // Answers every request. One with a lang parameter gets a null bio, and one without gets
        // bio content naming the artist, so the page gets a biography only by retrying without
        // lang.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String lang = request.getRequestUrl().queryParameter("lang");
                languages.add(lang);
                // The bio carries HTML, yet the page must show plain "Bob sings", so markup is
                // removed for display.
                String bio = lang == null ? "{\"content\":\"<b>" + request.getRequestUrl().queryParameter("artist") + "</b> sings\"}" : "null";
                // Listeners arrive as the string 1234567 and are shown abbreviated as 1.2M;
                // playcount 89 is shown unchanged.
                return new MockResponse().setBody("{\"artist\":{\"name\":\"x\",\"bio\":" + bio + ",\"stats\":{\"listeners\":\"1234567\",\"playcount\":\"89\"}}}");
            }
        });
        server.start();
        // Points the base URL preference at the mock server before the menu action triggers any
        // request.
        PreferenceUtil.INSTANCE.getSharedPreferences().edit().putString("lastfm_base_url", server.url("/").toString()).commit();

        // Only one song was scanned, so index 0 is Bob's Hello.
        Song bob = SongRepository.INSTANCE.songs(activity, null, null, null).get(0);
        SongsMenuHelper.INSTANCE.handleMenuClick(activity, Arrays.asList(bob), R.id.action_go_to_artist);
        // Waits until two requests have arrived, one with a language and one without, and the
        // biography view is visible.
        PlayerFixture.await(() -> languages.size() == 2 && screen().getView().findViewById(R.id.biography).getVisibility() == View.VISIBLE);
        View page = screen().getView();
        assertEquals("Bob sings", ((TextView) page.findViewById(R.id.biography)).getText().toString());
        assertEquals("1.2M", ((TextView) page.findViewById(R.id.listeners)).getText().toString());
        assertEquals("89", ((TextView) page.findViewById(R.id.scrobbles)).getText().toString());
        // The second request had no lang parameter, which confirms the fallback path.
        assertNull(languages.get(1));
        RecyclerView albums = page.findViewById(R.id.albumRecyclerView);
        assertEquals("Songs", ((TextView) albums.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("2001", ((TextView) albums.getChildAt(0).findViewById(R.id.text)).getText().toString());
        server.shutdown();
    }

    /** Room refuses the main thread. */
    static <T> T io(Callable<T> work) throws Exception {
        // get blocks the test thread until the work finishes on the worker; a failure inside it
        // comes back here as an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    long playlistWithSong(PlaylistDao dao) throws Exception {
        return io(() -> {
            // The song is inserted under the id the insert returned, so it belongs to the new
            // playlist.
            long id = dao.createPlaylist(new PlaylistEntity("Road"));
            dao.insertSongs(Arrays.asList(SongMappingKt.toSongEntity(song, id)));
            return id;
        });
    }

    @Test
    public void backupPickedInBackupScreenIsRestored() throws Exception {
        PlaylistDao dao = AppDatabase.getInstance(activity).playlistDao();
        playlistWithSong(dao);
        // The backup is made while one playlist exists. Restoring it adds a second one, which is
        // why the await below waits for a count of 2.
        File backup = io(() -> BackupHelper.INSTANCE.createBackup(activity));

        View restore = open(R.id.action_backup).getView().findViewById(R.id.restore_backup);
        restore.performClick();
        // The first pick is cancelled. The app must tolerate this, and a second click must start a
        // new picker.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        restore.performClick();
        // Returns the backup file's Uri as the picker result, which starts the restore.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        PlayerFixture.await(() -> io(dao::playlists).size() == 2);
        // Index 1 is the restored playlist, and its first song must be Hello.
        assertEquals("Hello", io(() -> dao.playlistSongs(dao.playlists().get(1).playListId)).get(0).title);
    }

    @Test
    public void settingsSaveAndRefreshAndPadByTheSystemBars() {
        MusicService service = MusicPlayerRemote.INSTANCE.getMusicService();
        // A song plays so that there is a notification to inspect after the setting changes.
        PlayerFixture.play(service, PlayerFixture.songs("a"), 0);
        PreferenceFragmentCompat notification = (PreferenceFragmentCompat) open(R.id.action_notification_settings);
        RecyclerView list = notification.getListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Clicking row 0 turns on the classic notification. The rebuilt notification must then
        // carry no EXTRA_TEMPLATE.
        list.getChildAt(0).performClick();
        assertEquals(true, PreferenceUtil.INSTANCE.getClassicNotification());
        Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(MusicService.NOTIFICATION_ID);
        assertNull(shown.extras.getString(Notification.EXTRA_TEMPLATE));

        ViewCompat.dispatchApplyWindowInsets(list, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(3, 24, 5, 48)).build());
        // With insets 3, 24, 5, 48 the list takes the system-bar sizes as left, right and bottom
        // padding; top is not asserted.
        assertEquals(Arrays.asList(3, 5, 48), Arrays.asList(list.getPaddingLeft(), list.getPaddingRight(), list.getPaddingBottom()));

        ListPreference sortOrder = ((PreferenceFragmentCompat) open(R.id.action_personalize)).findPreference("album_sort_order");
        // Mirrors the preference UI: the value is stored only when the change listener accepts it,
        // so the listener runs first.
        if (sortOrder.callChangeListener("year DESC")) sortOrder.setValue("year DESC");
        settle();
        // The summary follows the stored value and shows the entry label for "year DESC".
        assertEquals("Year, newest first", sortOrder.getSummary().toString());
    }

    @Test
    public void contributorsAndPlaylistSongsShowWhatTheyObserve() throws Exception {
        assertEquals("Hamonie maintainers", text(open(R.id.action_contributors), 0));

        long id = playlistWithSong(AppDatabase.getInstance(activity).playlistDao());
        // The playlist id is passed in the arguments built by forPlaylist. The list fills
        // asynchronously, so the test waits for one item before reading row 0.
        activity.navController.navigate(R.id.playlist_songs, SongsFragment.Companion.forPlaylist(id));
        settle();
        PlayerFixture.await(() -> Start.visibleList(screen().getView()).getAdapter().getItemCount() == 1);
        assertEquals("Hello", text(screen(), 0));
    }
}
