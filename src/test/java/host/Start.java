/*
 * Runs the app under Robolectric as a scripted host and also supplies helpers that other tests use
 * to start the app. start registers a media store provider and fills it from a folder tree, then
 * fakes a three-minute length for every media file. It binds the player service so that activities
 * reach that very instance, and launches the main activity. run reads the folder and the step list
 * from system properties, applies each step, waits with settle and prints the visible texts, the
 * selected tab and the playing song.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hamonie.R;
import com.hamonie.activities.MainActivity;
import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.folders.AudioFileFilter;
import mediastore.MediaStoreProvider;
import util.PreferenceUtil;

/**
 * The host's part, played by Robolectric: fills the media store from the folder in -Dmusic
 * (Artist/Album (Year)/Title.mp3), starts the service and the main activity, takes the steps in
 * -Dsteps (albums, songs, folders, tap:N, back) and prints what the screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Splits an album folder name made of a title, a space and four digits in parentheses into the
     * title and the year; other names keep the whole name with year 0.
     */
    static final Pattern ALBUM_YEAR = Pattern.compile("(.*) \\((\\d{4})\\)");

    @Test
    public void run() {
        // Without -Dmusic a folder named music in the working directory is used; without -Dsteps
        // the split below yields one empty string, which the loop skips.
        File music = new File(System.getProperty("music", "music"));
        MainActivity activity = start(music);
        print(activity, "start");
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            if (step.startsWith("tap:")) {
                // tap:N clicks the N-th laid-out child of the first shown list, so N counts views
                // on screen, not items in the data.
                RecyclerView list = visibleList(activity.getWindow().getDecorView());
                list.getChildAt(Integer.parseInt(step.substring(4))).performClick();
            } else if (step.equals("back")) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                // Any step that is not songs or folders selects the albums tab.
                int tab = step.equals("songs") ? R.id.action_song : step.equals("folders") ? R.id.action_folder : R.id.action_album;
                activity.bottomNavigationView.setSelectedItemId(tab);
            }
            settle();
            print(activity, step);
        }
    }

    /** Fills the media store, binds the player service and starts the main activity. */
    public static MainActivity start(File music) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider under the media store authority so that the app's queries and the
        // inserts below reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        fillMediaStore(music);
        PreferenceUtil.INSTANCE.setStartDirectory(music);
        // Every media source reports a 180 000 ms duration, matching the duration written to the
        // store.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        MusicService service = Robolectric.setupService(MusicService.class);
        // Binding to MusicService now hands out this service's binder, so the activity connects to
        // the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        return activity;
    }

    /** Makes empty audio files at the paths under the folder, and returns the folder. */
    public static File files(File folder, String... paths) throws IOException {
        for (String path : paths) {
            File file = new File(folder, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return folder;
    }

    static void fillMediaStore(File folder) {
        // One map holds both album and artist keys, so their ids never clash. Each new key gets
        // the map's size plus one before it is inserted; for Ann/Blue the album gets 1 and artist
        // Ann gets 2.
        Map<String, Long> ids = new HashMap<>();
        // listAudio walks the whole tree; if the folder itself passes the audio filter, nothing is
        // inserted.
        for (File file : AudioFileFilter.audioFileFilter.accept(folder) ? new File[0] : listAudio(folder)) {
            // Layout is Artist/Album/Title.ext, so the parent folder gives the album and the
            // grandparent gives the artist.
            String album = file.getParentFile().getName();
            int year = 0;
            Matcher matcher = ALBUM_YEAR.matcher(album);
            if (matcher.matches()) {
                album = matcher.group(1);
                year = Integer.parseInt(matcher.group(2));
            }
            String artist = file.getParentFile().getParentFile().getName();
            String name = file.getName();
            ContentValues values = new ContentValues();
            // The title is the file name without its last extension, so Evening.mp3 becomes
            // Evening.
            values.put(MediaStore.Audio.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
            values.put(MediaStore.Audio.Media.DATA, file.getPath());
            values.put(MediaStore.Audio.Media.DURATION, 180_000);
            values.put(MediaStore.Audio.Media.YEAR, year);
            values.put(MediaStore.Audio.Media.ALBUM, album);
            values.put(MediaStore.Audio.Media.ALBUM_ID, ids.computeIfAbsent("album:" + artist + "/" + album, key -> (long) ids.size() + 1));
            values.put(MediaStore.Audio.Media.ARTIST, artist);
            values.put(MediaStore.Audio.Media.ARTIST_ID, ids.computeIfAbsent("artist:" + artist, key -> (long) ids.size() + 1));
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    static File[] listAudio(File folder) {
        List<File> found = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles returns null for a missing or unreadable folder, which counts as empty.
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                found.addAll(List.of(listAudio(file)));
            } else if (AudioFileFilter.audioFileFilter.accept(file)) {
                found.add(file);
            }
        }
        return found.toArray(new File[0]);
    }

    /** Lets background loads finish and the main looper run what they posted. */
    public static void settle() {
        // Loads run on background threads, so the main looper is drained 25 times with 20 ms real
        // sleeps in between, about half a second in total. A final idle runs whatever the last
        // sleep posted.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // If interrupted it stops early without the final idle.
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(MainActivity activity, String step) {
        BottomNavigationView tabs = activity.bottomNavigationView;
        View content = activity.findViewById(R.id.fragment_container);
        // The content is measured and laid out at 480 by 1600 px so that lists bind their rows
        // before the texts are collected.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collectTexts(content, texts);
        // The service is null until the binding completes, and that is printed as nothing playing.
        Song song = MusicPlayerRemote.INSTANCE.getMusicService() == null ? null : MusicPlayerRemote.INSTANCE.getMusicService().getCurrentSong();
        System.out.println("== " + step);
        System.out.println("Screen: " + String.join(" | ", texts));
        System.out.println("Tab: " + tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle());
        System.out.println("Playing: " + (song == null ? "nothing" : song.getTitle()
                + (MusicPlayerRemote.INSTANCE.getMusicService().isPlaying() ? "" : " (paused)")));
    }

    static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so none of its texts are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out so blank labels add nothing to the printed line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The screen that the navigation shows. */
    public static Fragment screen(MainActivity activity) {
        // Finds the navigation host in the fragment container and returns the fragment it
        // currently shows.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static RecyclerView visibleList(View view) {
        // isShown needs the view and all its ancestors to be visible; the search is depth-first
        // and returns the first match.
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = visibleList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
