/*
 * Immutable pair of an event name and an untyped payload; the constructor accepts null for either.
 */
package app.events.model;

/**
 * An event published to the listeners of an EventPublisher.
 */
public final class PublishedEvent {
    public final String name;
    public final Object payload;

    public PublishedEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
