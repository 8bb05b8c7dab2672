/* Stand-in for the Mobile Ads SDK's notifier of a pending ad event to its listeners. */
package adcore;

import app.ads.sdk.AdEventListener;

import com.google.android.gms.internal.ads.ListenerSet;

public final class PendingNotifier {
    public final ListenerSet<AdEventListener> listeners = new ListenerSet<>();

    public void notifyPending() {
        listeners.callEach(AdEventListener::onAdEvent);
    }
}
