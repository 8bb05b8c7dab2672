/*
 * Both fields are public; lock is final, so every thread synchronizes on one object.
 */
package app.results;

/**
 * Hands results to its listener; the listener is set and cleared while holding lock.
 */
public final class ResultDispatcher {
    public final Object lock = new Object();
    public ResultListener listener;
}
