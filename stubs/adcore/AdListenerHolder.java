/* Stand-in for the Mobile Ads SDK's holder of ad event listeners. */
package adcore;

import com.google.android.gms.internal.ads.AdEvent;

public interface AdListenerHolder {
    void onAdEvent(AdEvent event);
}
