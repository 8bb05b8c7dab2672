/*
 * Holds an artist's id and name; equality compares both.
 */
package com.hamonie.model

data class Artist(
    val id: Long,
    val name: String
)
