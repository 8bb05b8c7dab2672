/* Stand-in for the Mobile Ads SDK's per-ad-unit and app configuration pair. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class AdUnitAppConfig {
    public final JSONObject adUnitConfig;
    public final JSONObject appConfig;

    public AdUnitAppConfig(JSONObject adUnitConfig, JSONObject appConfig) {
        this.adUnitConfig = adUnitConfig;
        this.appConfig = appConfig;
    }
}
