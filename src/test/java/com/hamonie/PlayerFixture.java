/*
 * Shared player setup for tests. bindService makes Robolectric's media player report SONG_MILLIS
 * for every source, creates a MusicService and routes MusicPlayerRemote's bind to it. songs builds
 * Song lists, and play queues them on that service. idle and await drive the main looper so queued
 * player work runs on the test thread. bindService must come before play.
 */
package com.hamonie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.hamonie.db.AppDatabase;
import com.hamonie.helper.MusicPlayerRemote;
import com.hamonie.model.Song;
import com.hamonie.service.MusicService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Binds MusicPlayerRemote to a real MusicService, as the app does, with songs of 100 s each. */
public final class PlayerFixture {
    public static final int SONG_MILLIS = 100_000;

    public static MusicService bindService() {
        // Every data source reports SONG_MILLIS duration with 0 ms preparation delay, so prepared
        // players agree with the Song durations.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_MILLIS, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        // Registers this service's binder for its component, so a bind from the app connects to
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.onBind(null));
        MusicPlayerRemote.INSTANCE.bindToService(app);
        // The bind connection is delivered through the main looper; idling delivers it before the
        // service is returned.
        idle();
        return service;
    }

    public static List<Song> songs(String... titles) {
        List<Song> songs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Ids start at 1. For example, titles a and b give ids 1 and 2 with paths /music/a.mp3
            // and /music/b.mp3.
            songs.add(new Song(i + 1, titles[i], SONG_MILLIS, "/music/" + titles[i] + ".mp3"));
        }
        return songs;
    }

    public static void play(MusicService service, List<Song> songs, int position) {
        // Appends to the existing queue, so a second call keeps earlier songs and its position
        // counts within the combined list.
        service.getPlayingQueue().addAll(songs);
        service.playSongAt(position);
        idle();
    }

    /** AppDatabase keeps its instance in a static field, which would outlive the test's application. */
    public static void closeDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) database.close();
        // The instance is cleared even when it was null, so later getInstance calls cannot reach
        // an old database.
        field.set(null, null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until background work has made the condition true, for 4 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 20 ms give the 4 s bound. On timeout it returns without failing, so
        // callers' following assertions report the failure.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
    }
}
