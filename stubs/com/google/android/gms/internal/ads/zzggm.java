/* Stand-in for the protocol buffer parse failure of the Mobile Ads SDK's crypto. */
package com.google.android.gms.internal.ads;

public class zzggm extends Exception {
    public zzggm(String message) {
        super(message);
    }
}
