/* Stand-in for the Mobile Ads SDK's dispatcher that loads a response body on its executor. */
package app.ads.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundDispatcher {
    public final Executor executor;
    public final Callable<String> source;

    public BackgroundDispatcher(Executor executor, Callable<String> source) {
        this.executor = executor;
        this.source = source;
    }

    /** The loaded body, or null when loading failed. */
    public String load() {
        try {
            return source.call();
        } catch (Exception e) {
            return null;
        }
    }
}
