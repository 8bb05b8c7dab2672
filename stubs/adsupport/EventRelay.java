/* Stand-in for the Mobile Ads SDK's relay of an event to its target. */
package adsupport;

public final class EventRelay {
    public final Trigger target;

    public EventRelay(Trigger target) {
        this.target = target;
    }
}
