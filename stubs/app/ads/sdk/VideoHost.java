/* Stand-in for the Mobile Ads SDK's host of an ad video player. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.v3_2;

public final class VideoHost {
    public final v3_2 player;

    public VideoHost(v3_2 player) {
        this.player = player;
    }
}
