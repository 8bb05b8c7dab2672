package com.hamonie.fragments.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat.requireViewById
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import app.lyrics.listeners.SeekLrcListener
import app.ui.binding.MultiLayoutBinding

import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.lyrics.CoverLrcView

import java.io.File

import pager.FragmentStatePagerAdapter

/**
 * The player's cover: a pager of the playing queue's covers, under the lyrics of the playing song
 * from the .lrc file beside its audio file.
 */
class PlayerAlbumCoverFragment : Fragment() {

    var lrcView: CoverLrcView? = null
    var viewPager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.player_album_cover, container, false) as FrameLayout
        val binding = MultiLayoutBinding(root, requireViewById<FadingEdgeLayout>(root, R.id.fadingEdgeLayout),
            requireViewById<CoverLrcView>(root, R.id.lyricsView), requireViewById<ViewPager>(root, R.id.viewPager))
        val view = binding.tertiaryView as CoverLrcView
        view.onSeekListener = SeekLrcListener.instance
        lrcView = view
        viewPager = (binding.quaternaryView as ViewPager).apply { adapter = CoverPagerAdapter(childFragmentManager) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val service = MusicPlayerRemote.musicService ?: return
        viewPager?.adapter?.notifyDataSetChanged()
        viewPager?.currentItem = service.position
        val song = service.currentSong ?: return
        lrcView?.updateTime(service.songProgressMillis.toLong(), false)
        val lrc = File(song.data.substringBeforeLast('.') + ".lrc")
        if (lrc.isFile) lrcView?.loadLrc(lrc.readText())
    }

    /** One page per song of the playing queue. */
    class CoverPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val queue get() = MusicPlayerRemote.musicService?.playingQueue.orEmpty()

        override fun getCount(): Int = queue.size

        override fun createFragment(position: Int): Fragment = CoverPageFragment.newInstance(queue[position])
    }

    companion object {
        @JvmField
        val initMarker = 0
    }
}
