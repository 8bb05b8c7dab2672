/* Stand-in for the Mobile Ads SDK's executor that hands work to the executor it wraps. */
package app.ads.core;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public volatile Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
