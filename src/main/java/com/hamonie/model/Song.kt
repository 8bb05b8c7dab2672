package com.hamonie.model

/** A song of the device's media store; [data] is the path of its audio file. */
data class Song(
    val id: Long,
    val title: String,
    val duration: Long,
    val data: String
)
