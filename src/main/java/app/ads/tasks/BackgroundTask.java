/*
 * run is final, so subclasses supply only doWork and cannot change how it is invoked.
 */
package app.ads.tasks;

/**
 * Work that runs off the main thread; running the task does the work.
 */
public abstract class BackgroundTask implements Runnable {
    public abstract void doWork();

    @Override
    public final void run() {
        doWork();
    }
}
