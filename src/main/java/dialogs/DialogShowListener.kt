@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // showListeners is internal to material-dialogs

package dialogs

import android.content.DialogInterface

import com.afollestad.materialdialogs.MaterialDialog

class DialogShowListener(@JvmField val dialog: MaterialDialog) : DialogInterface.OnShowListener {

    /**
     * Runs every callback in dialog.showListeners, in list order, each time the dialog is shown.
     */
    override fun onShow(di: DialogInterface?) = dialog.showListeners.invokeCallbacks(dialog)
}
