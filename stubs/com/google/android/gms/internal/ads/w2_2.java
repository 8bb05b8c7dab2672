/* Stand-in for the Mobile Ads SDK's clickable ad view, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import android.view.View;

public final class w2_2 {
    public final View view;

    public w2_2(View view) {
        this.view = view;
    }

    /** Sends the view's clicks to the listener. */
    public void i(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
