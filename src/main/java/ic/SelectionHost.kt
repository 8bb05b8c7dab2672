package ic

import android.view.ActionMode

/** The screen that shows the action mode of a list's selection. */
fun interface SelectionHost {
    fun openSelection(callback: ActionMode.Callback): ActionMode?
}
