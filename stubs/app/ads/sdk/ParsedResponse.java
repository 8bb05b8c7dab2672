/* Stand-in for the Mobile Ads SDK's parsed HTTP response and the cache entry it allows. */
package app.ads.sdk;

public final class ParsedResponse {
    public final Object result;
    public final CacheEntry cacheEntry;

    public ParsedResponse(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
