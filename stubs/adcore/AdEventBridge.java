/* Stand-in for the Mobile Ads SDK's bridge of ad events to their listener. */
package adcore;

public final class AdEventBridge {
    public final Object listener;

    public AdEventBridge(AdListenerHolder listener) {
        this.listener = listener;
    }
}
