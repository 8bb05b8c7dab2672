/*
 * Bundles the executor, signal source, listener and sink for dispatch work; TaskRunner type 0
 * wraps the whole bundle in a DispatchJob and submits it to this sink.
 */
package app.task;

import java.util.concurrent.Executor;

import app.ads.sdk.SignalSource;
import sync.Sink;

public class Dispatcher {
    public final Sink sink;
    public final Executor executor;
    public final SignalSource signalSource;
    public final Listener listener;

    public Dispatcher(Executor executor, SignalSource signalSource, Listener listener, Sink sink) {
        this.executor = executor;
        this.signalSource = signalSource;
        this.listener = listener;
        this.sink = sink;
    }
}
