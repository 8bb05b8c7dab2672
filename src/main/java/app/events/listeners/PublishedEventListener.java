/*
 * Callback receiving each PublishedEvent, with its name and payload, from a publisher.
 */
package app.events.listeners;

import app.events.model.PublishedEvent;

public interface PublishedEventListener {
    void onEvent(PublishedEvent event);
}
