/* Stand-in for the Mobile Ads SDK's callback told when a media period is prepared. */
package adsupport;

import com.google.android.gms.internal.ads.MediaPeriod;

public interface ReadyCallback {
    void onReady(MediaPeriod period);
}
