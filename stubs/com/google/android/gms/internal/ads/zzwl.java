/* Stand-in for the Mobile Ads SDK's network failure. */
package com.google.android.gms.internal.ads;

public class zzwl extends Exception {
    public zzwl(String message) {
        super(message);
    }
}
