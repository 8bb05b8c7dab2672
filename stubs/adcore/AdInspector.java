/* Stand-in for the Mobile Ads SDK's ad inspector state. */
package adcore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class AdInspector {
    public String internalSdkVersion = "";
    public final InfoMap adapters = new InfoMap();
    public final InfoMap appInfo = new InfoMap();
    public final List<String> adSlots = new ArrayList<>();
    public long networkExtrasExpiry;
    public String networkExtras = "{}";
    public String policyViolations = "";
    public String openAction = "";
    public String gesture = "";

    public JSONArray getAdSlots() {
        return new JSONArray(adSlots);
    }
}
