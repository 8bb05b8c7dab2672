/* Stand-in for the Mobile Ads SDK's ad unit web view client, with its close button callback. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.VideoViewListener;

public final class AdUnitWebViewClient {
    public VideoViewListener closeButtonCallback;
}
