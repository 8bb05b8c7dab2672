/* Stand-in for the data transport's reader of event rows into stored events of a context. */
package rows;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

import runtime.EventRecord;
import runtime.TransportTarget;
import store.EventStore;
import store.PersistedEvent;
import store.StoredEvent;

public final class EventRowReader implements EventStore.Function {
    public final EventStore store;
    public final List<PersistedEvent> events;
    public final TransportTarget target;

    public EventRowReader(EventStore store, List<PersistedEvent> events, TransportTarget target) {
        this.store = store;
        this.events = events;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor rows = (Cursor) input;
        while (rows.moveToNext()) {
            Integer code = rows.isNull(6) ? null : rows.getInt(6);
            EventRecord event = new EventRecord(rows.getString(1), rows.getLong(2), rows.getLong(3), rows.getBlob(5), code, new HashMap<>());
            events.add(new StoredEvent(rows.getLong(0), target, event));
        }
        return null;
    }
}
