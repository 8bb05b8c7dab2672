/* Stand-in for the Mobile Ads SDK's shared executors: background work, and callbacks run in place. */
package app.ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdFormats {
    public static final Executor executor = new ExecutorWrapper(Executors.newCachedThreadPool());
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;
}
