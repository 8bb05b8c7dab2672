/* Stand-in for Play Core's listener of a task's completion. */
package playtasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
