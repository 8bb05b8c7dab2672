/* Stand-in for the media engine's callback of a load. */
package app.ads.core;

public interface LoadCallback {
}
