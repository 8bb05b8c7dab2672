package ic

import android.view.View

/** Opens what a list row stands for. */
interface ItemListener {
    fun onAlbumClick(albumId: Long, view: View)
}
