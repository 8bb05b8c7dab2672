/* Stand-in for the Mobile Ads SDK's holder of ad event listeners. */
package adcore;

import com.google.android.gms.internal.ads.d0_2;

public interface AdListenerHolder {
    void onAdEvent(d0_2 event);
}
