package app.ads.tasks;

import com.google.android.gms.internal.ads.j3_2;

/**
 * Runs a signal task's work on the executor it was handed to.
 */
public final class DeferredTask implements Runnable {
    public final j3_2 task;

    public DeferredTask(j3_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.Q5(5);
    }
}
