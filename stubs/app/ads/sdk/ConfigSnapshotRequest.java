/* Stand-in for the Mobile Ads SDK's request for a snapshot of the cached configuration. */
package app.ads.sdk;

public final class ConfigSnapshotRequest {
    public final CachedConfig cache;

    public ConfigSnapshotRequest(CachedConfig cache) {
        this.cache = cache;
    }
}
