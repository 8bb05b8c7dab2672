/* Stand-in for the Mobile Ads SDK's ad load task, known here by its shrunk name: its callbacks (d). */
package com.google.android.gms.internal.ads;

import app.ads.sdk.AdCallbacks;

public final class g3_2 {
    public final AdCallbacks d;

    public g3_2(AdCallbacks d) {
        this.d = d;
    }
}
