/* Stand-in for the Mobile Ads SDK's listenable future. */
package adcore;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingResult<T> extends CompletableFuture<T> {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new PendingResult<>();
    }
}
