/* Stand-in for the Mobile Ads SDK's ad load task: its callbacks (d). */
package com.google.android.gms.internal.ads;

import app.ads.sdk.AdCallbacks;

public final class AdLoadTask {
    public final AdCallbacks d;

    public AdLoadTask(AdCallbacks d) {
        this.d = d;
    }
}
