/* Stand-in for the Mobile Ads SDK's host of an ad video view. */
package adsupport;

import com.google.android.gms.internal.ads.VideoViewListener;

public final class VideoViewHost {
    public VideoViewListener videoView;
}
