/*
 * RecyclerView adapter that shows albums in a caller-chosen layout, with multi-selection and
 * fast-scroll popup text. Binding sets the title, subtitle and transition name, then loads the
 * first song's artwork through Glide, whose palette callback recolours the row. The open methods
 * createViewHolder, getSubtitle, loadArtwork and applyColors are the hooks subclasses override. A
 * click toggles selection in action mode and otherwise reports the album to the listener. Selected
 * albums are flattened into their songs before a menu action runs, and updateDataSet replaces the
 * whole list and rebinds every row.
 */
package adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.glide.ArtSignatureFactory
import app.glide.GlideApp
import app.glide.PaletteViewTarget

import com.hamonie.R
import com.hamonie.dialogs.DeleteSongsDialog
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.helper.menu.SongsMenuHelper
import com.hamonie.model.Album
import com.hamonie.model.Song
import com.hamonie.util.MusicUtil

import androidx.core.view.ViewCompat

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.zhanghai.android.fastscroll.PopupTextProvider

import util.PreferenceUtil

import uc.PaletteColors

import viewholders.MultiSelectAdapter
import viewholders.SongViewHolder

import ic.ItemListener
import ic.SelectionHost

open class AlbumAdapter(
  override val activity: FragmentActivity,
  var dataSet: List<Album>,
  var layoutRes: Int,
  selectionHost: SelectionHost?,
  val listener: ItemListener?
) : MultiSelectAdapter<Album>(activity, selectionHost, R.menu.menu_media_selection), PopupTextProvider {

  /**
   * Item ids come from album ids in getItemId, which assumes each id occurs only once in dataSet.
   */
  init {
    setHasStableIds(true)
  }

  override fun getItemCount(): Int {
    return dataSet.size
  }

  override fun getItemId(i: Int): Long {
    return dataSet[i].id
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only returns holders built by createViewHolder.
    val viewHolder = holder as AlbumViewHolder
    val album = dataSet[position]
    val isChecked = isChecked(album)

    viewHolder.itemView.isActivated = isChecked
    if (viewHolder.titleView != null) {
      viewHolder.titleView!!.text = album.title
    }
    if (viewHolder.textView != null) {
      viewHolder.textView!!.text = getSubtitle(album)
    }
    // The transition name is the album id, set on the image container if the layout has one and on
    // the image view otherwise. onClick passes the same view to the listener, so the shared
    // element matches.
    if (viewHolder.imageContainer != null) {
      ViewCompat.setTransitionName(viewHolder.imageContainer!!, album.id.toString())
    } else {
      ViewCompat.setTransitionName(viewHolder.imageView!!, album.id.toString())
    }
    loadArtwork(album, viewHolder)
  }

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(activity).inflate(layoutRes, parent, false)
    // The view type is passed on so subclasses can vary the holder per type.
    return createViewHolder(view, i)
  }

  override fun getItem(position: Int): Any {
    return dataSet[position]
  }

  override fun getItemName(dataSetElement: Any?): String? {
    dataSetElement as Album
    return dataSetElement.title
  }

  override fun handleMenuAction(menuItem: MenuItem, selection: List<Album>) {
    // Songs are gathered album by album in selection order, with no de-duplication, before any
    // action runs.
    val songs = ArrayList<Song>()
    for (album in selection) {
      songs.addAll(album.songs)
    }
    when (menuItem.itemId) {
      R.id.action_add_to_current_playing -> MusicPlayerRemote.enqueue(songs)
      // Adding to a playlist runs in a new scope on Dispatchers.IO and is not awaited.
      R.id.action_add_to_playlist -> CoroutineScope(Dispatchers.IO).launch { SongsMenuHelper.addToPlaylist(activity, songs) }
      R.id.action_delete_from_device -> DeleteSongsDialog.create(songs).show(activity.supportFragmentManager, "DELETE_SONGS")
      R.id.action_play_next -> MusicPlayerRemote.playNext(songs)
    }
  }

  open fun createViewHolder(view: View, viewType: Int): AlbumViewHolder {
    return AlbumViewHolder(view)
  }

  open fun getSubtitle(album: Album): String? {
    // Example: an album whose albumArtist is null or empty shows artistName instead.
    return if (album.albumArtist.isNullOrEmpty()) album.artistName else album.albumArtist
  }

  open fun loadArtwork(album: Album, holder: AlbumViewHolder) {
    if (holder.imageView == null) return
    // The same first song feeds both the artwork request and its signature.
    val song = album.safeGetFirstSong()
    GlideApp.with(activity)
        .asPaletteBitmap()
        .withSongArt(song)
        .load(ArtSignatureFactory.forSong(song))
        .into(object : PaletteViewTarget(holder.imageView!!) {
          override fun onPaletteGenerated(colors: PaletteColors) {
            applyColors(colors, holder)
          }
        })
  }

  open fun applyColors(colors: PaletteColors, holder: AlbumViewHolder) {
    // Text and background colours change only in layouts with a palette container. The mask tint
    // and card colour apply whenever those views exist.
    if (holder.paletteColorContainer != null) {
      holder.titleView?.setTextColor(colors.primaryTextColor)
      holder.textView?.setTextColor(colors.secondaryTextColor)
      holder.paletteColorContainer?.setBackgroundColor(colors.backgroundColor)
    }
    holder.maskView?.backgroundTintList = ColorStateList.valueOf(colors.primaryTextColor)
    holder.imageContainerCard?.setCardBackgroundColor(colors.backgroundColor)
  }

  inner class AlbumViewHolder(itemView: View) : SongViewHolder(itemView) {

    init {
      menuView?.visibility = View.GONE
    }

    override fun onClick(v: View?) {
      // In action mode, a click toggles selection instead of opening the album.
      if (isInActionMode()) {
        toggleChecked(layoutPosition)
      } else if (imageView != null && listener != null) {
        listener.onAlbumClick(
          dataSet[layoutPosition].id, imageContainer ?: imageView!!
        )
      }
    }

    override fun onLongClick(v: View?): Boolean {
      // A long click always toggles selection, and toggleChecked's result tells whether the click
      // was consumed.
      return toggleChecked(layoutPosition)
    }
  }

  override fun getPopupText(position: Int): String {
    var sectionName: String? = null
    // The section depends on the current album sort order. Either album key order uses the title,
    // the artist order uses the album artist, and year DESC returns the year text directly. Any
    // other order passes null to getSectionName.
    when (PreferenceUtil.albumSortOrder) {
      "album_key" -> sectionName = dataSet[position].title
      "album_key DESC" -> sectionName = dataSet[position].title
      "case when lower(album_artist) is null then 1 else 0 end, lower(album_artist)" -> sectionName =
        dataSet[position].albumArtist
      "year DESC" -> return MusicUtil.getYearString(dataSet[position].year)
    }
    return MusicUtil.getSectionName(sectionName)
  }

  fun updateDataSet(dataSet: List<Album>) {
    this.dataSet = dataSet
    notifyDataSetChanged()
  }
}
