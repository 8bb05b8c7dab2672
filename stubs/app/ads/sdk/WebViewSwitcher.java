/* Stand-in for the Mobile Ads SDK's switcher of ad web views: refreshing reloads the current one. */
package app.ads.sdk;

import android.webkit.WebView;

public final class WebViewSwitcher {
    public final WebView webView;

    public WebViewSwitcher(WebView webView) {
        this.webView = webView;
    }

    public void refresh() {
        webView.reload();
    }
}
