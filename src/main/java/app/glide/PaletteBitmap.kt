package app.glide

import android.graphics.Bitmap

import androidx.palette.graphics.Palette

/** A loaded bitmap with the palette taken from it. */
class PaletteBitmap(val bitmap: Bitmap, val palette: Palette)
