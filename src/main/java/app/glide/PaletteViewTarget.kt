/*
 * Glide target that unpacks a PaletteBitmap: the bitmap goes into the ImageView, then subclasses
 * get its colours through onPaletteGenerated.
 */
package app.glide

import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

import uc.PaletteColors

/** Shows a loaded bitmap and hands on the colours of its palette. */
abstract class PaletteViewTarget(view: ImageView) : ImageViewTarget<PaletteBitmap>(view) {

    override fun setResource(resource: PaletteBitmap?) {
        // A null resource leaves both the view and the palette callback untouched.
        if (resource != null) {
            view.setImageBitmap(resource.bitmap)
            onPaletteGenerated(PaletteColors(resource.palette))
        }
    }

    abstract fun onPaletteGenerated(colors: PaletteColors)
}
