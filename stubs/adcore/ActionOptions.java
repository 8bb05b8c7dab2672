/* Stand-in for the Mobile Ads SDK's options of an action. */
package adcore;

import org.json.JSONObject;

public record ActionOptions(JSONObject params) {
}
