/* Stand-in for the Mobile Ads SDK's ad overlay controller: the options applied. */
package com.google.android.gms.internal.ads;

public final class AdOverlayController {
    public zzbis options;

    public void R5(zzbis options) {
        this.options = options;
    }
}
