/*
 * Room row for one song of a playlist, holding a copy of the song's details beside the playlist it
 * belongs to.
 */
package com.hamonie.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A song in one of the app's playlists. */
@Entity
public class SongEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "song_key")
    public long songPrimaryKey;

    /**
     * Holds the playlist_id of the owning PlaylistEntity; the DAO's song queries match on it.
     */
    @ColumnInfo(name = "playlist_creator_id")
    public long playlistCreatorId;

    public long id;
    @NonNull
    public String title = "";
    public long duration;
    @NonNull
    public String data = "";
    public int year;
    @ColumnInfo(name = "album_id")
    public long albumId;
    @NonNull
    @ColumnInfo(name = "album_name")
    public String albumName = "";
    @ColumnInfo(name = "artist_id")
    public long artistId;
    @NonNull
    @ColumnInfo(name = "artist_name")
    public String artistName = "";
    /**
     * The only text column that may be null.
     */
    @ColumnInfo(name = "album_artist")
    public String albumArtist;
}
