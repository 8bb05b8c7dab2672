/* Stand-in for the Mobile Ads SDK's notifier of a pending ad event to its listeners. */
package adcore;

import app.ads.sdk.AdEventListener;

import com.google.android.gms.internal.ads.y1_2;

public final class PendingNotifier {
    public final y1_2<AdEventListener> listeners = new y1_2<>();

    public void notifyPending() {
        listeners.L0(AdEventListener::onAdEvent);
    }
}
