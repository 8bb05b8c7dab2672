/* Stand-in for the Mobile Ads SDK's bridge to an ad web view's JavaScript. */
package adcore;

import android.webkit.WebView;

public final class JsBridge {
    public final WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    public void setJavascriptVariable(String name, String json) {
        webView.evaluateJavascript(name + " = " + json + ";", null);
    }
}
