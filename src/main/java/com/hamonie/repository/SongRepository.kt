/*
 * Queries the media store's external audio table for music rows and maps each row to a Song
 * through a fixed column list. The general query wraps the caller's filter in an is-music
 * condition. The file query and the album grouping both go through it.
 */
package com.hamonie.repository

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Audio.Media

import com.hamonie.model.Album
import com.hamonie.model.Song

import util.PreferenceUtil

import java.io.File

/** Songs from the device's media store. */
object SongRepository {
    /**
     * song reads columns by index, so this order must match the indexes there.
     */
    private val projection = arrayOf(
        AudioColumns._ID, AudioColumns.TITLE, AudioColumns.DURATION, AudioColumns.DATA, AudioColumns.YEAR,
        AudioColumns.ALBUM_ID, AudioColumns.ALBUM, AudioColumns.ARTIST_ID, AudioColumns.ARTIST, AudioColumns.ALBUM_ARTIST
    )

    fun songs(context: Context, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): List<Song> {
        val music = AudioColumns.IS_MUSIC + " = 1"
        // The parentheses keep an OR in the caller's selection inside the music filter. Example:
        // "a OR b" gives "is_music = 1 AND (a OR b)".
        val where = if (selection == null) music else "$music AND ($selection)"
        val songs = ArrayList<Song>()
        // A null cursor yields an empty list.
        context.contentResolver.query(Media.EXTERNAL_CONTENT_URI, projection, where, selectionArgs, sortOrder)?.use {
            while (it.moveToNext()) songs.add(song(it))
        }
        return songs
    }

    /** The songs of the given audio files, in the files' order; files the store lacks are left out. */
    fun songs(context: Context, files: List<File>): List<Song> {
        if (files.isEmpty()) return emptyList()
        val paths = files.map { it.path }
        // Example: two files give "_data IN (?,?)" with both paths as arguments.
        val where = AudioColumns.DATA + " IN (" + paths.joinToString(",") { "?" } + ")"
        // The store returns rows in its own order; sorting by each path's index restores the order
        // of the files.
        return songs(context, where, paths.toTypedArray(), null).sortedBy { paths.indexOf(it.data) }
    }

    /** The albums of all songs, in the album sort order of the settings. */
    fun albums(context: Context): List<Album> {
        // Songs are grouped in title order, so each album's first song, which supplies its fields,
        // is the first by title.
        val albums = songs(context, null, null, AudioColumns.TITLE).groupBy { it.albumId }.map { Album(it.key, it.value) }
        // The stored sort strings must match exactly; any other value sorts by title ascending.
        return when (PreferenceUtil.albumSortOrder) {
            "album_key DESC" -> albums.sortedByDescending { it.title.lowercase() }
            "year DESC" -> albums.sortedByDescending { it.year }
            "case when lower(album_artist) is null then 1 else 0 end, lower(album_artist)" ->
                albums.sortedWith(compareBy({ it.albumArtist == null }, { it.albumArtist?.lowercase() }))
            else -> albums.sortedBy { it.title.lowercase() }
        }
    }

    /**
     * Text columns that may be null become empty strings, except album artist, which stays null.
     */
    private fun song(cursor: Cursor) = Song(
        cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getInt(4),
        cursor.getLong(5), cursor.getString(6) ?: "", cursor.getLong(7), cursor.getString(8) ?: "", cursor.getString(9)
    )
}
