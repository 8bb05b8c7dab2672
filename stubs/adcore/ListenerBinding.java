/* Stand-in for the Mobile Ads SDK's listener bound to the executor it is called on. */
package adcore;

import java.util.concurrent.Executor;

public final class ListenerBinding<T> {
    public final Object listener;
    public final Executor executor;

    public ListenerBinding(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
