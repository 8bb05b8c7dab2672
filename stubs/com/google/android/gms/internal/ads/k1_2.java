/* Stand-in for the Mobile Ads SDK's ad whose overlay is closing, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public final class k1_2 {
    public final j1_2 a;

    public k1_2(j1_2 a) {
        this.a = a;
    }
}
