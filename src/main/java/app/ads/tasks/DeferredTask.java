/*
 * Binds one SignalTask at construction; each run calls its Q5 with the argument 5, on whatever
 * thread runs this.
 */
package app.ads.tasks;

import com.google.android.gms.internal.ads.SignalTask;

/**
 * Runs a signal task's work on the executor it was handed to.
 */
public final class DeferredTask implements Runnable {
    public final SignalTask task;

    public DeferredTask(SignalTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.Q5(5);
    }
}
