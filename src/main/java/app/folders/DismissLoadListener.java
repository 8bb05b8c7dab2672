/*
 * When the dialog is dismissed, calls cancel(false) on the held folder load task. The platform
 * also calls dismiss listeners after a cancel, so this path runs then too.
 */
package app.folders;

import android.content.DialogInterface;

import com.hamonie.fragments.folder.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissLoadListener implements DialogInterface.OnDismissListener {
    public final FoldersFragment.LoadTask loadTask;

    public DismissLoadListener(FoldersFragment.LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(loadTask, "this$0");
        loadTask.cancel(false);
    }
}
