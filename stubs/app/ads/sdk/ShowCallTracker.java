/* Stand-in for the Mobile Ads SDK's tracker of an ad's show call: keeps the failure reported. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.zzdkm;

public final class ShowCallTracker {
    public zzdkm failure;
    public boolean timedOut;

    public synchronized void reportFailure(zzdkm failure) {
        this.failure = failure;
    }
}
