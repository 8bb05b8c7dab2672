/* Stand-in for the Mobile Ads SDK's holder of an ad web view and its client. */
package app.ads.sdk;

import android.webkit.WebViewClient;

public final class WebViewHolder {
    public final WebViewClient client;

    public WebViewHolder(WebViewClient client) {
        this.client = client;
    }
}
