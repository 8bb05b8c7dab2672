/* Stand-in for the Mobile Ads SDK's ad load task: its listener (d). */
package com.google.android.gms.internal.ads;

import adcore.AdListenerProxy;

public final class AdListenerLoadTask {
    public final AdListenerProxy d;

    public AdListenerLoadTask(AdListenerProxy d) {
        this.d = d;
    }
}
