/*
 * Calls each callback in list order, passing the same dialog to each.
 */
package dialogs

import com.afollestad.materialdialogs.MaterialDialog

fun List<(MaterialDialog) -> Unit>.invokeCallbacks(
  dialog: MaterialDialog
) {
  this.forEach { it.invoke(dialog) }
}
