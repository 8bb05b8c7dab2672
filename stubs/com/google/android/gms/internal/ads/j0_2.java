/* Stand-in for the Mobile Ads SDK's web view holder (a), known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class j0_2 {
    public final WebView a;

    public j0_2(WebView a) {
        this.a = a;
    }
}
