/*
 * A Runnable with two modes, picked by the constructor used: run either calls the handed-over
 * work, or asks the BackgroundDispatcher to load and passes what it returns to the receiver's a
 * method.
 */
package app.ads.tasks;

import app.ads.core.BackgroundDispatcher;

import com.google.android.gms.internal.ads.ResponseBodyReceiver;
import com.google.android.gms.internal.ads.DebugSignalsOwner;

/**
 * Runs on a dispatcher's executor: either work handed over with its owner, or loading a body for
 * a request and giving it to the request.
 */
public final class AdsDispatchTask implements Runnable {
    public final Object owner;
    public final Object work;

    public AdsDispatchTask(DebugSignalsOwner owner, Runnable work) {
        this.owner = owner;
        this.work = work;
    }

    public AdsDispatchTask(BackgroundDispatcher dispatcher, ResponseBodyReceiver request) {
        this.owner = dispatcher;
        this.work = request;
    }

    @Override
    public void run() {
        // The mode is read from the runtime type of work; owner is cast to BackgroundDispatcher
        // only on the receiver path and is not read on the Runnable path.
        if (work instanceof Runnable) {
            ((Runnable) work).run();
        } else {
            ((ResponseBodyReceiver) work).a(((BackgroundDispatcher) owner).load());
        }
    }
}
