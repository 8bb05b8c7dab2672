/*
 * A data class, so equality covers every field; the cover fragment relies on this when it compares
 * its lyrics view's tag with the playing song.
 */
package com.hamonie.model

import java.io.Serializable

/** A song of the device's media store; [data] is the path of its audio file. */
data class Song @JvmOverloads constructor(
    val id: Long,
    val title: String,
    val duration: Long,
    val data: String,
    val year: Int = 0,
    val albumId: Long = 0,
    val albumName: String = "",
    val artistId: Long = 0,
    val artistName: String = "",
    val albumArtist: String? = null
) : Serializable {
    companion object {
        /**
         * Has id -1, zero duration and empty text; Album returns it when it has no songs.
         */
        @JvmField
        val emptySong = Song(-1, "", 0, "")
    }
}
