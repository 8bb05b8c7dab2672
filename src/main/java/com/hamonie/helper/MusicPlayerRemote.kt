/*
 * Holds the bound music service and forwards commands to it. bindToService starts the service
 * before binding, so it can outlive the binding. musicService is set only when the connection
 * callback arrives and is cleared on disconnect. Until then every command is silently dropped,
 * since each call goes through a null-safe call on musicService.
 */
package com.hamonie.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.hamonie.model.Song
import com.hamonie.service.MusicService

/** The app's way to the player: binds to [MusicService] and forwards each command to it. */
object MusicPlayerRemote {
    /**
     * Null before the first connection and after a disconnect; callers must check it.
     */
    var musicService: MusicService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            musicService = (service as MusicService.MusicBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            musicService = null
        }
    }

    fun bindToService(context: Context): Boolean {
        val intent = Intent(context, MusicService::class.java)
        context.startService(intent)
        // Returns whether the bind request was accepted, not whether the service is connected yet.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun openQueue(queue: List<Song>, startPosition: Int, startPlaying: Boolean) {
        musicService?.openQueue(queue, startPosition, startPlaying)
    }

    fun playNextSong() {
        musicService?.playNextSong(true)
    }

    fun back() {
        musicService?.back(true)
    }

    fun cycleRepeatMode() {
        musicService?.cycleRepeatMode()
    }

    fun toggleShuffleMode() {
        musicService?.toggleShuffle()
    }

    fun clearQueue() {
        musicService?.clearQueue()
    }

    fun seekTo(millis: Int) {
        musicService?.seek(millis)
    }

    fun pauseSong() {
        musicService?.pause()
    }

    fun resumePlaying() {
        musicService?.play()
    }

    fun enqueue(songs: List<Song>) {
        // enqueue and playNext differ only in the flag they pass to addSongs.
        musicService?.addSongs(songs, false)
    }

    fun playNext(songs: List<Song>) {
        musicService?.addSongs(songs, true)
    }

    fun removeFromQueue(songs: List<Song>) {
        musicService?.removeSongs(songs)
    }
}
