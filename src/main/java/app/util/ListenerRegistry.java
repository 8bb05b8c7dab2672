/*
 * LinkedHashSet drops duplicate listeners and iterates in insertion order.
 */
package app.util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Listeners in the order they registered; changes are made while holding the registry.
 */
public final class ListenerRegistry<T> {
    public final Set<T> listeners = new LinkedHashSet<>();
}
