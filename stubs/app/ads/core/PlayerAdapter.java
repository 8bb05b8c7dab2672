/* Stand-in for the Mobile Ads SDK's adapter of the media engine to an ad video view. */
package app.ads.core;

import com.google.android.gms.internal.ads.VideoViewListener;

public final class PlayerAdapter {
    public VideoViewListener listener;
}
