/* Stand-in for the media engine's load policy: whether failures count as exceptions (k). */
package app.ads.core;

public final class LoadPolicy {
    public final boolean k;

    public LoadPolicy(boolean k) {
        this.k = k;
    }
}
