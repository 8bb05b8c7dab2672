/* Stand-in for the Mobile Ads SDK's runner of a chain of steps on its executor, until finished. */
package adcore;

import java.util.concurrent.Executor;

public final class ChainRunner {
    public final Executor executor;
    public volatile boolean finished;

    public ChainRunner(Executor executor) {
        this.executor = executor;
    }

    public static void finish(ChainRunner runner) {
        runner.finished = true;
    }
}
