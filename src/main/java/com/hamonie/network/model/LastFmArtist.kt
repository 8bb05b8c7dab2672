/*
 * Nullable fields allow replies without an artist or biography; Gson fills fields by their JSON
 * names.
 */
package com.hamonie.network.model

/** Last.fm's answer to artist.getinfo, as far as the app reads it. */
data class LastFmArtist(val artist: Artist?) {

    data class Artist(val bio: Bio?, val stats: Stats) {

        data class Bio(val content: String?)

        data class Stats(val listeners: String, val playcount: String)
    }
}
