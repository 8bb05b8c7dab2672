/* Stand-in for the Mobile Ads SDK's signal task, known here by its shrunk name: it passes a state to its source. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.ExecutorHost;
import app.ads.sdk.SignalSource;

public class j3_2 {
    public final ExecutorHost a;
    public final SignalSource source;

    public j3_2(ExecutorHost a, SignalSource source) {
        this.a = a;
        this.source = source;
    }

    public void Q5(int state) {
        source.notifyState(state);
    }
}
