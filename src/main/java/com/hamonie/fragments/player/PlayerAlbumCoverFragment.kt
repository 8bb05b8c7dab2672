package com.hamonie.fragments.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.lyrics.listeners.SeekLrcListener

import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.lyrics.CoverLrcView

import java.io.File

/** The player's cover: the lyrics of the playing song, from the .lrc file beside its audio file. */
class PlayerAlbumCoverFragment : Fragment() {

    var lrcView: CoverLrcView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = CoverLrcView(requireContext())
        view.onSeekListener = SeekLrcListener.instance
        lrcView = view
        return view
    }

    override fun onResume() {
        super.onResume()
        val service = MusicPlayerRemote.musicService ?: return
        val song = service.currentSong ?: return
        lrcView?.updateTime(service.songProgressMillis.toLong(), false)
        val lrc = File(song.data.substringBeforeLast('.') + ".lrc")
        if (lrc.isFile) lrcView?.loadLrc(lrc.readText())
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
