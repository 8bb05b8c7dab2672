/* Stand-in for the Mobile Ads SDK's signal task that always runs deferred, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.ExecutorHost;
import app.ads.sdk.SignalSource;

public final class l3_2 extends j3_2 {
    public l3_2(ExecutorHost a, SignalSource source) {
        super(a, source);
    }
}
