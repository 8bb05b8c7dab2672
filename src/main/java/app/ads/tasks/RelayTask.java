/*
 * Each run calls run on the source's field a, read at that moment, on the executor's thread.
 */
package app.ads.tasks;

import com.google.android.gms.internal.ads.RelaySource;

/**
 * Runs a relay source's work on the executor it was handed to.
 */
public final class RelayTask implements Runnable {
    public final RelaySource source;

    public RelayTask(RelaySource source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.run();
    }
}
