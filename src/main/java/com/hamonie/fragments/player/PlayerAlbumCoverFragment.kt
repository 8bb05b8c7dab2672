/*
 * Keeps a cover pager and a lyrics view in step with the music service. onCreateView builds both
 * views and gives the pager a CoverPagerAdapter. While the fragment is resumed, a receiver for the
 * service's play-state broadcast calls update, which also runs once on each resume. update
 * refreshes the adapter's copy of the queue, moves the pager to the service's position and hands
 * the progress to the lyrics view. For a new song it loads the lyrics from the .lrc file next to
 * the audio file. Each onPause unregisters the receiver that the matching onResume registered.
 */
package com.hamonie.fragments.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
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
import com.hamonie.model.Song
import com.hamonie.service.MusicService

import java.io.File

import pager.FragmentStatePagerAdapter

/**
 * The player's cover: a pager of the playing queue's covers, under the lyrics of the playing song
 * from the .lrc file beside its audio file.
 */
class PlayerAlbumCoverFragment : Fragment() {

    /**
     * Set in onCreateView; while it is null, update skips all lyrics work.
     */
    var lrcView: CoverLrcView? = null
    var viewPager: ViewPager? = null
    /**
     * Runs update on every play-state broadcast, but only between onResume and onPause.
     */
    private val playStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.player_album_cover, container, false) as FrameLayout
        val binding = MultiLayoutBinding(root, requireViewById<FadingEdgeLayout>(root, R.id.fadingEdgeLayout),
            requireViewById<CoverLrcView>(root, R.id.lyricsView), requireViewById<ViewPager>(root, R.id.viewPager))
        val view = binding.tertiaryView as CoverLrcView
        view.onSeekListener = SeekLrcListener.instance
        lrcView = view
        // The child fragment manager makes the page fragments belong to this fragment. The
        // adapter's queue stays empty until the first notifyDataSetChanged, which update makes.
        viewPager = (binding.quaternaryView as ViewPager).apply { adapter = CoverPagerAdapter(childFragmentManager) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Not exported, so only broadcasts from within the app reach it. The update call right
        // after catches the views up on changes made while paused.
        ContextCompat.registerReceiver(requireContext(), playStateReceiver, IntentFilter(MusicService.PLAY_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        update()
    }

    override fun onPause() {
        requireContext().unregisterReceiver(playStateReceiver)
        super.onPause()
    }

    /** Shows the service's queue, the playing song's page and that song's lyrics, or none. */
    private fun update() {
        // With no bound service nothing is touched, and the views keep what they showed.
        val service = MusicPlayerRemote.musicService ?: return
        // Notifying first makes the adapter copy the current queue, so the position set next
        // refers to pages built from that same queue.
        viewPager?.adapter?.notifyDataSetChanged()
        viewPager?.currentItem = service.position
        val song = service.currentSong
        val view = lrcView ?: return
        // The time goes in before the lyrics may change; a view with no lyrics yet keeps it as
        // pending.
        view.updateTime(service.songProgressMillis.toLong(), false)
        // The view's tag is the song whose lyrics it holds; they are read again only for another song.
        if (view.tag == song) return
        view.tag = song
        // Example: /music/a/track.mp3 gives /music/a/track.lrc. A null song or a missing file
        // loads an empty text, which leaves the view with no lines.
        val lrc = song?.let { File(it.data.substringBeforeLast('.') + ".lrc") }
        view.loadLrc(if (lrc?.isFile == true) lrc.readText() else "")
    }

    /** One page per song of the playing queue, as it was when the pager was last notified. */
    class CoverPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private var queue: List<Song> = emptyList()

        override fun notifyDataSetChanged() {
            // The copy means later changes to the service's list leave the page count alone until
            // the next notify.
            queue = ArrayList(MusicPlayerRemote.musicService?.playingQueue.orEmpty())
            super.notifyDataSetChanged()
        }

        /** A page whose song is no longer at its position is made again. */
        override fun getItemPosition(item: Any): Int =
            if ((item as CoverPageFragment).song == queue.getOrNull(fragments.indexOf(item))) POSITION_UNCHANGED else POSITION_NONE

        override fun getCount(): Int = queue.size

        override fun createFragment(position: Int): Fragment = CoverPageFragment.newInstance(queue[position])
    }
}
