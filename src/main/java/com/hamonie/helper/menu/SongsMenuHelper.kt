package com.hamonie.helper.menu

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.hamonie.R
import com.hamonie.db.AppDatabase
import com.hamonie.db.PlaylistEntity
import com.hamonie.model.Song

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mapping.toSongEntity

import util.createScope

object SongsMenuHelper {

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
