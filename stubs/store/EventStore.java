/*
 * Stand-in for the data transport's SQLite event store: transport_contexts (_id, backend_name,
 * priority), events (_id, context_id, transport_name, timestamp_ms, uptime_ms, payload_encoding,
 * payload, code, inline) and event_metadata (event_id, name, value).
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import runtime.TransportTarget;

public final class EventStore {
    public final StoreConfig config;

    public EventStore(StoreConfig config) {
        this.config = config;
    }

    /**
     * Looks up a context row by backend name and priority only, whereas the library's event store
     * also matches the context's extras, or requires them to be null.
     */
    public Long getContextId(SQLiteDatabase db, TransportTarget target) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{target.backendName(), String.valueOf(target.priority())}, null, null, null);
        return (Long) tryWithCursor(cursor, rows -> ((Cursor) rows).moveToNext() ? ((Cursor) rows).getLong(0) : null);
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A step applied to a database or a cursor. */
    public interface Function {
        Object apply(Object input);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
