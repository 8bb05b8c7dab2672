/* Stand-in for the media engine's analytics callback. */
package adcore;

public interface EventCallback {
}
