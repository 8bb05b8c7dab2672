/*
 * Reuses AlbumAdapter with the item_image layout, shows the album year as the subtitle and skips
 * palette recolouring. getItemViewType marks the first and last items so that createViewHolder can
 * add an extra left margin to the first and an extra right margin to the last.
 */
package adapters

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.glide.ArtSignatureFactory
import app.glide.GlideApp
import app.glide.PaletteViewTarget

import com.hamonie.R
import com.hamonie.model.Album
import com.hamonie.util.MusicUtil

import ic.ItemListener
import ic.SelectionHost

import uc.PaletteColors

class AlbumImageAdapter(
  activity: FragmentActivity,
  dataSet: List<Album>,
  selectionHost: SelectionHost?,
  listener: ItemListener?
) : AlbumAdapter(activity, dataSet, R.layout.item_image, selectionHost, listener) {

  override fun getItemCount(): Int {
    return dataSet.size
  }

  override fun getItemViewType(position: Int): Int {
    // Example: with 5 items, position 0 is type 1, position 4 is type 3, and positions 1 to 3 are
    // type 2. With a single item, position 0 matches first and gets type 1.
    val lastIndex = itemCount - 1
    return when (position) {
      0 -> 1
      lastIndex -> 3
      else -> 2
    }
  }

  override fun createViewHolder(
    view: View,
    viewType: Int
  ): AlbumViewHolder {
    val layoutParams =
      view.layoutParams as ViewGroup.MarginLayoutParams
    val margin = activity.resources.getDimensionPixelSize(R.dimen.now_playing_top_margin)
    // Holders are recycled per view type, so a margin set on a type-1 or type-3 view stays with
    // views of that type.
    when (viewType) {
      1 -> layoutParams.leftMargin = margin
      3 -> layoutParams.rightMargin = margin
    }
    return AlbumViewHolder(view)
  }

  override fun getSubtitle(album: Album): String? {
    return MusicUtil.getYearString(album.year)
  }

  override fun loadArtwork(album: Album, holder: AlbumViewHolder) {
    if (holder.imageView == null) return
    GlideApp.with(activity)
        .asPaletteBitmap()
        .withSongArt(album.safeGetFirstSong())
        .load(ArtSignatureFactory.forSong(album.safeGetFirstSong()))
        .into(object : PaletteViewTarget(holder.imageView!!) {
          override fun onPaletteGenerated(colors: PaletteColors) {
            applyColors(colors, holder)
          }
        })
  }

  /**
   * Palette callbacks still arrive but leave the item's colours unchanged.
   */
  override fun applyColors(colors: PaletteColors, holder: AlbumViewHolder) {}

}
