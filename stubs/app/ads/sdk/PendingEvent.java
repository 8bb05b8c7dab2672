/* Stand-in for the Mobile Ads SDK's event waiting to be reported: its reporter and parameters. */
package app.ads.sdk;

public final class PendingEvent {
    public final Object target;
    public final Object params;

    public PendingEvent(EventReporter target, Object params) {
        this.target = target;
        this.params = params;
    }
}
