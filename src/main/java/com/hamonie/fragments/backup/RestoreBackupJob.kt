/*
 * Restores a backup from a picked document, as a suspend function run in a coroutine scope.
 */
package com.hamonie.fragments.backup

import android.net.Uri

import com.hamonie.helper.BackupHelper

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/** Restores the backup document the picker gave; no document, no restore. */
class RestoreBackupJob(
    private val uri: Uri?,
    private val fragment: BackupFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null uri, as the picker gives when cancelled, ends the job without restoring.
        val uri = uri ?: return
        val context = fragment.context?.applicationContext ?: return
        // A stream that cannot be opened ends it too; use closes the stream after the restore.
        context.contentResolver.openInputStream(uri)?.use { BackupHelper.restoreBackup(context, it) }
    }
}
