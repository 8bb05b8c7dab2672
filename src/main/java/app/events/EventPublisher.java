/*
 * The registry field is final; listeners change inside the registry, which is never replaced.
 */
package app.events;

import app.events.listeners.PublishedEventListener;
import app.util.ListenerRegistry;

/**
 * Publishes events to the listeners in its registry.
 */
public final class EventPublisher {
    public final ListenerRegistry<PublishedEventListener> registry = new ListenerRegistry<>();
}
