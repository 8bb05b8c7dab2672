/* Stand-in for the Mobile Ads SDK's record of whether the app is in use. */
package app.ads.runtime;

public final class RuntimeState {
    public volatile boolean active;

    public boolean isActive() {
        return active;
    }
}
