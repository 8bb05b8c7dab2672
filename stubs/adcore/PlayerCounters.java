/* Stand-in for the Mobile Ads SDK's counts of preload players: live ones and all ever made. */
package adcore;

import java.util.concurrent.atomic.AtomicInteger;

public final class PlayerCounters {
    public static final AtomicInteger active = new AtomicInteger();
    public static final AtomicInteger total = new AtomicInteger();

    public static void created() {
        active.incrementAndGet();
        total.incrementAndGet();
    }

    public static void released() {
        active.decrementAndGet();
    }

    public static int activeCount() {
        return active.get();
    }

    public static int totalCount() {
        return total.get();
    }
}
