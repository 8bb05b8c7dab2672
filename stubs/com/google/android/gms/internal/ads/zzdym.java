/* Stand-in for the Mobile Ads SDK's request error with its code. */
package com.google.android.gms.internal.ads;

public class zzdym extends Exception {
    public final int code;

    public zzdym(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
