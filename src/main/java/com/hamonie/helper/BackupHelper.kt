/*
 * Writes a zip with a playlists.json entry, holding each playlist's name and songs as JSON. One
 * images/ entry follows for each file the jpg filter accepts in the artist image folder. Restoring
 * walks the entries in order. The JSON entry creates new playlists and inserts their songs, and
 * image entries are written into the image folder. Restoring adds to the database and never
 * replaces anything, so restoring the same backup twice gives duplicate playlists.
 */
package com.hamonie.helper

import android.content.Context

import app.files.filters.JpgFileFilter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hamonie.db.AppDatabase
import com.hamonie.db.PlaylistEntity
import com.hamonie.db.SongEntity

import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** Backs up and restores the app's playlists and its custom artist images, as one zip file. */
object BackupHelper {
    private const val PLAYLISTS = "playlists.json"
    private const val IMAGES = "images/"

    /**
     * The JSON shape of one playlist. Gson maps fields by name both ways, so renaming them makes
     * backups already written unreadable.
     */
    class PlaylistBackup(val name: String, val songs: List<SongEntity>)

    fun imagesDir(context: Context) = File(context.filesDir, "custom_artist_images")

    fun createBackup(context: Context): File {
        val dao = AppDatabase.getInstance(context).playlistDao()
        val playlists = dao.playlists().map { PlaylistBackup(it.playlistName, dao.playlistSongs(it.playListId)) }
        /**
         * Falls back to internal storage when external app storage is unavailable.
         */
        val dir = context.getExternalFilesDir("Backups") ?: File(context.filesDir, "Backups")
        dir.mkdirs()
        /**
         * The millisecond timestamp gives each backup its own name.
         */
        val file = File(dir, "Hamonie-" + System.currentTimeMillis() + ".zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry(PLAYLISTS))
            zip.write(Gson().toJson(playlists).toByteArray())
            // A missing folder makes listFiles return null, giving a zip with only the playlist
            // entry.
            for (image in imagesDir(context).listFiles(JpgFileFilter.instance) ?: emptyArray()) {
                zip.putNextEntry(ZipEntry(IMAGES + image.name))
                image.inputStream().use { it.copyTo(zip) }
            }
        }
        return file
    }

    fun restoreBackup(context: Context, input: InputStream) {
        val dao = AppDatabase.getInstance(context).playlistDao()
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (entry.name == PLAYLISTS) {
                    // The TypeToken keeps the element type, so Gson builds PlaylistBackup objects
                    // rather than maps.
                    val type = object : TypeToken<List<PlaylistBackup>>() {}.type
                    // readBytes stops at the end of the current entry, so the next entry is still
                    // there to read.
                    val playlists: List<PlaylistBackup> = Gson().fromJson(zip.readBytes().decodeToString(), type)
                    for (playlist in playlists) {
                        val id = dao.createPlaylist(PlaylistEntity(playlist.name))
                        playlist.songs.forEach {
                            // Each song drops its old key and is tied to the id of the playlist
                            // just created.
                            it.songPrimaryKey = 0
                            it.playlistCreatorId = id
                        }
                        dao.insertSongs(playlist.songs)
                    }
                } else if (entry.name.startsWith(IMAGES)) {
                    // Only the last part of the entry name is kept, so every image lands directly
                    // in the image folder.
                    val image = File(imagesDir(context), File(entry.name).name)
                    image.parentFile?.mkdirs()
                    image.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
