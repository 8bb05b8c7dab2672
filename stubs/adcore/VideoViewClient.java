/* Stand-in for the Mobile Ads SDK's client of an ad video view. */
package adcore;

import com.google.android.gms.internal.ads.d1_2;

public final class VideoViewClient {
    public d1_2 videoListener;
}
