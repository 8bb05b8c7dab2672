/*
 * Lists songs in one of three modes chosen by the arguments: a playlist id, an album id, or
 * neither. A playlist reads its songs from the app database as live data. An album queries the
 * media store for that album's songs, and neither lists all music. The view and adapter are made
 * in onCreateView. onViewCreated then attaches observers tied to the view's lifecycle, so they
 * stop when the view goes. Media store queries run on the IO dispatcher and post their result to
 * the songs live data.
 */
package com.hamonie.fragments.songs

import android.os.Bundle
import android.provider.MediaStore.Audio.AudioColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.ListScreenBinding
import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R
import com.hamonie.db.AppDatabase
import com.hamonie.fragments.albums.AlbumsFragment
import com.hamonie.model.Song
import com.hamonie.repository.SongRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import songs.SongAdapter

/** The songs of the device, of one album, or of one of the app's playlists. */
class SongsFragment : Fragment() {

    var adapter: SongAdapter? = null
    var binding: ListScreenBinding? = null
    /**
     * Held by the fragment, not the view, so a rebuilt view's new observers get the last posted
     * list at once.
     */
    private val songs = MutableLiveData<List<Song>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListScreenBinding.bind(inflater.inflate(R.layout.list_screen, container, false))
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitle(R.string.songs)
        adapter = SongAdapter(requireActivity(), emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext().applicationContext
        // -1 means absent and any id of 0 or more selects a mode, so a playlist id wins when both
        // ids are given.
        val playlistId = arguments?.getLong(PLAYLIST_ID, -1) ?: -1
        if (playlistId >= 0) {
            val playlistSongs = AppDatabase.getInstance(context).playlistDao().songsFromPlaylist(playlistId)
            // adapter is set in onCreateView, which runs before this, so the !! holds. Two
            // observers share one source: one feeds the list, the other tells showLoaded whether
            // the result is empty.
            playlistSongs.observe(viewLifecycleOwner, MultiCallbackAdapter(adapter!!))
            playlistSongs.observe(viewLifecycleOwner) { AlbumsFragment.showLoaded(binding, it.isEmpty()) }
            // Returning here keeps the media store query from also running.
            return
        }
        songs.observe(viewLifecycleOwner, MultiCallbackAdapter(this))
        songs.observe(viewLifecycleOwner) { AlbumsFragment.showLoaded(binding, it.isEmpty()) }
        val albumId = arguments?.getLong(ALBUM_ID, -1) ?: -1
        // lifecycleScope belongs to the fragment, not its view, so the query can finish after the
        // view is gone. postValue delivers the list on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            songs.postValue(
                if (albumId >= 0) SongRepository.songs(context, AudioColumns.ALBUM_ID + " = ?", arrayOf(albumId.toString()), AudioColumns.TITLE)
                else SongRepository.songs(context, null, null, AudioColumns.TITLE)
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be collected while the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ALBUM_ID = "album_id"
        private const val PLAYLIST_ID = "playlist_id"

        /**
         * Builds the arguments for listing one album; forPlaylist does the same for one playlist.
         */
        fun forAlbum(albumId: Long) = Bundle().apply { putLong(ALBUM_ID, albumId) }

        fun forPlaylist(playlistId: Long) = Bundle().apply { putLong(PLAYLIST_ID, playlistId) }
    }
}
