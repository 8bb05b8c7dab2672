/*
 * Confirms deletion of the songs passed to create, then removes them from the play queue, from the
 * media store and from storage. The songs travel in the fragment arguments, so the dialog can be
 * rebuilt after recreation.
 */
package com.hamonie.dialogs

import android.app.Dialog
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.model.Song

import java.io.File

/** Asks before deleting songs from the device, then takes them off the queue and deletes them. */
class DeleteSongsDialog : DialogFragment() {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val songs = requireArguments().getSerializable(EXTRA_SONGS) as ArrayList<Song>
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_songs_title)
            .setMessage(resources.getQuantityString(R.plurals.delete_songs_message, songs.size, songs.size))
            .setPositiveButton(R.string.action_delete) { _, _ -> deleteSongs(songs) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun deleteSongs(songs: List<Song>) {
        // The queue is trimmed before anything is deleted, so the player is not left pointing at
        // removed songs.
        MusicPlayerRemote.removeFromQueue(songs)
        val resolver = requireContext().contentResolver
        for (song in songs) {
            // Deletes the media store row whose _ID matches the song id; the row count returned is
            // not read.
            resolver.delete(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media._ID + " = ?",
                arrayOf(song.id.toString())
            )
            // The file is then removed by its path; the boolean result is not read.
            File(song.data).delete()
        }
    }

    companion object {
        private const val EXTRA_SONGS = "extra_songs"

        fun create(songs: List<Song>): DeleteSongsDialog = DeleteSongsDialog().apply {
            // The list is copied into an ArrayList because the Bundle stores it as Serializable.
            arguments = Bundle().apply { putSerializable(EXTRA_SONGS, ArrayList(songs)) }
        }
    }
}
