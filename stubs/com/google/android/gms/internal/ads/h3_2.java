/* Stand-in for the Mobile Ads SDK's per-ad-unit and app configuration pair, known by its shrunk name. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class h3_2 {
    public final JSONObject adUnitConfig;
    public final JSONObject appConfig;

    public h3_2(JSONObject adUnitConfig, JSONObject appConfig) {
        this.adUnitConfig = adUnitConfig;
        this.appConfig = appConfig;
    }
}
