/* Stand-in for the Mobile Ads SDK's video player adapter. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.VideoPlayer;

public final class VideoPlayerAdapter {
    public final VideoPlayer d = new VideoPlayer();
}
