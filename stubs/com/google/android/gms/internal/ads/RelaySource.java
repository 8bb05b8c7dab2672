/* Stand-in for the Mobile Ads SDK's relay source: its work and executor. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class RelaySource {
    public final Runnable a;
    public final Executor b;

    public RelaySource(Runnable a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
