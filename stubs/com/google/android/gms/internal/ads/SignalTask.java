/* Stand-in for the Mobile Ads SDK's signal task: it passes a state to its source. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.ExecutorHost;
import app.ads.sdk.SignalSource;

public class SignalTask {
    public final ExecutorHost a;
    public final SignalSource source;

    public SignalTask(ExecutorHost a, SignalSource source) {
        this.a = a;
        this.source = source;
    }

    public void Q5(int state) {
        source.notifyState(state);
    }
}
