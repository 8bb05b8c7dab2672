/*
 * Base of the artist screen: it reads the artist from its arguments, asks Last.fm for the artist's
 * info and lists the artist's albums. The Last.fm call and the album scan both run on the IO
 * dispatcher; the call's result reaches the view through artistInfo, whose LoadState moves from
 * Loading to Success or Error. loadBiography can be called again with another language, and each
 * call resets the state first. Arguments must come from forArtist, since onViewCreated reads the
 * keys it sets.
 */
package com.hamonie.fragments.artists

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.AlbumImageAdapter

import app.ui.binding.ArtistContentBinding
import app.ui.navigation.MultiCallbackAdapter

import com.google.android.material.appbar.MaterialToolbar
import com.hamonie.R
import com.hamonie.fragments.songs.SongsFragment
import com.hamonie.model.Artist
import com.hamonie.network.LastFMService
import com.hamonie.network.model.LastFmArtist
import com.hamonie.repository.SongRepository

import ic.ItemListener

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import state.LoadState

import util.PreferenceUtil

/** An artist's page: the biography and the listener counts that Last.fm has for the artist. */
abstract class AbsArtistDetailsFragment : Fragment(), ItemListener {

    /**
     * Looks up the screen's views once; the !! calls fail at once if artist_details lacks any of
     * them.
     */
    class Binding(val root: View) {
        val toolbar: MaterialToolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        val fragmentArtistContent = ArtistContentBinding.bind(root.findViewById<View>(R.id.fragment_artist_content)!!)
        val albumRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.albumRecyclerView)!!
    }

    var binding: Binding? = null
    /**
     * Cleared at the start of every loadBiography call.
     */
    var biography: Spanned? = null
    /** The language of the biography asked for; null once the default language was asked. */
    var fallbackBio: String? = null
    lateinit var artist: Artist
    val artistInfo = MutableLiveData<LoadState<LastFmArtist>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Binding(inflater.inflate(R.layout.artist_details, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // A missing name becomes the empty string, and a missing id reads as 0.
        artist = Artist(arguments.getLong(ARTIST_ID), arguments.getString(ARTIST_NAME) ?: "")
        binding?.toolbar?.title = artist.name
        artistInfo.observe(viewLifecycleOwner, MultiCallbackAdapter(this))
        loadBiography(artist.name)
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            // An album belongs to the artist when its first song has the artist's id.
            val albums = SongRepository.albums(context).filter { it.safeGetFirstSong().artistId == artist.id }
            // The adapter is set on the main thread; binding may be null by then if the view was
            // destroyed, and the null-safe calls then skip it.
            withContext(Dispatchers.Main) {
                binding?.albumRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding?.albumRecyclerView?.adapter = AlbumImageAdapter(requireActivity(), albums, null, this@AbsArtistDetailsFragment)
            }
        }
    }

    override fun onAlbumClick(albumId: Long, view: View) {
        findNavController().navigate(R.id.album_songs, SongsFragment.forAlbum(albumId))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun loadBiography(name: String, lang: String? = Locale.getDefault().language) {
        biography = null
        fallbackBio = lang
        // Set synchronously, so observers show loading before the network call starts.
        artistInfo.value = LoadState.Loading
        lifecycleScope.launch(Dispatchers.IO) {
            // The language goes to Last.fm as given, by default the device language such as en;
            // any exception, from the network or parsing, ends as LoadState.Error instead of
            // leaving the coroutine.
            artistInfo.postValue(
                try {
                    LoadState.Success(LastFMService.create().artistInfo(name, lang, PreferenceUtil.lastFmApiKey))
                } catch (e: Exception) {
                    LoadState.Error
                }
            )
        }
    }

    companion object {
        const val ARTIST_ID = "artist_id"
        const val ARTIST_NAME = "artist_name"

        /**
         * Builds the arguments that onViewCreated expects.
         */
        fun forArtist(id: Long, name: String) = Bundle().apply {
            putLong(ARTIST_ID, id)
            putString(ARTIST_NAME, name)
        }
    }
}
