/* Stand-in for the Mobile Ads SDK's callbacks of an ad load: its pending action (k) and listener (l). */
package app.ads.sdk;

import adcore.AdListenerProxy;
import adsupport.PendingAction;

public final class AdCallbacks {
    public final PendingAction k;
    public final AdListenerProxy l;

    public AdCallbacks(PendingAction k, AdListenerProxy l) {
        this.k = k;
        this.l = l;
    }
}
