package dispatch;

import app.task.Dispatcher;

import event.EventContext;

/**
 * Tells the dispatcher's listener, on the dispatcher's executor, the state its signal source is in
 * when the job runs.
 */
public final class DispatchJob implements Runnable {
    public final Dispatcher dispatcher;

    public DispatchJob(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        int state = dispatcher.signalSource.state;
        dispatcher.executor.execute(() -> dispatcher.listener.onEvent(new EventContext(dispatcher.signalSource), state));
    }
}
