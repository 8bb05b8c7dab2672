/* Stand-in for the Mobile Ads SDK's debug-signals owner: context and device. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.sdk.DeviceId;

public final class DebugSignalsOwner {
    public final Context a;
    public final DeviceId b;

    public DebugSignalsOwner(Context a, DeviceId b) {
        this.a = a;
        this.b = b;
    }
}
