package app.folders;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.hamonie.fragments.folder.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissLoadListener implements DialogInterface.OnDismissListener {
    public final FoldersFragment.LoadTask loadTask;

    public DismissLoadListener(FoldersFragment.LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AsyncTask asyncTask = this.loadTask;
        Intrinsics.checkNotNullParameter(asyncTask, "this$0");
        // This also runs after a cancel, and cancelling an already cancelled task has no further
        // effect.
        asyncTask.cancel(false);
    }
}
