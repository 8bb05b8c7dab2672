/* Stand-in for the Mobile Ads SDK's holder of the executor that signal tasks are deferred to. */
package app.ads.sdk;

import java.util.concurrent.Executor;

public final class ExecutorHost {
    public final Executor executor;

    public ExecutorHost(Executor executor) {
        this.executor = executor;
    }

    public Executor f() {
        return executor;
    }
}
