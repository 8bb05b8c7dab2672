/*
 * Reads and writes playlists and their songs; a song belongs to a playlist through
 * playlist_creator_id.
 */
package com.hamonie.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PlaylistDao {
    /**
     * Returns the row id Room gives the new playlist.
     */
    @Insert
    long createPlaylist(PlaylistEntity playlist);

    /**
     * Blocks until done, so callers run it off the main thread, as MainActivity does.
     */
    @Query("SELECT * FROM PlaylistEntity ORDER BY playlist_name")
    List<PlaylistEntity> playlists();

    @Insert
    void insertSongs(List<SongEntity> songs);

    /**
     * Same rows as playlistSongs, but as LiveData that Room refreshes when SongEntity changes;
     * generated song_key values make this insertion order.
     */
    @Query("SELECT * FROM SongEntity WHERE playlist_creator_id = :playlistId ORDER BY song_key")
    LiveData<List<SongEntity>> songsFromPlaylist(long playlistId);

    @Query("SELECT * FROM SongEntity WHERE playlist_creator_id = :playlistId ORDER BY song_key")
    List<SongEntity> playlistSongs(long playlistId);
}
