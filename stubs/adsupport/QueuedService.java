/* Stand-in for the Mobile Ads SDK's service whose calls queue until flushed. */
package adsupport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueuedService {
    public final Queue<Runnable> calls = new ConcurrentLinkedQueue<>();

    public void flush() {
        for (Runnable call; (call = calls.poll()) != null; ) {
            call.run();
        }
    }
}
