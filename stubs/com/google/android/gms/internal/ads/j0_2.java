/* Stand-in for the Mobile Ads SDK's web view holder (a), known here by its shrunk name; also names bundle keys. */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class j0_2 {
    public final WebView a;

    public j0_2(WebView a) {
        this.a = a;
    }

    public static String a(String key, String packName) {
        return key + ":" + packName;
    }

    public static String b(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
