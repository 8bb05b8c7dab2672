/*
 * Turns a song's file path into two Glide inputs: an EmbeddedArt model, and a key from the file's
 * last-modified time.
 */
package app.glide

import art.EmbeddedArt

import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.hamonie.model.Song

import java.io.File

object ArtSignatureFactory {

    /** A song's art is cached until its audio file changes. */
    fun createSignature(song: Song): Key = ObjectKey(File(song.data).lastModified())

    fun forSong(song: Song): EmbeddedArt = EmbeddedArt(song.data)
}
