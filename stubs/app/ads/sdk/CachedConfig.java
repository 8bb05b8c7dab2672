/* Stand-in for the Mobile Ads SDK's cached configuration JSON and its expiry in seconds. */
package app.ads.sdk;

public final class CachedConfig {
    public String json;
    public long expirySeconds;
    public boolean dirty;

    public CachedConfig(String json, long expirySeconds) {
        this.json = json;
        this.expirySeconds = expirySeconds;
    }

    public synchronized boolean isValid() {
        return json != null;
    }
}
