/* Stand-in for the Mobile Ads SDK's web view client, with the tracker of its page loads. */
package app.ads.sdk;

import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.r1_2;

public final class WebViewClientWrapper extends WebViewClient {
    public final r1_2 tracker = new r1_2();
}
