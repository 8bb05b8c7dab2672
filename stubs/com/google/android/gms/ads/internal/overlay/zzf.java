/* Stand-in for the Mobile Ads SDK's failure to set up an ad overlay. */
package com.google.android.gms.ads.internal.overlay;

public class zzf extends Exception {
    public zzf(String message) {
        super(message);
    }
}
