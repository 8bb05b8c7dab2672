/* Stand-in for the Mobile Ads SDK's failure to decode hidden data. */
package com.google.android.gms.internal.ads;

public class zzaaw extends Exception {
    public zzaaw(String message) {
        super(message);
    }
}
