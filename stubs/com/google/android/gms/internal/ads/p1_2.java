/* Stand-in for the Mobile Ads SDK's debug-signals owner, known here by its shrunk name: context and device. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.sdk.DeviceId;

public final class p1_2 {
    public final Context a;
    public final DeviceId b;

    public p1_2(Context a, DeviceId b) {
        this.a = a;
        this.b = b;
    }
}
