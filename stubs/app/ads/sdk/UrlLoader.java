/* Stand-in for the Mobile Ads SDK's task that loads a URL into an ad web view. */
package app.ads.sdk;

import android.webkit.WebView;

public final class UrlLoader {
    public final WebView webView;
    public final String url;

    public UrlLoader(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    public void load() {
        webView.loadUrl(url);
    }
}
