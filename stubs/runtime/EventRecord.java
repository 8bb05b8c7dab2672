/* Stand-in for the data transport's event: its transport, times, payload, code and metadata. */
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long timestampMs, long uptimeMs, byte[] payload, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** Stand-in for the data transport's event builder. */
    public static final class Builder {
        public final EventRecord base;
        public final Map<String, String> metadata;

        public Builder(EventRecord base) {
            this.base = base;
            this.metadata = new HashMap<>(base.metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(base.transportName, base.timestampMs, base.uptimeMs, base.payload, base.code, metadata);
        }
    }
}
