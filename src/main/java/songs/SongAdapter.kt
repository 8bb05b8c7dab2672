package songs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.hamonie.R
import com.hamonie.helper.MusicPlayerRemote
import com.hamonie.helper.menu.SongsMenuHelper
import com.hamonie.model.Song

import viewholders.SongViewHolder

/** Song rows: a tap plays the list from that song, the menu acts on the song. */
class SongAdapter(private val activity: FragmentActivity, var dataSet: List<Song>) : RecyclerView.Adapter<SongViewHolder>() {

    fun swapDataSet(dataSet: List<Song>) {
        this.dataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val holder = object : SongViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false)) {
            override fun onClick(view: View?) = MusicPlayerRemote.openQueue(dataSet, layoutPosition, true)
        }
        holder.menuView?.setOnClickListener {
            val popup = PopupMenu(activity, it)
            popup.inflate(R.menu.menu_item_song)
            popup.setOnMenuItemClickListener { item ->
                SongsMenuHelper.handleMenuClick(activity, listOf(dataSet[holder.layoutPosition]), item.itemId)
                true
            }
            popup.show()
        }
        return holder
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = dataSet[position]
        holder.titleView?.text = song.title
        holder.textView?.text = song.artistName
        holder.imageView?.setImageResource(R.drawable.default_audio_art)
    }

    override fun getItemCount(): Int = dataSet.size
}
