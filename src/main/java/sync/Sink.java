package sync;

import dispatch.DispatchJob;

/**
 * Takes dispatch jobs and runs them in its own order and thread.
 */
public interface Sink {
    void submit(DispatchJob job);
}
