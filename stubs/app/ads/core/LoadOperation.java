/* Stand-in for the media engine's load and its callback. */
package app.ads.core;

public final class LoadOperation {
    public final LoadCallback callback;

    public LoadOperation(LoadCallback callback) {
        this.callback = callback;
    }
}
