/*
 * Wires the player screen's controls once its view exists. Four of the media-controls views get
 * shared click listeners, and the clear-queue view gets the queue listener. The third view toggles
 * playback by asking the service whether it is playing.
 */
package com.hamonie.fragments.player

import android.os.Bundle
import android.view.View

import app.ui.FullscreenFragment
import app.ui.binding.MediaControlsBinding

import clicks.ControlsClickListener
import clicks.LockScreenClickListener
import clicks.PlaybackClickListener
import clicks.PlayerNavClickListener

import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote

/** The player: the playing queue's covers with the lyrics, over the playback controls. */
class PlayerFragment : FullscreenFragment(R.layout.fragment_player) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without media_controls fail right here, at view creation.
        val controls = MediaControlsBinding.bind(view.findViewById<View>(R.id.media_controls)!!)
        (controls.secondView as View).setOnClickListener(PlaybackClickListener.cardBlur)
        (controls.fourthView as View).setOnClickListener(PlayerNavClickListener.cardBlur)
        (controls.fifthView as View).setOnClickListener(ControlsClickListener.cardBlur)
        (controls.sixthView as View).setOnClickListener(LockScreenClickListener.cardBlur)
        view.findViewById<View>(R.id.clear_queue)!!.setOnClickListener(ControlsClickListener.queue)
        (controls.thirdView as View).setOnClickListener {
            // With no bound service, isPlaying is not true, so the tap goes to resumePlaying,
            // which itself does nothing without a service.
            if (MusicPlayerRemote.musicService?.isPlaying == true) MusicPlayerRemote.pauseSong() else MusicPlayerRemote.resumePlaying()
        }
    }
}
