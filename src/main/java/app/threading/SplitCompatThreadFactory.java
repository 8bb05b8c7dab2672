/*
 * Creates a new thread for each task, always named SplitCompatBackgroundThread.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "SplitCompatBackgroundThread");
    }
}
