/* Stand-in for the Mobile Ads SDK's host of an ad video player and its view. */
package adsupport;

import com.google.android.gms.internal.ads.VideoViewListener;

public final class VideoPlayerHost {
    public VideoViewListener videoView;
}
