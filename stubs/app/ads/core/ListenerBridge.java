/* Stand-in for the Mobile Ads SDK's bridge to its delegate listener. */
package app.ads.core;

public final class ListenerBridge {
    public final Object delegate;

    public ListenerBridge(Object delegate) {
        this.delegate = delegate;
    }
}
