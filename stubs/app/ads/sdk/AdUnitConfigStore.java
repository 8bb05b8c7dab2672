/*
 * Stand-in for the Mobile Ads SDK's store of per-ad-unit configuration, loaded from JSON of the
 * form {"app": {...}, "formats": {format: {ad unit id or pattern: {...}}}}.
 */
package app.ads.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitConfigStore {
    public final JSONObject source;
    public final JSONObject appConfig;
    public final Map<String, Map<String, JSONObject>> configs = new HashMap<>();
    /** Each format's keys, tried as patterns when no key equals the ad unit id. */
    public final Map<String, List<String>> resolver = new HashMap<>();
    public boolean loaded;

    public AdUnitConfigStore(JSONObject source) {
        this.source = source;
        this.appConfig = source.optJSONObject("app");
    }

    public synchronized void load() {
        JSONObject formats = source.optJSONObject("formats");
        for (Iterator<String> it = formats == null ? null : formats.keys(); it != null && it.hasNext(); ) {
            String format = it.next();
            JSONObject units = formats.optJSONObject(format);
            Map<String, JSONObject> byUnit = new HashMap<>();
            List<String> keys = new ArrayList<>();
            for (Iterator<String> unit = units.keys(); unit.hasNext(); ) {
                String key = unit.next();
                byUnit.put(key, units.optJSONObject(key));
                keys.add(key);
            }
            configs.put(format, byUnit);
            resolver.put(format, keys);
        }
        loaded = true;
    }
}
