/*
 * Base for background tasks that need a context: subclasses call getContext each time they need
 * one and must handle null, because only a weak reference keeps the context reachable while the
 * task runs.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * An AsyncTask that holds its context weakly, so a running task does not keep a screen alive.
 */
public abstract class ContextAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private final WeakReference<Context> contextRef;

    public ContextAsyncTask(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /** The context, or null once it has been collected. */
    public Context getContext() {
        return contextRef.get();
    }
}
