/* Stand-in for the Mobile Ads SDK's listener bridge target: the app listener (d). */
package com.google.android.gms.internal.ads;

import adcore.AdListenerProxy;

public final class AdListenerBridgeTarget {
    public final AdListenerProxy d;

    public AdListenerBridgeTarget(AdListenerProxy d) {
        this.d = d;
    }
}
