/* Stand-in for the Mobile Ads SDK's bridge to an ad load task (l), known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public final class q0_2 {
    public final Object l;

    public q0_2(Object l) {
        this.l = l;
    }
}
