/* Stand-in for Play Core's task: once complete, flushing runs each added listener on its executor. */
package playtasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    public final List<ListenerEntry<CompletionListener>> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.result = result;
        task.complete = true;
        return task;
    }

    public synchronized void flushListeners() {
        if (!complete) {
            return;
        }
        for (ListenerEntry<CompletionListener> entry : listeners) {
            entry.executor.execute(() -> entry.listener.onComplete(this));
        }
        listeners.clear();
    }
}
