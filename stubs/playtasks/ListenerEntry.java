/* Stand-in for Play Core's listener registered with the executor it runs on. */
package playtasks;

import java.util.concurrent.Executor;

public final class ListenerEntry<T> {
    public final Executor executor;
    public final T listener;

    public ListenerEntry(Executor executor, T listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
