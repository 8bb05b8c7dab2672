/* Stand-in for the Mobile Ads SDK's web view holder (a). */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class WebViewRef {
    public final WebView a;

    public WebViewRef(WebView a) {
        this.a = a;
    }
}
