/* Stand-in for the Mobile Ads SDK's HTTP cache entry. */
package app.ads.sdk;

public final class CacheEntry {
    public final byte[] data;
    public final String etag;
    public final long expiresMillis;

    public CacheEntry(byte[] data, String etag, long expiresMillis) {
        this.data = data;
        this.etag = etag;
        this.expiresMillis = expiresMillis;
    }
}
