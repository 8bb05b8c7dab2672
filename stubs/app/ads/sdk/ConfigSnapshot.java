/* Stand-in for the Mobile Ads SDK's snapshot of the cached configuration. */
package app.ads.sdk;

public final class ConfigSnapshot {
    public final String json;
    public final boolean dirty;
    public final boolean active;

    public ConfigSnapshot(String json, boolean dirty, boolean active) {
        this.json = json;
        this.dirty = dirty;
        this.active = active;
    }
}
