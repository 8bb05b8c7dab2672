/* Stand-in for the protocol buffer byte string of the Mobile Ads SDK's crypto. */
package com.google.android.gms.internal.ads;

public final class zzgex {
    public final byte[] bytes;

    public zzgex(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
