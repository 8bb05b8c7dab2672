/* Stand-in for the Mobile Ads SDK's value an ad earned. */
package com.google.android.gms.internal.ads;

public final class zzbcz {
    public final long valueMicros;
    public final String currency;

    public zzbcz(long valueMicros, String currency) {
        this.valueMicros = valueMicros;
        this.currency = currency;
    }
}
