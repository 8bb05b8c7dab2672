/* Stand-in for the Mobile Ads SDK's listener bridge target, known here by its shrunk name: the app listener (d). */
package com.google.android.gms.internal.ads;

import adcore.AdListenerProxy;

public final class w3_2 {
    public final AdListenerProxy d;

    public w3_2(AdListenerProxy d) {
        this.d = d;
    }
}
