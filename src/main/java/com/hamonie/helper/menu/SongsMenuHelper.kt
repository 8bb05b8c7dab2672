/*
 * Carries out the song menu's actions for one or more songs, chosen by menu item id. Queue actions
 * go through MusicPlayerRemote, and adding to a playlist runs on an IO coroutine. Navigation opens
 * the artist or album screen. The remaining actions build dialogs, intents or media store updates
 * from the song's content URI. Single-song actions use the first song, so the list must not be
 * empty for them.
 */
package com.hamonie.helper.menu

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Audio.Media
import android.provider.Settings
import android.text.format.DateUtils
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.hamonie.R
import com.hamonie.db.AppDatabase
import com.hamonie.db.PlaylistEntity
import com.hamonie.dialogs.DeleteSongsDialog
import com.hamonie.fragments.artists.AbsArtistDetailsFragment
import com.hamonie.fragments.songs.SongsFragment
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.model.Song
import com.hamonie.util.MusicUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mapping.toSongEntity

import util.findNavController

object SongsMenuHelper {

    /** Runs a song menu's action on the songs. */
    fun handleMenuClick(activity: FragmentActivity, songs: List<Song>, menuItemId: Int) {
        // Unlisted ids fall through and do nothing.
        when (menuItemId) {
            R.id.action_play_next -> MusicPlayerRemote.playNext(songs)
            R.id.action_add_to_current_playing -> MusicPlayerRemote.enqueue(songs)
            // addToPlaylist reads the database first, so it starts on the IO dispatcher and
            // switches to the main thread itself for the dialog.
            R.id.action_add_to_playlist -> CoroutineScope(Dispatchers.IO).launch { addToPlaylist(activity, songs) }
            R.id.action_delete_from_device -> DeleteSongsDialog.create(songs).show(activity.supportFragmentManager, "DELETE_SONGS")
            // Both go-to actions use the first song and the nav controller of the fragment
            // container, so the activity must be an AppCompatActivity.
            R.id.action_go_to_artist -> (activity as AppCompatActivity).findNavController(R.id.fragment_container)
                .navigate(R.id.artist_details, AbsArtistDetailsFragment.forArtist(songs[0].artistId, songs[0].artistName))
            R.id.action_go_to_album -> (activity as AppCompatActivity).findNavController(R.id.fragment_container)
                .navigate(R.id.album_songs, SongsFragment.forAlbum(songs[0].albumId))
            R.id.action_details -> showDetails(activity, songs[0])
            R.id.action_set_as_ringtone -> setAsRingtone(activity, songs[0])
            R.id.action_share -> share(activity, songs)
            R.id.action_tag_editor -> editTags(activity, songs[0])
        }
    }

    private fun uri(song: Song): Uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, song.id)

    private fun showDetails(activity: FragmentActivity, song: Song) {
        // duration is in milliseconds, and dividing by 1000 gives formatElapsedTime seconds;
        // 215000 becomes 3:35.
        AlertDialog.Builder(activity)
            .setTitle(R.string.action_details)
            .setMessage(activity.getString(R.string.song_details, song.data, song.title, song.artistName, song.albumName,
                MusicUtil.getYearString(song.year), DateUtils.formatElapsedTime(song.duration / 1000)))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Makes the song the default ringtone, or first opens the screen that lets the app write system settings. */
    private fun setAsRingtone(activity: FragmentActivity, song: Song) {
        // Before API 23 there is no such runtime check, so the ringtone is written directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
            // Nothing is set; the user has to pick the action again after granting.
            return
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri(song))
        Toast.makeText(activity, activity.getString(R.string.ringtone_set, song.title), Toast.LENGTH_SHORT).show()
    }

    private fun share(activity: FragmentActivity, songs: List<Song>) {
        val uris = songs.map { uri(it) }
        // One URI uses ACTION_SEND with a single stream, and more use ACTION_SEND_MULTIPLE with a
        // list.
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        // The read grant lets the chosen app open the content URIs.
        intent.setType("audio/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.action_share)))
    }

    /** Edits the song's title, artist, album and year in its media store row. */
    private fun editTags(activity: FragmentActivity, song: Song) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_tag_editor, null)
        // The order of these ids fixes which field is fields[0] to fields[3] in the save handler.
        val fields = listOf(R.id.tag_title, R.id.tag_artist, R.id.tag_album, R.id.tag_year).map { view.findViewById<EditText>(it)!! }
        listOf(song.title, song.artistName, song.albumName, song.year.toString()).forEachIndexed { i, text -> fields[i].setText(text) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.action_tag_editor)
            .setView(view)
            .setPositiveButton(R.string.save) { _, _ ->
                val values = ContentValues()
                values.put(AudioColumns.TITLE, fields[0].text.toString())
                values.put(AudioColumns.ARTIST, fields[1].text.toString())
                values.put(AudioColumns.ALBUM, fields[2].text.toString())
                // A year that does not parse as a number is stored as 0.
                values.put(AudioColumns.YEAR, fields[3].text.toString().toIntOrNull() ?: 0)
                // Updates the row at the song's URI; the Song object in memory keeps its old tags.
                activity.contentResolver.update(uri(song), values, null, null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Asks which playlist, or a new one, to add the songs to, and adds them there. */
    suspend fun addToPlaylist(activity: FragmentActivity, songs: List<Song>) {
        // Runs on an IO coroutine, so both database reads finish before the dialog is built.
        val dao = AppDatabase.getInstance(activity).playlistDao()
        val playlists = dao.playlists()
        // The new-playlist label is appended last, so its index equals playlists.size.
        val names = playlists.map { it.playlistName } + activity.getString(R.string.action_new_playlist)
        withContext(Dispatchers.Main) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.add_playlist_title)
                .setItems(names.toTypedArray()) { _, which ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // Example: with three playlists, a choice of 0 to 2 picks one of them. A
                        // choice of 3 finds no playlist and creates one named from playlist_name
                        // with the number 4.
                        val playlistId = playlists.getOrNull(which)?.playListId ?: dao.createPlaylist(
                            PlaylistEntity(activity.getString(R.string.playlist_name, playlists.size + 1))
                        )
                        // Each song becomes an entity tied to the chosen playlist.
                        dao.insertSongs(songs.map { it.toSongEntity(playlistId) })
                    }
                }
                .show()
        }
    }
}
