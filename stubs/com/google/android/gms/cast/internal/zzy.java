/* Stand-in for the Cast SDK's device status. */
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;

public final class zzy {
    public final double a;
    public final boolean b;
    public final int k;
    public final ApplicationMetadata l;
    public final int m;
    public final String n;
    public final double o;

    public zzy(double volume, boolean muted, int activeInputState, ApplicationMetadata metadata, int standbyState, String deviceInfo, double stepInterval) {
        this.a = volume;
        this.b = muted;
        this.k = activeInputState;
        this.l = metadata;
        this.m = standbyState;
        this.n = deviceInfo;
        this.o = stepInterval;
    }
}
