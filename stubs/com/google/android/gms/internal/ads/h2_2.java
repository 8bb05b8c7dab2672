/* Stand-in for the Mobile Ads SDK's overlay layout, known here by its shrunk name: a container and its spacer. */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public final class h2_2 {
    public final ViewGroup k;
    public View n;

    public h2_2(ViewGroup k) {
        this.k = k;
    }
}
