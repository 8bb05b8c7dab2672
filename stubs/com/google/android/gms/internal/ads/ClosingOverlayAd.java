/* Stand-in for the Mobile Ads SDK's ad whose overlay is closing. */
package com.google.android.gms.internal.ads;

public final class ClosingOverlayAd {
    public final AdWebView a;

    public ClosingOverlayAd(AdWebView a) {
        this.a = a;
    }
}
