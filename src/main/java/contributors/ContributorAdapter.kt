package contributors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hamonie.R

import viewholders.SongViewHolder

/** The people who made the app, a row each. */
class ContributorAdapter(var contributors: List<Contributor>) : RecyclerView.Adapter<SongViewHolder>() {

    class Contributor(val name: String, val summary: String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val holder = SongViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false))
        holder.menuView?.visibility = View.GONE
        return holder
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        holder.titleView?.text = contributors[position].name
        holder.textView?.text = contributors[position].summary
    }

    override fun getItemCount(): Int = contributors.size
}
