/*
 * Room row for a playlist; the constructor leaves the id at 0 so Room assigns it on insert.
 */
package com.hamonie.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A playlist of the app's own. */
@Entity
public class PlaylistEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "playlist_id")
    public long playListId;

    @NonNull
    @ColumnInfo(name = "playlist_name")
    public String playlistName;

    public PlaylistEntity(@NonNull String playlistName) {
        this.playlistName = playlistName;
    }
}
