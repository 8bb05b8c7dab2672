/*
 * Groups songs under one album id and reads its title, artists and year from the first song. With
 * no songs it reports the empty song's values, so these getters never throw.
 */
package com.hamonie.model

/** The songs of one album; the album's own fields come from its first song. */
data class Album(
    val id: Long,
    val songs: List<Song>
) {
    val title: String
        get() = safeGetFirstSong().albumName

    val artistName: String
        get() = safeGetFirstSong().artistName

    val albumArtist: String?
        get() = safeGetFirstSong().albumArtist

    val year: Int
        get() = safeGetFirstSong().year

    /**
     * For no songs: empty title and artist, null album artist, year 0.
     */
    fun safeGetFirstSong(): Song = songs.firstOrNull() ?: Song.emptySong
}
