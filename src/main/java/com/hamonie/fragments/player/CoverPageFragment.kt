/*
 * Shows one song's cover art in a cropped ImageView loaded with Glide; the song comes from the
 * arguments set by newInstance.
 */
package com.hamonie.fragments.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import app.glide.ArtSignatureFactory
import app.glide.GlideApp

import com.hamonie.model.Song

/** One page of the player's cover pager: the art of one song. */
class CoverPageFragment : Fragment() {

    val song: Song
        get() = requireArguments().getSerializable(EXTRA_SONG) as Song

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ImageView(requireContext())
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // Glide ties this load to the activity's lifecycle.
        GlideApp.with(requireActivity()).asBitmap().withSongArt(song).load(ArtSignatureFactory.forSong(song)).into(view)
        return view
    }

    companion object {
        private const val EXTRA_SONG = "extra_song"

        fun newInstance(song: Song) = CoverPageFragment().apply {
            // Stored as Serializable, so Song must implement it.
            arguments = Bundle().apply { putSerializable(EXTRA_SONG, song) }
        }
    }
}
