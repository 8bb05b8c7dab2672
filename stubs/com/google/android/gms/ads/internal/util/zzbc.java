/* Stand-in for the Mobile Ads SDK's parcelable string and int pair. */
package com.google.android.gms.ads.internal.util;

public final class zzbc {
    public final String name;
    public final int value;

    public zzbc(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
