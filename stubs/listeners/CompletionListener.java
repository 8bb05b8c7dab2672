/* Stand-in for the Mobile Ads SDK's listener run when a chain completes: finishes its runner (k). */
package listeners;

import adcore.ChainRunner;
import adcore.PendingResult;

public final class CompletionListener implements Runnable {
    public final PendingResult<?> chain;
    public final adcore.ObjectPair listener;

    public CompletionListener(PendingResult<?> chain, adcore.ObjectPair listener) {
        this.chain = chain;
        this.listener = listener;
    }

    @Override
    public void run() {
        ChainRunner.finish((ChainRunner) listener.k);
    }
}
