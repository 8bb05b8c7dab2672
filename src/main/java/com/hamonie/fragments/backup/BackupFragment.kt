/*
 * Offers two buttons: one writes a backup through BackupHelper on the IO dispatcher and reports
 * its path in a toast, the other opens the document picker for a zip or binary file to restore.
 */
package com.hamonie.fragments.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.ui.navigation.MultiCallbackAdapter

import com.hamonie.R
import com.hamonie.helper.BackupHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Makes a backup, or restores one picked from the device's documents. */
class BackupFragment : Fragment() {

    /**
     * Registered as a field initializer because result callers must be registered before the
     * fragment is created.
     */
    val openBackup = registerForActivityResult(ActivityResultContracts.OpenDocument(), MultiCallbackAdapter(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_backup, container, false)
        view.findViewById<View>(R.id.create_backup)!!.setOnClickListener {
            val context = requireContext().applicationContext
            lifecycleScope.launch(Dispatchers.IO) {
                // The backup is written off the main thread; the toast then shows on the main
                // thread with the file's path.
                val file = BackupHelper.createBackup(context)
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, getString(R.string.backup_created, file.path), Toast.LENGTH_LONG).show()
                }
            }
        }
        view.findViewById<View>(R.id.restore_backup)!!.setOnClickListener {
            // The picker offers only documents of these two MIME types.
            openBackup.launch(arrayOf("application/zip", "application/octet-stream"))
        }
        return view
    }
}
