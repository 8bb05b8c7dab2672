/* Stand-in for the Mobile Ads SDK's web view client, with the tracker of its page loads. */
package app.ads.sdk;

import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.PageLoadTracker;

public final class WebViewClientWrapper extends WebViewClient {
    public final PageLoadTracker tracker = new PageLoadTracker();
}
