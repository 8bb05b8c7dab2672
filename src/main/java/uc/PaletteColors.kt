/*
 * Picks the vibrant swatch, or the dominant one when there is none, and takes all three colours
 * from that one swatch; when the palette has neither, each colour falls back to its fixed default.
 */
package uc

import android.graphics.Color

import androidx.palette.graphics.Palette

/** Background and text colours for a row, from the most vivid colour of its artwork. */
class PaletteColors(palette: Palette) {
    private val swatch = palette.vibrantSwatch ?: palette.dominantSwatch

    val backgroundColor: Int = swatch?.rgb ?: Color.DKGRAY
    val primaryTextColor: Int = swatch?.titleTextColor ?: Color.WHITE
    val secondaryTextColor: Int = swatch?.bodyTextColor ?: Color.LTGRAY
}
