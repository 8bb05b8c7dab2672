/* Stand-in for the Mobile Ads SDK's proxy to the app's ad listener. */
package adcore;

import com.google.android.gms.internal.ads.zzbcz;

import errors.AdFailure;

public interface AdListenerProxy {
    void onAdFailedToLoad(AdFailure error);

    /** Reports the value an ad earned. */
    void I(zzbcz value);
}
