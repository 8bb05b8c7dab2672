/* Stand-in for the Mobile Ads SDK's ad overlay controller, known here by its shrunk name: the options applied. */
package com.google.android.gms.internal.ads;

public final class n1_2 {
    public zzbis options;

    public void R5(zzbis options) {
        this.options = options;
    }
}
