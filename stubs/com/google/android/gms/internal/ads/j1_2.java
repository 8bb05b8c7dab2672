/* Stand-in for the Mobile Ads SDK's ad web view, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public class j1_2 extends WebView {
    public j1_2(Context context) {
        super(context);
    }
}
