/* Stand-in for the Mobile Ads SDK's host of an ad video player. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.VideoPlayerAdapter;

public final class VideoHost {
    public final VideoPlayerAdapter player;

    public VideoHost(VideoPlayerAdapter player) {
        this.player = player;
    }
}
