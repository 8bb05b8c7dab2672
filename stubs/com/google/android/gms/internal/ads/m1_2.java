/* Stand-in for the Mobile Ads SDK's ad event listener set, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.AdEventListener;

public final class m1_2 extends ListenerSet<AdEventListener> {
    /** Tells each listener of the ad event. */
    public static void U0(m1_2 listeners) {
        listeners.L0(AdEventListener::onAdEvent);
    }
}
