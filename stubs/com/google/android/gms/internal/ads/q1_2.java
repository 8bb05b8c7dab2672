/* Stand-in for the Mobile Ads SDK's relay source, known here by its shrunk name: its work and executor. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class q1_2 {
    public final Runnable a;
    public final Executor b;

    public q1_2(Runnable a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
