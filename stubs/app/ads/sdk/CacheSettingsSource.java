/* Stand-in for the Mobile Ads SDK's web view cache settings: a JSON array of {"key", "value"}. */
package app.ads.sdk;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheSettingsSource {
    public final Context context;

    public CacheSettingsSource(Context context) {
        this.context = context;
    }

    /** Each setting under its key, prefixed with the app's package name. */
    public static Bundle toBundle(Context context, JSONArray settings) throws JSONException {
        Bundle bundle = new Bundle();
        for (int i = 0; i < settings.length(); i++) {
            JSONObject setting = settings.getJSONObject(i);
            bundle.putString(context.getPackageName() + "." + setting.getString("key"), setting.optString("value"));
        }
        return bundle;
    }
}
