/*
 * When the dialog is cancelled, calls cancel(false) on the folder load task given at construction,
 * tying the dialog's cancellation to that task.
 */
package app.folders;

import android.content.DialogInterface;

import com.hamonie.fragments.folder.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelLoadListener implements DialogInterface.OnCancelListener {
    public final FoldersFragment.LoadTask loadTask;

    public CancelLoadListener(FoldersFragment.LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(loadTask, "this$0");
        loadTask.cancel(false);
    }
}
