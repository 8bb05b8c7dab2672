/*
 * Holds the single outcome of a task, written by whichever synchronized setter runs first; every
 * later call of either setter is ignored, so setResult followed by setException leaves only the
 * result and a null exception.
 */
package tasks;

/**
 * The producer's side of a task: it completes once, with a result or an exception.
 */
public final class TaskSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object result) {
        if (!complete) {
            this.result = result;
            complete = true;
        }
    }

    public synchronized void setException(Exception exception) {
        if (!complete) {
            this.exception = exception;
            complete = true;
        }
    }
}
