package event;

import app.ads.sdk.SignalSource;

/**
 * The source an event came from.
 */
public final class EventContext {
    public final SignalSource source;

    public EventContext(SignalSource source) {
        this.source = source;
    }
}
