/*
 * Stand-in for a data transport reader: gathers event_metadata rows into each event id's set of
 * entries.
 */
package rows;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import store.EventStore;

public final class EventMetadataReader implements EventStore.Function {
    public final Map<Long, Set<EventStore.Metadata>> metadata;

    public EventMetadataReader(Map<Long, Set<EventStore.Metadata>> metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object apply(Object input) {
        Cursor rows = (Cursor) input;
        while (rows.moveToNext()) {
            metadata.computeIfAbsent(rows.getLong(0), id -> new HashSet<>()).add(new EventStore.Metadata(rows.getString(1), rows.getString(2)));
        }
        return null;
    }
}
