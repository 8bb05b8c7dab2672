/* Stand-in for the Mobile Ads SDK's targeting of an ad request. */
package app.ads.sdk;

import java.util.ArrayList;

public final class AdTargeting {
    public final String adUnitId;
    public final ArrayList<String> tags;

    public AdTargeting(String adUnitId, ArrayList<String> tags) {
        this.adUnitId = adUnitId;
        this.tags = tags;
    }
}
