/* Stand-in for the Mobile Ads SDK's link of a chain: once the previous link is done, waits for its step. */
package chain;

import java.util.function.Function;

import adcore.ChainRunner;
import adcore.PendingResult;
import app.ads.sdk.ErrorListener;

public final class ChainStep implements Function<Object, PendingResult<?>> {
    public final ChainRunner runner;
    public final ErrorListener listener;
    public final PendingResult<?> step;

    public ChainStep(ChainRunner runner, ErrorListener listener, PendingResult<?> step) {
        this.runner = runner;
        this.listener = listener;
        this.step = step;
    }

    @Override
    public PendingResult<?> apply(Object previous) {
        return step;
    }
}
