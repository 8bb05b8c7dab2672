/* Stand-in for the Mobile Ads SDK's ad event listener set. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.AdEventListener;

public final class AdEventListenerSet extends ListenerSet<AdEventListener> {
    /** Tells each listener of the ad event. */
    public static void notifyAdEvent(AdEventListenerSet listeners) {
        listeners.callEach(AdEventListener::onAdEvent);
    }
}
