/* Stand-in for the Mobile Ads SDK's ad load task, known here by its shrunk name: its listener (d). */
package com.google.android.gms.internal.ads;

import adcore.AdListenerProxy;

public final class m3_2 {
    public final AdListenerProxy d;

    public m3_2(AdListenerProxy d) {
        this.d = d;
    }
}
