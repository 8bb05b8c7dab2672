/* Stand-in for the Mobile Ads SDK's host of an ad video view. */
package adsupport;

import com.google.android.gms.internal.ads.d1_2;

public final class VideoViewHost {
    public d1_2 videoView;
}
