/* Stand-in for the Mobile Ads SDK's forwarder of an event through its relay. */
package adsupport;

public final class EventForwarder {
    public final Object relay;

    public EventForwarder(EventRelay relay) {
        this.relay = relay;
    }
}
