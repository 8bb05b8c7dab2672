/*
 * Keeps one Room database, stored in playlists.db, for the app's playlists and their songs.
 */
package com.hamonie.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {PlaylistEntity.class, SongEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract PlaylistDao playlistDao();

    // synchronized keeps two threads from building two databases; the application context is kept
    // so the instance holds no activity.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "playlists.db").build();
        }
        return instance;
    }
}
