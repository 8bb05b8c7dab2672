/* Stand-in for the Mobile Ads SDK's named values that the ad inspector shows. */
package adcore;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class InfoMap {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JSONObject toJson() {
        return new JSONObject(values);
    }
}
