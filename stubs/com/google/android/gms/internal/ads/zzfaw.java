/* Stand-in for the Mobile Ads SDK's checked failure of a background call. */
package com.google.android.gms.internal.ads;

public class zzfaw extends Exception {
    public zzfaw(String message) {
        super(message);
    }
}
