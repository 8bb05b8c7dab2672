/*
 * Stand-in for the Mobile Ads SDK's cache header parser: a response may be cached for its
 * Cache-Control max-age, and not at all under no-cache or no-store.
 */
package app.ads.sdk;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CacheEntryParser {
    public static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    public static CacheEntry parse(RawResponse response) {
        String control = response.headers == null ? null : response.headers.get("Cache-Control");
        long maxAge = 0;
        if (control != null) {
            if (control.contains("no-cache") || control.contains("no-store")) {
                return null;
            }
            Matcher matcher = MAX_AGE.matcher(control);
            if (matcher.find()) {
                maxAge = Long.parseLong(matcher.group(1));
            }
        }
        String etag = response.headers == null ? null : response.headers.get("ETag");
        return new CacheEntry(response.data, etag, System.currentTimeMillis() + maxAge * 1000L);
    }
}
