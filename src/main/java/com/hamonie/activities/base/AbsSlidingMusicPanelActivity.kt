/*
 * Base for the main screen: it sets the shared layout, binds the music service and keeps the mini
 * player title in step with play-state broadcasts. Subclasses call super.onCreate first and can
 * then use bottomNavigationView and the views of activity_main. The receiver is registered in
 * onCreate and unregistered in onDestroy, so it lives exactly as long as the activity.
 */
package com.hamonie.activities.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.ui.navigation.MultiCallbackAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.service.MusicService

import ic.SelectionHost

/**
 * The screens over a bottom navigation bar, with a mini player above it that shows what plays.
 */
abstract class AbsSlidingMusicPanelActivity : AppCompatActivity(), SelectionHost {

    var windowInsets: WindowInsetsCompat? = null

    lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var miniPlayerTitle: TextView

    private val playStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = updateMiniPlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The !! makes a layout without these views fail at once in onCreate rather than later.
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        miniPlayerTitle = findViewById<TextView>(R.id.mini_player_title)!!
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main_content)!!, MultiCallbackAdapter(this))
        MusicPlayerRemote.bindToService(this)
        val filter = IntentFilter(MusicService.PLAY_STATE_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it; older versions take no such flag.
            registerReceiver(playStateReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(playStateReceiver, filter)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // would throw.
        unregisterReceiver(playStateReceiver)
        super.onDestroy()
    }

    /**
     * Returns whatever startActionMode gives, which can be null when no mode starts.
     */
    override fun openSelection(callback: ActionMode.Callback): ActionMode? = startActionMode(callback)

    private fun updateMiniPlayer() {
        val service = MusicPlayerRemote.musicService
        val song = service?.currentSong
        // A null service, before the bind completes, also hides the title, since song is then
        // null.
        miniPlayerTitle.visibility = if (song == null) View.GONE else View.VISIBLE
        if (song != null) {
            // For example a playing song titled Intro fills the now_playing string's placeholder
            // with Intro; a paused one uses the paused string instead.
            miniPlayerTitle.text = getString(if (service.isPlaying) R.string.now_playing else R.string.paused, song.title)
        }
    }
}
