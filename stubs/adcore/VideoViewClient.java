/* Stand-in for the Mobile Ads SDK's client of an ad video view. */
package adcore;

import com.google.android.gms.internal.ads.VideoViewListener;

public final class VideoViewClient {
    public VideoViewListener videoListener;
}
