/* Stand-in for the Mobile Ads SDK's video player adapter, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.VideoPlayer;

public final class v3_2 {
    public final VideoPlayer d = new VideoPlayer();
}
