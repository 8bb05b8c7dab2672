/* Stand-in for the Mobile Ads SDK's signal task that always runs deferred. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.ExecutorHost;
import app.ads.sdk.SignalSource;

public final class DeferredSignalTask extends SignalTask {
    public DeferredSignalTask(ExecutorHost a, SignalSource source) {
        super(a, source);
    }
}
