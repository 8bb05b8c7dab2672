/*
 * Keeps the selected items in a list and ties an action mode to it. toggleChecked flips one row's
 * item, opens the action mode through the host on the first selection, and retitles it after each
 * change. A menu click hands the handler a copy of the selection and finishes the mode.
 * onDestroyActionMode, reached by any finish, then clears the selection and redraws every row.
 */
package viewholders

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.annotation.MenuRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import ic.SelectionHost

/**
 * A list whose rows can be selected; while any is, the host shows an action mode with [menuRes],
 * and its actions run on the selected items.
 */
abstract class MultiSelectAdapter<I>(
    open val activity: FragmentActivity,
    private val selectionHost: SelectionHost?,
    @MenuRes private val menuRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ActionMode.Callback {

    private var actionMode: ActionMode? = null
    /**
     * Items in the order they were picked, so the first one names a single selection; contains and
     * remove compare with equals.
     */
    private val checked = ArrayList<I>()

    abstract fun getItem(position: Int): Any

    abstract fun getItemName(dataSetElement: Any?): String?

    abstract fun handleMenuAction(menuItem: MenuItem, selection: List<I>)

    fun isChecked(item: I): Boolean = checked.contains(item)

    fun isInActionMode(): Boolean = actionMode != null

    /** Selects or unselects the row's item; false when the list has no selection host. */
    @Suppress("UNCHECKED_CAST")
    fun toggleChecked(position: Int): Boolean {
        val host = selectionHost ?: return false
        val item = getItem(position) as I
        // remove returns false when the item was not selected, so this one line both unselects and
        // selects; toggling the same row twice leaves it unselected.
        if (!checked.remove(item)) checked.add(item)
        notifyItemChanged(position)
        if (checked.isEmpty()) {
            // Finishing reaches onDestroyActionMode, which clears the list and sets actionMode
            // back to null.
            actionMode?.finish()
        } else {
            if (actionMode == null) actionMode = host.openSelection(this)
            // One item shows its name and more show the count: three selected albums give the
            // title "3".
            actionMode?.title = if (checked.size == 1) getItemName(checked[0]) else checked.size.toString()
        }
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(menuRes, menu)
        return true
    }

    /**
     * Returns false because the menu is never changed after it is inflated.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // A copy, because finish below clears the list through onDestroyActionMode while the
        // handler may still hold the selection.
        handleMenuAction(item, ArrayList(checked))
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        checked.clear()
        notifyDataSetChanged()
    }
}
