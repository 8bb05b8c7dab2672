/* Stand-in for the Mobile Ads SDK's overlay layout: a container and its spacer. */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayLayout {
    public final ViewGroup k;
    public View n;

    public OverlayLayout(ViewGroup k) {
        this.k = k;
    }
}
