/* Stand-in for the Mobile Ads SDK's bridge to an ad load task (l). */
package com.google.android.gms.internal.ads;

public final class AdLoadBridge {
    public final Object l;

    public AdLoadBridge(Object l) {
        this.l = l;
    }
}
