package mapping

import com.hamonie.db.SongEntity
import com.hamonie.model.Song

fun Song.toSongEntity(playlistId: Long): SongEntity = SongEntity().also {
    it.playlistCreatorId = playlistId
    it.id = id
    it.title = title
    it.duration = duration
    it.data = data
    it.year = year
    it.albumId = albumId
    it.albumName = albumName
    it.artistId = artistId
    it.artistName = artistName
    it.albumArtist = albumArtist
}

fun SongEntity.toSong(): Song =
    Song(id, title, duration, data, year, albumId, albumName, artistId, artistName, albumArtist)
