package art

/** The picture embedded in the audio file at [path]. */
data class EmbeddedArt(val path: String)
