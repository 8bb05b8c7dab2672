/* Stand-in for the data transport's stored event value. */
package store;

import runtime.EventRecord;
import runtime.TransportTarget;

public final class StoredEvent implements PersistedEvent {
    public final long id;
    public final TransportTarget context;
    public final EventRecord event;

    public StoredEvent(long id, TransportTarget context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportTarget getTransportContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}
