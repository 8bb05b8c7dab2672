package app.ads.tasks;

import com.google.android.gms.internal.ads.q1_2;

/**
 * Runs a relay source's work on the executor it was handed to.
 */
public final class RelayTask implements Runnable {
    public final q1_2 source;

    public RelayTask(q1_2 source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.run();
    }
}
