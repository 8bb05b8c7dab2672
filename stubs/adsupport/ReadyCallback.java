/* Stand-in for the Mobile Ads SDK's callback told when a media period is prepared. */
package adsupport;

import com.google.android.gms.internal.ads.j7_2;

public interface ReadyCallback {
    void onReady(j7_2 period);
}
