/* Stand-in for the Mobile Ads SDK's loader of the advertising ID info: holds its client once connected. */
package app.ads.sdk;

import android.content.Context;

import app.adid.AdIdInfoClient;

public final class AdvertisingInfoLoader {
    public final Context context;
    public final boolean enabled;
    public AdIdInfoClient infoClient;

    public AdvertisingInfoLoader(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
