/*
 * Ties a dialog from createDialog to a context-bound background task, showing it when the task
 * starts and closing it when the task finishes or is cancelled. onPreExecute shows the dialog, and
 * both onPostExecute and onCancelled close it through dismissDialog. dismissDialog also sets a
 * flag that blocks any later showDialog call.
 */
package pager;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

import tasks.ContextAsyncTask;

public abstract class AsyncDialogTask<Params, Progress, Result> extends ContextAsyncTask<Params, Progress, Result> {
  public static final int defaultDelay = 0;
  public final int delay = 0;
  /**
   * The dialog is held weakly so the task does not keep it alive. The reference starts empty, so
   * dismissing before any dialog exists does nothing.
   */
  public WeakReference<Dialog> dialogRef = new WeakReference(null);
  public boolean dismissed;

  public AsyncDialogTask(Context context) {
    super(context);
  }

  public abstract Dialog createDialog(Context context);

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    if (this.delay > 0) {
      (new Handler()).postDelayed(this::showDialog, this.delay);
    } else {
        showDialog();
    }

  }

  @Override
  public void onProgressUpdate(Progress... values) {
    super.onProgressUpdate(values);
  }

  @Override
  public void onCancelled(Result result) {
    super.onCancelled(result);
    this.dismissDialog();
  }

  @Override
  public void onPostExecute(Result result) {
    super.onPostExecute(result);
    this.dismissDialog();
  }

  public final void showDialog() {
    Context context = this.getContext();
    // Skips once the task has finished or when the context is gone, so no dialog is opened after
    // dismissal.
    if (!this.dismissed && context != null) {
      Dialog dialog = this.createDialog(context);
      this.dialogRef = new WeakReference(dialog);
      dialog.show();
    }

  }

  public final void dismissDialog() {
    this.dismissed = true;

    try {
      Dialog dialog = this.dialogRef.get();
      if (dialog != null) {
        dialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
