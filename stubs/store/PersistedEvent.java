/* Stand-in for the data transport's stored event: its row id, context and event. */
package store;

import runtime.EventRecord;
import runtime.TransportTarget;

public interface PersistedEvent {
    long getId();

    TransportTarget getTransportContext();

    EventRecord getEvent();
}
