/*
 * Two requests per route: set it to a volume, or update it in a direction.
 */
package actions;

/**
 * Receives MediaRouter volume requests; the route is typed as Object.
 */
public interface VolumeListener {
    void onVolumeSetRequest(Object route, int volume);

    void onVolumeUpdateRequest(Object route, int direction);
}
