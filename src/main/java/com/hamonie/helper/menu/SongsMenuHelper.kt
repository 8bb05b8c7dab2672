package com.hamonie.helper.menu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.hamonie.R
import com.hamonie.db.AppDatabase
import com.hamonie.db.PlaylistEntity
import com.hamonie.dialogs.DeleteSongsDialog
import com.hamonie.fragments.artists.AbsArtistDetailsFragment
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.model.Song

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mapping.toSongEntity

import util.createScope
import util.findNavController

object SongsMenuHelper {

    /** Runs a song menu's action on the songs. */
    fun handleMenuClick(activity: FragmentActivity, songs: List<Song>, menuItemId: Int) {
        when (menuItemId) {
            R.id.action_play_next -> MusicPlayerRemote.playNext(songs)
            R.id.action_add_to_current_playing -> MusicPlayerRemote.enqueue(songs)
            R.id.action_add_to_playlist -> createScope(Dispatchers.IO).launch { addToPlaylist(activity, songs) }
            R.id.action_delete_from_device -> DeleteSongsDialog.create(songs).show(activity.supportFragmentManager, "DELETE_SONGS")
            R.id.action_go_to_artist -> (activity as AppCompatActivity).findNavController(R.id.fragment_container)
                .navigate(R.id.artist_details, AbsArtistDetailsFragment.forArtist(songs[0].artistId, songs[0].artistName))
        }
    }

    /** Asks which playlist, or a new one, to add the songs to, and adds them there. */
    suspend fun addToPlaylist(activity: FragmentActivity, songs: List<Song>) {
        val dao = AppDatabase.getInstance(activity).playlistDao()
        val playlists = dao.playlists()
        val names = playlists.map { it.playlistName } + activity.getString(R.string.action_new_playlist)
        withContext(Dispatchers.Main) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.add_playlist_title)
                .setItems(names.toTypedArray()) { _, which ->
                    createScope(Dispatchers.IO).launch {
                        val playlistId = playlists.getOrNull(which)?.playListId ?: dao.createPlaylist(
                            PlaylistEntity(activity.getString(R.string.playlist_name, playlists.size + 1))
                        )
                        dao.insertSongs(songs.map { it.toSongEntity(playlistId) })
                    }
                }
                .show()
        }
    }
}
