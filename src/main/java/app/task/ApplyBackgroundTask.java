/*
 * Carries a drawable built elsewhere to the overlay's window; constructing it does nothing, and
 * only run applies the background.
 */
package app.task;

import android.graphics.drawable.Drawable;

import app.overlay.BackgroundImageTask;

/**
 * Sets the built background on the overlay's window, on the main thread.
 */
public final class ApplyBackgroundTask implements Runnable {
    public final BackgroundImageTask task;
    public final Drawable background;

    public ApplyBackgroundTask(BackgroundImageTask task, Drawable background) {
        this.task = task;
        this.background = background;
    }

    @Override
    public void run() {
        // Walks from task to overlay to activity to window at run time, so the window is the
        // activity's current one.
        task.overlay.activity.getWindow().setBackgroundDrawable(background);
    }
}
