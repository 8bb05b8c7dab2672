/*
 * Lists the device's albums in a two-column grid and opens an album's songs when one is clicked.
 * The view is built in onCreateView, the albums are loaded on the IO dispatcher in onViewCreated
 * and posted to LiveData, and the observers then fill the grid and hide the progress indicator.
 * showLoaded is shared with other list screens that use the same layout.
 */
package com.hamonie.fragments.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import adapters.AlbumAdapter

import app.ui.binding.ListScreenBinding
import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R
import com.hamonie.fragments.songs.SongsFragment
import com.hamonie.model.Album
import com.hamonie.repository.SongRepository

import ic.ItemListener
import ic.SelectionHost

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.zhanghai.android.fastscroll.FastScrollerBuilder

/** The albums of the device, in a grid; an album opens its songs. */
class AlbumsFragment : Fragment(), ItemListener {

    var adapter: AlbumAdapter? = null
    var binding: ListScreenBinding? = null
    private val albums = MutableLiveData<List<Album>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListScreenBinding.bind(inflater.inflate(R.layout.list_screen, container, false))
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitle(R.string.albums)
        // The activity is passed as SelectionHost when it is one, otherwise null.
        adapter = AlbumAdapter(requireActivity(), emptyList(), R.layout.item_grid, activity as? SelectionHost, this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        FastScrollerBuilder(binding.recyclerView).build()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        albums.observe(viewLifecycleOwner, MultiCallbackAdapter(this))
        // Runs after each new list; an empty result shows the empty layout.
        albums.observe(viewLifecycleOwner) { showLoaded(binding, it.isEmpty()) }
        // The application context is taken on the main thread and given to the background work, so
        // the fragment's own context is not needed there.
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) { albums.postValue(SongRepository.albums(context)) }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the views be freed while the fragment stays on the back stack;
        // showLoaded accepts null for this reason.
        binding = null
        super.onDestroyView()
    }

    override fun onAlbumClick(albumId: Long, view: View) {
        // The album id goes in the arguments that SongsFragment.forAlbum builds.
        findNavController().navigate(R.id.album_songs, SongsFragment.forAlbum(albumId))
    }

    companion object {
        /**
         * Null-safe, so a call with no view does nothing.
         */
        fun showLoaded(binding: ListScreenBinding?, empty: Boolean) {
            binding?.progressIndicator?.visibility = View.GONE
            binding?.emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }
}
