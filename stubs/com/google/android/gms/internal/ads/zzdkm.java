/* Stand-in for the Mobile Ads SDK's failure of an ad's show call. */
package com.google.android.gms.internal.ads;

public class zzdkm extends Exception {
    public zzdkm(String message) {
        super(message);
    }
}
