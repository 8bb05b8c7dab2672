package app.folders;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.hamonie.fragments.folder.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelLoadListener implements DialogInterface.OnCancelListener {
    public final FoldersFragment.LoadTask loadTask;

    public CancelLoadListener(FoldersFragment.LoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AsyncTask asyncTask = this.loadTask;
        Intrinsics.checkNotNullParameter(asyncTask, "this$0");
        // Passing false does not interrupt a running background step; the task only sees the
        // cancel when it checks for it.
        asyncTask.cancel(false);
    }
}
