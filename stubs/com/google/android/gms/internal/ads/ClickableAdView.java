/* Stand-in for the Mobile Ads SDK's clickable ad view. */
package com.google.android.gms.internal.ads;

import android.view.View;

public final class ClickableAdView {
    public final View view;

    public ClickableAdView(View view) {
        this.view = view;
    }

    /** Sends the view's clicks to the listener. */
    public void i(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
