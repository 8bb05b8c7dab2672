package actions;

/**
 * A listener that a {@link RouteCallback} forwards MediaRouter route events to.
 */
public interface DisplayTarget {
}
